/*
 * Retrofit calls for loading areas with their compounds and for posting an address change, each
 * result wrapped in ApiResponse.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ChangeAddressApi {

    @GET("areas")
    suspend fun getAreas(): ApiResponse<List<AreaRemote>>

    /**
     * Form-encoded: sends area_id, compound_id and compound_name as fields.
     */
    @FormUrlEncoded
    @POST("change-address")
    suspend fun changeAddress(
        @Field("area_id") areaId: String,
        @Field("compound_id") compoundId: String,
        @Field("compound_name") compoundName: String
    ): ApiResponse<Any>
}
