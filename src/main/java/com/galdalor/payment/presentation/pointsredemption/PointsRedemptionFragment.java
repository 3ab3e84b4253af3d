/*
 * A Fragment subclass with an empty body and no added behaviour.
 */
package com.galdalor.payment.presentation.pointsredemption;

import androidx.fragment.app.Fragment;

public class PointsRedemptionFragment extends Fragment {
}
