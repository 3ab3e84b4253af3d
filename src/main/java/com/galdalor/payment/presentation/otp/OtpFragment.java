/*
 * An empty Fragment subclass that adds nothing to Fragment.
 */
package com.galdalor.payment.presentation.otp;

import androidx.fragment.app.Fragment;

public class OtpFragment extends Fragment {
}
