/*
 * Wraps AuthService for sign-in, registration, profile, OTP, email and phone-change flows, region
 * lookups and addresses, mostly by renaming arguments and returning the unstarted Retrofit call or
 * RxJava stream. Nothing runs until the caller executes, enqueues or subscribes. Addresses are
 * handled differently: getAddress merges the AddressDao cache with the network result and rewrites
 * the cache, and updateAddressDao replaces that cache directly. User objects are flattened field
 * by field into request parameters, with their additional data serialized to JSON through Gson.
 */
package com.sylarel.uniqmembership.packmarket.data.repo

import com.google.gson.Gson
import com.sylarel.uniqmembership.packmarket.data.local.dao.AddressDao
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.AuthToken
import com.sylarel.uniqmembership.packmarket.data.model.District
import com.sylarel.uniqmembership.packmarket.data.model.EmailVerifyCode
import com.sylarel.uniqmembership.packmarket.data.model.Login
import com.sylarel.uniqmembership.packmarket.data.model.LostPhone
import com.sylarel.uniqmembership.packmarket.data.model.OtpRequest
import com.sylarel.uniqmembership.packmarket.data.model.Province
import com.sylarel.uniqmembership.packmarket.data.model.SecretCode
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponse
import com.sylarel.uniqmembership.packmarket.data.model.ServerResponseList
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.data.model.Wishlist
import com.sylarel.uniqmembership.packmarket.data.network.AuthService
import com.sylarel.uniqmembership.packmarket.util.safe

import io.reactivex.Observable

import retrofit2.Call

class AuthRepo(
    private val service: AuthService,
    private val addressDao: AddressDao
) {

    fun checkExistingPhone(phone: String): Call<ServerResponse<User>> {
        return service.login(phone)
    }

    fun authPhone(idToken: String): Observable<ServerResponse<Login>> {
        return service.auth(idToken)
    }

    /**
     * Every parameter is read through a safe call, so a null user does not throw here, and
     * additionalData is sent as one JSON string rather than as separate fields.
     */
    fun register(user: User?): Observable<ServerResponse<Any>> {
        return service.register(
            idToken = user?.idToken,
            name = user?.name,
            gender = user?.gender,
            email = user?.email,
            phoneNumber = user?.phoneNumber,
            dob = user?.dateOfBirth,
            metaData = Gson().toJson(user?.additionalData),
            province = user?.province,
            city = user?.city,
            address = user?.address
        )
    }

    fun updateFirebaseTokenFcm(token: String): Observable<ServerResponse<Any>> {
        return service.firebaseTokenFcm(token)
    }

    fun userDetail(): Observable<ServerResponse<User>> {
        return service.userDetail()
    }

    fun joinOtherBusiness(idToken: String?): Observable<ServerResponse<Any>> {
        return service.userJoinOtherBusiness(idToken = idToken)
    }

    fun getSecretCode(): Observable<ServerResponse<SecretCode>> {
        return service.secretCodeRx()
    }

    fun getUnreadInbox(): Call<ServerResponse<Int>> {
        return service.inboxUnread()
    }

    /**
     * Fetches the whole wishlist, so any count has to be taken from the size of the returned data.
     */
    fun getCountWIshlist(): Call<ServerResponseList<Wishlist>> {
        return service.wishlist()
    }

    /**
     * Uses the same mapping as register but also sends postalCode, and converts gender with
     * toString before sending.
     */
    fun userUpdate(user: User?): Call<ServerResponse<User>> {
        return service.userUpdateDetail(
            name = user?.name,
            phone = user?.phoneNumber,
            idToken = user?.idToken,
            metaData = Gson().toJson(user?.additionalData),
            province = user?.province,
            city = user?.city,
            postalCode = user?.postalCode,
            dob = user?.dateOfBirth,
            address = user?.address,
            email = user?.email,
            genderApi = user?.gender.toString()
        )
    }

    fun regionProvince(): Call<ServerResponseList<Province>> {
        return service.getProvince()
    }

    fun regionDistrict(id: Int?): Call<ServerResponseList<District>> {
        return service.getDistrict(id = id)
    }

    /**
     * Emits the cached addresses first and the server's list second, because concatArray
     * subscribes to the network stream only once the cache stream completes.
     */
    fun getAddress(): Observable<List<Address>> {

        val db: Observable<List<Address>> = addressDao.getAddress().toObservable()
        // doOnNext runs before map, so the cache work sees the full response while downstream
        // receives only its data list.
        val api: Observable<List<Address>> = service.getAddress().doOnNext {

            // Only responses whose status passes safe() touch the cache; the rest still pass their
            // data downstream.
            if (it.status.safe()) {
                // For every address marked default in the cache, the fetched list is updated so
                // that only the entry with the same addressId is default. For example, a cached
                // default with id 7 against fetched ids 5 and 7 sets 5 to false and 7 to true.
                addressDao.getAddress().toObservable().subscribe { listAddress ->
                    for (address in listAddress) {
                        if (address.isDefault) {
                            it.data.forEach { it2 ->
                                it2.isDefault = address.addressId == it2.addressId
                            }
                        }
                    }
                }

                // Deleting before adding makes the cache hold exactly the fetched list, with no
                // leftover rows.
                addressDao.deleteAllAddress()
                addressDao.addAddress(it.data)
            }
        }.map {
            it.data
        }
        return Observable.concatArray(db, api)
    }

    /**
     * Replaces the whole cache with the given list on the calling thread, in the same
     * delete-then-add order as getAddress.
     */
    fun updateAddressDao(address: List<Address>) {
        addressDao.deleteAllAddress()
        addressDao.addAddress(address)
    }

    /**
     * Only label, address, province, city and phone are sent, and other Address fields such as
     * addressId are left out.
     */
    fun addAddress(address: Address): Call<ServerResponse<Any>> {
        return service.addAddress(
            label = address.label,
            address = address.address,
            provinceId = address.province,
            cityId = address.city,
            phone = address.phone
        )
    }

    /**
     * The separately passed id selects the address to change, and the response carries a list of
     * addresses.
     */
    fun updateAddress(id: Int, address: Address): Call<ServerResponseList<Address>> {
        return service.updateAddress(
            addressId = id,
            label = address.label,
            address = address.address,
            provinceId = address.province,
            cityId = address.city,
            phone = address.phone
        )
    }

    fun deleteAddress(id: Int): Call<ServerResponseList<Address>> {
        return service.deleteAddress(
            addressId = id
        )
    }

    fun getEmailCodeVerify(): Call<ServerResponse<EmailVerifyCode>> {
        return service.emailCodeVerification()
    }

    fun verificationEmail(code: String?, key: String?): Call<ServerResponse<Any>> {
        return service.sendEmailVerify(
            verificationCode = code,
            encryptedEmail = key
        )
    }

    fun lostPhone(
        email: String,
        phone: String
    ): Call<ServerResponse<LostPhone>> {
        return service.lostPhoneNumber(inputOldEmail = email, inputOldPhoneNumber = phone)
    }

    fun changePhoneNumber(
        key: String,
        code: String
    ): Call<ServerResponse<Any>> {
        return service.changePhone(
            oldPhone = key,
            newPhone = code
        )
    }

    fun getAddressGeo(latLng: String?): Call<ServerResponse<Address>> {
        return service.getAddressGeo(latlng = latLng)
    }


    fun sendOtp(phone: String): Call<ServerResponse<OtpRequest>> {
        return service.sendOtp(phone)
    }

    fun validateOtp(code: String, token: String): Call<ServerResponse<AuthToken>> {
        return service.validateOtp(code, token)
    }
}
