package di.modules;

import android.app.Application;
import android.content.Context;

import checks.Preconditions;

import collections.CollectionUtils;
import collections.EmptyList;

import core.UnitValue;

import declarations.ModuleDefinitions;

import definition.BeanDefinition;
import definition.DefinitionKind;

import dsl.Module;

import functional.Predicate;

import functions.Function1;

import instance.InstanceFactory;

import java.util.HashSet;
import java.util.List;

import keys.DefinitionKeys;

import lang.ClassRefs;
import lang.LambdaBase;

import qualifier.Qualifier;

import registry.ScopeRegistry;

/**
 * Module block that registers the application context for injection.
 */
public final class ApplicationModule extends LambdaBase implements Function1 {
    public final Context $appContext;

    public ApplicationModule(Context context2) {
        super(1);
        this.$appContext = context2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return UnitValue.INSTANCE;
    }

    // Registers the context as a singleton and also binds it to Application
    public final void invoke(Module module) {
        Preconditions.checkNotNullParameter(module, "$this$module");
        ContextDefinition definition = new ContextDefinition(this.$appContext);
        DefinitionKind kind = DefinitionKind.Singleton;
        ScopeRegistry registry = ScopeRegistry.INSTANCE;
        Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // Singleton in the root scope, keyed by Context with no qualifier and no extra types yet.
        BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, ClassRefs.of(Context.class), null, definition, kind, secondaryTypes);
        // The false flag is passed here; the shared Application binding below passes true instead.
        InstanceFactory factory = ModuleDefinitions.declare(beanDefinition, module, DefinitionKeys.indexKey(beanDefinition.primaryType, null, rootScope), false);
        // Only modules created at start resolve the context eagerly.
        if (module.createdAtStart) {
            ((HashSet) module.eagerInstances).add(factory);
        }
        Predicate applicationClass = ClassRefs.of(Application.class);
        Preconditions.checkNotNullParameter(applicationClass, "clazz");
        BeanDefinition bound = factory.beanDefinition;
        // Adds Application as a secondary type of the same definition so a lookup by Application
        // returns this context.
        List list = CollectionUtils.plus(bound.secondaryTypes, applicationClass);
        Preconditions.checkNotNullParameter(list, "<set-?>");
        bound.secondaryTypes = list;
        BeanDefinition aliased = factory.beanDefinition;
        // Saves a second key for Application under the same qualifier and scope, pointing at the
        // same factory, so both keys yield one instance.
        module.saveMapping(DefinitionKeys.indexKey(applicationClass, aliased.qualifier, aliased.scopeQualifier), factory, true);
    }
}
