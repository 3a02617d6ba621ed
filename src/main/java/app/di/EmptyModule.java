/*
 * Holds a Koin module with no bindings, built when this class initializes.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class EmptyModule {

    public static final Module module = ModuleKt.module(false , EmptyModuleDefinition.instance);
}
