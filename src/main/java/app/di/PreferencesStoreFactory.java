/*
 * Wraps the SharedPreferences resolved from the scope in a new SessionStore. TokenStoreDefinition
 * and PlayerViewModelDefinition both look up a SessionStore, so a SharedPreferences binding must
 * be resolvable before either of them is requested.
 */
package app.di;

import android.content.SharedPreferences;
import app.data.repository.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The session store over the app's preferences.
 */
public final class PreferencesStoreFactory extends Lambda<SessionStore> implements Function2<Scope, ParametersHolder, SessionStore> {
    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    @Override
    public SessionStore invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup has no qualifier, so it takes the SharedPreferences bound without a name.
        return new SessionStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public PreferencesStoreFactory() {
        super(2);
    }
}
