package di.modules;

import android.content.Context;

import checks.Preconditions;

import functions.Function2;

import lang.LambdaBase;

import parameters.DefinitionParameters;

import scope.Scope;

/**
 * Singleton definition body that ignores scope and parameters and always returns the captured
 * application context.
 */
public final class ContextDefinition extends LambdaBase implements Function2 {
    public final Context $appContext;

    public ContextDefinition(Context context2) {
        super(2);
        this.$appContext = context2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Both arguments are required non-null even though neither is used.
        Preconditions.checkNotNullParameter(single, "$this$single");
        Preconditions.checkNotNullParameter(it, "it");
        return this.$appContext;
    }
}
