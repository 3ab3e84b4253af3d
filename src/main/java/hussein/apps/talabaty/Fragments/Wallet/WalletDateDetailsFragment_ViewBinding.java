/*
 * Binds WalletDateDetailsFragment's view fields and its retry click to a view hierarchy, and
 * undoes that binding. The constructor looks each view up in source by id and assigns it to the
 * target's field. unbind clears those fields and the click listener, and it can succeed only once
 * per binding.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class WalletDateDetailsFragment_ViewBinding implements Unbinder {
  private WalletDateDetailsFragment target;

  private View tryAgainButtonView;

  @UiThread
  public WalletDateDetailsFragment_ViewBinding(final WalletDateDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field. A layout change therefore fails at bind time rather than at first
    // use.
    target.walletDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walletDetailsRecyclerView, "field 'walletDetailsRecyclerView'", RecyclerView.class);
    target.walletDetailsTotalTextView = Utils.findRequiredViewAsType(source, R.id.walletDetailsTotalTextView, "field 'walletDetailsTotalTextView'", TextView.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.linContainer, "field 'linContainer'", LinearLayout.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    target.dateHeaderTextView = Utils.findRequiredViewAsType(source, R.id.dateHeaderTextView, "field 'dateHeaderTextView'", TextView.class);
    target.dateAndRateLayout = Utils.findRequiredViewAsType(source, R.id.dateAndRateLayout, "field 'dateAndRateLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    tryAgainButtonView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has run again, so
    // a fast double tap reaches tryAgainButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDateDetailsFragment target = this.target;
    // A second unbind finds target already null and throws. Clearing target first is what marks
    // the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletDetailsRecyclerView = null;
    target.walletDetailsTotalTextView = null;
    target.linContainer = null;
    target.internetConnectionErrorLayout = null;
    target.dateHeaderTextView = null;
    target.dateAndRateLayout = null;
    target.ratingBar = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's hold on target, and clearing the fields
    // lets the fragment release the old views.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
