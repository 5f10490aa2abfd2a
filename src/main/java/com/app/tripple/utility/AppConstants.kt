/*
 * Holds app-wide literals in one singleton: Intent and Bundle extra keys, request codes, type and
 * action strings, date patterns and page sizes. Almost all are const val, so the compiler copies
 * each value into every place that uses it, and changing one needs a full rebuild. A sender and
 * its receiver must name the same constant, because a key is matched by its text and finds nothing
 * once that text changes. Several names share one value, so they reach the same extra. Only two
 * members are not const: an array of year labels and a home-screen selection that any code can
 * reassign.
 */
package com.app.tripple.utility

import com.app.tripple.view.base.BaseActivity

object AppConstants {
    /** Extra that opens HomeActivity on the feeds screen. */
    const val FEEDS_REDIRECTION = "feeds_redirection"
    /**
     * These flags are text rather than numbers: ALL_FOUNDATION is "0" and MY_FOUNDATION is "1".
     * CONNECTION_ALIVE is also "0", so every check against these compares strings, never Ints.
     */
    const val ALL_FOUNDATION: String = "0"
    const val MY_FOUNDATION: String = "1"
    /**
     * Holds eight labels whose index equals the year count, so year_array[3] is "3 year". val
     * fixes only the reference, so any caller can still overwrite the array's elements.
     */
    val year_array = arrayOf("0 year", "1 year", "2 year", "3 year", "4 year", "5 year", "6 year", "7 year")

    /**
     * These are integer request codes, matched when a result or a permission reply comes back. The
     * platform takes only the lower 16 bits of such a code, and every value here fits in that
     * range.
     */
    const val CAMERA_REQUEST = 101
    const val SELECT_PICTURE = 102
    const val RC_SIGN_IN = 99
    /**
     * These are numeric media types, separate from the lowercase TYPE_IMAGE and TYPE_VIDEO strings
     * further down, and the two sets cannot stand in for each other.
     */
    const val TYPE_IMAGE_ = 1
    const val TYPE_VIDEO_ = 2
    const val DELETE_ALBUM = 1
    const val STORAGE_PERMISSION_CODE = 102

    const val NORMAL_BACKGROUND = 1
    const val USER_BACKGROUND = 0

    //Global Card
    const val FOUNDATION = "Foundation"
    /**
     * Card type names are mixed case, for example "Foundation" here against "FOUNDATION" in
     * REPORT_FOUNDATION. String equality is case-sensitive, so the two sets never match each
     * other.
     */
    const val WISH = "Wish"
    const val CUSTOM = "Custom"
    const val DIGITAL_MEDICAL_WILL = "DigitalMedicalWill"
    /**
     * Has the same text as SHARE_FUNDRAISE, so either constant matches the other.
     */
    const val FUNDRAISER = "fundraiser"
    const val FEED = "feed"

    const val DATA_ID = "data_id"
    /**
     * Has the same value as NOTIFICATION below, so both names reach one extra.
     */
    const val NOTIFICATION_NORMAL_TYPE = "notification"

    const val FROM_CLASS: String = "from_class"

    //login type
    const val EMAIL = "EMAIL"
    const val PHOTO = "PHOTO"

    //log in type
    const val TWITTER = "TWITTER"
    const val GOOGLE = "GOOGLE"
    const val FACEBOOK = "FACEBOOK"
    const val APPLE = "APPLE"


    const val CONNECTION_ALIVE: String = "0"

    const val ANSWER_ONLY = "answerOnly"

    //type of service
    const val MY_FAMILY = "My Family"
    /**
     * These are display-style values with spaces and capitals, and any match against them must use
     * this exact text.
     */
    const val ONLY_ME = "Only Me"
    const val MY_CONNECTION = "My Connections"

    const val FORGOT_PASSWORD_ACTIVITY: String = "ForgotPasswordActivity"
    const val CREATE_ACCOUNT_ACTIVITY: String = "CreateAccountActivity"
    const val FUTURE_MESSAGES: String = "future_messages"
    const val DIGITAL_WILL: String = "digital_will"
    const val MEDICAL_DECISION_MAKER: String = "medicalDecisionMaker"
    const val NOTIFICATION: String = "notification"
    const val NOK_TYPE: String = "nokType"
    const val VIDEO: String = "VIDEO"
    const val AUDIO: String = "AUDIO"
    const val TITLE: String = "communityTitle"
    const val LAST_NAME: String = "lastName"
    const val FIRST_NAME: String = "firstName"
    const val NAME_USER: String = "name"
    const val SIGNUP: String = "signup"
    const val POST_CREATED: String = "postCreated"
    const val WISHES: String = "WISHES"
    const val SEARCH: String = "search"
    /**
     * Has the same value as SEARCH, so both names reach one extra.
     */
    const val SEARCH_STRING: String = "search"
    const val PDF: String = "PDF"
    const val COMMUNITY: String = "Community"
    const val NOTIFICATION_COUNT: String = "notificationCount"
    const val EDIT_PROFILE_EMAIL: String = "ProfileEditAboutFragmentEmail"
    const val EDIT_PROFILE_PHONE_NO: String = "ProfileEditAboutFragmentPhoneNo"
    const val NOTIFICATION_DATA: String = "notification_data"
    const val NOTIFICATION_PUSH: String = "notificationPush"
    const val DEED_LIST: String = "deedsList"
    const val IS_QUESTION_DELETE: String = "questionDelete"
    const val SUB_INDEX: String = "subINdex"
    const val TAB_SELECTED: String = "tabSelected"
    const val USER_ID: String = "user_id"
    const val IS_CAST_SHARE_SHOW: String = "isCastShareShow"
    const val IS_CHARITY_SHARE_SHOW: String = "isCharityShareShow"
    const val IS_DIGITAL_SHOW: String = "isDigitalShow"
    const val IS_FUTURE_SHOW: String = "isFutureShow"
    const val IS_RECIPE_SHOW: String = "isRecipeShow"
    const val IS_WISH_SHOW: String = "IS_WISH_SHOW"
    const val IS_WISH_MARK_FULFILLED: String = "isWishMarkFulfilled"
    const val QUESTION_DATA: String = "questionData"
    const val VIDEO_URL: String = "videoUrl"
    const val CONTENT_TYPE: String = "contentType"
    const val CHANNEL_NAME: String = "channelName"
    const val HIDE_REMOVE_RECIPIENT: String = "hideRemoveRecipient"
    const val MDM_TYPE: String = "mdmType"
    const val OTHER_USER_ID: String = "otherUserId"
    const val IS_OTHER_PROFILE: String = "isOtherProfile"
    const val PICKED_ALBUM: String = "pickedAlbum"
    const val EXTRA_OTHER_USER_DATA: String = "otherUserProfile"
    const val MENTOR_BADGES_LIST: String = "mentorBadgeList"
    const val IS_SPECIAL_CATEGORY: String = "IS_SPECIAL_CATEGORY"
    const val CATEGORY: String = "CATEGORY"
    const val CATEGORY_ID: String = "CATEGORY_ID"
    const val SUB_CATEGORY: String = "SUB_CATEGORY"
    const val CATEGORY_NAME: String = "CATEGORY_NAME"
    const val REQUEST_ARRAY: String = "requestArray"
    const val CHARITY_BADGES_LIST: String = "charityBadgeList"
    const val HEALTH_BADGES_LIST: String = "healthBadgeList"
    const val MEMORY_BADGES_LIST: String = "memoryBadgeList"
    const val NOTIFICATION_TYPE: String = "notification_type"
    const val DEEP_LINK_CHARITY: String = "deep_link_charity"
    const val DEEP_LINK_COE: String = "deep_link_coe"
    const val HELP_DETAIL: String = "help_detail"
    const val COMING_FROM_EMAIL_VERIFICATION: String = "email_verification_d"
    const val COMING_FROM_PHONE_VERIFICATION: String = "phone_number_verification"
    const val RIPPLE_POST: String = "ripplePost"
    const val IS_LAWYER_SKIP: String = "isLawyerSkip"

    const val FROM_ANSWER_LIKE: String = "answerLike"

    const val CREATE_POST: String = "createRipplePost"
    const val COMPANY_DETAIL: String = "COMPANY_DETAIL"
    const val MESSAGE_ID: String = "messageId"

    const val EDIT_USERNAME: String = "editUserName"
    const val NOK: String = "isNok"
    const val MEDICAL_WILL: String = "MedicalWill"
    const val PROFILE: String = "profile"
    const val DEED_TYPE: String = "deedType"
    const val RIPPLE_TYPE: String = "rippleType"
    const val RECIPIENT_LIST: String = "recipientList"
    const val REPORT_FOUNDATION: String = "FOUNDATION"
    const val REPORT_CHARITY: String = "CHARITY"
    const val REPORT_FUNDRAISER: String = "FUNDRAISER"
    const val REPORT_POST: String = "POST"
    const val REPORT_COE: String = "COE"
    const val FOUNDATION_ID: String = "FOUNDATION_ID"
    const val FUNDRAISER_ID: String = "FUNDRAISER_ID"
    const val POST_ID: String = "POST_ID"
    const val COMMUNITY_ID: String = "COMMUNITY_ID"

    /**
     * In these SimpleDateFormat-style patterns, hh is a zero-padded 12-hour hour and aa is the
     * AM/PM marker, so 9:05 in the evening starts as "09:05 PM,". TIME_DATE_COMMA_FORMAT and
     * DONATION_DETAIL_DATE_FORMAT repeat this pattern exactly.
     */
    const val FUTURE_MESSAGE_DATE_FORMAT_WITH_TIME: String = "hh:mm aa, MMM dd, yyyy"
    /**
     * HH is the 24-hour field, so 9:05 in the evening prints as "21:05:00".
     * API_DATA_DATE_FORMAT_SPACE holds the same pattern.
     */
    const val SIMPLE_DATE_FORMAT_WITH_TIME: String = "yyyy-MM-dd HH:mm:ss"
    const val TIME_DATE_COMMA_FORMAT: String = "hh:mm aa, MMM dd, yyyy"
    /**
     * The quoted 'T' is a literal separator. The pattern has no zone or offset field, so parsing
     * uses whatever time zone is set on the formatter.
     */
    const val API_DATA_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss"
    const val API_DATA_DATE_FORMAT_SPACE: String = "yyyy-MM-dd HH:mm:ss"
    /**
     * MMMM prints the full month name, MMM a short one and EEEE the full weekday. These names
     * follow the formatter's locale, and these patterns leave out the year.
     */
    const val BIRTH_DATE_FORMAT: String = "MMMM dd"
    const val DONATION_DATE_FORMAT: String = "EEEE, MMM dd"
    const val DONATION_API_DATE_FORMAT: String = "yyyy-MM-dd HH:mm"
    const val DONATION_DETAIL_DATE_FORMAT: String = "hh:mm aa, MMM dd, yyyy"
    const val YEAR_DATE_FORMAT: String = "yyyy"
    const val SIMPLE_DATE_FORMAT: String = "dd MMM yyyy"
    /**
     * Here h is unpadded, so 9:05 in the morning prints "9:05 AM", while the hh in TIME_FORMAT
     * prints "09:05 AM".
     */
    const val SIMPLE_TIME_FORMAT: String = "h:mm aa"

    const val MEDIA_POSITION = "mediaPosition"


    /**
     * Gives only the time and the weekday, with no day of month or year, so text written with it
     * cannot be parsed back to one exact date.
     */
    const val Medical_Will_DATE_FORMAT: String = "hh:mm aa, EEEE"
    const val API_DATE_FORMAT: String = "yyyy-MM-dd"
    const val TIME_FORMAT: String = "hh:mm aa"
    const val NORMAL: String = "NORMAL"

    /**
     * These slot values are lowercase, unlike the uppercase key PARAM_PRIMARY_OR_SECONDARY that
     * carries them.
     */
    const val PRIMARY: String = "primary"
    const val SECONDARY: String = "secondary"
    // Result extras of the next-of-kin confirmation: the slot (PRIMARY or SECONDARY) and the user.
    const val PARAM_PRIMARY_OR_SECONDARY: String = "PRIMARY_OR_SECONDARY"
    const val PARAM_NOK_USER_DATA: String = "NOK_USER_DATA"

    /**
     * Each action pairs with its reverse: FOLLOW with UNFOLLOW, BLOCK with UNBLOCK, and ADD_FRIEND
     * with UNFRIEND.
     */
    const val USER_ACTION_FOLLOW: String = "FOLLOW"
    const val USER_ACTION_UNFOLLOW: String = "UNFOLLOW"
    const val USER_ACTION_BLOCK: String = "BLOCK"
    const val USER_ACTION_UNBLOCK: String = "UNBLOCK"
    const val USER_ACTION_ADD_FRIEND: String = "ADD_FRIEND"
    const val USER_ACTION_UNFRIEND: String = "UNFRIEND"

    // Donation
    const val USER_DATA: String = "userData"
    const val DONATION_DATA: String = "DONATION_DATA"
    const val IS_BOOKMARKED: String = "IS_BOOKMARKED"
    const val FUNDRAISER_DATA: String = "FUNDRAISER_DATA"
    const val FUNDRAISER_DONATION_DATA: String = "FUNDRAISER_DONATION_DATA"


    //Post Comments
    const val COMMUNITY_DATA: String = "COMMUNITY_DATA"
    const val FROM_COMMENT_TYPE: String = "FROM_COMMENT_TYPE"
    const val TOTAL_COMMENTS: String = "TOTAL_COMMENTS"


    const val DEVICE_TYPE = "ANDROID"

    const val CONNECTION_LIST: String = "connectionList"
    const val CONTACT_LIST: String = "contactList"
    const val TYPE_USER: String = "USER"
    const val LOCAL_CONTACT_LIST: String = "localContactList"
    const val PDF_LINK: String = "pdfLink"
    /**
     * These values are lowercase text, unlike the uppercase VIDEO, AUDIO and PDF values above.
     */
    const val TYPE_IMAGE: String = "image"
    const val TYPE_PDF: String = "pdf"
    const val TYPE_VIDEO: String = "video"


    //share
    const val SHARE_FOUNDATION: String = "foundation"
    const val SHARE_DEEDS: String = "deeds"
    const val SHARE_WISH: String = "wish"
    const val SHARE_FUNDRAISE: String = "fundraiser"
    const val SHARE_COE: String = "coe"
    const val SHARE_RIPPLE_TEXT: String = "ripple"
    const val SHARE_COMMUNITY_SERVICE: String = "community_service"

    /**
     * The comment delete action is "DELETE_COMMENT", a different value from the plain DELETE
     * below.
     */
    const val ACTION_ADD_COMMENT = "ADD_COMMENT"
    const val ACTION_REPLY_COMMENT = "REPLY"
    const val ACTION_LIKE = "LIKE"
    const val ACTION_UNLIKE = "UNLIKE"
    const val ACTION_DELETE_COMMENT = "DELETE_COMMENT"
    const val DELETE = "DELETE"

    //report type
    const val REPORT_POST_CATEGORY = 1
    const val REPORT_WISH_CATEGORY = 2
    const val REPORT_COMMUNITY_CATEGORY = 3
    const val REPORT_FOUNDATION_CATEGORY = 4
    const val REPORT_FUNDRAISER_CATEGORY = 5
    const val REPORT_COE_CATEGORY = 6

    // notification action
    const val SEEN: String = "SEEN"
    const val READ: String = "READ"

    const val CHAT_COUNT = "chatCount"

    const val LOAD_FRAGMENT = "loadFragment"
    const val TAG = "pageTag"
    const val FROM_TYPE = "fromType"
    const val TYPE = "type"
    const val FEED_TYPE = "FEED_TYPE"
    const val AMOUNT = "AMOUNT"
    const val WITNESS_DATA = "witnessData"
    const val PHONE_NUM_WITH_ISD = "PHONE_NUM_WITH_ISD"
    const val VERIFICATION_TOKEN = "VERIFICATION_TOKEN"
    const val POSITION = "POSITION"
    const val COUNT = "COUNT"
    const val FROM_COE = "FROM_COE"
    const val ALBUM_ID = "ALBUM_ID"
    /**
     * The value is spelled "loginAttemtCount", and the key is that exact text, so correcting the
     * spelling changes the key.
     */
    const val LOGIN_ATTEMPT_COUNT: String = "loginAttemtCount"
    const val LOGIN_TIME: String = "loginTime"
    const val VERIFY_EMAIL = "verify_email"
    const val MY_KIN_REQUEST = "my_kin_request"
    const val LOGIN_OTP_VERIFY = "login_otp_verify"
    const val IS_PROOF_REQUIRED = "IS_PROOF_REQUIRED"

    const val TOTAL_PAGE = 1000
    const val ALBUM_IMAGE = "album_image"
    const val ALBUM_NAME = "albumName"
    const val CREATED = "willCreated"
    const val SHARED = "SHARED_RECIPE"
    /**
     * Holds a two-letter ISO 639-1 language code.
     */
    const val LANGUAGE_CODE = "en"
    /**
     * The FEED page size equals the default of 10, notifications use 50, and two larger sizes of
     * 100 and 1000 are also defined.
     */
    const val ITEM_PER_PAGE_DEFAULT = 10
    const val ITEM_PER_PAGE_FEED = 10
    const val ITEM_PER_PAGE_NOTIFICATION = 50
    const val ITEM_PER_PAGE_100 = 100
    const val ITEM_PER_PAGE_1000 = 1000
    const val SIGNATURE_URL = "SIGNATURE_URL"
    const val USER_SIGNATURE = "userSignature"
    /** Result extra of the will screens: STATUS holds SUCCESS or CANCEL. */
    const val STATUS = "status"
    /**
     * These are Int values, so the STATUS extra is an integer. If a reader passes 0 as the
     * default, a missing extra cannot be told apart from CANCEL.
     */
    const val SUCCESS = 1
    const val CANCEL = 0
    const val IS_SIGNED = "isSigned"
    const val KEY_LAWYER_BLOCK_BIO = "lawyerBlockBio"
    const val MY_INHERITANCE_ORIGINAL_DATA = "MY_INHERITANCE_ORIGINAL_DATA"
    const val MY_INHERITANCE_MODIFIED_DATA = "MY_INHERITANCE_MODIFIED_DATA"
    const val MY_INHERITED_ORIGINAL_DATA = "MY_INHERITED_ORIGINAL_DATA"
    const val MY_INHERITED_MODIFIED_DATA = "MY_INHERITED_MODIFIED_DATA"
    /**
     * Holds message text rather than a key, so any comparison against it is exact and
     * case-sensitive.
     */
    const val SESSION_EXPIRED = "Session expired or invalid"
    const val LOGOUT_USER = "logoutUser"
    const val CREATED_BY = "createdBy"
    const val POST_POSITION = "POST_POSITION"
    const val USERNAME: String = "userName"
    const val IMAGE_URL = "imageUrl"
    const val ID = "id"
    const val RIPPLE_ID: String = "rippleId"
    const val FROM = "FROM"
    const val IS_EXPERIENCE_ADDED: String = "isExperienceAdded"
    const val MINUTES = "MINUTES"
    const val HOURS = "HOURS"
    const val TO = "TO"
    const val URL = "URL"
    const val MEDIA_LIST: String = "mediaList"
    const val IS_MINIMISE: String = "isMinimise"
    const val MEDIA_COUNT: String = "MEDIA_COUNT"
    const val OBJECT: String = "OBJECT"
    const val REQUEST_TYPE: String = "requestType"
    const val IS_PRIMARY: String = "IS_PRIMARY"
    const val IS_EDIT: String = "IS_EDIT"
    const val FROM_DIGITAL: String = "fromDigital"
    const val FIRST_WITNESS: String = "firstWitness"
    const val SECOND_WITNESS: String = "secondWitness"
    const val SKIP: String = "isSkip"
    const val IS_PDF: String = "isPdf"
    const val COUNCIL_OF_ELDERS: String = "council_of_elders"
    const val QUESTION_ANSWER: String = "question_answer"
    const val AUDIO_PATH: String = "AUDIO_PATH"
    const val AUDIO_DURATION: String = "AUDIO_DURATION"
    const val CREATOR_DETAILS: String = "creatorDetails"
    const val CAST_HOLDER: String = "cast"
    const val WEBBY_SHOW: String = "webby_show"

    // Support tickets
    const val EXTRA_IS_TICKET_CREATED: String = "isTicketCreated"
    const val EXTRA_TICKET_ID: String = "ticketId"
    const val EXTRA_TICKET_QUESTION: String = "ticketQuestion"

    /**
     * This is the only var here: a single process-wide selection, starting at Feeds, that any code
     * may overwrite and every reader then sees. Nothing here saves it, so it starts at Feeds again
     * in a new process.
     */
    var GLOBAL_PROFILE_ICON: BaseActivity.HomeScreen = BaseActivity.HomeScreen.Feeds

    const val TWITTER_ID = "twitter.com"

    //email verification varification
    const val IS_EMAIL_HAS_TO_CHANGED = "changing_email"
    const val IS_PHONE_HAS_TO_CHANGED = "changing_phone"

    const val IS_SUB_CATEGORY_CREATED: String = "subcategoryCreated"

    const val URL_BETTER_HELP: String = "https://www.betterhelp.com/"
    const val URL_TALK_SPACE: String = "https://www.talkspace.com/"

}
