package hussein.apps.talabaty.Fragments.Shop;

import androidx.fragment.app.Fragment;

import com.daimajia.slider.library.SliderLayout;

import hussein.apps.talabaty.R;

/**
 * Base of the shop screens.
 */
public class BaseFragment extends Fragment {

    /**
     * Stops the banner slider the screen shows, which would otherwise go on cycling and logging
     * scrolls after its view is gone.
     */
    @Override
    public void onDestroyView() {
        SliderLayout slider = requireView().findViewById(R.id.slider);
        if (slider != null)
            slider.stopAutoCycle();
        super.onDestroyView();
    }
}
