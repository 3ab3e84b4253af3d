/*
 * Matches each ServicesInputType case to a builder and returns the view that builder creates. A
 * new builder is made for every call and is not kept.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs

import android.view.View

class ServicesInputsViewFactory {
   fun getView(viewType: ServicesInputType): View {
      return  when (viewType) {

            is  ServicesInputType.EditTextView -> EditTextViewImp().createView(viewType.context,viewType.servicesInput,viewType.listenerView)


            is ServicesInputType.AutoCompleteTextView -> AutoCompleteTextViewImp().createView(viewType.context,viewType.servicesInput,viewType.listenerView)

        }
    }
}
