package hussein.apps.talabaty;

import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;

import dagger.hilt.android.HiltAndroidApp;

import hussein.apps.talabaty.Model.Session;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The application: holds the session and restores the request state it keeps.
 */
@HiltAndroidApp
public class GaldaLorApp extends Hilt_GaldaLorApp {

    /**
     * The shared guest account, signed in with this password whatever the session stores.
     */
    public static final String GUEST_EMAIL = "guest@talabaty.app";
    public static final String GUEST_PASSWORD = "guest-pass";

    /**
     * Favourite state changed in this run, by product id; it wins over the state a product list
     * was loaded with.
     */
    public static Map<Long, Boolean> FAVS_HASHMAP = new HashMap<>();

    private static GaldaLorApp instance;

    @Inject
    public PreferencesUtils preferencesUtils;

    private Session session;

    public static GaldaLorApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Requests sent before the next login still carry the stored user's token and language.
        SharedVariables.authToken = getSession().getToken();
        SharedVariables.language = getSession().getLanguage();
    }

    public Session getSession() {
        if (session == null) {
            session = new Session(this);
        }
        return session;
    }
}
