/*
 * Connects a HomeShopProductAdapter.ItemHolder to the views of one product row: the constructor
 * looks up each id in the row's source view and stores the view, cast to the field's type, in the
 * holder's fields. unbind() then clears those fields and the stored holder, and may run once per
 * binding. Construction and unbind are marked for the UI thread, where Android views must be
 * touched.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public class HomeShopProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind() sets it to null, which makes it the marker of an
   * already-cleared binding.
   */
  private HomeShopProductAdapter.ItemHolder target;

  /**
   * Each lookup throws IllegalStateException when the id is missing from source or the view is not
   * of the requested class; the quoted field name goes into that message. A row layout must
   * therefore hold all sixteen ids.
   */
  @UiThread
  public HomeShopProductAdapter$ItemHolder_ViewBinding(HomeShopProductAdapter.ItemHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.imageContainerLayout = Utils.findRequiredViewAsType(source, R.id.imageContainerLayout, "field 'imageContainerLayout'", RelativeLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.productOldPrice, "field 'productOldPrice'", TextView.class);
    target.productNewPrice = Utils.findRequiredViewAsType(source, R.id.productNewPrice, "field 'productNewPrice'", TextView.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.btnNotifyMe = Utils.findRequiredViewAsType(source, R.id.btnNotifyMe, "field 'btnNotifyMe'", TextView.class);
    target.offerPercentageTextView = Utils.findRequiredViewAsType(source, R.id.offerPercentageTextView, "field 'offerPercentageTextView'", TextView.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", AutofitTextView.class);
    target.QuantityLayout = Utils.findRequiredViewAsType(source, R.id.QuantityLayout, "field 'QuantityLayout'", LinearLayout.class);
    // plusTextView and minusTextView are cast to LinearLayout, so the layout must declare those
    // ids as LinearLayout or a subclass.
    target.plusTextView = Utils.findRequiredViewAsType(source, R.id.plusTextView, "field 'plusTextView'", LinearLayout.class);
    target.minusTextView = Utils.findRequiredViewAsType(source, R.id.minusTextView, "field 'minusTextView'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopProductAdapter.ItemHolder target = this.target;
    // A second unbind() on the same binding fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as unbound from this point on.
    this.target = null;

    target.mainLayout = null;
    target.cardContainer = null;
    target.productImg = null;
    target.imageContainerLayout = null;
    target.productName = null;
    target.productOldPrice = null;
    target.productNewPrice = null;
    target.buttonFavorite = null;
    target.btnNotifyMe = null;
    target.offerPercentageTextView = null;
    target.linToggle = null;
    target.quantityTextView = null;
    target.QuantityLayout = null;
    target.plusTextView = null;
    target.minusTextView = null;
    target.progress_bar = null;
  }
}
