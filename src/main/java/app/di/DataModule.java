/*
 * Holds the data-layer Koin module, which DataModuleDefinition fills when this class initializes.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DataModule {

    public static final Module module = ModuleKt.module(false , DataModuleDefinition.instance);
}
