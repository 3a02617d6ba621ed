/*
 * Koin definition that creates an HttpLoggingInterceptor which writes through Timber and has its
 * level set to NONE.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/*
* Logging http
* */

public final class HttpLoggingInterceptorDefinition extends Lambda<HttpLoggingInterceptor> implements Function2<Scope, ParametersHolder, HttpLoggingInterceptor> {
    public static final HttpLoggingInterceptorDefinition instance = new HttpLoggingInterceptorDefinition();

    @Override
    public HttpLoggingInterceptor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Timber.Forest dispatches to every planted tree, so log output goes wherever the app has
        // planted trees.
        Timber.Tree tree = Timber.Forest;
        LogFunctionAdapter adapter = new LogFunctionAdapter(tree);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(adapter);
        // At NONE the interceptor passes calls through without logging. BASIC, HEADERS or BODY
        // would route log lines through the adapter to Timber.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        interceptor.level(level);
        return interceptor;
    }

    public HttpLoggingInterceptorDefinition() {
        super(2);
    }
}
