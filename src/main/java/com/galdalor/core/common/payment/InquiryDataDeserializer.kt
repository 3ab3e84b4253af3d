package com.galdalor.core.common.payment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class InquiryDataDeserializer : JsonDeserializer<InquiryOutputResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): InquiryOutputResponse {
        val jsonObject = json.asJsonObject

        // These three keys are required: a missing key or a JSON null here throws instead of
        // giving null.
        val inquiryId = jsonObject.get("inquiry_id").asString
        val amount = jsonObject.get("amount").asString
        val fees = jsonObject.get("fees").asString

        // خواندن دینامیک فیلدها
        val dynamicFields = mutableMapOf<String, Any?>()
        // Besides the three fixed keys, date_created is also skipped and kept nowhere.
        jsonObject.entrySet().forEach { (key, value) ->
            // نادیده گرفتن فیلدهای ثابت
            if (key !in setOf("inquiry_id", "amount", "fees", "date_created")) {
                // A number 1500 is stored as "1500"; true becomes "true".
                dynamicFields[key] = when {
                    value.isJsonNull -> null
                    // همه primitive ها به صورت String نگه داشته می‌شوند
                    value.isJsonPrimitive -> value.asString
                    else -> value // اگر JsonObject یا JsonArray بود، همان JsonElement را نگه دار
                }
            }
        }

        return InquiryOutputResponse(inquiryId, amount, fees, dynamicFields)
    }
}
