/*
 * Applies an outlet-by-id response to the view model. On success it publishes the outlet into
 * detailOutletById. Otherwise it shows the server message and logs the message and code.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailoutlet

import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.toJsonElement

internal class OutletResponseHandler(
    private val viewModel: DetailOutletViewModel
) : (ServerResponse<Outlet>) -> Unit {

    override fun invoke(response: ServerResponse<Outlet>) {
        // Status is nullable, so both null and false fall to the else branch.
        when (response.status) {
            true -> {
                viewModel.showLoading(false)
                // A true status with null data throws here, after loading was already turned off.
                viewModel.detailOutletById.value = response.data!!
                logD(
                    tag = viewModel.TAG,
                    msg = "data outlet by id: ${response.data?.toJsonElement()}"
                )
            }
            else -> {
                viewModel.showLoading(false)
                viewModel.showErrorMessage(response.message)
                logE(
                    tag = viewModel.TAG,
                    msg = "status code : ${response.code} message : ${response.message}"
                )
            }
        }
    }

}
