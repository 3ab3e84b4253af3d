package hussein.apps.talabaty.dialog.missingproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R

/**
 * A bottom sheet where the user names a product the search did not find.
 */
@AndroidEntryPoint
class MissingProductBottomSheet : Hilt_MissingProductBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_missing_product, container, false)

    companion object {
        fun newInstance(): MissingProductBottomSheet = MissingProductBottomSheet()
    }
}
