/*
 * Wraps the field map of a payment result; values must be Serializable when PaidService is
 * serialized.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class PaidOutput(val dynamicFields: Map<String, Any?>) : Serializable
