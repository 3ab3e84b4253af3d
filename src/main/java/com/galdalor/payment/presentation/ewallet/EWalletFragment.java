/*
 * A Fragment subclass that adds no members or behaviour of its own.
 */
package com.galdalor.payment.presentation.ewallet;

import androidx.fragment.app.Fragment;

public class EWalletFragment extends Fragment {
}
