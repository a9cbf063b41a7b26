/*
 * Error state holding an optional message, code and throwable.
 */
package com.sylarel.uniqmembership.util.mvvm

data class Failed(var error : String?=null, var code: String?=null, var throwable: Throwable?=null) : ViewModelState()
