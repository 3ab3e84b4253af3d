/*
 * View binding for fragment_gpay_services. inflate builds the view tree, and bind fetches six
 * required child views by id into an immutable holder whose getRoot returns the ConstraintLayout
 * root. The lookup stops at the first missing view and throws a NullPointerException naming that
 * view's resource, so the layout must keep every one of these ids.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public final class FragmentGpayServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView avProviderList;

  @NonNull
  public final MaterialAutoCompleteTextView avServiceList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView serviceFragmentContainer;

  @NonNull
  public final TextInputLayout tvProviderList;

  @NonNull
  public final TextInputLayout tvServiceList;

  private FragmentGpayServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView avProviderList,
      @NonNull MaterialAutoCompleteTextView avServiceList, @NonNull NestedScrollView scrollView,
      @NonNull FragmentContainerView serviceFragmentContainer,
      @NonNull TextInputLayout tvProviderList, @NonNull TextInputLayout tvServiceList) {
    this.rootView = rootView;
    this.avProviderList = avProviderList;
    this.avServiceList = avServiceList;
    this.scrollView = scrollView;
    this.serviceFragmentContainer = serviceFragmentContainer;
    this.tvProviderList = tvProviderList;
    this.tvServiceList = tvServiceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpayServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and attaching
    // happens by hand. If attachToParent is true and parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gpay_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing view still throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGpayServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failed id. A missing
    // scroll_view, for example, leaves id at R.id.scroll_view for the message below.
    missingId: {
      id = R.id.av_provider_list;
      MaterialAutoCompleteTextView avProviderList = ViewBindings.findChildViewById(rootView, id);
      if (avProviderList == null) {
        break missingId;
      }

      id = R.id.av_service_list;
      MaterialAutoCompleteTextView avServiceList = ViewBindings.findChildViewById(rootView, id);
      if (avServiceList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_fragment_container;
      FragmentContainerView serviceFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_provider_list;
      TextInputLayout tvProviderList = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderList == null) {
        break missingId;
      }

      id = R.id.tv_service_list;
      TextInputLayout tvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentGpayServicesBinding((ConstraintLayout) rootView, avProviderList,
          avServiceList, scrollView, serviceFragmentContainer, tvProviderList, tvServiceList);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
