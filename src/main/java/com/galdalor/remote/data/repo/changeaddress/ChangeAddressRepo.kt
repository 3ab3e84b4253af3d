/*
 * Contract for reading areas and posting an address change; both results keep the ApiResponse
 * envelope inside ApiResult.
 */
package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote

interface ChangeAddressRepo {
    suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>>
    suspend fun changeAddress(
        areaId: String, compoundId: String, compoundName: String
    ): ApiResult<ApiResponse<Any?>>
}
