/*
 * Fragment subclass with no members of its own.
 */
package com.galdalor.payment.presentation.instalmentpay;

import androidx.fragment.app.Fragment;

public class InstalmentPayFragment extends Fragment {
}
