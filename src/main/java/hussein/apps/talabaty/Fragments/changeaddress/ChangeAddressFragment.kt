/*
 * Shows two spinners, one for areas and one for their compounds, plus a text field, and sends the
 * picked address through ChangeAddressViewModel. The area list from the ViewModel is kept in
 * areas, and both the area spinner's adapter and the save button index into it. Selecting an area
 * refills the compound spinner with a prompt first, so each compound position is one ahead of its
 * index in the area's compound list.
 */
package hussein.apps.talabaty.Fragments.changeaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentChangeAddressBinding

/**
 * Changes the address of a user without one: an area, then its compound from the list or a typed
 * compound name. Closes once the server accepts.
 */
@AndroidEntryPoint
class ChangeAddressFragment : Hilt_ChangeAddressFragment() {

    override fun getViewModel() = viewModel

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangeAddressBinding {
        return FragmentChangeAddressBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * JvmName renames the property getter, because its default name getViewModel would clash with
     * the getViewModel override above.
     */
    @get:JvmName("changeAddressViewModel") private val viewModel: ChangeAddressViewModel by viewModels()

    private var areas: List<AreaRemote> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getAreas()
        observeListener()
        addListenerToView()
    }

    /**
     * The compound list starts with a prompt, so position 0 means no compound was chosen.
     */
    private fun addListenerToView() {
        getBinding().spArea.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                getBinding().spCompound.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    listOf(getString(R.string.choose_compound)) + areas[position].compounds.orEmpty().map { it.name.orEmpty() })
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        getBinding().btSaveAddress.setOnClickListener {
            // If no areas are loaded or nothing is selected, the position has no match and the
            // click does nothing.
            val area = areas.getOrNull(getBinding().spArea.selectedItemPosition) ?: return@setOnClickListener
            // Subtracting one skips the prompt. Picking the second compound at position 2 gives
            // index 1, while the prompt at position 0 gives -1, which yields null, so the typed
            // name is sent instead.
            viewModel.changeAddress(area, area.compounds?.getOrNull(getBinding().spCompound.selectedItemPosition - 1),
                getBinding().etCompoundName.text.toString())
        }
    }

    private fun observeListener() {
        observeResource(viewModel.getAreasResponse()) {
            // A null list is stored as empty, so later lookups by position find no areas.
            areas = it.orEmpty()
            getBinding().spArea.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                areas.map { area -> area.name.orEmpty() })
        }
        observeResource(viewModel.getChangeAddressResponse()) { findNavController().popBackStack() }
    }
}
