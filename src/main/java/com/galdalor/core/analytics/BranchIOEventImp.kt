/*
 * Logs each event as a Branch event under its name, adds every attribute as a custom data
 * property, then sends it with the context.
 */
package com.galdalor.core.analytics

import android.content.Context
import io.branch.referral.util.BranchEvent

class BranchIOEventImp(private val context: Context) : AnalyticsEventListener {

    override fun logEvent(data: AnalyticsData) {
        val event = BranchEvent(data.name)
        data.attributes.forEach { (key, value) -> event.addCustomDataProperty(key, value) }
        event.logEvent(context)
    }
}
