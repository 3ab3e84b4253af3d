/*
 * Hands KeyModule's view-model key string to Dagger through the Factory interface. Both get and
 * the static provide return KeyModule.provide's string, and the check fails if that string is
 * null. The factory holds no state, so create always returns the one instance that InstanceHolder
 * builds on first use.
 */
package hussein.apps.talabaty.gpay.ui.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GPayServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
