/*
 * Binds the pause-deliveries fragment to its layout through ButterKnife. The constructor finds
 * each required view in the source view by id and stores it in the fragment's fields. It also
 * attaches a debouncing click listener to the add-holiday button that calls target.addHoliday().
 * unbind() clears those fields and the listener, and it may run only once.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class PauseDeliveriesFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() runs; that null value is how a second unbind() is detected.
   */
  private PauseDeliveriesFragment target;

  /**
   * The button is kept separately so unbind() can detach its listener after the fragment's own
   * field has been cleared.
   */
  private View addHolidayButtonView;

  @UiThread
  public PauseDeliveriesFragment_ViewBinding(final PauseDeliveriesFragment target, View source) {
    this.target = target;

    target.noHolidays = Utils.findRequiredViewAsType(source, R.id.noHolidays, "field 'noHolidays'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the layout has no such id.
    view = Utils.findRequiredView(source, R.id.addHolidayButton, "field 'addHolidayButton' and method 'addHoliday'");
    target.addHolidayButton = Utils.castView(view, R.id.addHolidayButton, "field 'addHolidayButton'", Button.class);
    addHolidayButtonView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been posted
    // through, so a fast double tap calls addHoliday() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addHoliday();
      }
    });
    target.holidaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.holidaysRecyclerView, "field 'holidaysRecyclerView'", RecyclerView.class);
    target.holidaysLogo = Utils.findRequiredViewAsType(source, R.id.holidaysLogo, "field 'holidaysLogo'", ImageView.class);
    target.topRecyclerViewRow = Utils.findRequiredViewAsType(source, R.id.topRecyclerViewRow, "field 'topRecyclerViewRow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PauseDeliveriesFragment target = this.target;
    // A second call throws instead of silently clearing fields that another binding may now own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noHolidays = null;
    target.addHolidayButton = null;
    target.holidaysRecyclerView = null;
    target.holidaysLogo = null;
    target.topRecyclerViewRow = null;

    addHolidayButtonView.setOnClickListener(null);
    addHolidayButtonView = null;
  }
}
