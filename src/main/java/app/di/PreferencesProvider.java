/*
 * Koin definition that returns the app's private SharedPreferences file named preferences, opened
 * from the Context bound in the scope.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferencesProvider extends Lambda implements Function2 {
    public static final PreferencesProvider instance = new PreferencesProvider();

    public PreferencesProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope , "$this$single");
        Intrinsics.checkNotNullParameter(parameters , "it");
        // This needs a Context binding in the scope, or scope.get throws. Because
        // DataModuleDefinition binds this definition as a singleton, getSharedPreferences runs on
        // the first lookup only.
        SharedPreferences sharedPreferences = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class) , null , null)).getSharedPreferences("preferences" , Context.MODE_PRIVATE);
        // Checks the platform call's return value and throws if it is null, so null is never
        // handed to Koin.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences , "get<Context>().getShared…ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
