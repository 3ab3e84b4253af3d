/*
 * Wraps app-wide flags kept in PreferencesUtils (tutorial, language, cut-off warning, OTP, mobile
 * verification, fast-charge settings) and reports conversion data to the remote repository. Every
 * member except reportConversionData reads or writes preferences synchronously.
 * reportConversionData launches in viewModelScope on the injected dispatcher, so it is cancelled
 * when the view model is cleared.
 */
package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class MainViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    val isShowAppTutorial: Boolean
        get() = preferences.getBoolean("APP_TUTORIAL_SHOWN", false)

    fun setShowAppTutorial(showAppTutorial: Boolean) {
        preferences.putBoolean("APP_TUTORIAL_SHOWN", showAppTutorial)
    }

    /**
     * The flag is stored as an int, and only exactly 1 means covered. A missing key falls back to
     * 0, which gives false.
     */
    fun isCovered(): Boolean = preferences.getInt("iscovered", 0) == 1
    fun setLang(lang: String) {
        preferences.setLanguage(lang)
    }

    fun reportConversionData(conversionData: Map<String, Any>) {
        // The response is only logged at error level through Timber and is never returned to the
        // caller.
        viewModelScope.launch(ioDispatcher) {
            val response = remoteRepository.reportConversionData(conversionData)
            Timber.e(response.toString())
        }
    }

    /**
     * Only the day of the month is stored, for example "14", with no month or year.
     */
    fun warningTimeIsShown() {
        preferences.putString(
            "cutOfTimeWarning",
            ZonedDateTime.now().dayOfMonth.toString()
        )
    }

    /**
     * The check compares today's day of the month with the stored one. The default "0" never
     * matches because days run from 1 to 31. A mark saved on the 14th also matches the 14th of a
     * later month.
     */
    fun isWarningTimeIsShown(): Boolean {
        return preferences.getString(
            "cutOfTimeWarning",
            "0"
        ) == ZonedDateTime.now().dayOfMonth.toString()
    }

    fun putFastCharge(fastChargeSettings: FastChargeSettings) =
        preferences.putObject("fast_charge_settings", fastChargeSettings)

    fun getFastCharge(): FastChargeSettings? =
        preferences.getObject("fast_charge_settings", FastChargeSettings::class.java)

    fun getIsMobileVerified(): Boolean =
        preferences.getBoolean("mobile_verified_at", false)

    fun setIsMobileVerified(isMobileVerified: Boolean) {
        preferences.putBoolean("mobile_verified_at", isMobileVerified)
    }

    fun canSkipOtp(): Boolean {
        return preferences.getBoolean("can_skip_otp", false)
    }


    fun isOldUser(): Boolean = preferences.getBoolean("is_old_user", false)


    /**
     * When no number is saved, this returns a single space, not null.
     */
    fun getMobileNumber(): String? = preferences.getString("mobil_num", " ")

    /**
     * An address id of null counts as active, and only a stored 0 counts as inactive. For example,
     * 5 gives true and 0 gives false.
     */
    fun isActiveUser(): Boolean {
        return preferences.getAddressId()?.let { it != 0L } ?: true
    }

    /**
     * Same rule as isActiveUser, applied to the Int profile id: null gives true and 0 gives false.
     */
    fun isProfileSelected(): Boolean {
        return preferences.getProfileId()?.let { it != 0 } ?: true
    }

}
