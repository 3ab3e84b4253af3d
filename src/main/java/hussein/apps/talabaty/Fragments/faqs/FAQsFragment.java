/*
 * Shows the question-and-answer list from FAQsViewModel, with one inflated row per entry inside
 * the ll_faqs layout. onCreate starts the load, and onViewCreated observes the result with the
 * view's lifecycle. It shows a progress dialog while loading, adds rows on success and shows an
 * error toast otherwise.
 */
package hussein.apps.talabaty.Fragments.faqs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.galdalor.remote.data.model.responses.FAQsResponse;

import dagger.hilt.android.AndroidEntryPoint;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;

/**
 * Lists the server's questions, each with its answer.
 */
@AndroidEntryPoint
public class FAQsFragment extends Hilt_FAQsFragment {

    private FAQsViewModel viewModel;
    private ProgressDialog progressDialog;

    /**
     * Loads once per screen: a view created again shows the list the ViewModel kept.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FAQsViewModel.class);
        viewModel.getFaqs();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faqs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout faqsList = view.findViewById(R.id.ll_faqs);
        // Observing with the view lifecycle drops the observer when the view is destroyed. A new
        // view receives the last value again, so a kept SUCCESS rebuilds its rows in the new
        // layout.
        viewModel.getFaqsResponse().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    if (progressDialog != null) progressDialog.dismiss();
                    for (FAQsResponse.FAQ faq : resource.getData()) {
                        // Inflating with attachToRoot false takes the layout params from faqsList,
                        // and addView then places the row.
                        View row = getLayoutInflater().inflate(R.layout.item_faq, faqsList, false);
                        ((TextView) row.findViewById(R.id.tv_faq_question)).setText(faq.getQuestion());
                        ((TextView) row.findViewById(R.id.tv_faq_answer)).setText(faq.getAnswer());
                        faqsList.addView(row);
                    }
                    break;
                // Every status other than LOADING and SUCCESS ends here. The dialog, if one was
                // made, is closed before the message is shown.
                default:
                    if (progressDialog != null) progressDialog.dismiss();
                    Toasty.error(requireContext(), resource.getMessage(), Toasty.LENGTH_LONG).show();
                    break;
            }
        });
    }
}
