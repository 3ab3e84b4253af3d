/*
 * Category id, name and image mapped by Gson from same-named JSON keys; any may be null.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class CategoryTrResponse (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?
)
