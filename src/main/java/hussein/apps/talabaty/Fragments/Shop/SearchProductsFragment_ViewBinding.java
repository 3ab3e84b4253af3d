/*
 * Binds eleven views of the product search screen to fields of SearchProductsFragment by id when
 * constructed, and sets those same fields back to null in unbind. The target reference acts as the
 * bound state. It is set in the constructor and cleared on the first unbind, so unbind works
 * exactly once per binding.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.StatefulRecyclerView;

public class SearchProductsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to detect a repeated call.
   */
  private SearchProductsFragment target;

  @UiThread
  public SearchProductsFragment_ViewBinding(SearchProductsFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails at bind time if the id is missing from the layout
    // or the view is not of the given class, and the quoted field description appears in its
    // message.
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    // Typed as StatefulRecyclerView, so the layout's recyclerView element must be that class or a
    // subclass, not a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", StatefulRecyclerView.class);
    target.searchProductEditText = Utils.findRequiredViewAsType(source, R.id.searchProductEditText, "field 'searchProductEditText'", AppCompatEditText.class);
    target.clearSearchQueryImageView = Utils.findRequiredViewAsType(source, R.id.clearSearchQueryImageView, "field 'clearSearchQueryImageView'", ImageView.class);
    // Here the field name and the id differ: loader is bound to the view with id progressBar1.
    target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'loader'", ProgressBar.class);
    target.cantFindLabelTextView = Utils.findRequiredViewAsType(source, R.id.cantFindLabelTextView, "field 'cantFindLabelTextView'", AppCompatTextView.class);
    target.cantFindLabelClickHere = Utils.findRequiredViewAsType(source, R.id.cantFindLabelClickHere, "field 'cantFindLabelClickHere'", AppCompatTextView.class);
    target.cantFindLabelLinear = Utils.findRequiredViewAsType(source, R.id.cantFindLabelLinear, "field 'cantFindLabelLinear'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.rvPopularSearch = Utils.findRequiredViewAsType(source, R.id.rv_popular_search, "field 'rvPopularSearch'", RecyclerView.class);
    target.tvPopularSearch = Utils.findRequiredViewAsType(source, R.id.tv_popular_search_title, "field 'tvPopularSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must call it only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling every field releases the fragment's hold on the old view hierarchy once its view is
    // destroyed.
    target.mViewFlipper = null;
    target.recyclerView = null;
    target.searchProductEditText = null;
    target.clearSearchQueryImageView = null;
    target.loader = null;
    target.cantFindLabelTextView = null;
    target.cantFindLabelClickHere = null;
    target.cantFindLabelLinear = null;
    target.mainLayout = null;
    target.rvPopularSearch = null;
    target.tvPopularSearch = null;
  }
}
