/*
 * Hands the StreamsRepository from the scope to a new ChannelRepository; the definition keeps no
 * state apart from its shared INSTANCE.
 */
package app.di;

import app.domain.interactor.ChannelRepository;
import app.domain.repository.StreamsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The channel repository over the streams repository.
 */
public final class ChannelRepositoryDefinition extends Lambda<ChannelRepository> implements Function2<Scope, ParametersHolder, ChannelRepository> {
    public static final ChannelRepositoryDefinition INSTANCE = new ChannelRepositoryDefinition();

    @Override
    public ChannelRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // StreamsRepository is looked up by interface type with no qualifier. Whichever
        // implementation is registered under that type is the one ChannelRepository wraps, and
        // Koin throws if there is none.
        return new ChannelRepository((StreamsRepository) scope.get(Reflection.getOrCreateKotlinClass(StreamsRepository.class), null, null));
    }

    public ChannelRepositoryDefinition() {
        super(2);
    }
}
