package app.di;

import android.content.SharedPreferences;

import app.api.ApiService;
import app.api.AuthApi;
import app.dao.ChannelDao;
import app.domain.interactor.CacheRepository;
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
import app.domain.interactor.GetStreamsInteractor2;
import app.domain.interactor.GetUserInteractor;
import app.domain.interactor.KeepAliveInteractor;
import app.domain.interactor.LogoutInteractor;
import app.domain.interactor.ResetPasswordInteractor;
import app.local.FavoriteRepository;
import app.local.LockRepository;
import app.network.RequestInterceptor;
import app.parser.ChannelParser;
import app.repository.AccountRepository;
import app.repository.ActivationCodeRepository;
import app.repository.CacheService;
import app.repository.SessionStore;
import app.repository.SettingsRepository;
import app.repository.StreamsRepository;
import app.repository.TokenRepository;
import app.repository.UserRepository;
import app.repository.UserTokenRepository;
import app.token.TokenStorage;
import app.token.TokenStore;
import com.pelnonex.tvplay.data.room.AppDatabase;

/**
 * Registers the data-layer bindings: storage, network clients, repositories and interactors, in
 * the order below.
 */
public final class DataModuleDefinition extends t8.l_2 implements s8.l_2 {
    public static final DataModuleDefinition instance = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override // s8.l_2
    public Object b(Object obj) {
        // The argument is the module being filled. The check below fails fast if it is null.
        ma.a_2 module = (ma.a_2) obj;
        d6.e_2.h(module, "$this$module");
        LifecycleTrackerProvider lifecycleTrackerProvider = LifecycleTrackerProvider.INSTANCE;
        // Every binding here is a singleton unless it says otherwise. Each lookup of the same key
        // returns one shared instance.
        ia.c_2 singletonKind = ia.c_2.Singleton;
        pa.a_2 rootScope = pa.a_2.e;
        // Each binding is keyed by type, qualifier and this scope qualifier. A second binding with
        // the same three parts would collide with the first.
        oa.b_2 scopeQualifier = pa.a_2.f;
        // No binding declares extra types, so each one is found only by its own class.
        j8.m_2 secondaryTypes = j8.m_2.f;
        ia.a_2 activityLifecycleTrackerBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ActivityLifecycleTracker.class) , null , lifecycleTrackerProvider , singletonKind , secondaryTypes);
        // The key is built from the bean's type, a null qualifier and the root scope qualifier.
        // Lookups must use the same parts to find it.
        ka.d_2 activityLifecycleTrackerBinding = SingletonRegistrar.register(activityLifecycleTrackerBean , module , e8.c_2.h(activityLifecycleTrackerBean.b , null , scopeQualifier) , false);
        // When the module's flag a is set, the binding is also kept in module.b. This same step
        // follows every singleton registration below.
        if (module.a) module.b.add(activityLifecycleTrackerBinding);

        UserSessionProvider userSessionProvider = UserSessionProvider.INSTANCE;
        ia.a_2 tokenStoreBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(TokenStore.class) , null , userSessionProvider , singletonKind , secondaryTypes);
        ka.d_2 tokenStoreBinding = SingletonRegistrar.register(tokenStoreBean , module , e8.c_2.h(tokenStoreBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(tokenStoreBinding);

        DataSourceProvider dataSourceProvider = DataSourceProvider.INSTANCE;
        ia.a_2 tokenStorageBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(TokenStorage.class) , null , dataSourceProvider , singletonKind , secondaryTypes);
        ka.d_2 tokenStorageBinding = SingletonRegistrar.register(tokenStorageBean , module , e8.c_2.h(tokenStorageBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(tokenStorageBinding);

        d6.e_2.h(module , "<this>");
        PreferencesProvider preferencesProvider = PreferencesProvider.instance;
        // SharedPreferences is a singleton, so every consumer shares one preferences file
        // instance.
        ia.a_2 sharedPreferencesBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(SharedPreferences.class) , null , preferencesProvider , singletonKind , secondaryTypes);
        ka.d_2 sharedPreferencesBinding = SingletonRegistrar.register(sharedPreferencesBean , module , e8.c_2.h(sharedPreferencesBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(sharedPreferencesBinding);

        d6.e_2.h(module , "<this>");
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        ia.a_2 appDatabaseBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(AppDatabase.class) , null , databaseProvider , singletonKind , secondaryTypes);
        ka.d_2 appDatabaseBinding = SingletonRegistrar.register(appDatabaseBean , module , e8.c_2.h(appDatabaseBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(appDatabaseBinding);

        AppDatabaseDaoProvider appDatabaseDaoProvider = AppDatabaseDaoProvider.INSTANCE;
        // The DAO provider builds on the AppDatabase binding above.
        ia.a_2 channelDaoBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ChannelDao.class) , null , appDatabaseDaoProvider , singletonKind , secondaryTypes);
        ka.d_2 channelDaoBinding = SingletonRegistrar.register(channelDaoBean , module , e8.c_2.h(channelDaoBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(channelDaoBinding);

        d6.e_2.h(module , "<this>");
        HttpClientDefinition httpClientDefinition = HttpClientDefinition.instance;
        ia.a_2 httpClientBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(v9.a_2.class) , null , httpClientDefinition , singletonKind , secondaryTypes);
        ka.d_2 httpClientBinding = SingletonRegistrar.register(httpClientBean , module , e8.c_2.h(httpClientBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(httpClientBinding);

        EmptyListDefinition emptyListDefinition = EmptyListDefinition.instance;
        ia.a_2 responseMapperBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(j9.h_2.class) , null , emptyListDefinition , singletonKind , secondaryTypes);
        ka.d_2 responseMapperBinding = SingletonRegistrar.register(responseMapperBean , module , e8.c_2.h(responseMapperBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(responseMapperBinding);

        InterceptorDefinition interceptorDefinition = InterceptorDefinition.instance;
        ia.a_2 requestInterceptorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(RequestInterceptor.class) , null , interceptorDefinition , singletonKind , secondaryTypes);
        ka.d_2 requestInterceptorBinding = SingletonRegistrar.register(requestInterceptorBean , module , e8.c_2.h(requestInterceptorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(requestInterceptorBinding);

        // The qualifier string must match exactly the one used wherever the no-auth client is
        // looked up. Without it, this binding and the AUTH_API one below would have the same key.
        oa.b_2 noAuthQualifier = e8.a_2.o("NO_AUTH_API");
        ClientDefinition clientDefinition = ClientDefinition.instance;
        // j9.a0_2 is bound twice, once here and once below. Only the qualifier tells the two
        // apart, so any lookup of this type needs one of the two names.
        ia.a_2 noAuthApiClientBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(j9.a0_2.class) , noAuthQualifier , clientDefinition , singletonKind , secondaryTypes);
        ka.d_2 noAuthApiClientBinding = SingletonRegistrar.register(noAuthApiClientBean , module , e8.c_2.h(noAuthApiClientBean.b , noAuthQualifier , scopeQualifier) , false);
        if (module.a) module.b.add(noAuthApiClientBinding);

        // This string must stay the same as the one used by lookups of the authenticated client
        // and its matching sa.a0_2 binding.
        oa.b_2 authQualifier = e8.a_2.o("AUTH_API");
        AuthClientDefinition authClientDefinition = AuthClientDefinition.instance;
        ia.a_2 authApiClientBeanAlias;
        ia.a_2 authApiClientBean = authApiClientBeanAlias = new ia.a_2<>(scopeQualifier , t8.s_2.a(j9.a0_2.class) , authQualifier , authClientDefinition , singletonKind , secondaryTypes);
        ka.d_2 authApiClientBinding = SingletonRegistrar.register(authApiClientBean , module , e8.c_2.h(authApiClientBean.b , authQualifier , scopeQualifier) , false);
        if (module.a) module.b.add(authApiClientBinding);

        GsonProvider gsonProvider = GsonProvider.INSTANCE;
        ia.a_2 jsonConverterBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(o6.j_2.class) , null , gsonProvider , singletonKind , secondaryTypes);
        ka.d_2 jsonConverterBinding = SingletonRegistrar.register(jsonConverterBean , module , e8.c_2.h(jsonConverterBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(jsonConverterBinding);

        // This is a fresh qualifier object, but it has the same name as the one above. The key is
        // built from the name, so lookups work with either object.
        oa.b_2 noAuthQualifier2 = e8.a_2.o("NO_AUTH_API");
        NoAuthRetrofitProvider noAuthRetrofitProvider = NoAuthRetrofitProvider.INSTANCE;
        // sa.a0_2 is also bound twice, split by NO_AUTH_API and AUTH_API, the same way as the
        // clients above.
        ia.a_2 noAuthRetrofitBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(sa.a0_2.class) , noAuthQualifier2 , noAuthRetrofitProvider , singletonKind , secondaryTypes);
        ka.d_2 noAuthRetrofitBinding = SingletonRegistrar.register(noAuthRetrofitBean , module , e8.c_2.h(noAuthRetrofitBean.b , noAuthQualifier2 , scopeQualifier) , false);
        if (module.a) module.b.add(noAuthRetrofitBinding);

        oa.b_2 authQualifier2 = e8.a_2.o("AUTH_API");
        AuthRetrofitProvider authRetrofitProvider = AuthRetrofitProvider.INSTANCE;
        ia.a_2 authRetrofitBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(sa.a0_2.class) , authQualifier2 , authRetrofitProvider , singletonKind , secondaryTypes);
        ka.d_2 authRetrofitBinding = SingletonRegistrar.register(authRetrofitBean , module , e8.c_2.h(authRetrofitBean.b , authQualifier2 , scopeQualifier) , false);
        if (module.a) module.b.add(authRetrofitBinding);

        NoAuthApiServiceLookup noAuthApiServiceLookup = NoAuthApiServiceLookup.INSTANCE;
        // AuthApi is registered with no qualifier. Its provider picks which qualified client it
        // depends on.
        ia.a_2 authApiBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(AuthApi.class) , null , noAuthApiServiceLookup , singletonKind , secondaryTypes);
        ka.d_2 authApiBinding = SingletonRegistrar.register(authApiBean , module , e8.c_2.h(authApiBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(authApiBinding);

        AuthServiceFactory authServiceFactory = AuthServiceFactory.INSTANCE;
        ia.a_2 apiServiceBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ApiService.class) , null , authServiceFactory , singletonKind , secondaryTypes);
        ka.d_2 apiServiceBinding = SingletonRegistrar.register(apiServiceBean , module , e8.c_2.h(apiServiceBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(apiServiceBinding);

        d6.e_2.h(module , "<this>");
        RouterProvider routerProvider = RouterProvider.instance;
        // This singleton holds its own l2.k_2, created in RouterProvider. That instance is not the
        // one handed out by the factory binding below.
        ia.a_2 batchRouterBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(l2.d_2.class) , null , routerProvider , singletonKind , secondaryTypes);
        ka.d_2 batchRouterBinding = SingletonRegistrar.register(batchRouterBean , module , e8.c_2.h(batchRouterBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(batchRouterBinding);

        ConfigProvider configProvider = ConfigProvider.INSTANCE;
        // Factory bindings build a new instance on every lookup. Nothing is shared between
        // callers.
        ia.c_2 factoryKind = ia.c_2.Factory;
        oa.b_2 batchScopeQualifier;
        // batchScopeQualifier is the same object as scopeQualifier, so these bindings sit in the
        // same root scope as the singletons.
        ia.a_2 entryBatchBean = new ia.a_2<>(batchScopeQualifier = scopeQualifier , t8.s_2.a(l2.k_2.class) , null , configProvider , factoryKind , secondaryTypes);
        // Factories are added straight to the module through module.a. They never go into module.b
        // the way the singletons above do.
        module.a(e8.c_2.h(entryBatchBean.b , null , scopeQualifier) , new ka.a_2<>(entryBatchBean) , false);

        ConfigValueProvider configValueProvider = ConfigValueProvider.INSTANCE;
        ia.a_2 batchWriterBean = new ia.a_2<>(batchScopeQualifier, t8.s_2.a(l2.i_2.class), null, configValueProvider, factoryKind, secondaryTypes);
        // A new l2.i_2 is made per lookup, just like l2.k_2 above.
        module.a(e8.c_2.h(batchWriterBean.b, null, scopeQualifier), new ka.a_2<>(batchWriterBean), false);

        d6.e_2.h(module , "<this>");
        DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
        // This is back to singleton kind, even though it reuses batchScopeQualifier.
        ia.a_2 userTokenRepositoryBean = new ia.a_2<>(batchScopeQualifier , t8.s_2.a(UserTokenRepository.class) , null , dataSourceFactory , singletonKind , secondaryTypes);
        ka.d_2 userTokenRepositoryBinding = SingletonRegistrar.register(userTokenRepositoryBean , module , e8.c_2.h(userTokenRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(userTokenRepositoryBinding);

        ContextHolderFactory contextHolderFactory = ContextHolderFactory.INSTANCE;
        ia.a_2 accountRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(AccountRepository.class) , null , contextHolderFactory , singletonKind , secondaryTypes);
        ka.d_2 accountRepositoryBinding = SingletonRegistrar.register(accountRepositoryBean , module , e8.c_2.h(accountRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(accountRepositoryBinding);

        ContextStoreFactory contextStoreFactory = ContextStoreFactory.INSTANCE;
        ia.a_2 streamsRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(StreamsRepository.class) , null , contextStoreFactory , singletonKind , secondaryTypes);
        ka.d_2 streamsRepositoryBinding = SingletonRegistrar.register(streamsRepositoryBean , module , e8.c_2.h(streamsRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(streamsRepositoryBinding);

        EmptyDataFactory emptyDataFactory = EmptyDataFactory.INSTANCE;
        ia.a_2 settingsRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(SettingsRepository.class) , null , emptyDataFactory , singletonKind , secondaryTypes);
        ka.d_2 settingsRepositoryBinding = SingletonRegistrar.register(settingsRepositoryBean , module , e8.c_2.h(settingsRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(settingsRepositoryBinding);

        ContextPrefsFactory contextPrefsFactory = ContextPrefsFactory.INSTANCE;
        ia.a_2 tokenRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(TokenRepository.class) , null , contextPrefsFactory , singletonKind , secondaryTypes);
        ka.d_2 tokenRepositoryBinding = SingletonRegistrar.register(tokenRepositoryBean , module , e8.c_2.h(tokenRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(tokenRepositoryBinding);

        SingleDependencyFactory singleDependencyFactory = SingleDependencyFactory.INSTANCE;
        ia.a_2 userRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(UserRepository.class) , null , singleDependencyFactory , singletonKind , secondaryTypes);
        ka.d_2 userRepositoryBinding = SingletonRegistrar.register(userRepositoryBean , module , e8.c_2.h(userRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(userRepositoryBinding);

        DependencyHolderFactory dependencyHolderFactory = DependencyHolderFactory.INSTANCE;
        ia.a_2 activationCodeRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ActivationCodeRepository.class) , null , dependencyHolderFactory , singletonKind , secondaryTypes);
        ka.d_2 activationCodeRepositoryBinding = SingletonRegistrar.register(activationCodeRepositoryBean , module , e8.c_2.h(activationCodeRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(activationCodeRepositoryBinding);

        AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
        ia.a_2 cacheServiceBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(CacheService.class) , null , adapterFactory , singletonKind , secondaryTypes);
        ka.d_2 cacheServiceBinding = SingletonRegistrar.register(cacheServiceBean , module , e8.c_2.h(cacheServiceBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(cacheServiceBinding);

        PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.INSTANCE;
        ia.a_2 sessionStoreBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(SessionStore.class) , null , preferencesStoreFactory , singletonKind , secondaryTypes);
        ka.d_2 sessionStoreBinding = SingletonRegistrar.register(sessionStoreBean , module , e8.c_2.h(sessionStoreBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(sessionStoreBinding);

        d6.e_2.h(module , "<this>");
        EmptyRepositoryFactory emptyRepositoryFactory = EmptyRepositoryFactory.INSTANCE;
        // From here on, the bindings are the channel and interactor layers. Each one's provider
        // resolves the repositories registered above when it is first looked up.
        ia.a_2 channelRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ChannelRepository.class) , null , emptyRepositoryFactory , singletonKind , secondaryTypes);
        ka.d_2 channelRepositoryBinding = SingletonRegistrar.register(channelRepositoryBean , module , e8.c_2.h(channelRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(channelRepositoryBinding);

        ParserDefinition parserDefinition = ParserDefinition.instance;
        ia.a_2 channelParserBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ChannelParser.class) , null , parserDefinition , singletonKind , secondaryTypes);
        ka.d_2 channelParserBinding = SingletonRegistrar.register(channelParserBean , module , e8.c_2.h(channelParserBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(channelParserBinding);

        CompositeRepositoryDefinition compositeRepositoryDefinition = CompositeRepositoryDefinition.instance;
        ia.a_2 channelMapperBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ChannelMapper.class) , null , compositeRepositoryDefinition , singletonKind , secondaryTypes);
        ka.d_2 channelMapperBinding = SingletonRegistrar.register(channelMapperBean , module , e8.c_2.h(channelMapperBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(channelMapperBinding);

        RepositoryDefinition repositoryDefinition = RepositoryDefinition.instance;
        ia.a_2 configInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ConfigInteractor.class) , null , repositoryDefinition , singletonKind , secondaryTypes);
        ka.d_2 configInteractorBinding = SingletonRegistrar.register(configInteractorBean , module , e8.c_2.h(configInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(configInteractorBinding);

        MapperDefinition mapperDefinition = MapperDefinition.instance;
        ia.a_2 getCategoriesInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetCategoriesInteractor.class) , null , mapperDefinition , singletonKind , secondaryTypes);
        ka.d_2 getCategoriesInteractorBinding = SingletonRegistrar.register(getCategoriesInteractorBean , module , e8.c_2.h(getCategoriesInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getCategoriesInteractorBinding);

        CacheDefinition cacheDefinition = CacheDefinition.instance;
        ia.a_2 logoutInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(LogoutInteractor.class) , null , cacheDefinition , singletonKind , secondaryTypes);
        ka.d_2 logoutInteractorBinding = SingletonRegistrar.register(logoutInteractorBean , module , e8.c_2.h(logoutInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(logoutInteractorBinding);

        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        ia.a_2 keepAliveInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(KeepAliveInteractor.class) , null , apiServiceProvider , singletonKind , secondaryTypes);
        ka.d_2 keepAliveInteractorBinding = SingletonRegistrar.register(keepAliveInteractorBean , module , e8.c_2.h(keepAliveInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(keepAliveInteractorBinding);

        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        ia.a_2 cacheRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(CacheRepository.class) , null , cacheProvider , singletonKind , secondaryTypes);
        ka.d_2 cacheRepositoryBinding = SingletonRegistrar.register(cacheRepositoryBean , module , e8.c_2.h(cacheRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(cacheRepositoryBinding);

        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        ia.a_2 getFavoriteStreamsInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetFavoriteStreamsInteractor.class) , null , repositoryProvider , singletonKind , secondaryTypes);
        ka.d_2 getFavoriteStreamsInteractorBinding = SingletonRegistrar.register(getFavoriteStreamsInteractorBean , module , e8.c_2.h(getFavoriteStreamsInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getFavoriteStreamsInteractorBinding);

        RepositoryProvider2 repositoryProvider2 = RepositoryProvider2.instance;
        // GetStreamsInteractor2 and GetStreamsInteractor are separate types with separate keys, so
        // both can exist side by side.
        ia.a_2 getStreamsInteractor2Bean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetStreamsInteractor2.class) , null , repositoryProvider2 , singletonKind , secondaryTypes);
        ka.d_2 getStreamsInteractor2Binding = SingletonRegistrar.register(getStreamsInteractor2Bean , module , e8.c_2.h(getStreamsInteractor2Bean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getStreamsInteractor2Binding);

        WrappedCacheFactory wrappedCacheFactory = WrappedCacheFactory.INSTANCE;
        ia.a_2 getLockChannelsInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetLockChannelsInteractor.class) , null , wrappedCacheFactory , singletonKind , secondaryTypes);
        ka.d_2 getLockChannelsInteractorBinding = SingletonRegistrar.register(getLockChannelsInteractorBean , module , e8.c_2.h(getLockChannelsInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getLockChannelsInteractorBinding);

        CompositeCacheFactory compositeCacheFactory = CompositeCacheFactory.INSTANCE;
        ia.a_2 getAccountInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetAccountInteractor.class) , null , compositeCacheFactory , singletonKind , secondaryTypes);
        ka.d_2 getAccountInteractorBinding = SingletonRegistrar.register(getAccountInteractorBean , module , e8.c_2.h(getAccountInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getAccountInteractorBinding);

        DualKeyRepositoryFactory dualKeyRepositoryFactory = DualKeyRepositoryFactory.INSTANCE;
        ia.a_2 getSettingsInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetSettingsInteractor.class) , null , dualKeyRepositoryFactory , singletonKind , secondaryTypes);
        ka.d_2 getSettingsInteractorBinding = SingletonRegistrar.register(getSettingsInteractorBean , module , e8.c_2.h(getSettingsInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getSettingsInteractorBinding);

        LinkedRepositoryFactory linkedRepositoryFactory = LinkedRepositoryFactory.INSTANCE;
        ia.a_2 getCurrentStreamInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetCurrentStreamInteractor.class) , null , linkedRepositoryFactory , singletonKind , secondaryTypes);
        ka.d_2 getCurrentStreamInteractorBinding = SingletonRegistrar.register(getCurrentStreamInteractorBean , module , e8.c_2.h(getCurrentStreamInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getCurrentStreamInteractorBinding);

        TripleRepositoryFactory tripleRepositoryFactory = TripleRepositoryFactory.INSTANCE;
        ia.a_2 getCurrentCategoryWithStreamInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetCurrentCategoryWithStreamInteractor.class) , null , tripleRepositoryFactory , singletonKind , secondaryTypes);
        ka.d_2 getCurrentCategoryWithStreamInteractorBinding = SingletonRegistrar.register(getCurrentCategoryWithStreamInteractorBean , module , e8.c_2.h(getCurrentCategoryWithStreamInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getCurrentCategoryWithStreamInteractorBinding);

        ReferenceWrapperFactory referenceWrapperFactory = ReferenceWrapperFactory.INSTANCE;
        ia.a_2 getStreamDetailsInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetStreamDetailsInteractor.class) , null , referenceWrapperFactory , singletonKind , secondaryTypes);
        ka.d_2 getStreamDetailsInteractorBinding = SingletonRegistrar.register(getStreamDetailsInteractorBean , module , e8.c_2.h(getStreamDetailsInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getStreamDetailsInteractorBinding);

        FourDependencyFactory fourDependencyFactory = FourDependencyFactory.INSTANCE;
        ia.a_2 getUserInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetUserInteractor.class) , null , fourDependencyFactory , singletonKind , secondaryTypes);
        ka.d_2 getUserInteractorBinding = SingletonRegistrar.register(getUserInteractorBean , module , e8.c_2.h(getUserInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getUserInteractorBinding);

        WrappedRepositoryFactory wrappedRepositoryFactory = WrappedRepositoryFactory.INSTANCE;
        ia.a_2 getStreamsInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetStreamsInteractor.class) , null , wrappedRepositoryFactory , singletonKind , secondaryTypes);
        ka.d_2 getStreamsInteractorBinding = SingletonRegistrar.register(getStreamsInteractorBean , module , e8.c_2.h(getStreamsInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getStreamsInteractorBinding);

        AnalyticsFactory analyticsFactory = AnalyticsFactory.INSTANCE;
        // FavoriteRepository and LockRepository are registered after the interactors that may need
        // them. Lookups resolve lazily when first requested, so this order is allowed.
        ia.a_2 favoriteRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(FavoriteRepository.class) , null , analyticsFactory , singletonKind , secondaryTypes);
        ka.d_2 favoriteRepositoryBinding = SingletonRegistrar.register(favoriteRepositoryBean , module , e8.c_2.h(favoriteRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(favoriteRepositoryBinding);

        ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
        ia.a_2 lockRepositoryBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(LockRepository.class) , null , processorFactory , singletonKind , secondaryTypes);
        ka.d_2 lockRepositoryBinding = SingletonRegistrar.register(lockRepositoryBean , module , e8.c_2.h(lockRepositoryBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(lockRepositoryBinding);

        UseCaseFactory useCaseFactory = UseCaseFactory.INSTANCE;
        ia.a_2 getStreamsCacheInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(GetStreamsCacheInteractor.class) , null , useCaseFactory , singletonKind , secondaryTypes);
        ka.d_2 getStreamsCacheInteractorBinding = SingletonRegistrar.register(getStreamsCacheInteractorBean , module , e8.c_2.h(getStreamsCacheInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(getStreamsCacheInteractorBinding);

        SessionStoreDefinition sessionStoreDefinition = SessionStoreDefinition.instance;
        ia.a_2 resetPasswordInteractorBean = new ia.a_2<>(scopeQualifier , t8.s_2.a(ResetPasswordInteractor.class) , null , sessionStoreDefinition , singletonKind , secondaryTypes);
        ka.d_2 resetPasswordInteractorBinding = SingletonRegistrar.register(resetPasswordInteractorBean , module , e8.c_2.h(resetPasswordInteractorBean.b , null , scopeQualifier) , false);
        if (module.a) module.b.add(resetPasswordInteractorBinding);

        // This returns the unit value. The definition works only for its side effects on the
        // module.
        return i8.m_2.a;
    }
}
