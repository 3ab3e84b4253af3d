/*
 * Dagger factory that builds the API interface. On each get() it fetches the RetrofitFactory from
 * its provider and passes it to NetworkModule's provider method.
 */
package hussein.apps.talabaty.gpay.di;

import com.galdalor.core.common.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayApiServiceFactory implements Factory<GPayApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideGPayApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GPayApiInterface get() {
    return provideGPayApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGPayApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideGPayApiServiceFactory(retrofitProvider);
  }

  public static GPayApiInterface provideGPayApiService(RetrofitFactory retrofit) {
    // Throws instead of returning null, since a Provides method without Nullable may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayApiService(retrofit));
  }
}
