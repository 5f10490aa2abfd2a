/*
 * Holds the string names and keys under which the app saves its preferences. Each value is the
 * literal key written to storage, so changing a value leaves existing saved data unreachable under
 * the new string. The values mix snake_case, camelCase and upper-case forms, so code must use each
 * constant exactly rather than rebuilding key strings by hand. Several constants share the same
 * key value, which makes them aliases for a single stored entry.
 */
package com.app.tripple.utility.preference

class PreferenceConstants {

    companion object {

        const val PREFERENCE_NAME = "tripple_app"
        const val PERMANENT_PREFERENCE_NAME = "tripple_permanent_app_prefs"
        /**
         * PreferenceHelper.clearAllData writes this back as false right after wiping the store, so
         * after a clear it reads false instead of being missing.
         */
        const val IS_FIRST_TIME_LAUNCHED = "isFirstLaunch"

        const val ACCOUNT_VERIFIED = "account_verified"

        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val PROFILE_STATUS = "profile_status"
        const val USER_ID = "user_id"
        const val FCM_ACCESS_TOKEN = "fcm_access_token"
        const val LOGIN_TIME = "loginTime"
        const val FCM_TOKEN = "fcm_token"
        const val CHURCH_ID = "church_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val GENDER = "gender"
        const val EMAIL = "email"
        const val PROFILE_PIC_PATH = "profile_pic_path"
        const val COE_QUESTION_LIST = "coeQuestionList"
        const val COE_EXPERIENCE = "coeExperience"
        const val SUGGESTION_LIST = "suggestionList"
        const val ANSWER_LIST = "answer_list"
        const val DOB = "dob"
        const val MOBILE = "mobile"
        const val COUNTRY_CODE = "country_code"
        /**
         * Shares the stored key "mobile" with MOBILE, so writing either constant overwrites the
         * entry the other one reads.
         */
        const val REMEMBER_USER = "mobile"
        /**
         * Shares the stored key "country_code" with COUNTRY_CODE, so both names read and write the
         * same entry.
         */
        const val REMEMBER_PASSWORD = "country_code"
        const val PROVIDER_ID = "provider_id"
        const val IS_SOCIAL_LOGIN = "is_social_login"
        const val IS_PRIMARY_USER_DETAIL_ADDED = "is_primary_user_detail_added"
        const val IS_SECONDARY_USER_DETAIL_ADDED = "is_secondary_user_detail_added"
        const val IS_PASSED_AWAY = "is_passed_away"
        const val IS_DECEASED = "isDeceased"
        const val IS_CREATE_DIGITAL = "isCreateDigital"
        const val PRIMARY_USER_DETAIL = "primary_user_detail"
        const val SECONDARY_USER_DETAIL = "secondary_user_detail"
        const val YOUR_WITNESS_DETAIL = "your_witness_detail"
        const val TWO_FACTOR_AUTH = "two_factor_auth"
        const val CHURCH = "church"
        const val PRIMARY_NEXT_OF_KIN = "primary_next_of_kin"
        const val SECONDARY_NEXT_OF_KIN = "secondary_next_of_kin"
        const val LOGIN_TYPE = "login_type"
        const val SIGN_UP_IMAGE = "sign_up_image"
        const val USER_NAME = "user_name"
        const val REGISTRATION_EMAIL = "registration_email"
        const val NOK_MDM_POPUP = "nok_mdm_popup"
        const val MY_CAST = "MY_CAST"
        const val MY_FOUNDATION_DATA = "MY_FOUNDATION_DATA"
        const val ALL_FOUNDATION_DATA = "ALL_FOUNDATION_DATA"
        const val MY_WISHES_DATA = "MY_WISHES_DATA"
        const val OTHER_WISH_LIST = "OTHER_WISH_LIST"
        const val RIPPLE_DATA = "RIPPLE_DATA"
        const val RIPPLE_LIKES_DATA = "rippleLikesData"
        const val ALL_WISHES_DATA = "ALL_WISHES_DATA"
        const val TOTAL_PURCHASE_WILLS = "totalPurchaseWills"
        /**
         * Uses the same key string as TOTAL_PURCHASE_WILLS, so a value saved through either name
         * is the value read through the other.
         */
        const val REMAIN_WILLS = "totalPurchaseWills"
        /**
         * The stored key string does not match the constant's name, so search by the string value
         * when tracing where this data is saved.
         */
        const val DIGITAL_WILL_COUNT = "zenlaToCount"
        const val PROFILE_BOOKMARK_CHARITIES = "PROFILE_BOOKMARK_CHARITIES"
        const val OTHER_PROFILE_BOOKMARK_CHARITIES = "otherProfileCharity"
        const val PROFILE_MY_NEXT_OF_KIN = "PROFILE_MY_NEXT_OF_KIN"
        const val PROFILE_MY_FAMILY = "PROFILE_MY_FAMILY"
        const val PROFILE_DEED_DATA = "PROFILE_DEED_DATA"
        const val PROFILE_TOTAL_CONNECTION = "PROFILE_TOTAL_CONNECTION"
        const val LAUNCH_INSIDE = "launchInside"
        const val FUNDRAISER_DATA = "FUNDRAISER_DATA"
        const val IS_PRIMARY_NOK_ADDED = "isPrimaryNokAdded"
        const val IS_SECONDARY_NOK_ADDED = "isSecondaryNokAdded"
        const val PRIMARY_NOK_DETAIL = "primaryNokDetails"
        const val SECONDARY_NOK_DETAIL = "secondaryNokDetails"
        const val OTHER_CHARITY_LIST = "OTHER_CHARITY_LIST"
        const val IS_COACH_MARK_SHOWING = "isCoachMarkShowing"
        const val DISCOVER_COUNCIL_CATEGORY = "DISCOVER_COUNCIL_CATEGORY"
        const val DISCOVER_COUNCIL_OF_ELDERS = "DISCOVER_COUNCIL_OF_ELDERS"
        const val MY_COUNCIL_OF_ELDERS = "MY_COUNCIL_OF_ELDERS"
        const val TOTAL_TRACK_COUNT = "totalTrackCount"
        const val MY_FEED = "MY_FEED"
        const val DAILY_GUIDE = "dailyGuide"
        const val IS_BIOMETRIC = "biometric_enable"
        const val MY_INHERITANCE = "MY_INHERITANCE"
        const val MY_INHERITED = "MY_INHERITED"
        const val COMMUNITY_SERVICE_DATA = "COMMUNITY_SERVICE_DATA"
        const val REGISTRATION_DATE = "registrationDate"
        /**
         * This name and witness1 below break the upper-case naming used elsewhere, but callers
         * must still refer to them exactly as declared.
         */
        const val SignatureUrl = "signatureUrl"
        const val LOCATION = "location"
        const val IS_GO_SYNC_CONTACT = "isGoSyncContact"
        const val IS_EXPERIENCE_ADDED = "IS_EXPERIENCE_ADDED"
        const val IS_SHOW_SYNC = "isShowSync"
        const val FROM_LOGIN = "fromLogin"
        const val witness1 = "witness1"
    }

}
