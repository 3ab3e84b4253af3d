/*
 * Gson maps the description of one input a service asks for: its name, types, limits and choices.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Amounts, character limit and topup rate stay strings here, so any numeric check must parse them
 * first; every field is nullable, including the flags.
 */
data class ServicesInputResponse(
    @SerializedName("description")
    val description: String?,

    @SerializedName("max_amount")
    val maxAmount: String?,

    @SerializedName("min_amount")
    val minAmount: String?,

    @SerializedName("char_limit")
    val charLimit: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("data_type")
    val dataType: String?,

    @SerializedName("input_type")
    val inputType: String?,

    @SerializedName("mandatory")
    val mandatory: Boolean?,

    @SerializedName("choices")
    val choices: List<String>?,

    @SerializedName("has_choices")
    val hasChoices: Boolean?,

    @SerializedName("topup_rate")
    val topupRate: String?
)
