/*
 * Logs each event to the Firebase Analytics instance under its name. toBundle turns the attributes
 * into string parameters, and the Facebook listener uses it too.
 */
package com.galdalor.core.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseEventImp(private val context: Context) : AnalyticsEventListener {

    override fun logEvent(data: AnalyticsData) {
        FirebaseAnalytics.getInstance(context).logEvent(data.name, data.toBundle())
    }
}

/** The attributes as string parameters of one Bundle. */
internal fun AnalyticsData.toBundle(): Bundle = Bundle().apply {
    // A repeated key keeps the value that comes last in the list.
    attributes.forEach { (key, value) -> putString(key, value) }
}
