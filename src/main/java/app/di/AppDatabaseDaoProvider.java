/*
 * Supplies ChannelDao by asking the AppDatabase resolved from the scope for its DAO instead of
 * constructing one, so the DAO belongs to whichever database instance that lookup returns.
 */
package app.di;

import app.data.db.dao.ChannelDao;
import com.pelnonex.tvplay.data.room.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The channel DAO of the database singleton.
 */
public final class AppDatabaseDaoProvider extends Lambda<ChannelDao> implements Function2<Scope, ParametersHolder, ChannelDao> {
    public static final AppDatabaseDaoProvider INSTANCE = new AppDatabaseDaoProvider();

    @Override
    public ChannelDao invoke(Scope scope, ParametersHolder parameters) {
        // checkNotNullParameter throws when Koin hands in a null scope or holder; the string is
        // only the name shown in that error.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).channelDao();
    }

    public AppDatabaseDaoProvider() {
        super(2);
    }
}
