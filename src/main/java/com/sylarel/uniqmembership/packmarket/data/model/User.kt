package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * The member as the server sends it and as it is kept in SharedPref (Gson). Every field has a
 * default, so User() builds an empty one.
 */
data class User(
    @SerializedName("member_id") var memberId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone") var phoneNumber: String? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("date_of_birth") var dateOfBirth: Long? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("province") var province: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("id_token") var idToken: String? = null,
    @SerializedName("additional_data") var additionalData: AddData? = null,
    @SerializedName("access") var access: String? = null,
    @SerializedName("access_types") var accessTypes: List<String>? = null,
    @SerializedName("member_type") var memberType: String? = null,
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("email_verification_status") var emailVerificationStatus: String? = null
)
