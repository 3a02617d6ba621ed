/*
 * Builds a Koin module body that makes one context object resolvable as both Context and
 * Application. invoke(Module) wraps the context in a ContextDefinition and registers a
 * single-instance factory for it in the root scope under the Context key. It then appends
 * Application to the definition's secondary types and indexes the same factory under an
 * Application key, so both lookups share one instance.
 */
package di.modules;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.module.Module;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.InstanceFactory;

import java.util.HashSet;
import java.util.List;

import org.koin.core.definition.BeanDefinitionKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

public final class ApplicationModule extends Lambda implements Function1 {
    public final Context appContext;

    /**
     * The context given here is captured by ContextDefinition, so it is the value every lookup of
     * either type returns.
     */
    public ApplicationModule(Context context) {
        super(1);
        this.appContext = context;
    }

    @Override
    public Object invoke(Object module) {
        // Generic entry point: the argument is cast to Module, so anything else fails with a
        // ClassCastException before registration.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    // Registers the context as a singleton and also binds it to Application
    public final void invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ContextDefinition definition = new ContextDefinition(this.appContext);
        Kind kind = Kind.Singleton;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // The root scope qualifier places the definition in the global scope rather than a named
        // one.
        Qualifier rootScope = registry.getRootScopeQualifier();
        List secondaryTypes = CollectionsKt.emptyList();
        // A null qualifier makes the definition unnamed, and the secondary types start empty until
        // Application is appended below.
        BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Context.class), null, definition, kind, secondaryTypes);
        InstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
        // The key combines the Context type, no qualifier and the root scope; false refuses to
        // override an existing mapping for that key.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, rootScope), factory, false);
        // For a module created at start, the factory also joins the eager set, so the instance is
        // built at startup instead of on first lookup.
        if (module.getCreatedAtStart()) {
            ((HashSet) module.getEagerInstances()).add(factory);
        }
        KClass applicationClass = Reflection.getOrCreateKotlinClass(Application.class);
        Intrinsics.checkNotNullParameter(applicationClass, "clazz");
        BeanDefinition bound = factory.getBeanDefinition();
        // plus returns a new list, which is why the result is written back with setSecondaryTypes.
        List list = CollectionsKt.plus(bound.getSecondaryTypes(), applicationClass);
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        bound.setSecondaryTypes(list);
        BeanDefinition aliased = factory.getBeanDefinition();
        // The definition's own qualifier and scope are reused, so this key differs from the
        // Context key only by type; true allows it to override.
        module.saveMapping(BeanDefinitionKt.indexKey(applicationClass, aliased.getQualifier(), aliased.getScopeQualifier()), factory, true);
    }
}
