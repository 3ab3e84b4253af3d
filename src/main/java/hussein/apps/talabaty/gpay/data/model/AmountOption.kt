/*
 * One entry of a service's amount options; each field may be null.
 */
package hussein.apps.talabaty.gpay.data.model

data class AmountOption(
    val name: String?,
    val hintName: String?,
    val value: String?,
    val key: String?
)
