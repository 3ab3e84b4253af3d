/*
 * Dagger factory for the OrderReminderViewModel key string: get and provide both return what
 * KeyModule.provide gives, the view model's full class name, after a null check, and create always
 * returns one lazily built shared instance.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
