/*
 * Lazy supplier that fetches the Cicerone NavigatorHolder from the Koin default scope of the given
 * Android component. BaseViewModelActivity wraps it in a synchronized Lazy, so the lookup runs
 * once per activity instance.
 */
package app.base;

import android.content.ComponentCallbacks;

import com.github.terrakok.cicerone.NavigatorHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class NavigatorHolderFactory extends Lambda implements Function0 {
    /**
     * The component whose default scope is queried; BaseViewModelActivity passes itself.
     */
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Resolves NavigatorHolder with no qualifier or parameters; both constructor arguments besides
        // callbacks are ignored.
        return ComponentCallbackExtKt.getDefaultScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, null);
    }

    public NavigatorHolderFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
