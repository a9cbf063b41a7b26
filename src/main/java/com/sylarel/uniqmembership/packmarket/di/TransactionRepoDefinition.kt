/*
 * Builds the TransactionRepo singleton from serviceModule's TransactionService and daoModule's
 * TransactionDao, the latter taken from the one shared AppDatabase. Resolution happens on first
 * request, not at module load.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao
import com.sylarel.uniqmembership.packmarket.data.network.TransactionService
import com.sylarel.uniqmembership.packmarket.data.repo.TransactionRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransactionRepoDefinition : Function2<Scope, DefinitionParameters, TransactionRepo> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TransactionRepo {
        return TransactionRepo(scope.get<TransactionService>(), scope.get<TransactionDao>())
    }
}
