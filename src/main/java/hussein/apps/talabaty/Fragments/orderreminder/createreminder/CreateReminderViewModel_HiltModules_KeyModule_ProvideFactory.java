/*
 * Dagger factory for the CreateReminderViewModel key string: get and provide return
 * KeyModule.provide's value, the view model's full class name, and throw if it is null; create
 * always returns one instance, built lazily by its holder class.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
