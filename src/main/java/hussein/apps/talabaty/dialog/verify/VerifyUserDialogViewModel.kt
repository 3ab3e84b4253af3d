/*
 * Runs a phone-number OTP flow, with send, resend and verify calls made through AuthRepo, and
 * reads and writes the verification flags, mobile number and cached profile kept in
 * PreferencesUtils. Each OTP call works out the mobile number on the caller's thread, then starts
 * an IO coroutine. The coroutine posts LOADING and then exactly one outcome to that call's own
 * observer. A user counts as active when the stored addressId is non-zero, and that blanks the
 * number in all three calls. Network errors become NETWORK_ERROR with fixed text, message errors
 * pass their text on, and other failures and thrown exceptions become ERROR.
 */
package hussein.apps.talabaty.dialog.verify

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.remote.data.repo.authrepo.AuthRepo
import hussein.apps.talabaty.Model.profile.ProfileItem
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerifyUserDialogViewModel @Inject constructor(
    private val preferences: PreferencesUtils,
    private val authRepo: AuthRepo
) :
    BaseViewModel() {
    /**
     * The starting value is read once from "profile_objects" when the ViewModel is built.
     * Assigning a non-null profile writes it back under the same key. Assigning null clears only
     * the in-memory value, so a new instance reads the old stored profile again.
     */
    var profileItem by Delegates.observable<ProfileItem?>(preferences.getObject("profile_objects", ProfileItem::class.java)) { _, _, newValue ->
        newValue?.let {
            preferences.putObject("profile_objects", it)
        }
    }

    fun getIsMobileVerified(): Boolean {
        // The key is "mobile_verified_at", but it holds a Boolean here. An absent key reads as
        // false.
        return preferences.getBoolean("mobile_verified_at",false)
    }

    fun setIsMobileVerified(verified: Boolean) {
        preferences.putBoolean("mobile_verified_at",verified)
    }

    fun canSkipOtp(): Boolean {
        // An absent key reads as false, so the OTP is never skippable by default.
        return preferences.getBoolean("can_skip_otp",false)
    }

    fun isOldUser(): Boolean {
        // An absent "is_old_user" key reads as false.
        return preferences.getBoolean("is_old_user",false)
    }

    fun setMobileNumber(mobile: String) {
        // "mobil_num" is the key that getMobileNumber reads back.
        preferences.putString("mobil_num", mobile)
    }

    fun getMobileNumber(): String {
        // The default is a single space, not an empty string, so an isEmpty check treats "nothing
        // stored" as a stored number.
        return preferences.getString("mobil_num", " ")
    }

    fun isActiveUser(): Boolean {
        // Logs the raw addressId, which may be null, at error level on every call. sendOtp,
        // resendOtp and verifyOtp each trigger this call.
        Log.e("TAG", "setupView: " +preferences.addressId )
        // Null and 0 both mean inactive. For example, addressId 42 gives true, and null becomes 0
        // and gives false.
        return (preferences.addressId ?: 0L) != 0L
    }

    /**
     * Each OTP call posts to its own observer, so a resend running alongside a verify cannot
     * overwrite the other's loading or result state.
     */
    val sendOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()
    val resendOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()
    val verifyOtpObserver = SingleLiveEvent<Resource<VerifyResponse>>()

    var updatedMobileNumber: String = ""
    /**
     * Only the argument is sent, not the updatedMobileNumber property. A null argument is sent as
     * an empty string.
     */
    fun sendOtp(updatedMobile: String? = "") {
        // An active user sends no mobile number
        val mobile = if (isActiveUser()) "" else updatedMobile


        // postValue is used because this block runs on Dispatchers.IO and not on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            sendOtpObserver.postValue(Resource(Status.LOADING, null, null))
            try {
                Log.e("TAG", "sendOtp: " + preferences.profileId)
                // The profileId log is for tracing only. A null mobile is turned into "" here, so
                // the repo always gets a non-null string.
                when (val result = authRepo.sendOtp(mobile ?: "")) {
                    is ApiResult.Error -> when (result.error) {
                        is Errors.NetworkError -> sendOtpObserver.postValue(
                            Resource(
                                Status.NETWORK_ERROR,
                                null,
                                "please check your network connection"
                            )
                        )
                        is Errors.ServerError, Errors.IgnoredError -> sendOtpObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                "server Error"
                            )
                        )
                        is Errors.MessageError -> sendOtpObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                (result.error as Errors.MessageError).message
                            )
                        )
                    }
                    is ApiResult.Success -> sendOtpObserver.postValue(
                        Resource.success(
                            result.data
                        )
                    )
                }
            } catch (e: Exception) {
                // The message of the caught exception can be null, which gives an ERROR with no
                // text.
                sendOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    fun resendOtp(updatedMobile: String? = "") {

        // This is worked out before launch, so the active-user check reads preferences at call
        // time on the caller's thread.
        val mobile = if (isActiveUser()) "" else updatedMobile

        viewModelScope.launch(Dispatchers.IO) {
            // LOADING is posted before the request, so observers can show progress until the
            // single outcome below arrives.
            resendOtpObserver.postValue(Resource(Status.LOADING, null, null))

            try {
                // Unlike sendOtp, a server failure carries no message text here.
                when (val result = authRepo.resendOtp(mobile ?: "")) {
                    is ApiResult.Error -> when (result.error) {
                        is Errors.NetworkError -> resendOtpObserver.postValue(
                            Resource(Status.NETWORK_ERROR, null, "please check your network connection")
                        )
                        is Errors.ServerError, Errors.IgnoredError -> resendOtpObserver.postValue(
                            Resource(Status.ERROR, null, null)
                        )
                        is Errors.MessageError -> resendOtpObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                (result.error as Errors.MessageError).message
                            )
                        )

                    }
                    is ApiResult.Success -> resendOtpObserver.postValue(
                        Resource.success(
                            result.data
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown by the repo call ends here as a plain ERROR with the
                // exception's message.
                resendOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    fun verifyOtp(code: String,updatedMobile: String? = "") {
        // An active user verifies with an empty mobile string, so only the code identifies the
        // attempt.
        val mobile = if (isActiveUser()) "" else updatedMobile

        viewModelScope.launch(Dispatchers.IO) {
            verifyOtpObserver.postValue(Resource(Status.LOADING, null, null))

            try {
                // The arguments go in the order mobile first, then code. This is the reverse of
                // this method's own parameter order.
                when (val result = authRepo.verifyOtp(mobile?: "",code)) {
                    is ApiResult.Error -> when (result.error) {
                        is Errors.NetworkError -> verifyOtpObserver.postValue(
                            Resource(Status.NETWORK_ERROR, null, "please check your network connection")
                        )
                        is Errors.ServerError, Errors.IgnoredError -> verifyOtpObserver.postValue(
                            Resource(Status.ERROR, null, null)
                        )
                        is Errors.MessageError -> verifyOtpObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                (result.error as Errors.MessageError).message
                            )
                        )
                    }
                    is ApiResult.Success -> verifyOtpObserver.postValue(
                        Resource.success(
                            result.data
                        )
                    )
                }
            } catch (e: Exception) {
                // This has the same fallback as the other two calls, so the observer always gets a
                // final state after LOADING.
                verifyOtpObserver.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

}
