/*
 * Binds the banner row of MainCategoryAdapter into ViewHolderBanner: the view with id slider
 * becomes sliderLayout and sliderRelativeLayout gets its RelativeLayout. unbind() nulls both
 * fields and can run only once.
 */
package hussein.apps.talabaty.Adapter.shop;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import hussein.apps.talabaty.R;

public class MainCategoryAdapter$ViewHolderBanner_ViewBinding implements Unbinder {
  private MainCategoryAdapter.ViewHolderBanner target;

  @UiThread
  public MainCategoryAdapter$ViewHolderBanner_ViewBinding(MainCategoryAdapter.ViewHolderBanner target, View source) {
    this.target = target;

    // The id and the field name differ, and a lookup error names the field, so look for id slider
    // in the layout.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.sliderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sliderRelativeLayout, "field 'sliderRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategoryAdapter.ViewHolderBanner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderLayout = null;
    target.sliderRelativeLayout = null;
  }
}
