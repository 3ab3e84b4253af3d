/*
 * View binding for fragment_menu, whose root is a NestedScrollView. inflate creates the tree
 * without letting the inflater attach it. bind looks up seven child views in a fixed order, from
 * iv_verified to userNameNavigation, and keeps them in final fields. The first lookup that returns
 * null ends the search, and its id goes into the NullPointerException that bind throws, so
 * dropping or renaming any of these ids in the layout fails here.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final RecyclerView rvMenuOptions;

  @NonNull
  public final LinearLayoutCompat userDataHeaderLayout;

  @NonNull
  public final AutofitTextView userEmailNavigation;

  @NonNull
  public final AutofitTextView userNameNavigation;

  private FragmentMenuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivVerified,
      @NonNull LinearLayout linHeader, @NonNull ImageView profileImageView,
      @NonNull RecyclerView rvMenuOptions, @NonNull LinearLayoutCompat userDataHeaderLayout,
      @NonNull AutofitTextView userEmailNavigation, @NonNull AutofitTextView userNameNavigation) {
    this.rootView = rootView;
    this.ivVerified = ivVerified;
    this.linHeader = linHeader;
    this.profileImageView = profileImageView;
    this.rvMenuOptions = rvMenuOptions;
    this.userDataHeaderLayout = userDataHeaderLayout;
    this.userEmailNavigation = userEmailNavigation;
    this.userNameNavigation = userNameNavigation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the NestedScrollView root rather
    // than parent. Attachment is done by addView below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the current lookup so the code after the block can report which view was absent.
    // For example, a missing rvMenuOptions leaves id at R.id.rvMenuOptions.
    missingId: {
      id = R.id.iv_verified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.rvMenuOptions;
      RecyclerView rvMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuOptions == null) {
        break missingId;
      }

      id = R.id.userDataHeaderLayout;
      LinearLayoutCompat userDataHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataHeaderLayout == null) {
        break missingId;
      }

      id = R.id.userEmailNavigation;
      AutofitTextView userEmailNavigation = ViewBindings.findChildViewById(rootView, id);
      if (userEmailNavigation == null) {
        break missingId;
      }

      id = R.id.userNameNavigation;
      AutofitTextView userNameNavigation = ViewBindings.findChildViewById(rootView, id);
      if (userNameNavigation == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. The lookups above do not check this, so
      // another root type throws ClassCastException.
      return new FragmentMenuBinding((NestedScrollView) rootView, ivVerified, linHeader,
          profileImageView, rvMenuOptions, userDataHeaderLayout, userEmailNavigation,
          userNameNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the failing view's resource, for instance userEmailNavigation when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
