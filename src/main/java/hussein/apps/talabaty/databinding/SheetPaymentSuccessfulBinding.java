/*
 * Binds the sheet_payment_successful layout, giving callers the close button, outputs
 * RecyclerView, success icon and the transaction, powered-by, provider-name and service-name
 * texts, along with the ConstraintLayout root. Creation goes through inflate, which inflates
 * detached and optionally attaches, and then through bind. bind resolves the seven children by ID
 * in field order and fails on the first one missing. The container field and getRoot return the
 * same root object. The RecyclerView is handed over bare: neither an adapter nor a layout manager
 * is set here.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class SheetPaymentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeBtn;

  /**
   * This is not a child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvOutputs;

  @NonNull
  public final AppCompatImageView successIcon;

  @NonNull
  public final AppCompatTextView transactionSuccessTextView;

  @NonNull
  public final TextView tvPoweredByText;

  @NonNull
  public final AppCompatTextView tvProviderName;

  @NonNull
  public final TextView tvServiceNameText;

  private SheetPaymentSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeBtn, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvOutputs, @NonNull AppCompatImageView successIcon,
      @NonNull AppCompatTextView transactionSuccessTextView, @NonNull TextView tvPoweredByText,
      @NonNull AppCompatTextView tvProviderName, @NonNull TextView tvServiceNameText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.rvOutputs = rvOutputs;
    this.successIcon = successIcon;
    this.transactionSuccessTextView = transactionSuccessTextView;
    this.tvPoweredByText = tvPoweredByText;
    this.tvProviderName = tvProviderName;
    this.tvServiceNameText = tvServiceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent and no attach, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // leaving the add to the next step.
    View root = inflater.inflate(R.layout.sheet_payment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPaymentSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. If both close_btn and rv_outputs were absent, id would
    // hold close_btn when the block breaks, so the exception would report that one.
    missingId: {
      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before rv_outputs or
      // any later child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_outputs;
      RecyclerView rvOutputs = ViewBindings.findChildViewById(rootView, id);
      if (rvOutputs == null) {
        break missingId;
      }

      id = R.id.success_icon;
      AppCompatImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.transaction_success_text_view;
      AppCompatTextView transactionSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionSuccessTextView == null) {
        break missingId;
      }

      id = R.id.tv_powered_by_text;
      TextView tvPoweredByText = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByText == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      AppCompatTextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tv_service_name_text;
      TextView tvServiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameText == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already stored in
      // container.
      return new SheetPaymentSuccessfulBinding((ConstraintLayout) rootView, closeBtn, container,
          rvOutputs, successIcon, transactionSuccessTextView, tvPoweredByText, tvProviderName,
          tvServiceNameText);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no entry in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
