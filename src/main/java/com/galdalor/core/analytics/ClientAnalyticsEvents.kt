package com.galdalor.core.analytics

/**
 * Sends each event to every listener it was made with.
 */
class ClientAnalyticsEvents(private val listeners: List<AnalyticsEventListener>) {

    fun fireEvents(data: AnalyticsData) {
        listeners.forEach { it.logEvent(data) }
    }
}
