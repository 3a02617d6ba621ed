/*
 * Lazily built, shared player data sources: each getter creates its object on the first call and
 * returns that same object on every later call.
 */
package app.player;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * Process-wide data sources for the player: the HTTP source, the media cache and the shared
 * cache-backed factory PlayerFragment builds once.
 */
public final class DataSourceProvider {
    public static DataSource.Factory dataSourceFactory;
    private static HttpDataSource.Factory httpDataSourceFactory;
    private static Cache cache;

    /**
     * Synchronized on the class, so two threads racing on the first call still build a single
     * factory; the context is used only on that call.
     */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, "Program"));
        }
        return httpDataSourceFactory;
    }

    /**
     * Only one SimpleCache may use a directory at a time, so this single instance serves every
     * caller; its evictor never removes entries, so the media folder grows without limit.
     */
    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "media"), new NoOpCacheEvictor(), new ExoDatabaseProvider(context));
        }
        return cache;
    }

    private DataSourceProvider() {
    }
}
