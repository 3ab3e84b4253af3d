package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The inputs of one payment service: a reference (bill or phone) number, an amount and the
 * inquire button. The setters fill the hints, the button text and the picked phone number.
 */
open class PaymentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** How a service's inputs are read before its receipt is requested. */
    enum class PaymentType {
        CHOICE,
        BALANCE_RECHARGE
    }

    protected val referenceNumberInput = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    protected val amountInput = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    protected val inquireButton = Button(context)

    init {
        orientation = VERTICAL
        addView(referenceNumberInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(amountInput, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inquireButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setReferenceNumberHint(hint: String) {
        referenceNumberInput.hint = hint
    }

    fun setAmountHint(hint: String) {
        amountInput.hint = hint
    }

    fun setInquireButtonText(text: String) {
        inquireButton.text = text
    }

    /** Puts a number picked from the contacts into the reference number field. */
    fun setSelectedPhoneNumber(phoneNumber: String) {
        referenceNumberInput.setText(phoneNumber)
        referenceNumberInput.setSelection(phoneNumber.length)
    }
}
