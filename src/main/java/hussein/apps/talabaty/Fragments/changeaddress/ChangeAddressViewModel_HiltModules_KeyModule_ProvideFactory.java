/*
 * Factory for KeyModule's key string. One instance is shared through a nested holder class that
 * loads on the first call to create. provide passes the module's value through
 * checkNotNullFromProvides, which fails on null.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
