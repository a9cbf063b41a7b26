/*
 * Base ViewModel that ties RxJava subscriptions to the ViewModel's lifetime and reports UI state
 * through LiveData. Subclasses hand each subscription to launch, which keeps it until onCleared
 * disposes them all. Progress and errors go out on states through showLoading and
 * showErrorMessage. Snackbar text, toasts and login warnings have their own Event-wrapped streams,
 * exposed through JvmField fields and getters for Java callers.
 */
package com.sylarel.uniqmembership.util.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylarel.uniqmembership.packmarket.data.model.ToastMsg
import com.sylarel.uniqmembership.packmarket.util.Event

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.adapter.rxjava2.HttpException

import timber.log.Timber

abstract class RxViewModel : ViewModel(){

    private val disposable = CompositeDisposable()

    /**
     * One Loading and one Failed are shared by all calls, so observers get the same instance again
     * with changed fields.
     */
    private val loading = Loading(false)
    private var failed = Failed()

    @JvmField val _states = MutableLiveData<ViewModelState>()
    val states : LiveData<ViewModelState>
    get() = _states

    fun get_states(): MutableLiveData<ViewModelState>{
        return _states
    }

    abstract val TAG: String

    @JvmField val _statesEvent = MutableLiveData<Event<ViewModelState>>()
    val statesEvent: LiveData<Event<ViewModelState>>
        get() = _statesEvent

    protected fun get_statesEvent():MutableLiveData<Event<ViewModelState>>{
        return _statesEvent
    }

    @JvmField val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>>
    get() = _snackbarText

    protected fun get_snackbarText():MutableLiveData<Event<String>>{
        return _snackbarText
    }

    @JvmField val _toastText = MutableLiveData<Event<ToastMsg>>()
    val toastText: LiveData<Event<ToastMsg>>
        get() = _toastText

    protected fun get_toastText():MutableLiveData<Event<ToastMsg>>{
        return _toastText
    }

    @JvmField val _loginWarning = MutableLiveData<Event<Unit>>()
    val loginWarning: LiveData<Event<Unit>>
        get() = _loginWarning

    protected fun get_loginWarning():MutableLiveData<Event<Unit>>{
        return _loginWarning
    }

    /**
     * The lambda runs at once, and its Disposable is held until onCleared.
     */
    fun launch(job: () -> Disposable) {
        disposable.add(job())
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every launched subscription but leaves the container usable.
        disposable.clear()
    }

    fun showLoading(isLoading: Boolean){
        loading.isLoading = isLoading
        // This is LiveData setValue, which throws if called off the main thread.
        _states.value = loading
    }

    /**
     * If both message and throwable are given, states emits twice, and the throwable's text then replaces
     * the message on the shared Failed.
     */
    fun showErrorMessage(message: String? = null, throwable: Throwable? = null){
        // If neither argument is given, nothing is emitted.
        message?.let {
            failed.error = it
            _states.value = failed
        }

        // Three exception types map to fixed texts, and any other throwable uses its own message,
        // which may be null.
        throwable?.let {

            if(it is UnknownHostException){
                failed.error = "No Internet Connection"
                _states.value = failed
            }else if(it is ConnectException){
                failed.error = "Server Timeout! Please try again later"
                _states.value = failed
            }else if(it is HttpException){
                failed.error = "Communication with server failed! Please check your internet connection!"
                _states.value = failed
            }
            else{
                Timber.i("[UNKNOWN ERROR] : "+it)
                failed.error = it.message
                _states.value = failed
            }
        }
    }
}
