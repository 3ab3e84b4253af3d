package com.galdalor.core.analytics

/**
 * Sends analytics events to one analytics service.
 */
interface AnalyticsEventListener {
    fun logEvent(data: AnalyticsData)
}
