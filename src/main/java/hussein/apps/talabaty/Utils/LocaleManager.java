package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import hussein.apps.talabaty.Model.Session;

import java.util.Locale;

/**
 * Applies the session's language to a context's resources, so screens show the language the user
 * chose rather than the device's.
 */
public class LocaleManager {

    private LocaleManager() {
    }

    /**
     * For attachBaseContext: returns the context configured for the session's language.
     */
    public static Context onAttach(Context context) {
        updateResources(context);
        return context.createConfigurationContext(configuration(context));
    }

    /**
     * Sets the session's language on the context's own resources, as after a configuration change.
     */
    public static void updateResources(Context context) {
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration(context), resources.getDisplayMetrics());
    }

    private static Configuration configuration(Context context) {
        Locale locale = new Locale(new Session(context).getLanguage());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return configuration;
    }
}
