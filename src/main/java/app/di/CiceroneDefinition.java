package app.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the Cicerone singleton around its own new Router.
 */
public final class CiceroneDefinition extends Lambda implements Function2 {
    /**
     * One shared instance; each invoke creates a separate Router and Cicerone.
     */
    public static final CiceroneDefinition instance = new CiceroneDefinition();

    public CiceroneDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        // The labels only name the receiver and parameter in the null-check message.
        Intrinsics.checkNotNullParameter(scope , "$this$single");
        Intrinsics.checkNotNullParameter(parameters , "it");
        // This is the Router that the Router factory binding hands out, through the Cicerone.
        Router router = new Router();
        // The Router passed in is the one this Cicerone returns from getRouter.
        return Cicerone.create(router);
    }
}
