/*
 * Typed handle to the views of R.layout.dialog_fast_charge. Each static inflate and bind method
 * ends in ViewDataBinding, which inflates or wraps the layout, builds the concrete binding and
 * returns it as this type with the four view fields filled. The overloads without a component pass
 * DataBindingUtil's default component. The ones that take a component are deprecated.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

/**
 * Data-binding class for R.layout.dialog_fast_charge. Every field holds a view from that layout
 * and is never null once bound.
 */
public abstract class DialogFastChargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btCancelFastCharge;

  @NonNull
  public final MaterialButton btChargeWallet;

  @NonNull
  public final TextView tvFastChargeMessage;

  @NonNull
  public final TextView tvFastChargeTitle;

  /**
   * Called by the concrete binding with the views it found; _localFieldCount sizes the observers
   * for observable fields, and the concrete class passes zero.
   */
  protected DialogFastChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btCancelFastCharge, MaterialButton btChargeWallet, TextView tvFastChargeMessage, TextView tvFastChargeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelFastCharge = btCancelFastCharge;
    this.btChargeWallet = btChargeWallet;
    this.tvFastChargeMessage = tvFastChargeMessage;
    this.tvFastChargeTitle = tvFastChargeTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params, as a fragment's onCreateView needs.
   */
  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both public overloads funnel here or to the root-less variant; the layout id fixes which XML
   * is inflated.
   */
  @NonNull
  @Deprecated
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and its root's layout_ attributes have
   * no parent to apply to.
   */
  @NonNull
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the root-taking overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogFastChargeBinding>inflateInternal(inflater, R.layout.dialog_fast_charge, null, false, component);
  }

  /**
   * For a view already inflated from dialog_fast_charge; the view passed in should be that
   * layout's root.
   */
  @NonNull
  public static DialogFastChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFastChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class; any other layout's view yields a
    // different binding type.
    return (DialogFastChargeBinding)bind(component, view, R.layout.dialog_fast_charge);
  }
}
