/*
 * Backs an address editing screen: loads the user's saved addresses and posts them to observers,
 * then adds, updates or deletes addresses through AuthRepo and reports the results as
 * ViewModelState values. The address list comes from an Rx stream kept in a CompositeDisposable,
 * while the writes and region lookups run as coroutines in viewModelScope that await Retrofit
 * calls. The province list must be loaded before loadCity can resolve a province by name, and city
 * lists are cached per province id.
 */
package com.sylarel.uniqmembership.packmarket.ui.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.repo.AuthRepo
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.util.mvvm.RxViewModel
import com.sylarel.uniqmembership.util.mvvm.ViewModelState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.await
import timber.log.Timber

class EditAddressViewModel(private val authRepo: AuthRepo) : RxViewModel() {
    data class Success(val status:Boolean?) : ViewModelState()
    class AddProfileSuccess : ViewModelState()
    class UpdateProfileSuccess : ViewModelState()
    override val TAG: String = "AddressActivity"
    val addressList = MutableLiveData<List<Address>>()
    /**
     * Filled in place rather than exposed as LiveData, so callers read it only after a load has
     * finished.
     */
    val provinceList = arrayListOf<Province>()
    val cityList = arrayListOf<District>()
    /**
     * Maps a province id to its districts; an empty cached list does not count as a hit, so that
     * province is fetched again.
     */
    private val cityCache = hashMapOf<Int,List<District>>()
    private val addressDisposables = CompositeDisposable()

    override fun onCleared() {
        // Disposes the address subscription so it cannot post to the screen after the ViewModel is
        // gone.
        addressDisposables.clear()
        super.onCleared()
    }

    fun getAddressList() {
        viewModelScope.launch {
            addressDisposables.add(authRepo.getAddress()
                .map {
                    ServerResponseList(data = it, status = true)
                }
                .onErrorReturn {
                    // Turns a failure into a normal item with status false, so errors reach the
                    // subscriber instead of ending the stream with an error.
                    ServerResponseList<Address>(
                        status = false,
                        message = it.message
                    )
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        // Make the first address the default when none is marked
                        val cutCount = it.data.count { it.isDefault }
                        // This mutates the Address object itself, so the default flag is part of
                        // the posted list. For example, if three addresses arrive and none is
                        // default, the first one becomes default.
                        if(cutCount==0)it.data.firstOrNull()?.isDefault = true
                        if(it.status == true){
                            addressList.postValue(it.data)
                        }else{
                            showErrorMessage(it.message)
                        }
                    }catch (e:Exception){
                        showErrorMessage(it.message)
                    }
                })
        }
    }

    fun updateAddressDao(address:List<Address>){
        // The state is posted at once, while the repository write runs afterward on a plain
        // background thread.
        _states.postValue(UpdateProfileSuccess())
        Thread {
            authRepo.updateAddressDao(address)
        }.start()
    }

    fun addAddress(address: Address){
        showLoading(true)
        viewModelScope.launch {
            try {
                val response = authRepo.addAddress(address).await()
                showLoading(false)
                if (response.status == true) {
                    // Setting value directly needs the main thread, which viewModelScope uses by
                    // default; the posted AddProfileSuccess arrives later.
                    _states.value = Success(response.status)
                    _states.postValue(AddProfileSuccess())
                } else showErrorMessage(response.message)
            } catch(e: Exception) {
                Timber.e(e)
                showLoading(false)
                showErrorMessage(e.message)
            }
        }
    }

    fun updateAddress(id: Int, address: Address){
        showLoading(true)
        viewModelScope.launch {
            try {
                val list = authRepo.updateAddress(id, address).await()
                showLoading(false)
                if (list.status == true) {
                    _states.value = Success(list.status)
                    _states.postValue(UpdateProfileSuccess())
                } else showErrorMessage(list.message)
            } catch(e: Exception) {
                showLoading(false)
                showErrorMessage(e.message)
                Timber.e(e)
            }
        }
    }

    fun deleteAddress(id: Int) {
        showLoading(true)
        viewModelScope.launch {
            try {
                val list = authRepo.deleteAddress(id).await()
                showLoading(false)
                // Success carries whatever status the server returned, so observers must check it;
                // errors show a message here.
                _states.value = Success(list.status)
            } catch(e: Exception) {
                showLoading(false)
                showErrorMessage(e.message)
                Timber.e(e)
            }
        }
    }

    fun loadAllProvinces(selectedProvince:String? = null){
        viewModelScope.launch {
            try {
                val list= authRepo.regionProvince().await()
                // The list is cleared only after the await succeeds, so a failed request keeps the
                // previous provinces.
                provinceList.clear()
                provinceList.addAll(list.data)
                if(selectedProvince!=null){
                    // Names are compared in lowercase, so "BALI" and "Bali" match the same
                    // province.
                    provinceList.find { it.nama.lowercase()==selectedProvince.lowercase() }?.let {
                        loadCity(it.id.toIntSafe())
                    }
                }
            } catch(e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun loadCity(id:Int,provinceName:String? = null){
        cityList.clear()
        var searchId: Int = id
        // An id of 0 together with a name means the id is looked up from the already loaded
        // provinceList.
        if(id==0&&provinceName!=null){
            searchId = provinceList.find { it.nama.lowercase()==provinceName.lowercase() }?.id.toIntSafe()
        }

        if(cityCache[searchId]!=null){
            if(cityCache[searchId]!!.isNotEmpty())cityList.addAll(cityCache[searchId]!!)
        }
        // A non-empty cache hit ends here, so no request is sent.
        if(cityList.isNotEmpty())return
        viewModelScope.launch {
            try {
                val list= authRepo.regionDistrict(searchId).await()
                // Results go into both the visible list and the cache, so a later call for the
                // same id skips the network.
                cityList.addAll(list.data)
                cityCache[searchId] = list.data
            } catch(e: Exception) {
                Timber.e(e)
            }
        }
    }
}
