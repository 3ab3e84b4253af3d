/*
 * Supplies, as a Dagger Factory of String, whatever FAQsViewModel_HiltModules.KeyModule.provide
 * returns, and throws instead of returning null; create always hands back one shared instance.
 */
package hussein.apps.talabaty.Fragments.faqs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FAQsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FAQsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first loaded when create runs, so the JVM builds INSTANCE lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final FAQsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FAQsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
