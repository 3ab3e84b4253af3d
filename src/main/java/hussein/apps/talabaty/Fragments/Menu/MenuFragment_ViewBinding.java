/*
 * Connects MenuFragment's seven view fields to the views in its inflated layout, and clears them
 * again later. ButterKnife.bind in MenuFragment.initializeViews reaches the constructor, which
 * looks up each field by resource id and required type. unbind sets every field and the stored
 * target to null.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted description names the field in that error.
    target.userDataHeaderLayout = Utils.findRequiredViewAsType(source, R.id.userDataHeaderLayout, "field 'userDataHeaderLayout'", LinearLayoutCompat.class);
    target.linHeader = Utils.findRequiredViewAsType(source, R.id.linHeader, "field 'linHeader'", LinearLayout.class);
    target.rvMenuOptions = Utils.findRequiredViewAsType(source, R.id.rvMenuOptions, "field 'rvMenuOptions'", RecyclerView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.userNameNavigation = Utils.findRequiredViewAsType(source, R.id.userNameNavigation, "field 'userNameNavigation'", TextView.class);
    target.userEmailNavigation = Utils.findRequiredViewAsType(source, R.id.userEmailNavigation, "field 'userEmailNavigation'", TextView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userDataHeaderLayout = null;
    target.linHeader = null;
    target.rvMenuOptions = null;
    target.profileImageView = null;
    target.userNameNavigation = null;
    target.userEmailNavigation = null;
    target.ivVerified = null;
  }
}
