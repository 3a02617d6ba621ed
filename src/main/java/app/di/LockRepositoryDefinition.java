/*
 * Builds a LockRepository whenever Koin calls invoke, passing the CacheService resolved from the
 * same scope to its constructor. INSTANCE is the object to register, since the class holds no
 * state and each call makes a new repository.
 */
package app.di;

import app.domain.repository.CacheService;
import app.local.LockRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The locked channels kept on the device.
 */
public final class LockRepositoryDefinition extends Lambda<LockRepository> implements Function2<Scope, ParametersHolder, LockRepository> {
    public static final LockRepositoryDefinition INSTANCE = new LockRepositoryDefinition();

    @Override
    public LockRepository invoke(Scope scope, ParametersHolder parameters) {
        // Both checks throw on a null argument; the quoted names only label the exception message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new LockRepository((CacheService) scope.get(Reflection.getOrCreateKotlinClass(CacheService.class), null, null));
    }

    public LockRepositoryDefinition() {
        super(2);
    }
}
