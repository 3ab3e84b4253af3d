/*
 * A stateless ViewModel that Hilt can build, since its constructor takes nothing.
 */
package hussein.apps.talabaty.dialog.topicon

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GaldalorTopIconViewModel @Inject constructor() : ViewModel()
