/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's key string. A single shared
 * factory instance is held lazily, and provide() rejects a null key before returning it.
 */
package hussein.apps.talabaty.dialog.verify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance rather than allocating a new factory on each call.
   */
  public static VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyUserDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created once, on the first
   * create() call, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyUserDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
