/*
 * Passes each line the OkHttp logging interceptor produces to the given Timber tree at debug
 * level, unchanged.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Hands HttpLoggingInterceptor's lines to a Timber tree.
 */
public final class LogFunctionAdapter implements HttpLoggingInterceptor.Logger {
    private final Timber.Tree tree;

    public LogFunctionAdapter(Timber.Tree tree) {
        this.tree = tree;
    }

    @Override
    public void log(String message) {
        tree.d(message);
    }
}
