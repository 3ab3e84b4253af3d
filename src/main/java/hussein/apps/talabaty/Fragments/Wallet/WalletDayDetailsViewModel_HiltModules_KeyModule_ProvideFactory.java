/*
 * Supplies KeyModule's class-name key as a Factory. create returns one shared instance held in a
 * nested class, which loads on first use. provide fails through checkNotNullFromProvides if the
 * module returns null.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletDayDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
