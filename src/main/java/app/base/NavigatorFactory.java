package app.base;

import android.content.ComponentCallbacks;

import com.github.terrakok.cicerone.Navigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the Navigator lazily from the Koin scope of the callbacks, built with the given
 * parameters.
 */
public final class NavigatorFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Function0 parameters = this.parameters;
        // Resolves the instance of type Navigator from the container bound to these callbacks, passing
        // the supplied parameters; the qualifier argument is not stored.
        return ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, parameters);
    }

    /**
     * The qualifier is accepted but not kept, so the lookup always uses null instead.
     */
    public NavigatorFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.parameters = parameters;
    }
}
