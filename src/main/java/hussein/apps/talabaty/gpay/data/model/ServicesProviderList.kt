/*
 * Wraps a list of providers with a status flag and a message.
 */
package hussein.apps.talabaty.gpay.data.model

data class ServicesProviderList(
        val data: List<ServicesProvider>?,
        val status: Boolean?,
        val message : String?
)
