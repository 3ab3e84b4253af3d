/*
 * Entry point installed in Hilt's activity component. The component implements it, so calling
 * injectCollectCardInfoActivity fills the activity's injected fields, here preferencesUtils.
 */
package hussein.apps.talabaty.paymentgateway;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectCardInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectCardInfoActivity_GeneratedInjector {
  void injectCollectCardInfoActivity(CollectCardInfoActivity collectCardInfoActivity);
}
