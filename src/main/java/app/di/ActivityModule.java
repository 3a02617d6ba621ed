/*
 * Holds the activity-scope Koin module, built once when this class initializes.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ActivityModule {

    public static final Module module = ModuleKt.module(false , ActivityModuleDefinition.instance);
}
