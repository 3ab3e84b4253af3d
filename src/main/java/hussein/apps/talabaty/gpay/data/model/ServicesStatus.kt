/*
 * Status part of the services list: a type, image and description, all nullable.
 */
package hussein.apps.talabaty.gpay.data.model

data class ServicesStatus(
    val type: String?,
    val image: String?,
    val description: String?
)
