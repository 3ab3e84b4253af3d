/*
 * A Dagger factory that returns the key string from KeyModule. create hands out one shared
 * factory, and provide rejects a null result through checkNotNullFromProvides.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastChargeDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
