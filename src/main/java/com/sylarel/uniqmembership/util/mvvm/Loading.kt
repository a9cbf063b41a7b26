/*
 * Loading state; RxViewModel reuses one instance and flips its flag.
 */
package com.sylarel.uniqmembership.util.mvvm

data class Loading(var isLoading: Boolean) : ViewModelState()
