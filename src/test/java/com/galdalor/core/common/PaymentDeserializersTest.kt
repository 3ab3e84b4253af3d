/*
 * Registers the two payment deserializers on one Gson instance. Each test checks how a JSON object
 * is split into fixed fields and a dynamicFields map, and which inputs make parsing throw.
 */
package com.galdalor.core.common

import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentDeserializersTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
        .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
        .create()

    @Test
    fun inquiryKeepsTheFixedKeysApartAndTheRestAsDynamicFields() {
        val json = """{"inquiry_id":7,"amount":320.5,"fees":"3","date_created":"2026-12-01",
            "customer_name":"Sara","months":2,"paid":true,"note":null,"extra":{"a":1}}"""
        val output = gson.fromJson(json, InquiryOutputResponse::class.java)
        // Numbers land in the fixed fields as strings: 7 → "7", 320.5 → "320.5", and the string
        // "3" is kept.
        assertEquals(listOf("7", "320.5", "3"), listOf(output.inquiryId, output.amount, output.fees))
        // date_created is missing from dynamicFields, so it counts as a fixed key even though this
        // test does not read it back.
        assertEquals(setOf("customer_name", "months", "paid", "note", "extra"), output.dynamicFields.keys)
        // Primitive values become strings (2 → "2", true → "true"), JSON null stays null, and
        // nested objects stay JsonObject.
        assertEquals("2", output.dynamicFields["months"])
        assertEquals("true", output.dynamicFields["paid"])
        assertEquals(null, output.dynamicFields["note"])
        assertTrue(output.dynamicFields["extra"] is JsonObject)
    }

    @Test
    fun inquiryWithoutAFixedKeyIsRefused() {
        // Without fees and date_created, parsing fails.
        assertThrows(Exception::class.java) {
            gson.fromJson("""{"inquiry_id":"1","amount":"5"}""", InquiryOutputResponse::class.java)
        }
    }

    @Test
    fun paidOutputKeepsEveryKey() {
        val output = gson.fromJson("""{"inquiry_id":"1","amount":12.5,"date_created":null}""", PaidOutputResponse::class.java)
        // Paid output puts every key into dynamicFields, including inquiry_id, with numbers turned
        // into strings and null kept. A top-level array is refused.
        assertEquals(mapOf("inquiry_id" to "1", "amount" to "12.5", "date_created" to null), output.dynamicFields)
        assertThrows(Exception::class.java) { gson.fromJson("[1]", PaidOutputResponse::class.java) }
    }
}
