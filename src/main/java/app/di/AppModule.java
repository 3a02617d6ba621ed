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
     * Built once at class load; every factory below is registered in the root scope with no
     * qualifier.
     */
    public static final Module module = ModuleKt.module(false, AppModule.AppModuleDefinition.instance);

    public static final class AppModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final AppModule.AppModuleDefinition instance = new AppModule.AppModuleDefinition();

        @Override
        public Unit invoke(Module moduleArg) {
            Module module = moduleArg;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // Each block pairs a view model class with its definition lambda and registers it as a
            // Factory, so every lookup creates a new instance.
            ActivityViewModelDefinition instance2 = ActivityViewModelDefinition.instance;
            ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
            // All registrations share the root scope qualifier, so these view models resolve from
            // the root scope.
            StringQualifier scopeQualifier = registryCompanion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            // Empty secondary type list: each definition is found only by its own class, not by a
            // supertype.
            List options = CollectionsKt.emptyList();

            BeanDefinition definition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), null, instance2, kind, options);
            // The mapping key is built from primary type, null qualifier and scope; a second
            // registration of the same class collides on that key, and passing false means it is
            // not allowed to override an existing one.
            module.saveMapping(
                    BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(definition),
                    false
            );

            LoginViewModelDefinition instance3 = LoginViewModelDefinition.instance;
            BeanDefinition definition2 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, instance3, kind, options);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(definition2),
                    false
            );

            ScreenViewModelDefinition instance4 = ScreenViewModelDefinition.instance;
            BeanDefinition definition3 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, instance4, kind, options);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(definition3),
                    false
            );

            ForgotPasswordViewModelDefinition instance5 = ForgotPasswordViewModelDefinition.instance;
            BeanDefinition definition4 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), null, instance5, kind, options);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(definition4.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(definition4),
                    false
            );

            DetailViewModelDefinition instance6 = DetailViewModelDefinition.instance;
            BeanDefinition definition5 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, instance6, kind, options);
            module.saveMapping(
                    BeanDefinitionKt.indexKey(definition5.getPrimaryType(), null, scopeQualifier),
                    new FactoryInstanceFactory(definition5),
                    false
            );

            PlayerViewModelDefinition instance7 = PlayerViewModelDefinition.instance;
            BeanDefinition definition6 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, instance7, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition6.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition6), false);


            MenuViewModelDefinition instance8 = MenuViewModelDefinition.instance;
            BeanDefinition definition7 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, instance8, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition7.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition7), false);


            ProgramSelectorViewModelDefinition instance9 = ProgramSelectorViewModelDefinition.instance;
            BeanDefinition definition8 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProgramSelectorViewModel.class), null, instance9, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition8.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition8), false);


            // The CategoryListViewModel factory comes from ViewModelDefinition, not from a class
            // named after the view model.
            ViewModelDefinition instance10 = ViewModelDefinition.instance;
            BeanDefinition definition9 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CategoryListViewModel.class), null, instance10, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition9.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition9), false);


            ViewModelProvider instance11 = ViewModelProvider.instance;
            BeanDefinition definition10 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChannelListViewModel.class), null, instance11, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition10.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition10), false);


            FavoriteLockListViewModelDefinition instance12 = FavoriteLockListViewModelDefinition.instance;
            BeanDefinition definition11 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteLockListViewModel.class), null, instance12, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition11.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition11), false);


            EpgListViewModelDefinition instance13 = EpgListViewModelDefinition.instance;
            BeanDefinition definition12 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EpgListViewModel.class), null, instance13, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition12.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition12), false);


            MyAccountContainerViewModelDefinition instance14 = MyAccountContainerViewModelDefinition.instance;
            BeanDefinition definition13 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MyAccountContainerViewModel.class), null, instance14, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition13.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition13), false);


            InfoContainerViewModelDefinition instance15 = InfoContainerViewModelDefinition.instance;
            BeanDefinition definition14 = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InfoContainerViewModel.class), null, instance15, kind, options);
            module.saveMapping(BeanDefinitionKt.indexKey(definition14.getPrimaryType(), null, scopeQualifier), new FactoryInstanceFactory(definition14), false);

            // Returns Unit, as the module DSL expects; the registrations themselves are side
            // effects on the module.
            return Unit.INSTANCE;
        }

        public AppModuleDefinition() {
            super(1);
        }
    }
}
