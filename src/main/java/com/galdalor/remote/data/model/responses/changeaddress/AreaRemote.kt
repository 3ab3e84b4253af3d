/*
 * One area with its compounds, decoded from JSON; ids are strings, like the area_id and
 * compound_id that ChangeAddressApi.changeAddress posts.
 */
package com.galdalor.remote.data.model.responses.changeaddress

import com.google.gson.annotations.SerializedName

data class AreaRemote(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("compounds")
    val compounds: List<CompoundRemote>?,
    @SerializedName("name_ar")
    val nameAr: String?,
) {
    /**
     * Each compound carries an id, name and nameAr, like its area.
     */
    data class CompoundRemote(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("name_ar")
        val nameAr: String?,
    )
}
