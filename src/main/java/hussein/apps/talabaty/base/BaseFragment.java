/*
 * Base for fragments built from a view binding. onCreateView keeps the subclass's binding and
 * returns its root, and onDestroyView dismisses any progress dialog and then drops the binding, so
 * getBinding() is non-null only between those two calls. observeResource ties a LiveData of
 * Resource to the view's lifecycle. It drives the shared progress dialog and an error toast from
 * each status and hands the data to the caller on success.
 */
package hussein.apps.talabaty.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.galdalor.core.common.view.Resource;
import com.google.android.material.snackbar.Snackbar;

import es.dmoral.toasty.Toasty;

/**
 * A fragment whose view is its binding's root, read through getBinding() and getViewModel().
 */
public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {

    private VB binding;
    private ProgressDialog progressDialog;

    public abstract VM getViewModel();

    public abstract VB initBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = initBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        hideProgressDialog();
        super.onDestroyView();
        // Dropped after super.onDestroyView() so the fragment keeps no views while it has none;
        // getBinding() returns null until the next onCreateView.
        binding = null;
    }

    /**
     * One dialog per fragment, made on first use with requireContext(), which throws if the
     * fragment is detached. It is not cancellable, so it stays up until hideProgressDialog runs.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * A no-op when no dialog was ever shown, so success and error paths can call it
     * unconditionally.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showSnackBar(@NonNull View view, @NonNull String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void showSnackBar(@NonNull View view, @StringRes int message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Observes a call's response while the view lives: loading shows the progress dialog, success
     * hides it and hands on the data, an error hides it and toasts the message.
     */
    public <T> void observeResource(@NonNull LiveData<Resource<T>> response, @NonNull Consumer<T> onSuccess) {
        // Must be called while the view exists, since getViewLifecycleOwner() throws otherwise.
        // The observer is removed when that view is destroyed, so each new view gets its own
        // observer.
        response.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    hideProgressDialog();
                    // The dialog is hidden before onSuccess runs, so the callback may show it
                    // again for a follow-up call.
                    onSuccess.accept(resource.getData());
                    break;
                case LOADING:
                    showProgressDialog();
                    break;
                // Catches the error status and any other status not named above, each ending the
                // progress dialog.
                default:
                    hideProgressDialog();
                    Toasty.error(requireContext(), String.valueOf(resource.getMessage()), Toasty.LENGTH_LONG)
                            .show();
            }
        });
    }
}
