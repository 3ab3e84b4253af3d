/*
 * Holds direct references to the views of the item_related_categories layout: a circular image, a
 * category-name text and the ConstraintLayout root. Callers either inflate the layout through one
 * of the two inflate overloads or hand an already inflated view to bind. Both paths end in bind,
 * which looks up the children by ID and builds the holder. The fields are set once in the private
 * constructor, so these static factories are the only way to get an instance.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hussein.apps.talabaty.R;

public final class ItemRelatedCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout mainCardContainer;

  @NonNull
  public final TextView tvCategoryName;

  private ItemRelatedCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ConstraintLayout mainCardContainer,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mainCardContainer = mainCardContainer;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params, and adds the
    // view below only when asked. A true flag then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_related_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedCategoriesBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails and control leaves the labelled
    // block, the message names that view. For example, if iv_image is found but tv_category_name
    // is not, the exception text ends with tv_category_name's resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout mainCardContainer = (ConstraintLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemRelatedCategoriesBinding((ConstraintLayout) rootView, ivImage,
          mainCardContainer, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
