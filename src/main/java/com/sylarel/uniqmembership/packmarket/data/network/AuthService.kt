/*
 * Declares the member, authentication, address, region, OTP and e-mail verification endpoints,
 * which Retrofit turns into HTTP calls from the annotations. Methods that return Call do nothing
 * until the caller executes or enqueues them, while those that return Observable send the request
 * when subscribed. Form-encoded methods send each @Field as a body parameter, and Retrofit leaves
 * out any parameter whose value is null, so the many nullable arguments become optional fields
 * rather than empty ones. A response is parsed into ServerResponse for one object or
 * ServerResponseList for a list.
 */
package com.sylarel.uniqmembership.packmarket.data.network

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
import com.sylarel.uniqmembership.util.URL_LOGIN

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    /**
     * The path comes from the URL_LOGIN constant, so it is set outside this interface.
     */
    @FormUrlEncoded
    @POST(URL_LOGIN)
    fun login(
        @Field("phone") phone: String): Call<ServerResponse<User>>

    /**
     * Unlike login, which posts a phone number as a Call, this posts an id_token and emits the
     * Login result on subscription.
     */
    @FormUrlEncoded
    @POST("v1/auth/login")
    fun auth(
        @Field("id_token") idToken: String): Observable<ServerResponse<Login>>

    /**
     * meta_data is the only non-nullable field, so it is always in the body, while the other
     * fields are dropped when null. The Any payload means the response data is not mapped to a
     * model class.
     */
    @FormUrlEncoded
    @POST("v1/auth/register")
    fun register(
        @Field("id_token") idToken: String?,
        @Field("name") name: String?,
        @Field("gender") gender: Int?,
        @Field("email") email: String?,
        @Field("phone") phoneNumber: String?,
        @Field("dob") dob: Long?,
        @Field("meta_data") metaData: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("address") address: String?): Observable<ServerResponse<Any>>

    @FormUrlEncoded
    @PUT("v1/member/fcm-token")
    fun firebaseTokenFcm(
        @Field("token") token: String): Observable<ServerResponse<Any>>

    @GET("v1/member")
    fun userDetail(): Observable<ServerResponse<User>>

    @FormUrlEncoded
    @POST("v1/member/join")
    fun userJoinOtherBusiness(
        @Field("id_token") idToken: String?): Observable<ServerResponse<Any>>

    @GET("v1/member/secret-code")
    fun secretCodeRx(): Observable<ServerResponse<SecretCode>>

    @GET("v1/member/point")
    fun point(): Observable<ServerResponse<Int>>

    @GET("v1/inbox/unread")
    fun inboxUnread(): Call<ServerResponse<Int>>

    /**
     * Same endpoint as WishlistService.wishlist.
     */
    @GET("v1/wishlist")
    fun wishlist(): Call<ServerResponseList<Wishlist>>

    /**
     * gender is sent here as a non-null String, whereas register sends it as Int?. Both genderApi
     * and metaData are therefore always in the body.
     */
    @FormUrlEncoded
    @PUT("v1/member")
    fun userUpdateDetail(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("id_token") idToken: String?,
        @Field("meta_data") metaData: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("postal_code") postalCode: String?,
        @Field("dob") dob: Long?,
        @Field("address") address: String?,
        @Field("email") email: String?,
        @Field("gender") genderApi: String): Call<ServerResponse<User>>

    @GET("v1/region/province")
    fun getProvince(): Call<ServerResponseList<Province>>

    /**
     * The province id fills the {id} segment, so an id of 12 requests v1/region/province/12/city.
     */
    @GET("v1/region/province/{id}/city")
    fun getDistrict(
        @Path("id") id: Int?): Call<ServerResponseList<District>>

    /**
     * latlng goes into the query string, and a null value leaves the parameter out of the URL.
     */
    @GET("v1/region/geocode")
    fun getAddressGeo(
        @Query("latlng") latlng: String?): Call<ServerResponse<Address>>

    @GET("v1/member/address")
    fun getAddress(): Observable<ServerResponseList<Address>>

    @FormUrlEncoded
    @POST("v1/member/address")
    fun addAddress(
        @Field("label") label: String?,
        @Field("address") address: String?,
        @Field("province") provinceId: String?,
        @Field("city") cityId: String?,
        @Field("phone") phone: String?): Call<ServerResponse<Any>>

    /**
     * The address id goes into the path and the changed values travel as form fields. The reply is
     * parsed as a list of Address, not a single one.
     */
    @FormUrlEncoded
    @PUT("v1/member/address/{id}")
    fun updateAddress(
        @Path("id") addressId: Int,
        @Field("label") label: String?,
        @Field("address") address: String?,
        @Field("province") provinceId: String?,
        @Field("city") cityId: String?,
        @Field("phone") phone: String?): Call<ServerResponseList<Address>>

    /**
     * DELETE carries no form body here, so the path id is the only thing sent.
     */
    @DELETE("v1/member/address/{id}")
    fun deleteAddress(
        @Path("id") addressId: Int): Call<ServerResponseList<Address>>

    @GET("v1/member/email/verify")
    fun emailCodeVerification(): Call<ServerResponse<EmailVerifyCode>>

    /**
     * The GET on this same path returns EmailVerifyCode, while this POST sends a code and a key to
     * it.
     */
    @FormUrlEncoded
    @POST("v1/member/email/verify")
    fun sendEmailVerify(
        @Field("code") verificationCode: String?,
        @Field("key") encryptedEmail: String?): Call<ServerResponse<Any>>

    @FormUrlEncoded
    @POST("v1/auth/lost-phone")
    fun lostPhoneNumber(
        @Field("email") inputOldEmail: String,
        @Field("phone") inputOldPhoneNumber: String): Call<ServerResponse<LostPhone>>

    /**
     * The lost-phone flow sends its key and the e-mailed code here.
     */
    @FormUrlEncoded
    @PUT("v1/auth/phone")
    fun changePhone(
        @Field("key") oldPhone: String,
        @Field("code") newPhone: String): Call<ServerResponse<Any>>

    /**
     * Posts a phone number and returns OtpRequest; validateOtp posts a code and a token and
     * returns AuthToken.
     */
    @FormUrlEncoded
    @POST("v1/auth/otp")
    fun sendOtp(
        @Field("phone") phone: String): Call<ServerResponse<OtpRequest>>

    @FormUrlEncoded
    @POST("v1/auth/otp/verify")
    fun validateOtp(
        @Field("code") code: String,
        @Field("token") token: String): Call<ServerResponse<AuthToken>>
}
