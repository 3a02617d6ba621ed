/*
 * Registers the app's storage, networking, navigation, repository and interactor bindings on a
 * Koin module. DataModule hands the shared instance to ModuleKt.module, which calls invoke once on
 * a new Module. For each binding, invoke builds a BeanDefinition in the root scope, wraps it in an
 * instance factory and stores it with saveMapping under a key made from type, name qualifier and
 * scope qualifier. Nothing is created here, because Koin runs each definition only when it is
 * looked up. Router and NavigatorHolder are factories that read the Cicerone singleton; every
 * other binding is a singleton.
 */
package app.di;

import android.content.SharedPreferences;

import app.data.api.ApiService;
import app.data.api.AuthApi;
import app.data.db.dao.ChannelDao;
import app.domain.repository.CacheService;
import app.domain.interactor.ChannelMapper;
import app.domain.interactor.ChannelRepository;
import app.domain.interactor.ConfigInteractor;
import app.domain.interactor.GetAccountInteractor;
import app.domain.interactor.GetCategoriesInteractor;
import app.domain.interactor.GetCurrentCategoryWithStreamInteractor;
import app.domain.interactor.GetCurrentStreamInteractor;
import app.domain.interactor.GetFavoriteStreamsInteractor;
import app.domain.interactor.GetLockChannelsInteractor;
import app.domain.interactor.GetSettingsInteractor;
import app.domain.interactor.GetStreamDetailsInteractor;
import app.domain.interactor.GetStreamsCacheInteractor;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.interactor.GetUserInteractor;
import app.domain.interactor.KeepAliveInteractor;
import app.domain.interactor.LogoutInteractor;
import app.domain.interactor.ResetPasswordInteractor;
import app.local.FavoriteRepository;
import app.local.LockRepository;
import app.auth.interceptor.AuthInterceptor;
import app.parser.ChannelParser;
import app.repository.AccountRepository;
import app.domain.repository.ActivationCodeRepository;
import app.data.repository.SessionStore;
import app.domain.repository.SettingsRepository;
import app.domain.repository.StreamsRepository;
import app.repository.TokenRepository;
import app.domain.repository.UserRepository;
import app.domain.repository.UserTokenRepository;
import app.token.TokenStorage;
import app.token.TokenStore;
import com.pelnonex.tvplay.data.room.AppDatabase;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import retrofit2.Retrofit;

/**
 * A Function1 whose single argument is the Module being filled; invoke only adds mappings to that
 * module and returns Unit.
 */
public final class DataModuleDefinition extends Lambda implements Function1 {
    /**
     * The class has no instance fields, so one shared instance serves as the module body.
     */
    public static final DataModuleDefinition instance = new DataModuleDefinition();

    public DataModuleDefinition() {
        // Arity 1 matches Function1's single Module argument.
        super(1);
    }

    @Override // Function1
    public Object invoke(Object moduleArg) {
        // An argument that is not a Module fails this cast with ClassCastException. A null
        // argument passes the cast and is then rejected by the non-null check on the next line.
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definition object for ActivityLifecycleTracker is stored in the bean and run on the
        // first lookup, not during this registration.
        LifecycleTrackerProvider lifecycleTrackerProvider = LifecycleTrackerProvider.INSTANCE;
        // One Kind value is reused for every singleton bean in this module. It must agree with the
        // SingleInstanceFactory that each of those beans is wrapped in.
        Kind singletonKind = Kind.Singleton;
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        // Every binding in this module is placed in the root scope, so a singleton here lives as
        // long as the Koin container and is reachable from the root scope and from scopes linked
        // to it.
        StringQualifier scopeQualifier = registryCompanion.getRootScopeQualifier();
        // All beans share one empty list, so no bean has secondary types and each matches only a
        // lookup of its exact primary type. For example, a lookup of ChannelDao finds the DAO
        // binding, but a lookup of some supertype of the DAO instance finds nothing.
        List secondaryTypes = CollectionsKt.emptyList();
        // The arguments are, in order: scope qualifier, primary type, name qualifier, definition,
        // kind and secondary types. A null name qualifier makes this the unnamed binding for its
        // type.
        BeanDefinition activityLifecycleTrackerBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ActivityLifecycleTracker.class) , null , lifecycleTrackerProvider , singletonKind , secondaryTypes);
        // The factory runs the definition on the first lookup and returns the cached instance to
        // every later one. Trace for SharedPreferences: the first lookup finds no cached value,
        // runs PreferencesProvider and stores the result; the second lookup returns that same
        // object without calling getSharedPreferences again.
        SingleInstanceFactory activityLifecycleTrackerBinding = new SingleInstanceFactory<>(activityLifecycleTrackerBean);
        // indexKey joins the type's full name, the name qualifier and the scope qualifier. Because
        // allowOverride is false, saveMapping rejects a key that is already stored in this module.
        // Registering a type twice here without distinct qualifiers therefore fails while the
        // module is being built.
        module.saveMapping(BeanDefinitionKt.indexKey(activityLifecycleTrackerBean.getPrimaryType() , null , scopeQualifier) , activityLifecycleTrackerBinding , false);
        // When the module's createdAtStart flag is set, the binding is also kept in eagerInstances. This same step
        // follows every singleton registration below.
        if (module.getCreatedAtStart()) module.getEagerInstances().add(activityLifecycleTrackerBinding);

        // TokenStore and TokenStorage are distinct primary types, so they get separate keys and
        // separate cached instances.
        TokenStoreDefinition tokenStoreDefinition = TokenStoreDefinition.INSTANCE;
        // The TokenStore bean has the same shape as every unnamed singleton here: root scope, no
        // name qualifier, the shared singleton kind and the empty secondary types.
        BeanDefinition tokenStoreBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(TokenStore.class) , null , tokenStoreDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory tokenStoreBinding = new SingleInstanceFactory<>(tokenStoreBean);
        // The key is TokenStore's full name, no name qualifier and the root scope qualifier. It
        // differs from TokenStorage's key only because the type names differ.
        module.saveMapping(BeanDefinitionKt.indexKey(tokenStoreBean.getPrimaryType() , null , scopeQualifier) , tokenStoreBinding , false);
        // DataModule builds this module with createdAtStart false, so in this wiring each
        // eagerInstances check is skipped and every singleton is created on its first lookup.
        if (module.getCreatedAtStart()) module.getEagerInstances().add(tokenStoreBinding);

        TokenStorageDefinition tokenStorageDefinition = TokenStorageDefinition.INSTANCE;
        BeanDefinition tokenStorageBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(TokenStorage.class) , null , tokenStorageDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory tokenStorageBinding = new SingleInstanceFactory<>(tokenStorageBean);
        module.saveMapping(BeanDefinitionKt.indexKey(tokenStorageBean.getPrimaryType() , null , scopeQualifier) , tokenStorageBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(tokenStorageBinding);

        // PreferencesProvider opens the private file named preferences from the bound Context. As
        // a singleton, it does this once, and every consumer shares the same SharedPreferences
        // object.
        PreferencesProvider preferencesProvider = PreferencesProvider.instance;
        // The primary type is the platform SharedPreferences interface, so consumers ask for
        // SharedPreferences and never refer to PreferencesProvider.
        BeanDefinition sharedPreferencesBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(SharedPreferences.class) , null , preferencesProvider , singletonKind , secondaryTypes);
        SingleInstanceFactory sharedPreferencesBinding = new SingleInstanceFactory<>(sharedPreferencesBean);
        module.saveMapping(BeanDefinitionKt.indexKey(sharedPreferencesBean.getPrimaryType() , null , scopeQualifier) , sharedPreferencesBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(sharedPreferencesBinding);

        // AppDatabase is cached like the other singletons, so the database object made on the
        // first lookup is the one that every later lookup returns.
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        BeanDefinition appDatabaseBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(AppDatabase.class) , null , databaseProvider , singletonKind , secondaryTypes);
        SingleInstanceFactory appDatabaseBinding = new SingleInstanceFactory<>(appDatabaseBean);
        module.saveMapping(BeanDefinitionKt.indexKey(appDatabaseBean.getPrimaryType() , null , scopeQualifier) , appDatabaseBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(appDatabaseBinding);

        // ChannelDao has its own singleton binding, separate from AppDatabase. The DAO its
        // provider returns on the first lookup is cached and shared.
        AppDatabaseDaoProvider appDatabaseDaoProvider = AppDatabaseDaoProvider.INSTANCE;
        BeanDefinition channelDaoBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ChannelDao.class) , null , appDatabaseDaoProvider , singletonKind , secondaryTypes);
        SingleInstanceFactory channelDaoBinding = new SingleInstanceFactory<>(channelDaoBean);
        module.saveMapping(BeanDefinitionKt.indexKey(channelDaoBean.getPrimaryType() , null , scopeQualifier) , channelDaoBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(channelDaoBinding);

        // The logging interceptor, the certificate pinner and AuthInterceptor are each bound
        // unnamed with one key per type, so lookups of them need no qualifier.
        HttpLoggingInterceptorDefinition httpLoggingInterceptorDefinition = HttpLoggingInterceptorDefinition.instance;
        BeanDefinition httpLoggingInterceptorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class) , null , httpLoggingInterceptorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory httpLoggingInterceptorBinding = new SingleInstanceFactory<>(httpLoggingInterceptorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(httpLoggingInterceptorBean.getPrimaryType() , null , scopeQualifier) , httpLoggingInterceptorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(httpLoggingInterceptorBinding);

        CertificatePinnerDefinition certificatePinnerDefinition = CertificatePinnerDefinition.instance;
        // CertificatePinner is cached, so every consumer that looks it up gets the same pinner
        // instance.
        BeanDefinition certificatePinnerBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(CertificatePinner.class) , null , certificatePinnerDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory certificatePinnerBinding = new SingleInstanceFactory<>(certificatePinnerBean);
        module.saveMapping(BeanDefinitionKt.indexKey(certificatePinnerBean.getPrimaryType() , null , scopeQualifier) , certificatePinnerBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(certificatePinnerBinding);

        InterceptorDefinition interceptorDefinition = InterceptorDefinition.instance;
        // AuthInterceptor is a singleton, so wherever it is looked up, one interceptor object is
        // shared.
        BeanDefinition authInterceptorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(AuthInterceptor.class) , null , interceptorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory authInterceptorBinding = new SingleInstanceFactory<>(authInterceptorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(authInterceptorBean.getPrimaryType() , null , scopeQualifier) , authInterceptorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(authInterceptorBinding);

        // QualifierKt.named wraps the string in a StringQualifier. Lookups match by its value, so
        // a named NO_AUTH_API qualifier created elsewhere refers to this same binding.
        StringQualifier noAuthQualifier = QualifierKt.named("NO_AUTH_API");
        // ClientDefinition supplies the OkHttpClient stored under NO_AUTH_API.
        ClientDefinition clientDefinition = ClientDefinition.instance;
        // OkHttpClient is bound twice, once here and once below. Only the qualifier tells the two
        // apart, so any lookup of this type needs one of the two names.
        BeanDefinition noAuthApiClientBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(OkHttpClient.class) , noAuthQualifier , clientDefinition , singletonKind , secondaryTypes);
        // This factory caches its client apart from the AUTH_API one, so the two clients are
        // distinct objects.
        SingleInstanceFactory noAuthApiClientBinding = new SingleInstanceFactory<>(noAuthApiClientBean);
        // Worked key: OkHttpClient's full name, NO_AUTH_API and the root scope qualifier. The
        // AUTH_API key below differs only in the middle part, which is why saveMapping accepts
        // both.
        module.saveMapping(BeanDefinitionKt.indexKey(noAuthApiClientBean.getPrimaryType() , noAuthQualifier , scopeQualifier) , noAuthApiClientBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(noAuthApiClientBinding);

        // This string must stay the same as the one used by lookups of the authenticated client
        // and its matching Retrofit binding.
        StringQualifier authQualifier = QualifierKt.named("AUTH_API");
        // AuthClientDefinition supplies the OkHttpClient stored under AUTH_API.
        AuthClientDefinition authClientDefinition = AuthClientDefinition.instance;
        BeanDefinition authApiClientBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(OkHttpClient.class) , authQualifier , authClientDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory authApiClientBinding = new SingleInstanceFactory<>(authApiClientBean);
        // Type and scope match the NO_AUTH_API client, so only the qualifier makes this key
        // unique. If both bindings used the same qualifier, this saveMapping would meet an
        // existing key and be rejected.
        module.saveMapping(BeanDefinitionKt.indexKey(authApiClientBean.getPrimaryType() , authQualifier , scopeQualifier) , authApiClientBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(authApiClientBinding);

        // A single Gson instance is cached and shared by all lookups.
        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        BeanDefinition gsonBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Gson.class) , null , gsonProvider , singletonKind , secondaryTypes);
        SingleInstanceFactory gsonBinding = new SingleInstanceFactory<>(gsonBean);
        module.saveMapping(BeanDefinitionKt.indexKey(gsonBean.getPrimaryType() , null , scopeQualifier) , gsonBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(gsonBinding);

        // NoAuthRetrofitProvider builds the Retrofit stored under NO_AUTH_API.
        NoAuthRetrofitProvider noAuthRetrofitProvider = NoAuthRetrofitProvider.INSTANCE;
        // Retrofit is also bound twice, split by NO_AUTH_API and AUTH_API, the same way as the
        // clients above.
        BeanDefinition noAuthRetrofitBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Retrofit.class) , noAuthQualifier , noAuthRetrofitProvider , singletonKind , secondaryTypes);
        // The key reuses noAuthQualifier, the same StringQualifier object that the NO_AUTH_API
        // client is keyed with.
        SingleInstanceFactory noAuthRetrofitBinding = new SingleInstanceFactory<>(noAuthRetrofitBean);
        module.saveMapping(BeanDefinitionKt.indexKey(noAuthRetrofitBean.getPrimaryType() , noAuthQualifier , scopeQualifier) , noAuthRetrofitBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(noAuthRetrofitBinding);

        // AuthRetrofitProvider builds the Retrofit stored under AUTH_API, and its key reuses
        // authQualifier.
        AuthRetrofitProvider authRetrofitProvider = AuthRetrofitProvider.INSTANCE;
        // This bean shares type and scope with the NO_AUTH_API Retrofit. The qualifier alone keeps
        // the two keys, and so the two cached instances, apart.
        BeanDefinition authRetrofitBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Retrofit.class) , authQualifier , authRetrofitProvider , singletonKind , secondaryTypes);
        SingleInstanceFactory authRetrofitBinding = new SingleInstanceFactory<>(authRetrofitBean);
        module.saveMapping(BeanDefinitionKt.indexKey(authRetrofitBean.getPrimaryType() , authQualifier , scopeQualifier) , authRetrofitBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(authRetrofitBinding);

        // AuthApi and ApiService are each bound unnamed and built by NoAuthApiServiceLookup and
        // AuthServiceFactory respectively, so callers ask for them by type only.
        NoAuthApiServiceLookup noAuthApiServiceLookup = NoAuthApiServiceLookup.INSTANCE;
        BeanDefinition authApiBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(AuthApi.class) , null , noAuthApiServiceLookup , singletonKind , secondaryTypes);
        SingleInstanceFactory authApiBinding = new SingleInstanceFactory<>(authApiBean);
        module.saveMapping(BeanDefinitionKt.indexKey(authApiBean.getPrimaryType() , null , scopeQualifier) , authApiBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(authApiBinding);

        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        BeanDefinition apiServiceBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ApiService.class) , null , authServiceFactory , singletonKind , secondaryTypes);
        SingleInstanceFactory apiServiceBinding = new SingleInstanceFactory<>(apiServiceBean);
        module.saveMapping(BeanDefinitionKt.indexKey(apiServiceBean.getPrimaryType() , null , scopeQualifier) , apiServiceBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(apiServiceBinding);

        // CiceroneDefinition builds a fresh Router and Cicerone on every call. It is the singleton
        // caching, not the definition, that keeps one of each.
        CiceroneDefinition ciceroneDefinition = CiceroneDefinition.instance;
        // This singleton holds the one Router, created in CiceroneDefinition. The factory bindings below
        // hand out that Router and its NavigatorHolder.
        BeanDefinition ciceroneBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Cicerone.class) , null , ciceroneDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory ciceroneBinding = new SingleInstanceFactory<>(ciceroneBean);
        module.saveMapping(BeanDefinitionKt.indexKey(ciceroneBean.getPrimaryType() , null , scopeQualifier) , ciceroneBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(ciceroneBinding);

        RouterDefinition routerDefinition = RouterDefinition.INSTANCE;
        // Factory bindings run their definition on every lookup; these two return parts of the
        // Cicerone singleton above.
        Kind factoryKind = Kind.Factory;
        // The factory kind must match the FactoryInstanceFactory that wraps this bean in the
        // saveMapping call. Two Router lookups therefore run RouterDefinition twice, and both
        // still get the Router held by the one Cicerone.
        BeanDefinition routerBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Router.class) , null , routerDefinition , factoryKind , secondaryTypes);
        // Factories are added straight to the module through saveMapping. They never go into eagerInstances
        // the way the singletons above do.
        module.saveMapping(BeanDefinitionKt.indexKey(routerBean.getPrimaryType(), null , scopeQualifier) , new FactoryInstanceFactory<>(routerBean) , false);

        // NavigatorHolder comes from the same Cicerone as Router, so a navigator set through it
        // receives that Router's commands.
        NavigatorHolderDefinition navigatorHolderDefinition = NavigatorHolderDefinition.INSTANCE;
        BeanDefinition navigatorHolderBean = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, navigatorHolderDefinition, factoryKind, secondaryTypes);
        // Each lookup returns the Cicerone singleton's NavigatorHolder, just like Router above.
        module.saveMapping(BeanDefinitionKt.indexKey(navigatorHolderBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory<>(navigatorHolderBean), false);

        // The repositories start here. Each is an unnamed root singleton keyed by its own type.
        UserTokenRepositoryDefinition userTokenRepositoryDefinition = UserTokenRepositoryDefinition.INSTANCE;
        // UserTokenRepository's key has no name qualifier, so consumers resolve it by type alone.
        BeanDefinition userTokenRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(UserTokenRepository.class) , null , userTokenRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory userTokenRepositoryBinding = new SingleInstanceFactory<>(userTokenRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(userTokenRepositoryBean.getPrimaryType() , null , scopeQualifier) , userTokenRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(userTokenRepositoryBinding);

        AccountRepositoryDefinition accountRepositoryDefinition = AccountRepositoryDefinition.INSTANCE;
        BeanDefinition accountRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(AccountRepository.class) , null , accountRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory accountRepositoryBinding = new SingleInstanceFactory<>(accountRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(accountRepositoryBean.getPrimaryType() , null , scopeQualifier) , accountRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(accountRepositoryBinding);

        // StreamsRepository is one of the two bindings that GetStreamsInteractorDefinition
        // resolves. It must stay bound unnamed under this exact type, or that lookup throws.
        StreamsRepositoryDefinition streamsRepositoryDefinition = StreamsRepositoryDefinition.INSTANCE;
        BeanDefinition streamsRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(StreamsRepository.class) , null , streamsRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory streamsRepositoryBinding = new SingleInstanceFactory<>(streamsRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(streamsRepositoryBean.getPrimaryType() , null , scopeQualifier) , streamsRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(streamsRepositoryBinding);

        // SettingsRepository is cached once. GetSettingsInteractor, bound further down, is a
        // separate type with its own key.
        SettingsRepositoryDefinition settingsRepositoryDefinition = SettingsRepositoryDefinition.INSTANCE;
        BeanDefinition settingsRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(SettingsRepository.class) , null , settingsRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory settingsRepositoryBinding = new SingleInstanceFactory<>(settingsRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(settingsRepositoryBean.getPrimaryType() , null , scopeQualifier) , settingsRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(settingsRepositoryBinding);

        // TokenRepository, UserRepository and UserTokenRepository are three distinct primary
        // types, each with its own key and its own cached instance.
        TokenRepositoryDefinition tokenRepositoryDefinition = TokenRepositoryDefinition.INSTANCE;
        BeanDefinition tokenRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(TokenRepository.class) , null , tokenRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory tokenRepositoryBinding = new SingleInstanceFactory<>(tokenRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(tokenRepositoryBean.getPrimaryType() , null , scopeQualifier) , tokenRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(tokenRepositoryBinding);

        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        BeanDefinition userRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(UserRepository.class) , null , userRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory userRepositoryBinding = new SingleInstanceFactory<>(userRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(userRepositoryBean.getPrimaryType() , null , scopeQualifier) , userRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(userRepositoryBinding);

        // The ActivationCodeRepository singleton comes from DependencyHolderFactory and is
        // registered the same way as the other repositories.
        DependencyHolderFactory dependencyHolderFactory = DependencyHolderFactory.INSTANCE;
        BeanDefinition activationCodeRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ActivationCodeRepository.class) , null , dependencyHolderFactory , singletonKind , secondaryTypes);
        SingleInstanceFactory activationCodeRepositoryBinding = new SingleInstanceFactory<>(activationCodeRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(activationCodeRepositoryBean.getPrimaryType() , null , scopeQualifier) , activationCodeRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(activationCodeRepositoryBinding);

        // CacheService is the second binding that GetStreamsInteractorDefinition resolves.
        // Changing its type or adding a name qualifier would make that lookup fail.
        CacheServiceDefinition cacheServiceDefinition = CacheServiceDefinition.INSTANCE;
        BeanDefinition cacheServiceBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(CacheService.class) , null , cacheServiceDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory cacheServiceBinding = new SingleInstanceFactory<>(cacheServiceBean);
        module.saveMapping(BeanDefinitionKt.indexKey(cacheServiceBean.getPrimaryType() , null , scopeQualifier) , cacheServiceBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(cacheServiceBinding);

        // SessionStore is produced by PreferencesStoreFactory and cached like the others.
        PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
        BeanDefinition sessionStoreBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(SessionStore.class) , null , preferencesStoreFactory , singletonKind , secondaryTypes);
        SingleInstanceFactory sessionStoreBinding = new SingleInstanceFactory<>(sessionStoreBean);
        module.saveMapping(BeanDefinitionKt.indexKey(sessionStoreBean.getPrimaryType() , null , scopeQualifier) , sessionStoreBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(sessionStoreBinding);

        // ChannelRepository is registered before ChannelParser and ChannelMapper, but the order
        // does not affect resolution. Definitions run only on lookup, and by then every mapping in
        // the module has been saved.
        ChannelRepositoryDefinition channelRepositoryDefinition = ChannelRepositoryDefinition.INSTANCE;
        BeanDefinition channelRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ChannelRepository.class) , null , channelRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory channelRepositoryBinding = new SingleInstanceFactory<>(channelRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(channelRepositoryBean.getPrimaryType() , null , scopeQualifier) , channelRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(channelRepositoryBinding);

        // ChannelParser and ChannelMapper are separate singletons, each created only when first
        // requested.
        ParserDefinition parserDefinition = ParserDefinition.instance;
        BeanDefinition channelParserBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ChannelParser.class) , null , parserDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory channelParserBinding = new SingleInstanceFactory<>(channelParserBean);
        module.saveMapping(BeanDefinitionKt.indexKey(channelParserBean.getPrimaryType() , null , scopeQualifier) , channelParserBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(channelParserBinding);

        ChannelMapperDefinition channelMapperDefinition = ChannelMapperDefinition.instance;
        BeanDefinition channelMapperBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ChannelMapper.class) , null , channelMapperDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory channelMapperBinding = new SingleInstanceFactory<>(channelMapperBean);
        module.saveMapping(BeanDefinitionKt.indexKey(channelMapperBean.getPrimaryType() , null , scopeQualifier) , channelMapperBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(channelMapperBinding);

        // The interactors start here. All are unnamed singletons, so each interactor type exists
        // once and is shared by every consumer.
        ConfigInteractorDefinition configInteractorDefinition = ConfigInteractorDefinition.instance;
        BeanDefinition configInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ConfigInteractor.class) , null , configInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory configInteractorBinding = new SingleInstanceFactory<>(configInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(configInteractorBean.getPrimaryType() , null , scopeQualifier) , configInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(configInteractorBinding);

        // GetCategoriesInteractor, LogoutInteractor and KeepAliveInteractor are singletons too, so
        // any state they hold lasts for the whole Koin container.
        GetCategoriesInteractorDefinition getCategoriesInteractorDefinition = GetCategoriesInteractorDefinition.instance;
        BeanDefinition getCategoriesInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetCategoriesInteractor.class) , null , getCategoriesInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getCategoriesInteractorBinding = new SingleInstanceFactory<>(getCategoriesInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getCategoriesInteractorBean.getPrimaryType() , null , scopeQualifier) , getCategoriesInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getCategoriesInteractorBinding);

        LogoutInteractorDefinition logoutInteractorDefinition = LogoutInteractorDefinition.instance;
        BeanDefinition logoutInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(LogoutInteractor.class) , null , logoutInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory logoutInteractorBinding = new SingleInstanceFactory<>(logoutInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(logoutInteractorBean.getPrimaryType() , null , scopeQualifier) , logoutInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(logoutInteractorBinding);

        KeepAliveInteractorDefinition keepAliveInteractorDefinition = KeepAliveInteractorDefinition.INSTANCE;
        BeanDefinition keepAliveInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(KeepAliveInteractor.class) , null , keepAliveInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory keepAliveInteractorBinding = new SingleInstanceFactory<>(keepAliveInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(keepAliveInteractorBean.getPrimaryType() , null , scopeQualifier) , keepAliveInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(keepAliveInteractorBinding);

        // GetFavoriteStreamsInteractor, GetStreamsInteractor, GetLockChannelsInteractor and
        // GetAccountInteractor are the four lookups that ChannelListViewModelDefinition makes.
        // Removing any of them, or giving it a qualifier, breaks that view model's construction.
        GetFavoriteStreamsInteractorDefinition getFavoriteStreamsInteractorDefinition = GetFavoriteStreamsInteractorDefinition.INSTANCE;
        BeanDefinition getFavoriteStreamsInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetFavoriteStreamsInteractor.class) , null , getFavoriteStreamsInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getFavoriteStreamsInteractorBinding = new SingleInstanceFactory<>(getFavoriteStreamsInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getFavoriteStreamsInteractorBean.getPrimaryType() , null , scopeQualifier) , getFavoriteStreamsInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getFavoriteStreamsInteractorBinding);

        // GetStreamsInteractorDefinition resolves StreamsRepository and CacheService on the first
        // lookup. Both are mapped above, and either would still be found if it were registered
        // later in this body.
        GetStreamsInteractorDefinition getStreamsInteractorDefinition = GetStreamsInteractorDefinition.instance;
        BeanDefinition getStreamsInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class) , null , getStreamsInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getStreamsInteractorBinding = new SingleInstanceFactory<>(getStreamsInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getStreamsInteractorBean.getPrimaryType() , null , scopeQualifier) , getStreamsInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getStreamsInteractorBinding);

        // GetLockChannelsInteractor is the fourth constructor argument that
        // ChannelListViewModelDefinition passes. Its key is the type name with no qualifier in the
        // root scope.
        GetLockChannelsInteractorDefinition getLockChannelsInteractorDefinition = GetLockChannelsInteractorDefinition.INSTANCE;
        BeanDefinition getLockChannelsInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetLockChannelsInteractor.class) , null , getLockChannelsInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getLockChannelsInteractorBinding = new SingleInstanceFactory<>(getLockChannelsInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getLockChannelsInteractorBean.getPrimaryType() , null , scopeQualifier) , getLockChannelsInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getLockChannelsInteractorBinding);

        // GetAccountInteractor, the third argument in that constructor call, is keyed the same
        // way.
        GetAccountInteractorDefinition getAccountInteractorDefinition = GetAccountInteractorDefinition.INSTANCE;
        BeanDefinition getAccountInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetAccountInteractor.class) , null , getAccountInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getAccountInteractorBinding = new SingleInstanceFactory<>(getAccountInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getAccountInteractorBean.getPrimaryType() , null , scopeQualifier) , getAccountInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getAccountInteractorBinding);

        // GetSettingsInteractor, GetCurrentStreamInteractor,
        // GetCurrentCategoryWithStreamInteractor and GetStreamDetailsInteractor follow the same
        // unnamed singleton pattern, each created once on first lookup.
        GetSettingsInteractorDefinition getSettingsInteractorDefinition = GetSettingsInteractorDefinition.INSTANCE;
        BeanDefinition getSettingsInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetSettingsInteractor.class) , null , getSettingsInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getSettingsInteractorBinding = new SingleInstanceFactory<>(getSettingsInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getSettingsInteractorBean.getPrimaryType() , null , scopeQualifier) , getSettingsInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getSettingsInteractorBinding);

        GetCurrentStreamInteractorDefinition getCurrentStreamInteractorDefinition = GetCurrentStreamInteractorDefinition.INSTANCE;
        BeanDefinition getCurrentStreamInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetCurrentStreamInteractor.class) , null , getCurrentStreamInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getCurrentStreamInteractorBinding = new SingleInstanceFactory<>(getCurrentStreamInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getCurrentStreamInteractorBean.getPrimaryType() , null , scopeQualifier) , getCurrentStreamInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getCurrentStreamInteractorBinding);

        GetCurrentCategoryWithStreamInteractorDefinition getCurrentCategoryWithStreamInteractorDefinition = GetCurrentCategoryWithStreamInteractorDefinition.INSTANCE;
        BeanDefinition getCurrentCategoryWithStreamInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetCurrentCategoryWithStreamInteractor.class) , null , getCurrentCategoryWithStreamInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getCurrentCategoryWithStreamInteractorBinding = new SingleInstanceFactory<>(getCurrentCategoryWithStreamInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getCurrentCategoryWithStreamInteractorBean.getPrimaryType() , null , scopeQualifier) , getCurrentCategoryWithStreamInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getCurrentCategoryWithStreamInteractorBinding);

        GetStreamDetailsInteractorDefinition getStreamDetailsInteractorDefinition = GetStreamDetailsInteractorDefinition.INSTANCE;
        BeanDefinition getStreamDetailsInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetStreamDetailsInteractor.class) , null , getStreamDetailsInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getStreamDetailsInteractorBinding = new SingleInstanceFactory<>(getStreamDetailsInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getStreamDetailsInteractorBean.getPrimaryType() , null , scopeQualifier) , getStreamDetailsInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getStreamDetailsInteractorBinding);

        GetUserInteractorDefinition getUserInteractorDefinition = GetUserInteractorDefinition.INSTANCE;
        BeanDefinition getUserInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetUserInteractor.class) , null , getUserInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getUserInteractorBinding = new SingleInstanceFactory<>(getUserInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getUserInteractorBean.getPrimaryType() , null , scopeQualifier) , getUserInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getUserInteractorBinding);

        // FavoriteRepository and LockRepository are bound by exact type. With no secondary types,
        // a lookup through any supertype will not find them.
        FavoriteRepositoryDefinition favoriteRepositoryDefinition = FavoriteRepositoryDefinition.INSTANCE;
        BeanDefinition favoriteRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(FavoriteRepository.class) , null , favoriteRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory favoriteRepositoryBinding = new SingleInstanceFactory<>(favoriteRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(favoriteRepositoryBean.getPrimaryType() , null , scopeQualifier) , favoriteRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(favoriteRepositoryBinding);

        LockRepositoryDefinition lockRepositoryDefinition = LockRepositoryDefinition.INSTANCE;
        BeanDefinition lockRepositoryBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(LockRepository.class) , null , lockRepositoryDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory lockRepositoryBinding = new SingleInstanceFactory<>(lockRepositoryBean);
        module.saveMapping(BeanDefinitionKt.indexKey(lockRepositoryBean.getPrimaryType() , null , scopeQualifier) , lockRepositoryBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(lockRepositoryBinding);

        // GetStreamsCacheInteractor and GetStreamsInteractor are different primary types, so their
        // keys do not clash.
        GetStreamsCacheInteractorDefinition getStreamsCacheInteractorDefinition = GetStreamsCacheInteractorDefinition.INSTANCE;
        BeanDefinition getStreamsCacheInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(GetStreamsCacheInteractor.class) , null , getStreamsCacheInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory getStreamsCacheInteractorBinding = new SingleInstanceFactory<>(getStreamsCacheInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(getStreamsCacheInteractorBean.getPrimaryType() , null , scopeQualifier) , getStreamsCacheInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(getStreamsCacheInteractorBinding);

        // ResetPasswordInteractor is the last mapping. Once invoke returns, the module holds every
        // key saved above and Koin can load it.
        ResetPasswordInteractorDefinition resetPasswordInteractorDefinition = ResetPasswordInteractorDefinition.instance;
        BeanDefinition resetPasswordInteractorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(ResetPasswordInteractor.class) , null , resetPasswordInteractorDefinition , singletonKind , secondaryTypes);
        SingleInstanceFactory resetPasswordInteractorBinding = new SingleInstanceFactory<>(resetPasswordInteractorBean);
        module.saveMapping(BeanDefinitionKt.indexKey(resetPasswordInteractorBean.getPrimaryType() , null , scopeQualifier) , resetPasswordInteractorBinding , false);
        if (module.getCreatedAtStart()) module.getEagerInstances().add(resetPasswordInteractorBinding);

        // Function1 must return a value, so the body returns Unit.
        return Unit.INSTANCE;
    }
}
