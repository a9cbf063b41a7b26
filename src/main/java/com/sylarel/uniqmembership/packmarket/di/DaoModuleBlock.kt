/*
 * Registers six DAO types as Koin singletons in the given module. Each one is built by its own
 * factory function from a single dependency that get() resolves when the instance is created.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.AppDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.CartDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.OutletDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.ProductDao
import com.sylarel.uniqmembership.packmarket.data.local.dao.TransactionDao
import org.koin.core.module.Module

internal object DaoModuleBlock : Function1<Module, Unit> {
  /**
   * Each single is created once per Koin container, the first time it is requested. Every
   * definition that asks for that type then shares it, as CartRepoDefinition does for CartDao.
   */
  override operator fun invoke(module: Module) {
    module.single<OutletDao> { createOutletDao(get()) }
    module.single<ProductDao> { createProductDao(get()) }
    module.single<AppDao> { createAppDao(get()) }
    module.single<TransactionDao> { createTransactionDao(get()) }
    module.single<CartDao> { createCartDao(get()) }
    module.single<AddressDao> { createAddressDao(get()) }
  }
}
