/*
 * Logs each event through a newly made Facebook app events logger, with the attributes as string
 * parameters of a bundle.
 */
package com.galdalor.core.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger

class FaceBookEventImp(private val context: Context) : AnalyticsEventListener {

    override fun logEvent(data: AnalyticsData) {
        AppEventsLogger.newLogger(context).logEvent(data.name, data.toBundle())
    }
}
