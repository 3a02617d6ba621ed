/*
 * Binds the CacheService type to a DatabaseStreamRepository built over the ChannelDao resolved
 * from the scope.
 */
package app.di;

import app.data.db.dao.ChannelDao;
import app.data.repository.DatabaseStreamRepository;
import app.domain.repository.CacheService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The channels' favourite and lock state in Room.
 */
public final class CacheServiceDefinition extends Lambda<CacheService> implements Function2<Scope, ParametersHolder, CacheService> {
    public static final CacheServiceDefinition INSTANCE = new CacheServiceDefinition();

    @Override
    public CacheService invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Because the declared result is CacheService, FavoriteRepositoryDefinition and
        // GetStreamsCacheInteractorDefinition look it up by that interface and never name
        // DatabaseStreamRepository.
        return new DatabaseStreamRepository((ChannelDao) scope.get(Reflection.getOrCreateKotlinClass(ChannelDao.class), null, null));
    }

    public CacheServiceDefinition() {
        super(2);
    }
}
