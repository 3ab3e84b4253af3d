/*
 * Entry point installed in the singleton component; injectGaldaLorApp fills the application's
 * injected fields, which include preferencesUtils.
 */
package hussein.apps.talabaty;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GaldaLorApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GaldaLorApp_GeneratedInjector {
  void injectGaldaLorApp(GaldaLorApp galdaLorApp);
}
