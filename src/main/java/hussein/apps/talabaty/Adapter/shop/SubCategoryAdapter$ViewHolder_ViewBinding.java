/*
 * Binds a SubCategoryAdapter row into ViewHolder using the same ids and field names as
 * MainCategoryAdapter's row binding: two text views and an image view, each cast to its field's
 * type. unbind() nulls them once.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.ViewHolder target;

  @UiThread
  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with the requested type, or construction throws
    // IllegalStateException naming the field.
    target.mainCategoryArabicTitle = Utils.findRequiredViewAsType(source, R.id.mainCategoryArabicTitle, "field 'mainCategoryArabicTitle'", TextView.class);
    target.mainCategoryImageView = Utils.findRequiredViewAsType(source, R.id.mainCategoryImageView, "field 'mainCategoryImageView'", ImageView.class);
    target.mainCategoryTitle = Utils.findRequiredViewAsType(source, R.id.mainCategoryTitle, "field 'mainCategoryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryAdapter.ViewHolder target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCategoryArabicTitle = null;
    target.mainCategoryImageView = null;
    target.mainCategoryTitle = null;
  }
}
