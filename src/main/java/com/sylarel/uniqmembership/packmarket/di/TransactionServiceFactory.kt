/*
 * Koin definition for TransactionService: get() pulls the single dependency
 * createTransactionService needs from the scope, and the parameters go unused.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.TransactionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val TransactionServiceFactory: Scope.(DefinitionParameters) -> TransactionService =
    { createTransactionService(get()) }
