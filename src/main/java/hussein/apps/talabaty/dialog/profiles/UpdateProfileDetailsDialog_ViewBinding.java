/*
 * Connects UpdateProfileDetailsDialog's fields to the views in its inflated layout and undoes that
 * on unbind. The constructor looks up each required view by id, casts it, and assigns it to the
 * dialog. For the four clickable views, it also keeps the view and attaches a listener that
 * forwards to onViewClicked. unbind clears the dialog's fields, detaches those listeners and drops
 * every reference. It works only once per binding.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

public class UpdateProfileDetailsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private UpdateProfileDetailsDialog target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View view7f0a010d;

  private View view7f0a00bc;

  private View view7f0a047d;

  private View view7f0a0235;

  @UiThread
  public UpdateProfileDetailsDialog_ViewBinding(UpdateProfileDetailsDialog target, View source) {
    this.target = target;

    View view;
    target.firstNameEdittext = Utils.findRequiredViewAsType(source, R.id.first_name_edittext, "field 'firstNameEdittext'", TextInputEditText.class);
    target.lastNameEdittext = Utils.findRequiredViewAsType(source, R.id.last_name_edittext, "field 'lastNameEdittext'", TextInputEditText.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", TextInputEditText.class);
    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailEdittext'", TextInputEditText.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.male_radio_button, "field 'maleRadioButton'", MaterialRadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.female_radio_button, "field 'femaleRadioButton'", MaterialRadioButton.class);
    // The same local holds each clickable view while it is cast, stored and given its listener.
    view = Utils.findRequiredView(source, R.id.birth_date_value, "field 'birthDateValue' and method 'onViewClicked'");
    target.birthDateValue = Utils.castView(view, R.id.birth_date_value, "field 'birthDateValue'", TextView.class);
    view7f0a010d = view;
    // A debouncing listener ignores clicks that arrive before the previous one is handled, so a
    // double tap on OK does not start two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_imageview, "field 'addImageImageView' and method 'onViewClicked'");
    target.addImageImageView = Utils.castView(view, R.id.add_image_imageview, "field 'addImageImageView'", AppCompatImageView.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_text_view, "field 'okTextView' and method 'onViewClicked'");
    target.okTextView = Utils.castView(view, R.id.ok_text_view, "field 'okTextView'", TextView.class);
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_text_view, "field 'deleteTextView' and method 'onViewClicked'");
    target.deleteTextView = Utils.castView(view, R.id.delete_text_view, "field 'deleteTextView'", TextView.class);
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The login button is bound as a field only, with no click forwarding.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'facebookLoginButton'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileDetailsDialog target = this.target;
    // A second unbind throws instead of dereferencing the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEdittext = null;
    target.lastNameEdittext = null;
    target.mobileEdittext = null;
    target.emailEdittext = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.birthDateValue = null;
    target.addImageImageView = null;
    target.okTextView = null;
    target.deleteTextView = null;
    target.facebookLoginButton = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    view7f0a010d.setOnClickListener(null);
    view7f0a010d = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
