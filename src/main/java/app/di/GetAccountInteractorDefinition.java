/*
 * Wraps the UserRepository resolved from the scope in a new GetAccountInteractor.
 */
package app.di;

import app.domain.interactor.GetAccountInteractor;
import app.domain.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The account of the logged-in user.
 */
public final class GetAccountInteractorDefinition extends Lambda<GetAccountInteractor> implements Function2<Scope, ParametersHolder, GetAccountInteractor> {
    public static final GetAccountInteractorDefinition INSTANCE = new GetAccountInteractorDefinition();

    /**
     * Returns a new interactor on each call; the definition keeps no reference to it.
     */
    @Override
    public GetAccountInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AccountRepositoryDefinition and GetUserInteractorDefinition also resolve this
        // unqualified UserRepository type, so all three objects share one repository whenever that
        // type is bound as a single.
        return new GetAccountInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public GetAccountInteractorDefinition() {
        super(2);
    }
}
