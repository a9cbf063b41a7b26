/*
 * Handles the user detail response. On success it hides loading, stores the user as JSON under
 * USER_DATA through sharedPref and logs it. On failure it hides loading and shows the server
 * message.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.toJsonElement

internal class UserDetailResultHandler(private val viewModel: IdeaViewModel) : (ServerResponse<User>) -> Unit {
    override fun invoke(response: ServerResponse<User>) {
        if (response.status == true) {
            // Loading is hidden in both branches before anything else runs.
            viewModel.showLoading(false)
            viewModel.sharedPref.saveJson(SharedPref.USER_DATA, response.data)
            viewModel.TAG.logD("User Detail: ${response.data?.toJsonElement()}")
        } else {
            viewModel.showLoading(false)
            viewModel.showErrorMessage(response.message)
        }
    }
}
