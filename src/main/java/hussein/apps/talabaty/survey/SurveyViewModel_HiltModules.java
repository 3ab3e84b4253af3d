/*
 * Registers SurveyViewModel with Hilt's ViewModel support in two matching parts. BindsModule puts
 * the instance into a map of ViewModels keyed by the class's fully qualified name, and KeyModule
 * adds that same name to a set of strings. Both use the identical literal, so renaming or moving
 * the class means changing both strings together.
 */
package hussein.apps.talabaty.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.survey.SurveyViewModel")
    public abstract ViewModel binds(SurveyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.survey.SurveyViewModel";
    }
  }
}
