/*
 * Turns app actions into analytics events and passes them to AppUtils, which does the sending.
 * Each event method builds a fresh map, keyed by MixPanelConstant names, and hands it to one
 * AppUtils send method; only setEventsFirebaseData also sends to Firebase. The user-centred
 * methods repeat the same identity keys, then add their own event fields, and nested objects are
 * turned into JSON text with Gson. The identify and set methods only forward to AppUtils, and the
 * object keeps no state between calls.
 */
package com.app.tripple.utility.mixpanel

import android.os.Bundle

import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.google.gson.Gson
import com.app.tripple.utility.AppUtils
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.model.response.ripple.Feed

@Suppress("NAME_SHADOWING")
object MixPanelUtility {

    /**
     * Mixpanel gets a flattened string copy of the bundle, while Firebase gets the original
     * bundle. The two sends happen in that order.
     */
    fun setEventsFirebaseData(eventName: String,bundle: Bundle) {
        val map = HashMap<String, String>()
        bundle.keySet().forEach {
            // The untyped Bundle lookup returns Any?, so the value's type is only known at run
            // time and is worked out by the when below.
            val item = bundle[it]
            // Each typed branch gives the same text that toString would give, so Int 5 becomes "5"
            // and true becomes "true". A null value is kept as the literal text "null" and the key
            // is not dropped. Other values, such as arrays or nested bundles, fall through to
            // their default toString form.
            var value = when (item) {
                is String -> {
                   item
                }
                is Int -> {
                  item.toString()
                }
                is Boolean -> {
                   item.toString()
                }
                is Double -> {
                    item.toString()
                }
                is Float -> {
                    item.toString()
                }
                is Long -> {
                    item.toString()
                }
                null -> {
                    "null"
                }
                else -> {
                    item.toString()
                }
            }
            // Keys come from keySet, so each bundle key appears in the map only once.
            map[it] = value
        }
        AppUtils.sendToMixpanel(eventName, map)
        AppUtils.sendToFirebaseEvent(eventName,bundle)
    }

    /**
     * The event name is always SCREEN_CAPTURE, and the only property is the screen passed in.
     */
    fun screenCaptureEvent(screenName: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.SCREEN_NAME] = screenName
        AppUtils.sendToMixpanel(MixPanelConstant.SCREEN_CAPTURE, map)
    }

    /** Sends eventName with the screen it was raised on. */
    fun startActivityEvent(eventName: String, screenName: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.SCREEN_NAME] = screenName
        AppUtils.sendToMixpanel(eventName, map)
    }

    /**
     * The filter value is stored under the SCREEN_NAME key, so in the FILTER event it shows up as
     * that property.
     */
    fun filterApplyEvent(filterApply: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.SCREEN_NAME] = filterApply
        AppUtils.sendToMixpanel(MixPanelConstant.FILTER, map)
    }

    /**
     * Plain pass-throughs to AppUtils follow, with no map building.
     */
    fun identifyUser(userId: String) {
        AppUtils.identify(userId);
    }

    fun identifyGetUser(userId: String) {
        AppUtils.identifyGetUser(userId)
    }

    fun setUser(value: String, key: String) {
        AppUtils.setPeople(value, key);
    }

    fun setNameEvent(eventName: String) {
        AppUtils.setNameEvent(eventName);
    }


    /**
     * The arguments change roles here: screenName becomes the event name and eventName becomes the
     * property key. For example, setEvents("Home", "tab", "Feed") sends event "Home" with {tab:
     * "Feed"}.
     */
    fun setEvents(screenName: String, eventName: String, name: String) {
        val map = HashMap<String, String>()
        map[eventName] = name
        AppUtils.sendToMixpanel(screenName, map)
    }

    /**
     * This has its own send path because the value stays a Boolean and is not turned into text.
     */
    fun setEventsBoolean(screenName: String, eventName: String, isGuestUser: Boolean) {
        val map = HashMap<String, Boolean>()
        map[eventName] = isGuestUser
        AppUtils.sendToMixpanelBoolean(screenName, map)
    }

    /**
     * The five identity fields go into the map, and the whole response is passed to
     * sendToMixpanelData as a separate argument, not flattened into the map.
     */
    fun setEventsData(screenName: String, data: GenericResponse, userId: Int, emailId: String, userName: String, name: String, gender: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        AppUtils.sendToMixpanelData(screenName, map, data)
    }

    fun setEventsDataNok(eventName: String, data: AddNextOfKinResponse?, userId: Int, emailId: String, userName: String, name: String, gender: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        // The elvis gives an empty string when the response, its result or the field is null.
        map[MixPanelConstant.MP_IS_PRIMARY] = data?.result?.is_primary ?: ""
        map[MixPanelConstant.MP_OTHER_USERID] = data?.result?.kin_user_id ?: ""
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }


    /**
     * The identity fields are followed by album fields. A missing album gives empty strings for
     * isInherited and description.
     */
    fun setEventsDataAlbum(eventName: String, data: AlbumCreationResponse?, userId: Int, emailId: String, userName: String, name: String, gender: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_IS_INHERITED] = data?.result?.album?.isInherited ?: ""
        map[MixPanelConstant.MP_DESCRIPTION] = data?.result?.album?.description ?: ""
        val medias = data?.result?.album?.medias
        val gson = Gson()
        // Gson turns a null medias into the text "null", not an empty string, so a missing album
        // still sends MP_MEDIAS.
        val jsonString = gson.toJson(medias)
        map[MixPanelConstant.MP_MEDIAS] = jsonString
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * Null handling here is unlike the album method. A null ripple makes visibility and text the
     * string "null" through Kotlin's nullable toString, and tags and medias the JSON "null".
     */
    fun setMixPanelCreatePost(eventName: String, ripple: Feed?, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_VISIBILITY] = ripple?.postVisibility.toString()
        // Gson already returns a String, so the toString call here changes nothing.
        val jsonString = (Gson().toJson(ripple?.tags)).toString()
        map[MixPanelConstant.MP_TAGS] = jsonString
        val medias = ripple?.medias
        val gson = Gson()
        val jsonString1 = gson.toJson(medias)
        map[MixPanelConstant.MP_MEDIAS] = jsonString1
        map[MixPanelConstant.MP_RIPPLE_TEXT] = ripple?.rippleText.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * A null subCategoryId is sent as "null". isFollow is sent as its number, for example 1
     * becomes "1".
     */
    fun setMixPanelFollowCoeSubCategpry(eventName: String, isFollow: Int, subCategoryId: Int?, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_SUB_CATEGORY_ID] = subCategoryId.toString()
        map[MixPanelConstant.MP_IS_ADD] = isFollow.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * This sends only the six identity fields, with DOB included, under the given event name.
     */
    fun setMixPanelUndoDelete(eventName: String, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * The six identity fields come first, then the category and subcategory ids as text and the
     * raw question.
     */
    fun setMixPanelCoeAskQuestion(eventName: String, question: String, categoryId: Int, subCategoryId: Int, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_CATEGORY_ID] = categoryId.toString()
        map[MixPanelConstant.MP_SUB_CATEGORY_ID] = subCategoryId.toString()
        map[MixPanelConstant.MP_QUESTION] = question
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * This adds only the deleted question's id to the identity fields.
     */
    fun setMixPanelCoeQuestionDelete(eventName: String, questionId: Int, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_QUESTION_ID] = questionId.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * A null questionId is sent as the text "null". liked is sent as its number.
     */
    fun setMixPanelLikeUnlikeQuestion(eventName: String, questionId: Int?, liked: Int, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_QUESTION_ID] = questionId.toString()
        map[MixPanelConstant.MP_IS_LIKE] = liked.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * liked is already text and is stored as given. answerId is turned into text.
     */
    fun setMixPanelLike(eventName: String, liked: String, answerId: Int, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_IS_LIKE] = liked
        map[MixPanelConstant.MP_ANSWER_ID] = answerId.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * Unlike the question and ripple methods, the donation methods send no DOB key. createdDate
     * goes under MP_CONTRIBUTION_DATE, and amount is stored as given.
     */
    fun setMixPanelFoundationAmountDonation(eventName: String, userId: Int, emailId: String, userName: String, name: String, gender: String, createdDate: String, categoryId: Int, foundationId: Int, amount: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_AMOUNT] = amount
        map[MixPanelConstant.MP_CONTRIBUTION_DATE] = createdDate
        map[MixPanelConstant.MP_FOUNDATION_CATEGORY_ID] = categoryId.toString()
        map[MixPanelConstant.MP_FOUNDATION_ID] = foundationId.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }

    /**
     * Time is sent as two separate fields, so 1 h 30 min becomes MP_HOURS "1" and MP_MINUTES "30".
     */
    fun setMixPanelFoundationTimeDonation(eventName: String, userId: Int, emailId: String, userName: String, name: String, gender: String, categoryId: Int, foundationId: Int, selectedHr: Int, selectedMin: Int, createdDate: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_HOURS] = selectedHr.toString()
        map[MixPanelConstant.MP_MINUTES] = selectedMin.toString()
        map[MixPanelConstant.MP_CONTRIBUTION_DATE] = createdDate
        map[MixPanelConstant.MP_FOUNDATION_CATEGORY_ID] = categoryId.toString()
        map[MixPanelConstant.MP_FOUNDATION_ID] = foundationId.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }


    /**
     * A null councilAnswerDetail makes the answer the text "null" and the tags the JSON "null".
     */
    fun setMixPanelCoeAnswer(eventName: String, questionId: Int, councilAnswerDetail: CouncilAnswerDetail?, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_QUESTION_ID] = questionId.toString()
        map[MixPanelConstant.MP_ANSWER] = councilAnswerDetail?.answer.toString()
        val jsonString = (Gson().toJson(councilAnswerDetail?.tags))
        map[MixPanelConstant.MP_TAGS] = jsonString
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }



    /**
     * The ripple id is stored under MP_SUB_CATEGORY_ID, and the report reason id goes under
     * MP_REPORTED_REASON_ID.
     */
    fun setMixPanelReportSubCategory(eventName: String, rippleId: Int, reportIdResponse: Int, userId: Int, emailId: String, userName: String, name: String, gender: String, dob: String) {
        val map = HashMap<String, String>()
        map[MixPanelConstant.MP_USER_ID] = userId.toString()
        map[MixPanelConstant.MP_EMAIL] = emailId
        map[MixPanelConstant.MP_USER_NAME] = userName
        map[MixPanelConstant.MP_NAME] = name
        map[MixPanelConstant.MP_GENDER] = gender
        map[MixPanelConstant.MP_DOB] = dob
        map[MixPanelConstant.MP_SUB_CATEGORY_ID] = rippleId.toString()
        map[MixPanelConstant.MP_REPORTED_REASON_ID] = reportIdResponse.toString()
        AppUtils.sendToMixpanelDataNok(eventName, map)
    }
}
