/*
 * Abstract data binding for the dialog_verify_user layout, holding fifteen of its views as final
 * fields that callers use directly. Its static factories either inflate the layout or bind a view
 * that is already inflated. All of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_verify_user. The deprecated overloads take an explicit binding component, and
 * the others pass DataBindingUtil's default. DialogVerifyUserBindingImpl calls the protected
 * constructor with the views it finds.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukeshsolanki.OtpView;

import hussein.apps.talabaty.R;

public abstract class DialogVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btApplyUpdatePhone;

  @NonNull
  public final MaterialButton btDismiss;

  @NonNull
  public final MaterialButton btSendCode;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPhoneNumEdit;

  @NonNull
  public final LinearLayout lvChangeProfile;

  @NonNull
  public final LinearLayout lvVerifyPhoneNumber;

  @NonNull
  public final OtpView pvOtpCode;

  @NonNull
  public final TextView tvChangeProfile;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvSendAgainInfo;

  @NonNull
  public final TextView tvThisNotNumber;

  /**
   * Each view argument is stored as given, and several share a type, so callers must pass them in
   * exactly this order. _localFieldCount counts observable fields, and the subclass passes 0.
   */
  protected DialogVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btApplyUpdatePhone, MaterialButton btDismiss, MaterialButton btSendCode,
      AppCompatEditText etPhoneNum, ImageView ivHeader, ImageView ivPhoneNumEdit,
      LinearLayout lvChangeProfile, LinearLayout lvVerifyPhoneNumber, OtpView pvOtpCode,
      TextView tvChangeProfile, TextView tvHint, TextView tvPhoneNum, TextView tvSendAgain,
      TextView tvSendAgainInfo, TextView tvThisNotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyUpdatePhone = btApplyUpdatePhone;
    this.btDismiss = btDismiss;
    this.btSendCode = btSendCode;
    this.etPhoneNum = etPhoneNum;
    this.ivHeader = ivHeader;
    this.ivPhoneNumEdit = ivPhoneNumEdit;
    this.lvChangeProfile = lvChangeProfile;
    this.lvVerifyPhoneNumber = lvVerifyPhoneNumber;
    this.pvOtpCode = pvOtpCode;
    this.tvChangeProfile = tvChangeProfile;
    this.tvHint = tvHint;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSendAgain = tvSendAgain;
    this.tvSendAgainInfo = tvSendAgainInfo;
    this.tvThisNotNumber = tvThisNotNumber;
  }

  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload. When attachToRoot is true the inflated layout is added
    // to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for R.layout.dialog_verify_user after inflating that layout
    // against root.
    return ViewDataBinding.<DialogVerifyUserBinding>inflateInternal(inflater, R.layout.dialog_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<DialogVerifyUserBinding>inflateInternal(inflater, R.layout.dialog_verify_user, null, false, component);
  }

  @NonNull
  public static DialogVerifyUserBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_verify_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.dialog_verify_user mapping to this class or a subclass of it.
    return (DialogVerifyUserBinding)bind(component, view, R.layout.dialog_verify_user);
  }
}
