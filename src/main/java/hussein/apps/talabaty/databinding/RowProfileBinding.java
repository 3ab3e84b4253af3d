/*
 * Wraps the row_profile layout so callers reach its profile name and edit texts, photo, highlight
 * background and verified icon without repeated view lookups. Inflation through either inflate
 * overload ends in bind, which checks the five children in order and stops at the first absent
 * one. The ConstraintLayout root is exposed both through getRoot and through the linearLayout
 * field. All seven references are final and set only in the private constructor.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editProfileTextview;

  @NonNull
  public final ImageView highlightBackground;

  @NonNull
  public final ImageView ivVerified;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView profileNameTextview;

  @NonNull
  public final ImageView profilePhotoImageview;

  private RowProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editProfileTextview, @NonNull ImageView highlightBackground,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView profileNameTextview, @NonNull ImageView profilePhotoImageview) {
    this.rootView = rootView;
    this.editProfileTextview = editProfileTextview;
    this.highlightBackground = highlightBackground;
    this.ivVerified = ivVerified;
    this.linearLayout = linearLayout;
    this.profileNameTextview = profileNameTextview;
    this.profilePhotoImageview = profilePhotoImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true. A true
    // flag with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so after a break out of this block id
    // names the missing view. getResourceName then turns it into a readable name in the
    // package:type/entry form, for example for iv_verified.
    missingId: {
      id = R.id.edit_profile_textview;
      TextView editProfileTextview = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextview == null) {
        break missingId;
      }

      id = R.id.highlightBackground;
      ImageView highlightBackground = ViewBindings.findChildViewById(rootView, id);
      if (highlightBackground == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a search. A root of another type throws
      // ClassCastException, not the missing-view exception below.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.profile_name_textview;
      TextView profileNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextview == null) {
        break missingId;
      }

      id = R.id.profile_photo_imageview;
      ImageView profilePhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageview == null) {
        break missingId;
      }

      return new RowProfileBinding((ConstraintLayout) rootView, editProfileTextview,
          highlightBackground, ivVerified, linearLayout, profileNameTextview, profilePhotoImageview);
    }
    // Reached only through a break, so id is the first required view that findChildViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
