/*
 * Typed handle to the views of R.layout.fragment_create_reminder: a time picker, an every-day
 * radio button, a chip group of days and a save button. Each static factory ends in
 * ViewDataBinding, which inflates or wraps the layout, builds the concrete binding and returns it
 * as this type. The overloads without a component use DataBindingUtil's default component. The
 * ones that take a component are deprecated.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import hussein.apps.talabaty.R;

/**
 * Data-binding class for R.layout.fragment_create_reminder. Every field holds a view from that layout
 * and is never null once bound.
 */
public abstract class FragmentCreateReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSaveReminder;

  @NonNull
  public final ChipGroup cgDays;

  @NonNull
  public final RadioButton rbEveryDay;

  @NonNull
  public final TimePicker tpReminderTime;

  /**
   * The concrete binding passes the views found by id; _localFieldCount is how many observable
   * fields it watches, zero for this layout.
   */
  protected FragmentCreateReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btSaveReminder, ChipGroup cgDays, RadioButton rbEveryDay, TimePicker tpReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveReminder = btSaveReminder;
    this.cgDays = cgDays;
    this.rbEveryDay = rbEveryDay;
    this.tpReminderTime = tpReminderTime;
  }

  /**
   * Pass attachToRoot false from a fragment's onCreateView: root then only supplies layout params
   * and the fragment adds the view itself.
   */
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in its root-less twin;
   * R.layout.fragment_create_reminder chooses the XML.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes are dropped and the caller attaches the
   * returned view.
   */
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, null, false, component);
  }

  /**
   * For a view already inflated from fragment_create_reminder; give it that layout's root.
   */
  @NonNull
  public static FragmentCreateReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, which makes the cast hold.
    return (FragmentCreateReminderBinding)bind(component, view, R.layout.fragment_create_reminder);
  }
}
