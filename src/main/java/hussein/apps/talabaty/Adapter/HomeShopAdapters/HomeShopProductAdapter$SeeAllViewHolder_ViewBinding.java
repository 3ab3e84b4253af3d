/*
 * Binds the card container and the text view of HomeShopProductAdapter's see-all row into
 * SeeAllViewHolder, and nulls both fields and the stored holder on unbind().
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class HomeShopProductAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.SeeAllViewHolder target;

  @UiThread
  public HomeShopProductAdapter$SeeAllViewHolder_ViewBinding(HomeShopProductAdapter.SeeAllViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in the row with the given types, or the lookup throws
    // IllegalStateException naming the field.
    target.mainCardContainer = Utils.findRequiredViewAsType(source, R.id.mainCardContainer, "field 'mainCardContainer'", CardView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopProductAdapter.SeeAllViewHolder target = this.target;
    // Guards against a second unbind() on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCardContainer = null;
    target.tvViewAll = null;
  }
}
