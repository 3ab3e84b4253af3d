/*
 * A stateless ViewModel that Hilt can build, since its constructor takes nothing.
 */
package hussein.apps.talabaty.dialog.tutorial

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AppTutorialViewModel @Inject constructor() : ViewModel()
