/*
 * Loading state holding a single flag, kept apart from Loading.
 */
package com.sylarel.uniqmembership.util.mvvm

data class GoogleLoading(var isLoading: Boolean) : ViewModelState()
