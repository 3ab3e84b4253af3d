/*
 * Base for dialog fragments built from a view binding. onCreateView asks the subclass for its
 * binding, keeps it and returns its root. A progress dialog is made on first use and can be shown
 * and hidden around work. The binding field is set only in onCreateView, so getBinding() returns
 * null before the first view exists.
 */
package hussein.apps.talabaty.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose view is its binding's root, read through getBinding() and getViewModel(). The
 * binding is kept once the view is gone, for timers that still write to it.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding, VM extends ViewModel> extends DialogFragment {

    private VB binding;
    private ProgressDialog progressDialog;

    public abstract VM getViewModel();

    public abstract VB initBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment places the returned root itself; attaching
        // here as well would add the view twice.
        binding = initBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down so the dialog's window does not outlive the
        // fragment's view.
        hideProgressDialog();
        super.onDestroyView();
    }

    /**
     * requireContext() throws if the fragment is not attached; the one dialog is reused on later
     * calls and cannot be cancelled by the user.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
