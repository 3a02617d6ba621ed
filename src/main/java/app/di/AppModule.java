/*
 * Builds the Koin module that registers 14 view model types, each as a factory in the root scope
 * with no qualifier and no secondary types. The static field runs AppModuleDefinition.invoke once,
 * on the Module that module() creates. For each type, invoke wraps that type's definition
 * singleton in a BeanDefinition, makes an index key from the type, an empty qualifier and the root
 * scope, and saves a FactoryInstanceFactory under that key. Each later lookup calls the matching
 * definition's invoke, so it gets a fresh instance and resolves that view model's dependencies
 * only at that moment. Keys must be unique, because every mapping is saved with overriding turned
 * off.
 */
package app.di;

import app.viewmodel.LoginViewModel;
import app.viewmodel.DetailViewModel;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.ActivityViewModel;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.ScreenViewModel;
import app.viewmodel.menu.CategoryListViewModel;
import app.viewmodel.menu.ChannelListViewModel;
import app.viewmodel.menu.EpgListViewModel;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.menu.MenuViewModel;
import app.viewmodel.menu.ProgramSelectorViewModel;
import app.viewmodel.menu.MyAccountContainerViewModel;
import app.viewmodel.menu.FavoriteLockListViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    /**
     * Built when the class is first loaded, with createdAtStart set to false. The bindings only
     * become visible to lookups once this module is loaded into a Koin application.
     */
    public static final Module module = ModuleKt.module(false, AppModule.AppModuleDefinition.instance);

    /**
     * Module-receiving lambda handed to module(). Invoke has effects only through the saveMapping
     * calls on the Module it is given, and it returns Unit.
     */
    public static final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
        /**
         * Shared stateless singleton; this same object is the one passed to module() above.
         */
        public static final AppModule.AppModuleDefinition instance = new AppModule.AppModuleDefinition();

        @Override
        public Unit invoke(Module module) {
            // Throws a NullPointerException naming the receiver label if null is passed instead of
            // a Module.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Definition singleton for ActivityViewModel; the factory saved below calls its invoke
            // on every lookup.
            ActivityViewModelDefinition activityViewModelDefinition = ActivityViewModelDefinition.instance;
            ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
            // These values are reused by every registration below. The root scope qualifier puts
            // each binding in the root scope. Kind.Factory means no instance is cached. The single
            // empty list means each view model is found only by its own class, never by a
            // supertype or interface.
            StringQualifier scopeQualifier = registryCompanion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List secondaryTypes = CollectionsKt.emptyList();

            // Arguments in order: scope qualifier, primary KClass, definition qualifier (null, so
            // the binding is unqualified), the creating lambda, the kind and the secondary types.
            BeanDefinition activityViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), null, activityViewModelDefinition, kind, secondaryTypes);
            // The key combines the primary type's name, an empty qualifier part and the root scope
            // qualifier. Registering ActivityViewModel a second time would give the same key, and
            // with allowOverride false saveMapping throws rather than replacing the first factory.
            module.saveMapping(
                    BeanDefinitionKt.indexKey(activityViewModelBean.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(activityViewModelBean),
                    false
            );

            // LoginViewModel follows the same steps. Reusing kind and scopeQualifier keeps it a
            // root-scope factory like the others.
            LoginViewModelDefinition loginViewModelDefinition = LoginViewModelDefinition.instance;
            BeanDefinition loginViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(loginViewModelBean.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(loginViewModelBean),
                    false
            );

            // Because the binding is a factory, each caller that resolves ScreenViewModel gets its
            // own instance, and no state is shared between them through Koin.
            ScreenViewModelDefinition screenViewModelDefinition = ScreenViewModelDefinition.instance;
            BeanDefinition screenViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, screenViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(screenViewModelBean.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(screenViewModelBean),
                    false
            );

            // ForgotPasswordViewModel gets its own key, so it cannot collide with LoginViewModel
            // even though the two are registered the same way.
            ForgotPasswordViewModelDefinition forgotPasswordViewModelDefinition = ForgotPasswordViewModelDefinition.instance;
            BeanDefinition forgotPasswordViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), null, forgotPasswordViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(forgotPasswordViewModelBean.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(forgotPasswordViewModelBean),
                    false
            );

            DetailViewModelDefinition detailViewModelDefinition = DetailViewModelDefinition.instance;
            BeanDefinition detailViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(detailViewModelBean.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(detailViewModelBean),
                    false
            );

            // From here on each saveMapping call sits on one line but passes the same three kinds
            // of arguments as the calls above.
            PlayerViewModelDefinition playerViewModelDefinition = PlayerViewModelDefinition.instance;
            BeanDefinition playerViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, playerViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(playerViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(playerViewModelBean), false);


            // The remaining registrations cover the menu view models from app.viewmodel.menu, all
            // keyed in the root scope.
            MenuViewModelDefinition menuViewModelDefinition = MenuViewModelDefinition.instance;
            BeanDefinition menuViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, menuViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(menuViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(menuViewModelBean), false);


            ProgramSelectorViewModelDefinition programSelectorViewModelDefinition = ProgramSelectorViewModelDefinition.instance;
            BeanDefinition programSelectorViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProgramSelectorViewModel.class), null, programSelectorViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(programSelectorViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(programSelectorViewModelBean), false);


            // CategoryListViewModelDefinition resolves an unqualified SettingsRepository when it
            // is invoked. A module providing that binding must therefore be loaded before the
            // first CategoryListViewModel lookup; otherwise Koin fails at lookup time, not during
            // this registration.
            CategoryListViewModelDefinition categoryListViewModelDefinition = CategoryListViewModelDefinition.instance;
            BeanDefinition categoryListViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), null, categoryListViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(categoryListViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(categoryListViewModelBean), false);


            ChannelListViewModelDefinition channelListViewModelDefinition = ChannelListViewModelDefinition.instance;
            BeanDefinition channelListViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChannelListViewModel.class), null, channelListViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(channelListViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(channelListViewModelBean), false);


            // FavoriteLockListViewModel is keyed by its own class only. Code that asks for a
            // supertype of it finds no binding here.
            FavoriteLockListViewModelDefinition favoriteLockListViewModelDefinition = FavoriteLockListViewModelDefinition.instance;
            BeanDefinition favoriteLockListViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteLockListViewModel.class), null, favoriteLockListViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(favoriteLockListViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(favoriteLockListViewModelBean), false);


            EpgListViewModelDefinition epgListViewModelDefinition = EpgListViewModelDefinition.instance;
            BeanDefinition epgListViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EpgListViewModel.class), null, epgListViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(epgListViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(epgListViewModelBean), false);


            MyAccountContainerViewModelDefinition myAccountContainerViewModelDefinition = MyAccountContainerViewModelDefinition.instance;
            BeanDefinition myAccountContainerViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MyAccountContainerViewModel.class), null, myAccountContainerViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(myAccountContainerViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(myAccountContainerViewModelBean), false);


            // This is the last registration. Adding another view model means adding one more
            // BeanDefinition and saveMapping pair, using a type not already keyed above.
            InfoContainerViewModelDefinition infoContainerViewModelDefinition = InfoContainerViewModelDefinition.instance;
            BeanDefinition infoContainerViewModelBean = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InfoContainerViewModel.class), null, infoContainerViewModelDefinition, kind, secondaryTypes);
            module.saveMapping(BeanDefinitionKt.indexKey(infoContainerViewModelBean.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(infoContainerViewModelBean), false);

            // Unit is the return type Function1<Module, Unit> requires. All the real work is in
            // the mappings saved above.
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, the Module.
         */
        public AppModuleDefinition() {
            super(1);
        }
    }
}
