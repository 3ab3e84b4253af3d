/*
 * Declares the method through which a MenuFragment instance receives its injected fields.
 */
package hussein.apps.talabaty.Fragments.Menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
