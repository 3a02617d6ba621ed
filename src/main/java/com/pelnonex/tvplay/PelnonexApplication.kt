/*
 * Sets up app-wide logging and dependency injection when the process starts. Timber's debug tree
 * is planted before Koin starts, and Koin is given the application context and the project's
 * modules.
 */
package com.pelnonex.tvplay

import android.app.Application
import app.di.ActivityModule
import app.di.AppModule
import app.di.DataModule
import app.di.EmptyModule
import di.LoginModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

class PelnonexApplication : Application(), KoinComponent {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@PelnonexApplication)
            // Modules are registered in three calls: the data module first, then the empty,
            // activity and login modules, then the app module.
            modules(listOf(DataModule.module))
            modules(listOf(EmptyModule.module, ActivityModule.module, LoginModule.module))
            modules(listOf(AppModule.module))
        }
    }
}
