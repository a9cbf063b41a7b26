/*
 * Supplies appModule's AppDatabase by passing the Koin scope's Android context to createDatabase.
 * The lookup fails unless startKoin registered an Android context.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppDatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AppDatabase {
        return createDatabase(scope.androidContext())
    }
}
