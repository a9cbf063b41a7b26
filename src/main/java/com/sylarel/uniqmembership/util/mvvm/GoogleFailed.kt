/*
 * A second error state with the same three optional fields.
 */
package com.sylarel.uniqmembership.util.mvvm

data class GoogleFailed(var error : String?=null, var code: String?=null, var throwable: Throwable?=null) : ViewModelState()
