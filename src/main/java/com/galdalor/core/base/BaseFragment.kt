/*
 * Base fragment that creates its binding in onCreateView and drops it in onDestroyView. It keeps
 * one reusable progress dialog that cannot be cancelled and that is dismissed before the view goes
 * away.
 */
package com.galdalor.core.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

/**
 * A fragment whose view is its binding's root, with the progress, snackbar and confirmation
 * messages its screens show.
 */
abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = initBinding(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed first, so a visible progress dialog does not outlive the fragment's view.
        hideProgressDialog()
        super.onDestroyView()
        _binding = null
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            // Built once, on the first show, from the attached context, and reused by later calls.
            // It cannot be cancelled, so only hideProgressDialog or onDestroyView closes it.
            progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
        }
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showSnackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackBar(view: View, @StringRes message: Int) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The dialog cannot be cancelled, so the user leaves it only through the button, which runs
     * onClick. The fragment must be attached, because requireContext throws otherwise.
     */
    fun showConfirmationMessage(@StringRes title: Int, message: String, @StringRes button: Int, onClick: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(button) { _, _ -> onClick() }
            .show()
    }
}
