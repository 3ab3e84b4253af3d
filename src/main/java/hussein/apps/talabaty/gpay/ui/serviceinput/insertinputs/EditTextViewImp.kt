/*
 * Builds an outlined text field for one service input and checks every change against the input
 * type and any min or max bound. Each check sets or clears the error under the field. It also
 * reports the field name, the value and a validity flag to the caller's listener. The field is
 * stored in appCompatEditText so that getValue can read it later, which means one instance only
 * tracks the last view it created.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import hussein.apps.talabaty.R
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import io.branch.referral.BranchUtil
import java.math.BigDecimal

class EditTextViewImp : ServiceInputCreateView {
    companion object {
        const val DATA_TYPE_STR = "str"
        const val TEXT_INPUT_TYPE = "character"
        const val DATA_TYPE_FLOAT = "float"
        const val NUMERIC_INPUT_TYPE = "numeric"
        const val DECIMAL_INPUT_TYPE = "decimal"
    }

    /**
     * Holds the field from the last createView call so getValue can read it.
     */
    var appCompatEditText: AppCompatEditText? = null

    override fun createView(
        context: Context,
        viewParam: ServicesInput,
        listenerView: (Pair<String, Any?>, Boolean) -> Unit,
    ): View {
        val layout = TextInputLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin = BranchUtil.dpToPx(context, 10)
        layoutParams.setMargins(margin, margin, margin, margin)
        layout.layoutParams = layoutParams

            // The " (*)" suffix marks mandatory inputs; a null mandatory is treated like false.
            layout.hint =viewParam.description+ when(viewParam.mandatory){
                null-> ""
                true -> " (*)"
                false -> ""
            }

        layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE

        val editText = AppCompatEditText(context)
        // The padding is set on editText itself inside apply; the LayoutParams only make the field
        // full width and as tall as its content.
        editText.layoutParams =
            (LinearLayout.LayoutParams.MATCH_PARENT to LinearLayout.LayoutParams.WRAP_CONTENT).let { (width, height) ->
                LinearLayout.LayoutParams(
                    width,
                    height
                ).apply {
                    val padding = BranchUtil.dpToPx(context, 10)
                    editText.setPadding(padding, padding, padding, padding)
                }
            }
        editText.background = null
        // This only chooses the keyboard. Unknown or null types fall back to plain text, and
        // validTextAmount checks the typed characters on its own.
        editText.inputType = when (viewParam.inputType) {
            TEXT_INPUT_TYPE -> InputType.TYPE_CLASS_TEXT
            NUMERIC_INPUT_TYPE -> InputType.TYPE_CLASS_NUMBER
            DECIMAL_INPUT_TYPE -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }

        // A charLimit of "10" caps the text at ten characters; a null or empty charLimit leaves
        // the default filters in place.
        if (!viewParam.charLimit.isNullOrEmpty())
            editText.filters =
                arrayOf(viewParam.charLimit?.toInt()?.let { InputFilter.LengthFilter(it) })
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // For non-empty text, the message from validTextAmount both sets the field error
                // (null clears it) and decides the flag passed to the listener.
                if (!text.isNullOrEmpty()) {
                    val message = validTextAmount(
                        context,
                        text.toString(),
                        viewParam.minAmount,
                        viewParam.maxAmount,
                        viewParam.inputType
                    )
                    layout.error = message
                    if (message == null) {
                        // Valid text is sent as a String when dataType is "str" and as a Double
                        // otherwise, so "12.5" becomes 12.5.
                        listenerView.invoke(
                            viewParam.name.toString() to (if (viewParam.dataType == DATA_TYPE_STR) text.toString() else text.toString()
                                .toDouble()),
                            true
                        )
                    } else {
                        // Invalid text is still reported, as the raw String with false, so the
                        // caller keeps what was typed but knows it cannot be used.
                        listenerView.invoke(
                            viewParam.name.toString() to text.toString(),
                            false
                        )
                    }

                } else {
                    // A cleared field sends "" and counts as valid unless mandatory is true, so
                    // optional inputs may be left empty.
                    listenerView.invoke(
                        viewParam.name.toString() to "",
                        viewParam.mandatory !=true
                    )
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // This runs after the watcher is attached, so a prefilled output is checked and reported
        // right away. Kept text comes back as it is; a kept number without its zero fraction, so
        // 40.0 becomes "40".
        editText.setText(
            if (viewParam.output != null && (viewParam.output?.second).toString()
                    .isNotEmpty()
            ) {
                when (val kept = viewParam.output?.second) {
                    is Double -> BigDecimal.valueOf(kept).stripTrailingZeros().toPlainString()

                    else -> kept.toString()
                }

            } else
                null
        )
        // Replaces any field stored by an earlier createView call on this instance.
        appCompatEditText = editText
        layout.addView(editText)
        return layout
    }

    /**
     * Returns null when the text passes, otherwise a localized message. The format is checked
     * first and the bounds second. The format check applies only to decimal and numeric input
     * types; other types go straight to the bound comparison.
     */
    private fun validTextAmount(
        context: Context,
        amount: String?,
        minAmount: String?,
        maxAmount: String?,
        inputType: String?
    ): String? {
        if (amount != null) {
            if (inputType == DECIMAL_INPUT_TYPE && !isValidAmount(amount))
                return context.resources
                    .getString(R.string.write_valid_amount)
            if (inputType == NUMERIC_INPUT_TYPE && !isNumericOnly(amount))
                return context.resources
                    .getString(R.string.write_valid_amount)
            // When both bounds are set, an out-of-range amount gets the between message: min "10",
            // max "100" and "150" names both bounds. The single-bound messages show only when the
            // other bound is null.
            if (minAmount != null &&
                maxAmount != null && (minAmount.toDouble() > amount.toDouble() ||
                        maxAmount.toDouble() < amount.toDouble())
            )
                return String.format(
                    context.resources
                        .getString(R.string.amount_must_between), minAmount, maxAmount
                )
            else if (minAmount != null && minAmount.toDouble() > amount.toDouble())
                return String.format(
                    context.resources
                        .getString(R.string.amount_must_be_more_than), minAmount
                )
            else if (maxAmount != null && maxAmount.toDouble() < amount.toDouble())
                return String.format(
                    context.resources
                        .getString(R.string.amount_must_be_less_than), maxAmount
                )
            return null

        } else return null
    }

    /**
     * Digits with an optional fractional part: "12" and "12.50" pass, while ".5", "12.", "-3" and
     * "1,5" fail.
     */
    private fun isValidAmount(input: String): Boolean {
        val regex = "^\\d+(\\.\\d+)?$".toRegex() // Regular expression for a floating-point number
        Log.e("xxxxxxxx", regex.matches(input).toString())
        return regex.matches(input)
    }

    /**
     * Digits only: "007" passes, while "7.0" and "-7" fail.
     */
    private fun isNumericOnly(input: String): Boolean {
        val regex = "^\\d+$".toRegex() // Regular expression for digits only
        return regex.matches(input)
    }

    /**
     * Returns the Editable, not a String. Returns "" if createView has not run on this instance.
     */
    override fun getValue(view: View): Any {
        return appCompatEditText?.text ?: ""
    }

}
