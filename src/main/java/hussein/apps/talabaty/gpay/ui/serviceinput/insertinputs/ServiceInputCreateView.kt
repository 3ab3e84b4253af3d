/*
 * Contract for builders that turn one ServicesInput into a view and report each value change with
 * a validity flag.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.content.Context
import android.view.View
import hussein.apps.talabaty.gpay.data.model.ServicesInput

interface ServiceInputCreateView {
  fun createView(context: Context, viewParam:ServicesInput,listenerView:(param: Pair<String,Any?>, isValidInput: Boolean)->Unit):View
    fun getValue(view: View): Any?
}
