/*
 * Implements RemoteRepository over RemoteDataSource and passes each result through, except
 * tomorrow orders, whose success payload is mapped to TomorrowOrders.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.mapper.toTomorrowOrders
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RemoteRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteRepository {

    /**
     * Errors are returned unchanged; on success, result.data?.data goes through toTomorrowOrders,
     * so a missing body or a missing data field gives Success(null), not an error.
     */
    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?> =
        when (val result = remoteDataSource.getTomorrowOrders()) {
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(result.data?.data?.toTomorrowOrders())
        }

    /**
     * Pure pass-throughs from here: no mapping or error handling is added.
     */
    override suspend fun reportConversionData(data: Map<String, Any>): ApiResult<Any?> =
        remoteDataSource.reportConversionData(data)

    override suspend fun getFaqs(): ApiResult<FAQsResponse> = remoteDataSource.getFaqs()

    override suspend fun sendProductSuggestion(name: RequestBody, image: MultipartBody.Part): ApiResult<ProductSuggestionResponse> =
        remoteDataSource.sendProductSuggestion(name, image)
}
