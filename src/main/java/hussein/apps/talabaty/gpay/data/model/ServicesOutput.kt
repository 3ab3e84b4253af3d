/*
 * Describes one output field of a service, including whether it is hidden.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class ServicesOutput(
    val description: String?,
    val name: String?,
    val dataType: String?,
    val isHidden: Boolean?,
) : Serializable
