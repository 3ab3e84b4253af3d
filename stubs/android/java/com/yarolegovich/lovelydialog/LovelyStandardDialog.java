// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog): a standard dialog built in code, with
// a coloured top band holding the icon, then the title, the message and the positive/negative
// buttons in the chosen colour. A button runs its listener, then dismisses the dialog.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class LovelyStandardDialog {

    /** How the buttons are laid out: side by side at the end of the bottom row. */
    public enum ButtonLayout {
        HORIZONTAL
    }

    private final Context context;
    private final LinearLayout root;
    private final LinearLayout topBand;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;
    private boolean cancelable = true;
    private Dialog dialog;

    /**
     * The buttonLayout argument is ignored, so the buttons always sit side by side at the end of
     * one row, whereas the library lays them out by the ButtonLayout it is given.
     */
    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        this.context = context;

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        topBand = new LinearLayout(context);
        topBand.setOrientation(LinearLayout.VERTICAL);
        topBand.setGravity(Gravity.CENTER);
        topBand.setPadding(0, dp(16), 0, dp(16));
        topBand.setVisibility(View.GONE);
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        topBand.addView(iconView, new LinearLayout.LayoutParams(dp(48), dp(48)));
        root.addView(topBand, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setPadding(dp(24), dp(20), dp(24), 0);
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(dp(24), dp(16), dp(24), dp(8));
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(dp(8), dp(4), dp(8), dp(8));
        negativeButton = newButton(buttons);
        positiveButton = newButton(buttons);
        negativeButton.setOnClickListener(v -> onButton(negativeListener, v));
        positiveButton.setOnClickListener(v -> onButton(positiveListener, v));
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public LovelyStandardDialog setTopColorRes(@ColorRes int colorRes) {
        topBand.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        topBand.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(@ColorRes int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(color);
        return this;
    }

    public LovelyStandardDialog setIcon(@DrawableRes int iconRes) {
        iconView.setImageResource(iconRes);
        iconView.setVisibility(View.VISIBLE);
        topBand.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setTitle(@StringRes int titleRes) {
        return setTitle(context.getString(titleRes));
    }

    public LovelyStandardDialog setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setMessage(@StringRes int messageRes) {
        return setMessage(context.getString(messageRes));
    }

    public LovelyStandardDialog setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public LovelyStandardDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(@StringRes int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveListener = listener;
        return this;
    }

    public LovelyStandardDialog setNegativeButton(@StringRes int textRes, View.OnClickListener listener) {
        negativeButton.setText(context.getString(textRes));
        negativeButton.setVisibility(View.VISIBLE);
        negativeListener = listener;
        return this;
    }

    public LovelyStandardDialog configureTitleView(ViewConfigurator<TextView> configurator) {
        configurator.configureView(titleView);
        return this;
    }

    public LovelyStandardDialog configureMessageView(ViewConfigurator<TextView> configurator) {
        configurator.configureView(messageView);
        return this;
    }

    /** Builds the dialog on first call and shows it. */
    public Dialog show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setView(root).create();
            dialog.setCancelable(cancelable);
        }
        dialog.show();
        return dialog;
    }

    private void onButton(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(v);
        if (dialog != null) dialog.dismiss();
    }

    private Button newButton(LinearLayout parent) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setVisibility(View.GONE);
        parent.addView(button, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
