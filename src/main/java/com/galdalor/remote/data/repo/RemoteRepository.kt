package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.TomorrowOrders

interface RemoteRepository {
    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?>
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<Any?>
}
