package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import hussein.apps.talabaty.R

/**
 * A payment layout of type CHOICE. Its reference number field stays hidden until
 * enableReferenceNum() is called; the contact button beside it asks the host to pick a contact,
 * whose number then arrives through setSelectedPhoneNumber().
 */
class ChoicePaymentLayout(
    context: Context,
    fragmentManager: FragmentManager,
    onPickContactClicked: () -> Unit
) : PaymentLayout(context) {

    private val pickContactButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_call)
        contentDescription = context.getString(R.string.pick_contact)
        setOnClickListener { onPickContactClicked() }
    }

    init {
        addView(pickContactButton, 1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        referenceNumberInput.visibility = View.GONE
        pickContactButton.visibility = View.GONE
    }

    fun enableReferenceNum() {
        referenceNumberInput.visibility = View.VISIBLE
        pickContactButton.visibility = View.VISIBLE
    }
}
