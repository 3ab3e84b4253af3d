/*
 * Describes one input field of a payment service, with its amount and character limits held as
 * nullable strings.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable
import kotlin.Pair

/**
 * Only output and valid are mutable, and they default to null and false.
 */
data class ServicesInput(
    val description: String?,
    val maxAmount: String?,
    val minAmount: String?,
    val charLimit: String?,
    val name: String?,
    val dataType: String?,
    val inputType: String?,
    val mandatory : Boolean?,
    val choices : List<String>?,
    val hasChoices : Boolean?,
    val topupRate:String?,
    var output: Pair<String,Any>? = null,
    var valid: Boolean? = false,

) : Serializable
