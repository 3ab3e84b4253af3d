package hussein.apps.talabaty.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.Navigation;

import com.esafirm.imagepicker.model.Image;
import com.galdalor.core.common.ExtentionsKt;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.newmodelsdata.login.User;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.services.FastOrderSinglton;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers the screens share: dialogs, formatting, dates, images and the checks made before
 * an order is changed.
 */
public class Utils {

    private static final String TAG = "Utils";
    /**
     * Picked profile pictures are scaled down so that neither side is longer than this.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    private Utils() {
    }

    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss", in English digits, for log entries.
     */
    public static String getCurrentTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static void hideKeyboard(Activity activity) {
        ExtentionsKt.hideKeyboard(activity);
    }

    /**
     * Tells the user that this version is too old and that the store has a newer one. The dialog
     * can't be dismissed: its button opens the app's store page and closes the activity, since
     * the old version may not be used any more.
     */
    public static void showLoadAppFromStoreDialog(Activity activity, User user, String installedVersion) {
        if (activity == null || activity.isFinishing())
            return;
        String currentVersion = user.getForceToUpdate() != null ? user.getForceToUpdate().getCurrentVersion() : "";
        new LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setTitle(R.string.utils_update_title)
                .setMessage(activity.getString(R.string.utils_update_message, currentVersion, installedVersion))
                .setCancelable(false)
                .setPositiveButton(R.string.utils_update_button, view -> {
                    openStorePage(activity);
                    activity.finish();
                })
                .show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: the store's web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * A message with an OK button and no title.
     */
    public static void okDialogNoTitle(Context context, String message, @DrawableRes int icon) {
        if (!canShowDialog(context))
            return;
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(icon)
                .setMessage(message)
                .configureTitleView(view -> view.setVisibility(View.GONE))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void okDialog(Context context, @DrawableRes int icon, String title, String message) {
        if (!canShowDialog(context))
            return;
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The same dialog with its texts given as string resources, such as the ones
     * VolleySingleton.errorMessageStringResource picks.
     */
    public static void okDialog(Context context, @DrawableRes int icon, @StringRes int title, @StringRes int message) {
        if (!canShowDialog(context))
            return;
        okDialog(context, icon, context.getString(title), context.getString(message));
    }

    /**
     * A shown, non-cancelable "please wait" dialog; the caller dismisses it.
     */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.utils_please_wait));
        progressDialog.setCancelable(false);
        if (canShowDialog(context))
            progressDialog.show();
        return progressDialog;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Forgets the shop state of the user who is leaving: their tomorrow's orders, balance and
     * favourite changes.
     */
    public static void resetShopBackValues(Context context) {
        FastOrderSinglton.getInstance().reset();
        GaldaLorApp.FAVS_HASHMAP.clear();
    }

    /**
     * Opens the system settings page for this app's notifications.
     */
    public static void openAppNotifications(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void renameToolbarTitle(Toolbar toolbar, String title) {
        if (toolbar != null)
            toolbar.setTitle(title);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * A "yyyy-MM-dd" date written out in the session language, e.g. "Sunday, 5 January 2025".
     * Anything else comes back as it was.
     */
    public static String getFormatedDate(String date) {
        if (date == null)
            return null;
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            Locale locale = new Locale(GaldaLorApp.getInstance().getSession().getLanguage());
            return new SimpleDateFormat("EEEE, d MMMM yyyy", locale).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * The picked image, scaled down to at most MAX_IMAGE_SIDE on its longer side; null if it
     * can't be read.
     */
    public static Bitmap createScaledBitmap(Image image) {
        return decodeScaled(GaldaLorApp.getInstance().getContentResolver(), image.getUri());
    }

    /**
     * The same for a content Uri, the only way to reach picked images from Android Q on.
     */
    public static Bitmap createScaledBitmapAfterAndroidQ(Activity activity, Uri uri) {
        return decodeScaled(activity.getContentResolver(), uri);
    }

    private static Bitmap decodeScaled(ContentResolver resolver, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
                return null;
            // Decode at the largest power-of-two reduction that keeps the image above the limit,
            // then scale exactly.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE)
                options.inSampleSize *= 2;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null)
                return null;
            int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longer <= MAX_IMAGE_SIDE)
                return bitmap;
            float scale = (float) MAX_IMAGE_SIDE / longer;
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "can't read image " + uri, e);
            return null;
        }
    }

    /**
     * The bitmap as JPEG, Base64-encoded, as the server takes uploaded images.
     */
    public static String getStringImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Writes the ASCII digits of text as Arabic-Indic digits ("12" gives "١٢").
     */
    public static String replaceEnglishNumbers(String text) {
        if (text == null)
            return null;
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            result.append(c >= '0' && c <= '9' ? (char) ('\u0660' + (c - '0')) : c);
        }
        return result.toString();
    }

    public static String convertDoubleToString(double value, boolean isWallet) {
        return ExtentionsKt.convertDoubleToString(value, isWallet);
    }

    /**
     * Shows first followed by second, with second drawn at secondProportion of the text size
     * (given in sp).
     */
    public static void setTextSpannable(String first, String second, TextView textView, float secondProportion, int textSize) {
        SpannableString text = new SpannableString(first + second);
        text.setSpan(new RelativeSizeSpan(secondProportion), first.length(), text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextSize(textSize);
        textView.setText(text);
    }

    /**
     * A quantity without needless decimals: 2.0 gives "2", 0.5 gives "0.5", 1.255 gives "1.26".
     */
    public static String doubleFormat(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /**
     * Tells a user without an active account (no delivery address yet) that they must subscribe
     * first, and offers to open the subscription plans.
     */
    public static void showUnActiveAccountDialog(Context context) {
        if (!canShowDialog(context))
            return;
        Activity activity = activityOf(context);
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.ic_info_outline_white_48dp)
                .setTitle(R.string.utils_inactive_account_title)
                .setMessage(R.string.utils_inactive_account_message)
                .setPositiveButton(R.string.subscribe_now, view ->
                        navigate(activity, R.id.action_global_subscriptionBundlesFragment))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Navigates the activity's main navigation host, if it has one.
     */
    static void navigate(Activity activity, int actionId) {
        try {
            Navigation.findNavController(activity, R.id.nav_host_container).navigate(actionId);
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "no navigation host to open " + actionId, e);
        }
    }

    /**
     * True when the product is not delivered tomorrow, so it can't be ordered for tomorrow.
     */
    public static boolean isCreateOrderNotEnabled(Product product) {
        List<Integer> days = product.getAvailableDays();
        if (days == null || days.isEmpty())
            return false;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return !days.contains(tomorrow.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * True when today's last time to order for tomorrow ("HH:mm" or "HH:mm:ss") has passed. No
     * time, or one that can't be read, sets no limit.
     */
    public static boolean isLastTimeIsExceeded(String lastOrderTime) {
        if (lastOrderTime == null || lastOrderTime.trim().isEmpty())
            return false;
        String[] parts = lastOrderTime.trim().split(":");
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            int second = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            Calendar now = Calendar.getInstance();
            int nowSeconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            return nowSeconds > hour * 3600 + minute * 60 + second;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The weekdays the product is delivered on, named in the activity's language and set off by
     * spaces so it fits between two sentence parts: " Sunday, Tuesday ". Empty when it is
     * delivered every day.
     */
    public static String getWeekDaysAvailable(Product product, Activity activity) {
        List<Integer> days = product.getAvailableDays();
        if (days == null || days.isEmpty())
            return "";
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? activity.getResources().getConfiguration().getLocales().get(0)
                : activity.getResources().getConfiguration().locale;
        String[] names = DateFormatSymbols.getInstance(locale).getWeekdays();
        List<Integer> sorted = new ArrayList<>(days);
        Collections.sort(sorted);
        StringBuilder result = new StringBuilder(" ");
        for (Integer day : sorted) {
            if (day == null || day < Calendar.SUNDAY || day > Calendar.SATURDAY)
                continue;
            if (result.length() > 1)
                result.append(", ");
            result.append(names[day]);
        }
        return result.append(" ").toString();
    }

    /**
     * A dialog needs a live activity window behind it.
     */
    static boolean canShowDialog(Context context) {
        Activity activity = activityOf(context);
        return activity != null && !activity.isFinishing();
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
