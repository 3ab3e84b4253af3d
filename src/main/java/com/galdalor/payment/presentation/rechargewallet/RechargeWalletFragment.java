/*
 * Empty Fragment subclass that inherits everything from Fragment.
 */
package com.galdalor.payment.presentation.rechargewallet;

import androidx.fragment.app.Fragment;

public class RechargeWalletFragment extends Fragment {
}
