/*
 * Builds a SearchUserViewModel for Koin by resolving UserManagementRepo, SharedPref and AuthRepo
 * from the calling scope. They are passed positionally in the order of the view model's
 * constructor.
 */
package com.sylarel.uniqmembership.packmarket.di

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.data.repo.UserManagementRepo
import com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement.searchuser.SearchUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchUserViewModelDefinition : Function2<Scope, DefinitionParameters, SearchUserViewModel> {
  /**
   * Each call builds a new view model. How long that instance lives depends on how this definition
   * is registered.
   */
  override operator fun invoke(scope: Scope, it: DefinitionParameters): SearchUserViewModel =
      SearchUserViewModel(
          scope.get<UserManagementRepo>(),
          scope.get<SharedPref>(),
          scope.get<AuthRepo>()
      )
}
