/*
 * Gathers the backend's endpoint paths, request and header key names, header values and a few
 * numeric settings as members of a companion object, so callers read them as ApiConstant.NAME.
 * BASE_URL is the only member worked out on each access, through its getter. All the others are
 * const val, and the compiler copies their values into every place that reads them. Paths carry no
 * leading slash and the default base ends in one, so a full address is the base followed directly
 * by a path. Several names hold the same string, so a path alone does not tell those requests
 * apart.
 */
package com.app.tripple.model.remote

class ApiConstant {

    /**
     * A change to a const value here reaches another module only once that module is recompiled,
     * because the old value was copied into it at compile time; BASE_URL, being a getter, is the
     * exception.
     */
    companion object {

        /**
         * The backend's base URL, read at run time: the system property "tripple.api.url" where it is
         * set (runs and tests point it at a backend on this machine), else the service's own.
         */
        val BASE_URL: String
            get() = System.getProperty("tripple.api.url") ?: "https://api.service.example/api/v1/"

        /**
         * A relative path with no leading slash, like every path here: appended to BASE_URL's
         * default it gives the base followed by user/search.
         */
        const val USER_SEARCH = "user/search"
        const val DECEASED_CONNECT = "user/decessed-connect"
        const val OTHER_AUTO_MESSAGE = "message/otherUserAutoMessage"


        /*Common*/
        const val BEARER = "Bearer "
        /**
         * This value ends in an open query parameter, so the refresh token is concatenated
         * straight onto it: token abc yields auth/get-token?refresh_token=abc after the base.
         * BEARER just above ends in a space for the same reason, so BEARER + abc gives "Bearer
         * abc". Characters such as & or + in a token would be read as query syntax unless
         * URL-encoded before joining.
         */
        const val RELOAD_TOKEN = "auth/get-token?refresh_token="
        const val COMMON_RELATIONSHIP = "common/relations-list"
        const val COMMON_REPORT_TYPE = "common/report-reasons"
        const val GET_FOUNDATIONS_CATEGORY = "common/foundation-category-list"
        const val GET_RELIGIONS_LIST = "common/religions-list"
        const val FAQ = "common/faqs"
        const val REPORT_OTHER_USER = "user/report"

        /*Market Place*/
        const val MARKET_PLACE_CATEGORY = "market/categories"
        const val MARKET_PLACE_COMPANY = "market/companies"

        /*Auth*/
        const val SIGN_UP = "auth/sign-up"
        const val VERIFY_OTP = "auth/verify-signup-otp"
        const val RESEND_OTP = "auth/resend-otp"
        const val GET_ACCESS_TOKEN = "auth/google-token"
        const val LOGIN = "auth/login"
        const val SOCIAL_LOGIN = "auth/social-login2"
        const val VERIFY_OTP_2FA = "auth/verify2FA"
        /**
         * Like CHANGE_PROFILE_EMAIL further down, this uses the auth/ prefix, while the profile
         * group otherwise uses profile/.
         */
        const val VERIFY_PROFILE_EMAIL = "auth/verify-change-phone-email-otp"

        /*Profile*/
        const val PROFILE_ADD_LOCATIONS = "profile/locations"
        /**
         * Same string as PROFILE_ADD_LOCATIONS, so the value alone does not separate adding a
         * location from deleting one; whatever tells them apart lies outside this constant.
         */
        const val DELETE_LOCATIONS = "profile/locations"
        const val PRIMARY_LOCATION = "profile/primarylocation"
        const val PROFILE_DATA = "profile/profile"
        const val PROFILE_ABOUT = "profile/about"
        const val PROFILE_SIGNATURE = "profile/signature"
        const val UPDATE_PROFILE_PIC = "profile/profile-pic"
        const val CHANGE_PROFILE_EMAIL = "auth/change-phone-email"
        const val PROFILE_HOME_DATA = "profile/home"
        const val DEEDS_ACHIEVEMENTS = "deed/my-superDeed-history-list"
        const val DEEDS_LIST = "deed/my-deed-list"
        const val DEEDS_HISTORY = "deed/my-deed-history-list"
        const val DEEDS_BADGES_LIST = "deed/badges-list"
        const val SUPER_DEED_ACHIEVEMENT = "deed/my-superdeed-list"
        const val ALBUM_CREATION = "profile/album"
        const val ALBUM_LIST = "profile/album-list"
        const val CREATE_RECIPE = "profile/recipe"
        const val RECIPE_LIST = "profile/recipe-list"
        /**
         * Same string as CREATE_RECIPE, so reading a recipe detail and creating one name the same
         * path.
         */
        const val GET_RECIPE_DETAIL = "profile/recipe"
        /**
         * This string, profile/my-connections-list, is also held by CONNECTION_PENDING and
         * MY_CONNECTION_LIST, so three names resolve to one path.
         */
        const val PROFILE_BOOKMARKED_CHARITIES = "profile/my-connections-list"
        const val FAMILY_MEMBER = "profile/family-member-list"
        const val CREATE_FOUNDATION = "charity/foundation"
        const val GET_FOUNDATIONS = "charity/foundation-list"
        const val GET_BOOKMARKED_DETAILS = "profile/bookmarked-charities"
        const val FOUNDATION_DETAILS = "charity/foundation-details"
        const val ADD_UPDATE_BOOKMARK = "charity/bookmark-foundation"
        const val ADD_UPDATE_BOOKMARK_FUNDRAISER = "charity/bookmark-fundraiser"
        const val ADD_UPDATE_BOOKMARK_COMMUNITIES = "charity/bookmark-community-service"
        const val ADD_WISH_BOOKMARK = "charity/bookmarkWish"
        const val CREATE_FOUNDATION_DONATION = "charity/foundation-donation"
        /**
         * Same path as CREATE_FOUNDATION_DONATION; the three fundraiser donation names share one
         * path the same way, as do CREATE_COMMUNITY_DONATION and DELETE_CONTRIBUTION.
         */
        const val DELETE_DONATION = "charity/foundation-donation"
        const val GET_FOUNDATIONS_DONATION_LIST = "charity/my-foundation-donation-list"
        const val CREATE_FUNDRAISER = "charity/fundraiser"
        const val GET_FUNDRAISER_LIST = "charity/fundraiser-list"
        const val FUNDRAISER_DETAIL = "charity/fundraiser-details"
        const val CREATE_FUNDRAISER_DONATION = "charity/fundraiser-donation"
        const val EDIT_FUNDRAISER_DONATION = "charity/fundraiser-donation"
        const val FUNDRAISER_DONATION_DELETE = "charity/fundraiser-donation"
        const val GET_FUNDRAISER_DONATION_LIST = "charity/fundraiser-donation-list"
        const val COMPLETE_FUNDRAISER_END = "charity/completeFundraiser"
        const val CREATE_COMMUNITY_SERVICE = "charity/community-service"
        const val GET_COMMUNITY_SERVICE = "charity/community-service-list"
        const val COMMUNITY_SERVICES_DETAIL = "charity/community-service-details"
        const val CREATE_COMMUNITY_DONATION = "charity/community-service-contribution"
        const val DELETE_CONTRIBUTION = "charity/community-service-contribution"
        const val GET_COMMUNITY_DONATION_LIST = "charity/community-service-contribution-list"
        const val DELETE_SIGNATURE = "user/deleteSignature"
        const val REPORT_CHARITY = "charity/report-charity"
        const val ADD_FAMILY_MEMBER = "profile/family-member"
        const val ADD_NEXT_OF_KIN = "user/next-of-kin"
        const val GET_NEXT_OF_KINS = "user/kins-list"
        const val MY_NEXT_OF_KIN = "user/already-kins-list"
        const val DELETE_NEXT_OF_KIN = "user/kin"
        const val CREATE_WISH = "charity/createWish"
        const val DELETE_WISH = "charity/deleteWish"
        const val UPDATE_WISHES = "charity/updateWish"
        const val GET_WISHES = "charity/wishes-list"
        const val WISH_DETAIL = "charity/wish"
        const val GET_WISHES_DONATION = "charity/wish-donation"
        const val GET_WISHES_DONATION_OTHER = "charity/wish-donations"
        const val FULLFILL_WISH = "charity/wish-fullfill"
        const val COMPLETE_WISH = "charity/completeWish"
        const val GET_WISHES_CONTRIBUTION = "charity/wish-contributers"
        const val SEARCH_EMAIL = "user/searchEmail"
        const val GET_PROFILE_EXPERIENCE = "user/experiences"
        const val ADD_EXPERIENCE = "user/add-experience"
        /**
         * A single segment with no trailing slash, so it names a path on its own rather than
         * serving as the front of the profile/... paths, which all spell their prefix out.
         */
        const val UPDATE_USER_PROFILE = "profile"
        const val EXPERIENCE_CATEGORY = "category/list"
        const val EXPERIENCE_SUBCATEGORY = "category/sub-category-list"
        const val UPDATE_USER_EXPERIENCE = "user/edit-experience"
        const val DELETE_USER_EXPERIENCES = "user/experience"
        const val ADD_SUBCATEGORY = "category/sub-category"
        const val CAST_CATEGORY = "casts/cast-categories-list"
        const val BLOCKED_USERS = "user/blocked-users-list"
        /**
         * The zenlaTo/ prefix covers the digital will paths through DELETE_DIGITAL_WILL, and
         * medicalWill/ covers the medical will paths after it.
         */
        const val DIGITAL_WILL_SUB_CAT = "zenlaTo/digital-will-subCategory"
        const val DIGITAL_CHARITY = "zenlaTo/digital-will-charities"
        const val SYNC_CONTACT = "user/sync-contact"
        const val GET_CONTACTS = "users"
        const val CREATE_DIGITAL_WILL = "zenlaTo/digital"
        const val DIGITAL_WILL_INHERITANCE = "zenlaTo/digital-will-inherited"
        const val ADD_LAWYER = "zenlaTo/lawyer"
        const val DIGITAL_WILL_SEND_PDF = "zenlaTo/send-pdf-lawyer"
        const val DIGITAL_WILL_PDF = "zenlaTo/digital-will-pdf"
        const val POST_WITNESS = "zenlaTo/witness"
        const val DELETE_DIGITAL_WILL = "zenlaTo/deleteUser"
        const val MEDICAL_WILL_STATUS = "medicalWill/medical-will_status"
        const val CREATE_MEDICAL_WILL = "medicalWill/create-medical-will"
        const val CREATE_MEDICAL_WITNESS = "medicalWill/witness"
        const val MEDICAL_WILL_DECISION = "medicalWill/decision-maker"
        const val SEND_PDF_DECISION_MAKER = "medicalWill/send-pdf-Decisionmaker"
        const val GET_MEDICAL_WILL_QUESTION = "medicalWill/medical-will-questions"
        const val MEDICAL_WILL_PDF = "medicalWill/medical-will-pdf"
        const val DECISION_MAKER_FOR_ME = "medicalWill/decision-maker-forMe"
        const val DECISION_MAKER_I_AM = "medicalWill/decision-maker-iAm"
        const val MEDICAL_WILL = "medicalWill/medical-will"
        const val GET_TIMED_MESSAGE = "message/timedMessage"
        const val UPDATE_TIMED_MESSAGE = "message/editTimedMessage"
        const val POST_TIMED_MESSAGES = "message/createTimedMessage"
        const val DELETE_TIMED_MESSAGE = "message/delTimedMessage"
        const val POST_AUTO_MESSAGE = "message/createAutoMessage"
        const val UPDATE_AUTO_MESSAGE = "message/editAutoMessage"
        const val GET_AUTO_MESSAGE = "message/autoMessage"
        const val DELETE_AUTO_MESSAGE = "message/delAutoMessage"
        const val OTHER_EVENT_MSG_LIST = "message/otherUserEventMessage"
        const val POST_EVENT_MESSAGE = "message/createEventMessage"
        const val DELETE_EVENT_MESSAGE = "message/delEventMessage"
        const val UPDATE_EVENT_MESSAGE = "message/editEventMessage"
        const val GET_EVENT_MESSAGE = "message/eventMessage"
        const val OTHER_EVENT_MSG_DETAILS = "message/eventMessageDetail"
        const val NOK_RESIGN = "user/resign-by-kin"
        const val NOK_REMINDER = "user/kin-reminder"
        const val NOK_PROMOTE = "user/promote-kin"
        const val MEDICAL_WILL_REMINDER = "medicalWill/reminder"
        const val MEDICAL_WILL_PROMOTE_MDM = "medicalWill/promote-mdm"
        const val MEDICAL_WILL_RESIGN_MDM = "medicalWill/resign-mdm"
        /**
         * Cast and recipe PDF purchases split across prefixes: the promo-code paths sit under
         * package/, while the confirmations sit under casts/ and profile/.
         */
        const val CAST_PDF_REDEEM = "package/cast-promo-code"
        const val CAST_PDF_PURCHASE = "casts/castPdfConfirmation"
        const val RECIPE_PDF_REDEEM = "package/recipe-promo-code"
        const val RECIPE_PDF_PURCHASE = "profile/recipePdfConfirmation"

        /**
         * This is CREATE_COMMUNITY_DONATION's path with /status added, one segment deeper, while
         * the wish counterpart below is a separate path under charity/.
         */
        const val APPROVE_COMMUNITY_CONTRIBUTION = "charity/community-service-contribution/status"

        const val APPROVE_WISH_CONTRIBUTION = "charity/approve-Contribution"

        const val CREATE_CHANNEL = "chat/createChannel"

        const val UPDATE_CHANNEL = "chat/updateChannel"

        const val CHAT_LIST = "chat/channelList"

        const val DELETE_CHAT = "chat/deleteChat"

        /**
         * These three package/ paths share their prefix with the promo-code paths above.
         */
        const val DIGITAL_PURCHASE_HISTORY = "package/package-transaction"

        const val DIGITAL_PURCHASE_VERIFY = "package/payment-verify"

        const val DIGITAL_REDEEM_CODE = "package/promo-code"

        /*Asked  Question*/
        const val TICKET = "ticket"
        /**
         * TICKET above is a bare word with neither prefix nor slash, unlike these user/ paths.
         */
        const val TICKET_LIST = "user/question-tickets"
        const val ASK_QUESTION_TICKET = "user/ask-question"
        const val TICKET_DETAIL = "user/ask-question-list"


        /*notifications*/
        const val NOTIFICATION = "notification/notification"
        /**
         * Reading and updating notification settings use different strings: this one has the
         * profile/ prefix, while UPDATE_NOTIFICATION_STATUS and SEND_FCM_NOTIFICATION are single
         * segments with no prefix at all.
         */
        const val NOTIFICATION_STATUS = "profile/notification-setting"
        const val UPDATE_NOTIFICATION_STATUS = "notification-setting"
        const val SEND_FCM_NOTIFICATION = "send-fcm-notification"

        /**
         * PAGE_NUM through LOCATION are parameter or field names, not paths; most are snake_case,
         * but CHANNEL_NAME is camelCase and WISH_NAME is in capitals, so none can be derived from
         * another by a spelling rule.
         */
        const val PAGE_NUM = "page_no"
        const val PAGE_SIZE = "page_size"
        const val SEARCH_TEXT = "search_text"
        const val CHANNEL_NAME = "channelName"
        const val CATEGORY = "category"
        const val IS_FAMILY_MEMBER = "is_family_member"
        const val IS_CREATED_BY_ME = "is_created_by_me"
        const val IS_NOK = "is_nok"
        const val IS_ASSIGN_TO_ME = "is_assign_to_me"
        const val IS_FRIEND = "is_friend"
        const val IS_REQUEST_RECIEVED = "is_requests_recieved"
        const val IS_REQUEST_SENT = "is_requests_sent"
        const val CATEGORY_ID = "category_id"
        const val IS_ADD = "is_add"

        const val CREATED_BY_ME = "created_by_me"
        const val IS_SERVED_BY_ME = "is_served_by_me"
        const val WISH_NAME = "WISH_NAME"
        const val WISH_ID = "wish_id"
        const val LOCATION = "location"
        /**
         * Content-Type is the standard HTTP header name; its value pairs with
         * HEADER_CONTENT_TYPE_VALUE further down.
         */
        const val HEADER_CONTENT_TYPE = "Content-Type"
        /**
         * ACCESS_TOKEN and AUTHORIZATION hold the same header name, the HTTP header that carries a
         * credential such as BEARER plus a token; HEADER_ACCESS_TOKEN below is a different key,
         * access_token.
         */
        const val ACCESS_TOKEN = "Authorization"
        const val AUTHORIZATION = "Authorization"
        /**
         * Path constants resume here after the key names; this one repeats USER_SEARCH's string.
         */
        const val CONNECTION_MY_CONNECTION = "user/search"
        const val CONNECTION_SUGGESTION = "user/suggestions"
        const val CONNECTION_PENDING = "profile/my-connections-list"
        const val CONNECTION_APPROVAL = "profile/connection-request"
        const val MY_CONNECTION_LIST = "profile/my-connections-list"
        const val TODAY_WIZARD = "user/today-wizards"

        /**
         * The L suffix makes this a Long, so it passes to Long parameters with no conversion.
         */
        const val API_TIME_OUT = 30000L
        const val HEADER_ACCESS_TOKEN = "access_token"
        const val OTHER_ACCESS_TOKEN = "other_access_token"
        const val HEADER_TIMEZONE_OFFSET_KEY = "timezone_offset"
        const val HEADER_CLIENT_SECRET_KEY = "client_secret"
        /**
         * This plain value and MEDIA_TYPE_JSON below differ only in the charset=utf-8 parameter
         * that the latter adds.
         */
        const val HEADER_CONTENT_TYPE_VALUE = "application/json"
        const val MEDIA_TYPE_JSON = "application/json; charset=utf-8"
        /**
         * An Int rather than a String, so it compares directly with Int codes such as
         * ApiError.code in ApiResponse.
         */
        const val SUCCESS = 200                    //Custom Code

        /*Ripples API Constant*/
        const val RIPPLE_ALL_LIST = "ripple/feed"
        /**
         * A bare segment with no trailing slash; the other ripple paths write out their full
         * ripple/... text rather than building on this one.
         */
        const val RIPPLE = "ripple"
        const val RIPPLE_MY_LIST = "ripple/my-ripples-list"
        const val RIPPLE_LIKE_LIST = "ripple/likes-list"
        const val COMMENT_REPLY = "ripple/reply"
        const val COMMENT_REPLY_LIST = "ripple/comments-reply-list"
        const val RIPPLE_COMMENT_LIST = "ripple/comments-list"
        const val RIPPLE_ACTION = "ripple/action"
        const val REPORT_POST = "ripple/report"
        const val MY_LIKE_RIPPLE = "ripple/myLikedRipples"
        const val MY_COMMENT_RIPPLE = "ripple/myCommentedRipples"
        const val RIPPLE_SEEN = "ripple/ripple-seen"

        /*Other User Profile*/
        const val OTHER_PROFILE_ALL_DATA = "profile/other-user"
        const val OTHER_FAMILY_MEMBER = "profile/other-family-member-list"
        const val OTHER_PROFILE_ALBUM_LIST = "profile/other-user-album-list"
        const val OTHER_PROFILE_RECIPE_LIST = "profile/other-user-recipe-list"
        const val OTHER_PROFILE_WISH_DATA = "profile/other-user-profile-wish"

        /*Casts*/
        const val POST_CAST = "casts/answerCast"
        const val DELETE_CAST = "casts/deleteCast"
        const val GET_CAST_LIST = "casts/casts-list"
        const val GET_MY_CASTS = "casts/myCast"
        const val DISABLE_CASTS = "casts/disableCast"
        const val SNOOZE_CASTS = "casts/snoozeCast"
        const val UPDATE_CAST = "casts/updateCast"
        const val GET_CAST_ANSWER_DETAIL = "casts/getCastAnswreDetail"

        /*Chat Api Constant*/
        const val MESSAGE_TIMETOKEN = "timeToken"
        const val MESSAGE_ID = "message_id"

        const val FROM = "fromPage"

        /*Other User Api Constant*/
        const val OTHER_USER_ID = "other_user_id"
        /**
         * OTHER_USER_ID above is a parameter key, while OTHER_USER_ACTION and
         * SEND_CONNECTION_REQUEST share one path, as do OTHER_USER_DETAILS and
         * GET_OTHER_USER_PROFILE.
         */
        const val OTHER_USER_ACTION = "user/other-user-action"
        const val SEND_CONNECTION_REQUEST = "user/other-user-action"
        const val OTHER_USER_DETAILS = "profile/other-user-profile"
        const val GET_OTHER_USER_PROFILE = "profile/other-user-profile"

        /*Forgot Password Api*/
        const val FORGOT_PASSWORD = "auth/forgot-password"
        const val VERIFY_FORGOT_PASSWORD_OTP = "auth/verify-forgot-password-otp"
        const val RESET_FORGOT_PASSWORD = "auth/reset-password"

        /*Change Password*/
        const val CHANGE_PASSWORD = "user/change-password"
        /**
         * VERIFY_PASSWORD uses the auth/ prefix, while the account paths around it use user/.
         */
        const val VERIFY_PASSWORD = "auth/verify-password"
        const val USER_DELETE_ACCOUNT = "user/delete-account"
        const val USER_DEACTIVATE_ACCOUNT = "user/deactivate-account"


        /*Council*/
        const val COUNCIL_MY_COUNCILS = "council/category-list-follow"
        /**
         * Every council path shares the council/ prefix, but the segments mix hyphenated names
         * such as category-list with camelCase ones such as getQuestionList, so each is written
         * out in full.
         */
        const val COUNCIL_CATEGORY = "council/category-list"
        const val COUNCIL_SUB_CATEGORY = "council/subcategory-list"
        const val COUNCIL_SUB_CATEGORY_DETAIL = "council/subcategory"
        const val REPORT_SUB_CATEGORY = "council/report-subcategory"
        const val COUNCIL_SUB_CATEGORY_FOLLOW = "council/getSubCategoryFollow"
        const val COUNCIL_QUESTIONS = "council/getQuestionList"
        const val COUNCIL_ASK_ANSWER = "council/askAnswer"
        const val COUNCIL_QUESTION_DETAIL_ANSWERS = "council/getAnswerList"
        const val QUESTION_LIKE_LIST = "council/getQuestionLikeList"
        const val ANSWER_LIKE_LIST = "council/getAnswerLikeList"
        const val COUNCIL_ADD_SUB_CATEGORY = "council/addSubCategory"
        const val COUNCIL_FOLLOW_SUB_CATEGORY = "council/followSubcategory"
        const val COUNCIL_QUESTION_LIKE_UNLIKE = "council/likeQuestion"
        const val COUNCIL_ANSWER_LIKE_UNLIKE = "council/likeAnswer"
        const val COUNCIL_DELETE_QUESTION = "council/deleteQuestion"
        const val COUNCIL_EDIT_ANSWER = "council/editAnswer"
        const val COUNCIL_ANSWER_DELETE = "council/deleteAnswer"
        const val COUNCIL_QUESTION_DETAILS = "council/questionDetail"
        const val COUNCIL_ADD_AND_ASK_QUESTION = "council/askQuestion"
        const val COUNCIL_MY_ANSWERED_LIST = "council/myAnswerList"
        const val COUNCIL_MY_QUESTION_LIST = "council/myQuestionList"
        const val COUNCIL_MY_ANSWERED_QUESTION_LIST = "council/myAnsweredQuestionList"
        const val COUNCIL_MY_QUESTION_FOLLOW_LIST = "council/getSubCategoryFollowQuestions"

        const val UN_MARK_DECEASED = "user/unmark-decessed"
        const val MARK_AS_PASSED_AWAY = "user/mark-decessed"
        /**
         * REJECT_NEXT_OF_KIN and UPDATE_KIN_STATUS hold the same string, user/kin-request.
         */
        const val REJECT_NEXT_OF_KIN = "user/kin-request"
        const val UPDATE_KIN_STATUS = "user/kin-request"
        const val FAMILY_MEMBER_REQUEST = "profile/family-member-request"
        const val DELETE_FAMILY_SENT_REQUEST = "profile/sent-family-member-request"

        const val MY_WISHES = "myWishes"
        const val COMMUNITY_SERVICE_ID = "community_service_id"
        const val FOUNDATION_DONATION_ID = "foundation_donation_id"
        const val FUNDRAISER_ID = "fundraiser_id"
        const val RIPPLE_ID = "ripple_id"
        const val FOUNDATION_ID = "foundation_id"
        const val QUESTION_ID = "question_id"
        /**
         * These are Int values set among String keys, so they fit Int fields or parameters but go
         * into a String map only after conversion.
         */
        const val ONE = 1
        const val ZERO = 0
        const val ANSWER_ID = "answer_id"
        const val RECIPE_ID = "recipe_id"
        const val ALBUM_ID = "album_id"

        const val DEVICE_TOKEN = "device_token"

        const val LANGUAGE = "language"

        /**
         * A flag key in the same is_ snake_case form as IS_CREATED_BY_ME and IS_SERVED_BY_ME.
         */
        const val IS_MY_FOUNDATION = "is_my_foundation"
    }
}
