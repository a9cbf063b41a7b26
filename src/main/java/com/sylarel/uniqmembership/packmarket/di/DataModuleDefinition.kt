/*
 * Koin module body registering SharedPref as a single, so one instance is shared per container.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import org.koin.core.module.Module

internal val DataModuleDefinition: Module.() -> Unit = {
    single<SharedPref> { SharedPref(get()) }
}
