/*
 * newInstance stores the calling screen's name in the fragment arguments, where logAction reads it
 * back for both buttons. onCreateView inflates the view binding, and onViewCreated wires the two
 * buttons. Each button logs its action and then dismisses; the charge button first navigates
 * through the activity's NavController. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.Logger;
import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.DialogFastChargeBinding;

/**
 * Tells the user the wallet balance is not enough and offers to charge it. "Charge now" opens the
 * charge-wallet screen; either choice is logged with the screen the dialog was opened from.
 */
@AndroidEntryPoint
public class FastChargeDialog extends Hilt_FastChargeDialog {

    /**
     * Argument key for the source name; keeping it in the arguments lets it survive the fragment
     * being recreated.
     */
    private static final String ARG_SOURCE = "source";

    private DialogFastChargeBinding binding;

    /**
     * The fragment manager recreates fragments through this public no-argument constructor, so
     * data has to arrive through the arguments set in newInstance.
     */
    public FastChargeDialog() {
    }

    @NonNull
    public static FastChargeDialog newInstance(String source) {
        FastChargeDialog dialog = new FastChargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SOURCE, source);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogFastChargeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btChargeWallet.setOnClickListener(v -> openChargeWallet());
        binding.btCancelFastCharge.setOnClickListener(v -> {
            logAction("cancel");
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, since the click handlers that use them
        // belong to that destroyed view.
        binding = null;
    }

    private void openChargeWallet() {
        logAction("charge_now");
        // Looks up the controller on the activity's nav_host_container view rather than from this
        // dialog, and dismisses only after navigating.
        Navigation.findNavController(requireActivity(), R.id.nav_host_container)
                .navigate(NavGraphDirections.actionGlobalChargeWalletScreen());
        dismiss();
    }

    private void logAction(String action) {
        Bundle args = getArguments();
        // Missing arguments or a missing source log an empty string, and the middle logger
        // argument is always empty here.
        String source = args != null ? args.getString(ARG_SOURCE, "") : "";
        Logger.getInstance().saveChargeWalletDialogAction(action, "", source);
    }
}
