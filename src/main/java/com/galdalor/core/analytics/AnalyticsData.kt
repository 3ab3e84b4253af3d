package com.galdalor.core.analytics

/**
 * An analytics event: its name and its attributes, in the order they were given.
 */
sealed class AnalyticsData(val name: String, val attributes: List<Pair<String, String>>) {

    class CustomEvent(name: String, attributes: List<Pair<String, String>>) : AnalyticsData(name, attributes)

    /** A product added to the user's favourites. */
    class AddToFave(attributes: List<Pair<String, String>>) : AnalyticsData(ADD_TO_FAVE, attributes)

    companion object {
        const val ADD_TO_FAVE = "Add_To_Fave"
    }
}
