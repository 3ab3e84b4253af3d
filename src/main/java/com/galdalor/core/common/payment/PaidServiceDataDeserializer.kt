/*
 * Gson deserializer that builds PaidOutputResponse from a JSON object by copying every top-level
 * key into a map, with no key left out.
 */
package com.galdalor.core.common.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaidServiceDataDeserializer : JsonDeserializer<PaidOutputResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaidOutputResponse {
        val jsonObject = json.asJsonObject
        val dynamicFields = mutableMapOf<String, Any?>()

        // Primitives become strings, so 12 gives "12" and true gives "true"; objects and arrays
        // stay as JsonElement, and JSON null stays null.
        jsonObject.entrySet().forEach { (key, value) ->
            dynamicFields[key] = when {
                value.isJsonNull -> null
                value.isJsonPrimitive -> value.asString
                else -> value // اگر JsonObject یا JsonArray بود، همان JsonElement را نگه دار
            }
        }
        return PaidOutputResponse(dynamicFields)
    }
}
