/*
 * Supplies StreamsRepository as a NetworkStreamsRepository made from the scope's Context and
 * ApiService. ChannelRepository takes a StreamsRepository, which this definition can supply.
 */
package app.di;

import android.content.Context;
import app.data.api.ApiService;
import app.data.repository.NetworkStreamsRepository;
import app.domain.repository.StreamsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The streams repository over ApiService.
 */
public final class StreamsRepositoryDefinition extends Lambda<StreamsRepository> implements Function2<Scope, ParametersHolder, StreamsRepository> {
    public static final StreamsRepositoryDefinition INSTANCE = new StreamsRepositoryDefinition();

    @Override
    public StreamsRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies come in the same order as for the settings repository, Context and then
        // ApiService, both without a qualifier. If either is missing, the repository is not built.
        return new NetworkStreamsRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public StreamsRepositoryDefinition() {
        super(2);
    }
}
