/*
 * Typed handle to the views of R.layout.fragment_order_reminder: a reminder list, an empty-state
 * image and an add button. Each static factory ends in ViewDataBinding, which inflates the layout
 * or wraps an existing root, builds the concrete binding and returns it as this type. Overloads
 * without a component pass DataBindingUtil's default component. The ones that take a component are
 * deprecated.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

/**
 * Data-binding class for R.layout.fragment_order_reminder. Every field holds a view from that layout
 * and is never null once bound.
 */
public abstract class FragmentOrderReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btAddReminder;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvReminders;

  /**
   * Filled by the concrete binding with the three views it found; _localFieldCount is the count of
   * observable fields tracked, here zero.
   */
  protected FragmentOrderReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btAddReminder, ImageView ivNoData, RecyclerView rvReminders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddReminder = btAddReminder;
    this.ivNoData = ivNoData;
    this.rvReminders = rvReminders;
  }

  /**
   * From onCreateView pass attachToRoot false: the container only lends layout params and the
   * fragment adds the view.
   */
  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every public inflate overload reaches this one or its root-less twin;
   * R.layout.fragment_order_reminder picks the XML.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so root-level layout_ attributes are ignored and the caller must
   * attach the view.
   */
  @NonNull
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderReminderBinding>inflateInternal(inflater, R.layout.fragment_order_reminder, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_order_reminder, passing that layout's root.
   */
  @NonNull
  public static FragmentOrderReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding class, so the cast holds.
    return (FragmentOrderReminderBinding)bind(component, view, R.layout.fragment_order_reminder);
  }
}
