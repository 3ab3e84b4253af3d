/*
 * Fragment subclass with an empty body; it only inherits Fragment.
 */
package com.galdalor.payment.presentation.fawry;

import androidx.fragment.app.Fragment;

public class FawryPayFragment extends Fragment {
}
