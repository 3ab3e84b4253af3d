/*
 * Keeps typed references to the two AppCompatTextViews, details and title, inside the
 * item_service_receipt layout, whose root is a ConstraintLayout. Both inflate overloads funnel
 * into bind, which resolves the children by ID and returns a holder whose final fields never
 * change afterward.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemServiceReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailsLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemServiceReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.detailsLabel = detailsLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run details first, then title. The first one that returns null breaks out, leaving
    // id set to that view so the NullPointerException message names it.
    missingId: {
      id = R.id.details_label;
      AppCompatTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemServiceReceiptBinding((ConstraintLayout) rootView, detailsLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
