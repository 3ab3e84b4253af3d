/*
 * Dagger factory for PointsApiInterface. get pulls a RetrofitFactory from its provider and passes
 * it to NetworkModule.provideApiService, and fails if that returns null. The provider is asked on
 * every get, so any reuse of the API object is decided outside this class.
 */
package hussein.apps.talabaty.points.di;

import com.galdalor.core.common.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.points.data.remote.PointsApiInterface;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<PointsApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsApiInterface get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PointsApiInterface provideApiService(RetrofitFactory retrofit) {
    // NetworkModule is a Kotlin object, reached here through its INSTANCE field.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
