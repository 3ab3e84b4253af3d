package testsupport

import com.galdalor.core.common.ENGLISH
import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.SharedVariables
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.di.AppModule
import com.galdalor.remote.data.remote.RemoteDataSource
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.galdalor.remote.di.NetworkModule
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * Gives one test the stub server with its seed data, points the app's base URLs at it, and builds
 * the data layer the way the app's DI modules join it, signed in as the seed data's first user.
 * One server serves every test of the run, since the app reads its base URL once.
 */
class StubBackend : ExternalResource() {
    val server: StubServer = shared
    lateinit var preferences: PreferencesUtils
    lateinit var retrofit: RetrofitFactory

    companion object {
        val shared: StubServer by lazy { StubServer.start(0) }
    }

    override fun before() {
        server.reset()
        System.setProperty("app.server", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        preferences = AppModule.provideCustomSharedPreferences(
            AppModule.provideSharedPreferences(context), AppModule.provideGson()
        )
        preferences.setProfileId(11)
        retrofit = RetrofitFactory().also { it.sharedPrefHelper = preferences }
        SharedVariables.authToken = "token-sara"
    }

    override fun after() {
        SharedVariables.authToken = ""
        SharedVariables.language = ENGLISH
    }

    fun remoteDataSource(): RemoteDataSource = NetworkModule.provideDataSource(
        RemoteDataSourceImpl(
            NetworkModule.provideApiService(retrofit),
            NetworkModule.provideReminderApiService(retrofit),
            NetworkModule.provideChangeAddressApiService(retrofit),
            NetworkModule.provideAuthApiService(retrofit)
        )
    )
}
