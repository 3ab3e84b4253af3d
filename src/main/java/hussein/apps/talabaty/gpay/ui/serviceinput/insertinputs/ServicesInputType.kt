/*
 * Each subclass bundles the ServicesInput, Context and change listener that one view needs, and
 * its kind decides which builder ServicesInputsViewFactory uses.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.content.Context
import hussein.apps.talabaty.gpay.data.model.ServicesInput

sealed class ServicesInputType() {

     class EditTextView(val servicesInput: ServicesInput, val context: Context, val listenerView: (Pair<String, Any?>, Boolean) -> Unit): ServicesInputType()
     class AutoCompleteTextView(val servicesInput: ServicesInput,val context: Context,val listenerView: (Pair<String, Any?>, Boolean) -> Unit): ServicesInputType()


}
