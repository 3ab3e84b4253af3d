package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.R;

/**
 * Data-binding class for R.layout.fragment_create_reminder. The layout has no views with ids, so the
 * binding holds only its root.
 */
public abstract class FragmentCreateReminderBinding extends ViewDataBinding {
  protected FragmentCreateReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, root, attachToRoot, component);
  }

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

  @NonNull
  public static FragmentCreateReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateReminderBinding)bind(component, view, R.layout.fragment_create_reminder);
  }
}
