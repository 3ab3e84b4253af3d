/*
 * Inflates the pause-deliveries layout and binds its five views and the add-holiday click through
 * ButterKnife. A click asks the Navigation controller for the generated action to the pause
 * dialog. The binding is made in onCreateView and released in onDestroyView, so the bound fields
 * are only usable while the view exists.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import hussein.apps.talabaty.R;

/**
 * Pause-deliveries screen: its add-holiday button opens the create-holiday dialog.
 */
public class PauseDeliveriesFragment extends Fragment {
    @BindView(R.id.noHolidays)
    TextView noHolidays;
    @BindView(R.id.addHolidayButton)
    Button addHolidayButton;
    @BindView(R.id.holidaysRecyclerView)
    RecyclerView holidaysRecyclerView;
    @BindView(R.id.holidaysLogo)
    ImageView holidaysLogo;
    @BindView(R.id.topRecyclerViewRow)
    TextView topRecyclerViewRow;

    /**
     * Set in onCreateView and nulled in onDestroyView; it is null before the view exists and after
     * it is destroyed.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pause_deliveries, container, false);
        // Binding has to follow inflation, because it looks up the annotated views and the click
        // target inside this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * ButterKnife wires this to the button when bind runs, so the method is only reached while a
     * view is bound.
     */
    @OnClick(R.id.addHolidayButton)
    void addHoliday() {
        NavHostFragment.findNavController(this)
                .navigate(PauseDeliveriesFragmentDirections.actionPauseDeliveriesFragmentToDialogPause());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second onDestroyView, or one before any binding, from calling
        // unbind again. Nulling the field drops the references to the old view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
