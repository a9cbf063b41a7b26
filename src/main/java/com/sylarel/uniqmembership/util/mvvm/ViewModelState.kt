/*
 * Open base type for every state RxViewModel's states stream carries.
 */
package com.sylarel.uniqmembership.util.mvvm

open class ViewModelState
