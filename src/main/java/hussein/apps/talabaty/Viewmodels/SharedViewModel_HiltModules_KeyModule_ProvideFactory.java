/*
 * Wraps the string from SharedViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * create() returns one shared holder instance, and get() and provide() both return that value
 * after a not-null check that fails at once on null.
 */
package hussein.apps.talabaty.Viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
