/*
 * Compile-time constants shared across the core module: string keys for stored values and passed
 * arguments, action and source names, registration and session step names, language codes and
 * day-of-week numbers. Because each is a const val, its value is copied into every caller when
 * that caller is compiled, so a change only takes effect in code that is rebuilt. Any key already
 * written to storage under an old string would no longer be found.
 */
package com.galdalor.core.common

const val CHARGE_WALLET = "Charge"

const val WALLET_SOURCE = "wallet"

const val LANGUAGE = "language"
const val USER_TOKEN = "token"
const val USER_ID = "user_id"
const val APPS_FLYER_ONE_LINK_KEY = "apps_flyer_one_link_key"
const val BLOCK_PAYMENT = "blockpayment"
const val CAN_SKIP_OTP = "can_skip_otp"
const val VOTE_AREA_ACTION = "voteForArea"
const val ACTION_OPEN_REDEEM_POINTS = "redeemPoints"
const val ACTION_OPEN_EARN_POINTS = "earnPoints"
const val ACTION_OPEN_SERVICE_SCREEN = "services"
const val ACTION_OPEN_POINTS_PAGE = "loyalty"


/**
 * Numbered to match java.util.Calendar DAY_OF_WEEK values, from Sunday = 1 to Saturday = 7, so
 * they can be passed straight to Int.convertNumToDay.
 */
const val SUN = 1
const val MON = 2
const val TUE = 3
const val WED = 4
const val THU = 5
const val FRI = 6
const val SAT = 7


const val COME_FROM = "comeFrom"
const val OTHER_SOURCE = "other"
const val DYNAMIC_MAY_LIKE_SOURCE = "dynamicMayLike"
const val USER_ORDERS_SOURCE = "userOrders"
const val SIMILAR_PRODUCTS_SOURCE = "similarProducts"
const val DEEPLINK_SOURCE = "deeplink"


const val  INITIAL_REGISTRATION = "Initiate_Registration"
const val  IN_ZONE_AREA_REGISTER = "Inzone_Area_Registration"
const val  IN_ZONE_COMPOUND_REGISTER= "Inzone_Area_Inzone_Compound_Registration"
const val  OUT_ZONE_COMPOUND_REGISTER = "Inzone_Area_Outzone_Compound_Registration"
const val USER_LOG_ID ="userlogid"
const val PROFILE_ID = "profileid"
const val ADDRESS_ID = "addressid"
const val IS_MOBILE_VERIFIED = "mobile_verified_at"
const val COMPLETE_REGISTRATION = "complete_registration"
const val SHARED_HIS_REFERRAL_CODE = "Referral_Code_Shared"
const val AREA_EN_NAME = "area_en_name"
const val AREA_AR_NAME ="area_ar_name"
const val COMPOUND_EN_NAME ="compound_en_name"
const val COMPOUND_AR_NAME ="compound_ar_name"
const val MOBILE_NUM = "mobil_num"
const val IS_AREA_COVERED = "iscovered"
/**
 * Two-letter ISO 639-1 codes for Arabic and English.
 */
const val ARABIC = "ar"
const val ENGLISH = "en"
 const val EVERY_DAY = "every_day"
 const val SPECIFIC_DAY = "specific_days"
const val PROFILE_OBJECTS = "profile_objects"
const val FAST_CHARGE_SETTINGS = "fast_charge_settings"
const val PAYMENT_SERVICE = "payment_service"
const val NAV_TO_POINTS_ARGS = "nav_to"


const val  ENTRY_SUBSCRIPTION = "Entry_Subscription"
const val  FIRST_SESSION_AFTER_ACTIVATION = "First_Session_After_Activation"
const val ADJUST_ADID = "adjustadid"
const val ADJUST_ADVERTISE_ID = "adjustadvertisingid"
const val APP_TUTORIAL_SHOWN = "APP_TUTORIAL_SHOWN"
const val CONVERSION_DATA = "conversionData"



const val SEARCH_CATEGORY_SOURCE ="searchCategory"
const val CATEGORY_SOURCE ="category"
const val FAVORITES_CATEGORY_SOURCE ="favoritesCategory"
const val OFFER_CATEGORY_SOURCE ="offerCategory"
const val IS_OLD_USER="is_old_user"
const val SERVICES_ID ="servicesId"
const val CHILD_CATEGORY_TYPE_OFFER ="offerProducts"
const val SHOW_WARING_CUT_OF_DIALOG = "cutOfTimeWarning"
