/*
 * Entry point installed in the fragment component. Casting the component to this type lets
 * FAQsFragment's injected fields be filled.
 */
package hussein.apps.talabaty.Fragments.faqs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FAQsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FAQsFragment_GeneratedInjector {
  void injectFAQsFragment(FAQsFragment fAQsFragment);
}
