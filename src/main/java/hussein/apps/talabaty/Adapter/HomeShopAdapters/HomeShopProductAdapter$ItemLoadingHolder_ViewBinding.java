/*
 * Binds the single progress bar of HomeShopProductAdapter's loading row into
 * ItemLoadingHolder.progress_bar and clears it on unbind(). The lookup throws
 * IllegalStateException if progress_bar is missing or is not a ProgressBar.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class HomeShopProductAdapter$ItemLoadingHolder_ViewBinding implements Unbinder {
  private HomeShopProductAdapter.ItemLoadingHolder target;

  @UiThread
  public HomeShopProductAdapter$ItemLoadingHolder_ViewBinding(HomeShopProductAdapter.ItemLoadingHolder target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopProductAdapter.ItemLoadingHolder target = this.target;
    // unbind() works once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
  }
}
