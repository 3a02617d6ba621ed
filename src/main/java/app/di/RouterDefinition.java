/*
 * Resolves the Cicerone from the scope and returns its Router, the object that issues navigation
 * commands. NavigatorHolderDefinition reads its holder from the same unqualified Cicerone binding,
 * which is what links the two.
 */
package app.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The Router of the one Cicerone singleton.
 */
public final class RouterDefinition extends Lambda<Router> implements Function2<Scope, ParametersHolder, Router> {
    public static final RouterDefinition INSTANCE = new RouterDefinition();

    @Override
    public Router invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // One Cicerone keeps a single Router, so repeated calls on the same Cicerone return the
        // same object.
        return ((Cicerone<Router>) scope.get(Reflection.getOrCreateKotlinClass(Cicerone.class), null, null)).getRouter();
    }

    public RouterDefinition() {
        super(2);
    }
}
