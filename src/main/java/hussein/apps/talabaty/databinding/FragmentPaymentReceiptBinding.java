/*
 * View binding for fragment_payment_receipt, a ConstraintLayout holding a pay button, a divider, a
 * RecyclerView and seven text views. inflate creates the tree and hands it to bind, which fetches
 * all ten children by id in a fixed order and stores them in final fields. If any lookup yields
 * null, bind stops there and throws a NullPointerException carrying that view's resource name, so
 * the holder is only created when every view is present.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

public final class FragmentPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btPay;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvOutputs;

  @NonNull
  public final AppCompatTextView totalAmountLabel;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  @NonNull
  public final TextView tvFeesAmount;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceAmountText;

  @NonNull
  public final TextView tvServiceFeesText;

  @NonNull
  public final TextView tvServiceNameText;

  private FragmentPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btPay, @NonNull View divider, @NonNull RecyclerView rvOutputs,
      @NonNull AppCompatTextView totalAmountLabel, @NonNull AppCompatTextView totalAmountValue,
      @NonNull TextView tvFeesAmount, @NonNull TextView tvServiceAmount,
      @NonNull TextView tvServiceAmountText, @NonNull TextView tvServiceFeesText,
      @NonNull TextView tvServiceNameText) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.divider = divider;
    this.rvOutputs = rvOutputs;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountValue = totalAmountValue;
    this.tvFeesAmount = tvFeesAmount;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceAmountText = tvServiceAmountText;
    this.tvServiceFeesText = tvServiceFeesText;
    this.tvServiceNameText = tvServiceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent, and bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so the code after the block knows which one failed. If
    // tv_fees_amount is missing, the first five lookups succeed and id is left at
    // R.id.tv_fees_amount.
    missingId: {
      id = R.id.bt_pay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_outputs;
      RecyclerView rvOutputs = ViewBindings.findChildViewById(rootView, id);
      if (rvOutputs == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      AppCompatTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.total_amount_value;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_fees_amount;
      TextView tvFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_amount_text;
      TextView tvServiceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmountText == null) {
        break missingId;
      }

      id = R.id.tv_service_fees_text;
      TextView tvServiceFeesText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeesText == null) {
        break missingId;
      }

      id = R.id.tv_service_name_text;
      TextView tvServiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several are TextViews of the same
      // type, so a swap would compile and silently mix up the fields.
      return new FragmentPaymentReceiptBinding((ConstraintLayout) rootView, btPay, divider,
          rvOutputs, totalAmountLabel, totalAmountValue, tvFeesAmount, tvServiceAmount,
          tvServiceAmountText, tvServiceFeesText, tvServiceNameText);
    }
    // id always holds one of the R.id constants assigned above, so the resource name lookup has a
    // real id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not a resource error, carrying the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
