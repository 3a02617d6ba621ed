/*
 * Module body that registers nothing: invoke only checks that the Module argument is non-null,
 * then returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;

public final class EmptyModuleDefinition extends Lambda implements Function1 {
    public static final EmptyModuleDefinition instance = new EmptyModuleDefinition();

    public EmptyModuleDefinition() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object moduleArg) {
        // A null argument throws here; any other argument is left untouched.
        Intrinsics.checkNotNullParameter(moduleArg , "$this$module");
        return Unit.INSTANCE;
    }
}
