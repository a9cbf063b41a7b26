/*
 * Creates SharedPref through createSharedPref, using the Android context that Koin holds.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPrefDefinition : Function2<Scope, DefinitionParameters, SharedPref> {
  /**
   * androidContext throws if Koin was started without an Android context.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): SharedPref =
      createSharedPref(scope.androidContext())
}
