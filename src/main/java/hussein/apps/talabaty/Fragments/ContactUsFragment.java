/*
 * Inflates the contact layout and wires two rows to navigation: tapping tv_faqs or tv_reviews
 * follows this fragment's action to the FAQs or the reviews destination.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import hussein.apps.talabaty.R;

/**
 * The help screen: one entry for each of its two destinations.
 */
public class ContactUsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // The NavController is looked up at tap time, and the action must be defined for whichever
        // destination is current then, or navigate throws.
        view.findViewById(R.id.tv_faqs).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(ContactUsFragmentDirections.actionContactUsFragmentToFaqsFragment()));
        view.findViewById(R.id.tv_reviews).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(ContactUsFragmentDirections.actionContactUsFragmentToReviewsFragment()));
        return view;
    }
}
