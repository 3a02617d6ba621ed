/*
 * Koin definition that resolves a UserRepository from the calling scope and wraps it in a new
 * AccountRepository on each invocation; how often that runs depends on how the definition is
 * registered.
 */
package app.di;

import app.domain.repository.UserRepository;
import app.repository.AccountRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The account repository over the user repository.
 */
public final class AccountRepositoryDefinition extends Lambda<AccountRepository> implements Function2<Scope, ParametersHolder, AccountRepository> {
    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    @Override
    public AccountRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes no qualifier, so it matches only an unqualified UserRepository
        // definition, and Koin throws if there is none.
        return new AccountRepository((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public AccountRepositoryDefinition() {
        super(2);
    }
}
