/*
 * Registers FAQsViewModel for Hilt's ViewModel creation. BindsModule maps its class name to the
 * injected instance, and KeyModule adds the same name to the key set, so both strings must stay
 * equal.
 */
package hussein.apps.talabaty.Fragments.faqs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FAQsViewModel_HiltModules {
  private FAQsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel")
    public abstract ViewModel binds(FAQsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Fragments.faqs.FAQsViewModel";
    }
  }
}
