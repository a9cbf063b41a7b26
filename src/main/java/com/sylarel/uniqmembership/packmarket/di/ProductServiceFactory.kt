/*
 * Koin definition that ignores its DefinitionParameters and builds ProductService from one
 * dependency resolved in the calling scope.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.network.ProductService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ProductServiceFactory: Scope.(DefinitionParameters) -> ProductService =
    { createProductService(get()) }
