/*
 * Passes the UserRepository resolved from the scope to a new GetUserInteractor.
 */
package app.di;

import app.domain.interactor.GetUserInteractor;
import app.domain.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The logged-in user.
 */
public final class GetUserInteractorDefinition extends Lambda<GetUserInteractor> implements Function2<Scope, ParametersHolder, GetUserInteractor> {
    public static final GetUserInteractorDefinition INSTANCE = new GetUserInteractorDefinition();

    @Override
    public GetUserInteractor invoke(Scope scope, ParametersHolder parameters) {
        // A null scope or holder makes this check throw before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This mirrors GetAccountInteractorDefinition: it takes the same dependency but returns a
        // different interactor type, so the two are registered and replaced independently.
        return new GetUserInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public GetUserInteractorDefinition() {
        super(2);
    }
}
