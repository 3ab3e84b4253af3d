/*
 * Empty Fragment subclass; all of its behaviour comes from Fragment.
 */
package com.galdalor.payment.presentation.instalment;

import androidx.fragment.app.Fragment;

public class InstalmentFragment extends Fragment {
}
