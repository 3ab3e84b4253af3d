/*
 * Typed handle to the views of R.layout.fragment_change_address: two spinners, a text field and a
 * save button. Each static factory ends in ViewDataBinding, which inflates the layout or wraps an
 * existing root, builds the concrete binding and returns it as this type. The overloads without a
 * component use DataBindingUtil's default component. The ones that take a component are
 * deprecated.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import hussein.apps.talabaty.R;

/**
 * Data-binding class for R.layout.fragment_change_address. Every field holds a view from that layout
 * and is never null once bound.
 */
public abstract class FragmentChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btSaveAddress;

  @NonNull
  public final EditText etCompoundName;

  @NonNull
  public final Spinner spArea;

  @NonNull
  public final Spinner spCompound;

  /**
   * Only the concrete binding calls this, passing the views it looked up; _localFieldCount is the
   * count of observable fields to track, zero here.
   */
  protected FragmentChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btSaveAddress, EditText etCompoundName, Spinner spArea, Spinner spCompound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveAddress = btSaveAddress;
    this.etCompoundName = etCompoundName;
    this.spArea = spArea;
    this.spCompound = spCompound;
  }

  /**
   * attachToRoot false keeps the view out of root while still taking root's layout params, which
   * is how a fragment's onCreateView must inflate.
   */
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-free inflate overloads end here or in the root-less variant below;
   * R.layout.fragment_change_address fixes the XML.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes are not applied and the caller must
   * attach the view.
   */
  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_change_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_address; pass that layout's root view.
   */
  @NonNull
  public static FragmentChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given selects this binding class.
    return (FragmentChangeAddressBinding)bind(component, view, R.layout.fragment_change_address);
  }
}
