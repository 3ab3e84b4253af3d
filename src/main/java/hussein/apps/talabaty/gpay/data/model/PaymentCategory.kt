/*
 * A payment category with nullable id, name and image, serializable through Java serialization.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class PaymentCategory(
    val id: String?,
    val name: String?,
    val image: String?
) : Serializable
