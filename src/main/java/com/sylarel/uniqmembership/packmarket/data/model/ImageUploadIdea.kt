package com.sylarel.uniqmembership.packmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * One uploaded idea photo; its id goes into DetailIdea.image_id.
 */
data class ImageUploadIdea(
    @SerializedName("id") var id: String = ""
)
