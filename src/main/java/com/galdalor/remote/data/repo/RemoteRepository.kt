/*
 * Contract for remote calls that return ApiResult values instead of raw responses;
 * getTomorrowOrders gives mapped TomorrowOrders, possibly null, while the other calls keep their
 * response types.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RemoteRepository {
    /**
     * Null in a success means the response had no order data.
     */
    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?>
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<Any?>
    suspend fun getFaqs(): ApiResult<FAQsResponse>
    suspend fun sendProductSuggestion(name: RequestBody, image: MultipartBody.Part): ApiResult<ProductSuggestionResponse>
}
