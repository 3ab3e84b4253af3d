/*
 * Dagger factory for the key string from KeyModule. create always returns the one shared factory,
 * and provide passes the module's value through checkNotNullFromProvides, which rejects null.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MissingProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissingProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MissingProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this holder, and with it INSTANCE, a single time when create first touches it.
   */
  private static final class InstanceHolder {
    private static final MissingProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
