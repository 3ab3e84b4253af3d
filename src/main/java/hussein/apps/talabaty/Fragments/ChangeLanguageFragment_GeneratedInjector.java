/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements it, and
 * injectChangeLanguageFragment performs members injection on the fragment passed in.
 */
package hussein.apps.talabaty.Fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeLanguageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeLanguageFragment_GeneratedInjector {
  void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment);
}
