/*
 * Supplies the GaldalorTopIconViewModel key from KeyModule.provide() and fails if that returns
 * null. One shared factory is created lazily by the holder class on the first create() call. get()
 * and provide() return the same string.
 */
package hussein.apps.talabaty.dialog.topicon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GaldalorTopIconViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
