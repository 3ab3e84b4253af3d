/*
 * Base for bottom sheets whose content is a view binding. The binding is created in onCreateView
 * and released in onDestroyView, and a helper opens the sheet fully expanded.
 */
package com.galdalor.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment<VB : ViewBinding, VM : ViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = initBinding(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Opens the sheet at its full height. */
    fun updateDialogHeight() {
        // Has an effect only if called while the dialog exists and before it is shown, and it
        // replaces any other show listener on the dialog.
        dialog?.setOnShowListener { shown ->
            val sheet = (shown as? com.google.android.material.bottomsheet.BottomSheetDialog)
                ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
