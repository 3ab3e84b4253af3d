/*
 * View binding for fragment_service_input. bind finds three required children by id and takes the
 * root ConstraintLayout itself as rootContainer, so getRoot and rootContainer return the same
 * object. The first missing child stops the lookup, and bind throws a NullPointerException naming
 * it.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

public final class FragmentServiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btPay;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvServicesDetails;

  @NonNull
  public final LinearLayout views;

  private FragmentServiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btPay, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvServicesDetails, @NonNull LinearLayout views) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.rootContainer = rootContainer;
    this.tvServicesDetails = tvServicesDetails;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and attachment happens below. If
    // attachToParent is true and parent is null, this throws.
    View root = inflater.inflate(R.layout.fragment_service_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the most recent lookup. A missing views container, for instance, leaves id
    // at R.id.views for the message.
    missingId: {
      id = R.id.bt_pay;
      MaterialButton btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      // There is no lookup and no id change here because the root is reused. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_services_details;
      TextView tvServicesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesDetails == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // rootView is effectively passed twice, once as the root and once as rootContainer.
      return new FragmentServiceInputBinding((ConstraintLayout) rootView, btPay, rootContainer,
          tvServicesDetails, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
