/*
 * Resolves the Cicerone bound in the scope and returns its NavigatorHolder. RouterDefinition reads
 * the same Cicerone, so commands sent through that Router reach whatever navigator is set on this
 * holder.
 */
package app.di;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The NavigatorHolder of the one Cicerone singleton.
 */
public final class NavigatorHolderDefinition extends Lambda<NavigatorHolder> implements Function2<Scope, ParametersHolder, NavigatorHolder> {
    public static final NavigatorHolderDefinition INSTANCE = new NavigatorHolderDefinition();

    @Override
    public NavigatorHolder invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses the raw Cicerone class with no qualifier, the same key RouterDefinition
        // resolves. The Router type argument is erased and is not checked at runtime.
        return ((Cicerone<Router>) scope.get(Reflection.getOrCreateKotlinClass(Cicerone.class), null, null)).getNavigatorHolder();
    }

    public NavigatorHolderDefinition() {
        super(2);
    }
}
