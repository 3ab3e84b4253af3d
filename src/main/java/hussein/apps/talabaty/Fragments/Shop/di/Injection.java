package hussein.apps.talabaty.Fragments.Shop.di;

import android.app.Activity;

import hussein.apps.talabaty.Fragments.Shop.SearchRepository;

/**
 * Hands out the search screen's dependencies.
 */
public class Injection {
    private static Injection instance;

    private Injection() {
    }

    public static synchronized Injection getInstance() {
        if (instance == null)
            instance = new Injection();
        return instance;
    }

    /**
     * A new repository per call: it keeps only the requests of the ViewModel that owns it.
     */
    public SearchRepository provideSearchRepository(Activity activity) {
        return new SearchRepository(activity);
    }
}
