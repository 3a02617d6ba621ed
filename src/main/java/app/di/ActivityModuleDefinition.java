/*
 * Builds the body of the activity-level Koin module: one Navigator binding that lives only inside
 * scopes of MainActivity's type. ActivityModule hands the shared instance to ModuleKt.module,
 * which runs invoke once on a new Module. invoke creates the scope qualifier, maps the Navigator
 * under it, and then declares that scope on the module.
 */
package app.di;

import com.pelnonex.tvplay.presentation.screen.MainActivity;
import com.github.terrakok.cicerone.Navigator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;

public final class ActivityModuleDefinition extends Lambda implements Function1 {
    public static final ActivityModuleDefinition instance = new ActivityModuleDefinition();

    public ActivityModuleDefinition() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object moduleArg) {
        Module module = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(module , "$this$module");
        // The scope is keyed by MainActivity's type, so the Navigator can only be found inside a
        // scope created for that type.
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(MainActivity.class));
        NavigatorDefinition navigatorDefinition = NavigatorDefinition.INSTANCE;
        Kind scopedKind = Kind.Scoped;
        List secondaryTypes = CollectionsKt.emptyList();
        // The scoped kind, wrapped in a ScopedInstanceFactory, keeps one Navigator per scope
        // instance, so separate MainActivity scopes get separate Navigators.
        BeanDefinition navigatorBean = new BeanDefinition<>(scopeQualifier , Reflection.getOrCreateKotlinClass(Navigator.class), null, navigatorDefinition, scopedKind, secondaryTypes);
        // Scoped bindings are not added to eagerInstances.
        module.saveMapping(BeanDefinitionKt.indexKey(navigatorBean.getPrimaryType(), null, scopeQualifier), new ScopedInstanceFactory<>(navigatorBean), false);

        // Adds the MainActivity qualifier to the module's declared scopes, next to the Navigator
        // mapping keyed under it.
        module.getScopes().add(scopeQualifier);
        return Unit.INSTANCE;
    }
}
