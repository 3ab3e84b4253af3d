/*
 * Builds an outlined input box holding a drop-down picker filled from the input's choices. Tapping
 * the field opens the list, and picking an entry sends the field name and the picked value to the
 * caller's listener. A value kept in output is put back into the box without filtering the list.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import hussein.apps.talabaty.R
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import io.branch.referral.BranchUtil

class AutoCompleteTextViewImp : ServiceInputCreateView {
    companion object{
        const val TEXT_INPUT_TYPE ="character"
        const val NUMERIC_INPUT_TYPE ="numeric"
        const val DECIMAL_INPUT_TYPE ="decimal"
    }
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

        // Mandatory inputs get " (*)" after the description, so "Amount" with mandatory true shows
        // "Amount (*)"; null and false add nothing.
        layout.hint= viewParam.description+when(viewParam.mandatory){
            null-> ""
            true -> " (*)"
            false -> ""
        }

        layout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        val choices = viewParam.choices
        // A null choices list gives an empty adapter, so the drop-down opens with no entries. Each
        // entry's text goes into tv_name of the drop_down_list row layout.
        val adapter = ArrayAdapter(
            context,
            R.layout.drop_down_list,
            R.id.tv_name,
            choices?: emptyList()
        )

        val view = AutoCompleteTextView(context)
        view.setAdapter(adapter)

        val viewLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // width
            LinearLayout.LayoutParams.WRAP_CONTENT // height
        )
        val padding = BranchUtil.dpToPx(context, 10)
        view.setPadding(padding, padding, padding, padding)

        view.layoutParams = viewLayoutParams
        // Any inputType string other than the three constants, including null, falls back to plain
        // text.
        view.inputType =when(viewParam.inputType){
            TEXT_INPUT_TYPE ->InputType.TYPE_CLASS_TEXT
            NUMERIC_INPUT_TYPE -> InputType.TYPE_CLASS_NUMBER
            DECIMAL_INPUT_TYPE -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        // With focus off the keyboard does not open and a click shows the drop-down instead, so
        // values come only from the choices list.
        view.isFocusable = false
     view.setOnClickListener {
         view.showDropDown()
     }
      view.onItemClickListener= AdapterView.OnItemClickListener{_,_,_,_->
          listenerView.invoke(viewParam.name.toString() to (if (viewParam.dataType=="str")view.text.toString() else view.text.toString().toDouble()),true)
      }
        // With the view's own background cleared, the outline drawn by the TextInputLayout is the
        // only border.
        view.background = null
        // A value chosen before (kept in output) shows again when the view is rebuilt.
        viewParam.output?.let { view.setText(it.second.toString(), false) }

        view.isFocusable = false
        view.adapter
        layout.addView(view)

        return layout

    }

    override fun getValue(view: View): Any {
        return ""
    }

}
