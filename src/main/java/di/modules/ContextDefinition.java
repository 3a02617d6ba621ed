/*
 * Supplies the factory lambda behind the Context singleton: Koin calls it with the resolving scope
 * and parameters.
 */
package di.modules;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ContextDefinition extends Lambda implements Function2 {
    public final Context appContext;

    public ContextDefinition(Context context) {
        super(2);
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Both arguments are only null-checked and otherwise ignored; the captured context is
        // returned every time.
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return this.appContext;
    }
}
