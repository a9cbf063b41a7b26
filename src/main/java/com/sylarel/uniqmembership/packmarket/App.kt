/*
 * Sets up process-wide services once, when the application process starts: Bugsnag crash
 * reporting, Timber logging, and the Koin container built from the app, service, data and DAO
 * modules.
 */
package com.sylarel.uniqmembership.packmarket

import android.app.Application
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.sylarel.uniqmembership.packmarket.di.appModule
import com.sylarel.uniqmembership.packmarket.di.daoModule
import com.sylarel.uniqmembership.packmarket.di.dataModule
import com.sylarel.uniqmembership.packmarket.di.serviceModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Reports are sent only from the "production" release stage; the manifest names this build "local".
        Bugsnag.start(this, Configuration.load(this).apply { enabledReleaseStages = setOf("production") })
        Timber.plant(Timber.DebugTree())
        // Koin must be running before any by inject() property is first read, such as those in
        // MessagingService, or that read fails.
        startKoin {
            androidContext(this@App)
            modules(listOf(appModule, serviceModule, dataModule, daoModule))
        }
    }
}
