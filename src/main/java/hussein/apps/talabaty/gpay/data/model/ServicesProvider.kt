/*
 * Groups a provider's id and name with the services it offers.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class ServicesProvider(
    val id: String?,
    val name: String?,
    val services: List<Services>?,
) : Serializable
