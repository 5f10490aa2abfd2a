package com.app.tripple.utility

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.mixpanel.MixPanel
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.gson.Gson
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

class AppUtils {

  fun setUnderLine(textView: TextView?) {
    //Checks if textView is null or not
    if (textView == null) {
      return
    }
    //This line of code is responsible for underlining the text view string
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
  }

  /**
   * Global function to share app from any activity
   *@param context for information about environment global
   * information of app
   */
  fun shareApp(context: Context) {
    // Any failure while building or starting the chooser is discarded, so the user just sees
    // nothing happen.
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      getResult.putExtra(Intent.EXTRA_TEXT, "Download the Example app: https://www.example-app.example?redirect=redirect")
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  /**
   * Global function to share message from any activity
   *@param context for information about environment global
   * information of app
   */
  fun shareMessage(context: Context) {
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      val sAux = "\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.app.tripple\n                \n                \n                ".trimIndent()
      getResult.putExtra(Intent.EXTRA_TEXT, sAux)
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  /**
   * Global function to share post  from any activity
   *@param context for information about environment global
   * information of app
   */
  fun sharePost(context: Context, postType: String, postId: Int) {
    try {
      val getResult = Intent(Intent.ACTION_SEND)
      getResult.type = "text/plain"
      getResult.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
      getResult.putExtra(Intent.EXTRA_TEXT, getShareMessage(context, postType, postId))
      context.startActivity(Intent.createChooser(getResult, "choose one"))
    } catch (ignored: Exception) {
    }
  }

  fun setPeople(value: String, key: String) {
    // Mixpanel is only contacted when isStoreVersion() returns true; otherwise the property is
    // dropped.
    if (isStoreVersion()) {
      //Set a people property in mix panel
      MixPanel.getInstance().people.set(key, value)
    }
  }

  /**
   * Store event name to send to mix panel sdk
   * @param eventName , name of event
   */
  fun setNameEvent(eventName: String) {
    // Events are tracked only when isStoreVersion() returns true.
    if (isStoreVersion()) {
      MixPanel.getInstance().track(eventName)
    }
  }

  fun startPosition(sentence: String, word: String): Int {
    // The word is trimmed before searching. Returns -1 when it is absent and 0 for a blank word.
    return sentence.indexOf(word.trim(), 0)
  }

  fun startEndPosition(sentence: String, word: String, start: Int): String {
    // Only the trimmed length of word is returned, as text, e.g. " cat " gives "3".
    val wordLength = word.trim().length
    return wordLength.toString()
  }

  /**
   * Global function to store MDM user detail
   * @param otherUser
   * @param preferenceHelper
   * @param role
   * @param isPrimary
   */
  fun storeMdmUserDetail(
          otherUser: SearchUserDetails,
          preferenceHelper: PreferenceHelper,
          role: String,
          isPrimary: Int?
  ) {
    val gson = Gson()
    val otherUserString = gson.toJson(otherUser)
    // Stored as primary only when role is not "secondary" (in any case) and isPrimary is exactly
    // 1. A null isPrimary or any other value overwrites the secondary entry.
    if (!role.equals("secondary", ignoreCase = true) && isPrimary == 1) {
      preferenceHelper.put("is_primary_user_detail_added", true)
      preferenceHelper.put("primary_user_detail", otherUserString)
    } else {
      preferenceHelper.put("secondary_user_detail", otherUserString)
      preferenceHelper.put("is_secondary_user_detail_added", true)
    }
  }

  /**
   * Global function to store next of kin user detail
   * @param nokDetails
   * @param preferenceHelper
   */
  fun storeNokUserDetails(
          nokDetails: AddNextOfKinResult?,
          preferenceHelper: PreferenceHelper
  ) {
    val gson = Gson()
    val otherUserString = gson.toJson(nokDetails)
    // A null nokDetails fails this check and goes to the secondary keys. Gson writes it as the
    // text "null" while isSecondaryNokAdded is still set to true.
    if (nokDetails?.is_primary() == "1") {
      preferenceHelper.put("isPrimaryNokAdded", true)
      preferenceHelper.put("primaryNokDetails", otherUserString)
    } else {
      preferenceHelper.put("secondaryNokDetails", otherUserString)
      preferenceHelper.put("isSecondaryNokAdded", true)
    }
  }

  /**
   * Global function to store primary next of kin user detail
   * @param otherUser
   * @param preferenceHelper
   */
  fun storePrimaryNextOfKinDetail(
          otherUser: PrimaryMaker?,
          preferenceHelper: PreferenceHelper
  ) {

    val gson = Gson()
    // A null maker stores an empty string, which replaces any earlier saved value.
    val otherUserString = otherUser?.let { gson.toJson(otherUser) } ?: ""
    preferenceHelper.put("primary_next_of_kin", otherUserString)
  }
  /**
   * Global function to store secondary next of kin user detail
   * @param otherUser
   * @param preferenceHelper
   */
  fun storeSecondaryNextOfKinDetail(
          otherUser: SecondaryMaker?,
          preferenceHelper: PreferenceHelper
  ) {
    val gson = Gson()
    val otherUserString = otherUser?.let { gson.toJson(otherUser) } ?: ""
    preferenceHelper.put("secondary_next_of_kin", otherUserString)
  }

  /**
   * Global function to show custom toast of success
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastSuccess(context: Context?, message: String?) {
    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as green
      view.background =
              ContextCompat.getDrawable(context, R.drawable.toast_success_background)
      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  /**
   * Showing custom toast when there is no internet
   * @param  context
   */
  fun toastNoConnectivity(context: Context?) {
    // Requires a non-null context. A null one throws instead of being skipped as in the other
    // toast helpers.
    val view = View.inflate(context, R.layout.custom_toast, null)
    //set color as green
    view.background = ContextCompat.getDrawable(context!!, R.drawable.toast_success_background)

    val textView = view.findViewById<TextView>(R.id.text)
    textView.text = context.getString(R.string.no_network_msg)
    val toast = Toast(context)
    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = view
    toast.show()
  }

  /**
   * Global function to show custom toast of error
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastError(context: Context?, message: String?) {
    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as red
      view.background = ContextCompat.getDrawable(context, R.drawable.toast_error_background)

      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  /**
   * Global function to show custom toast of error
   * @param context for information about environment global
   * information of app
   * @param message
   */
  fun toastErrorBottom(context: Context?, message: String?) {

    if (context != null) {
      val view = View.inflate(context, R.layout.custom_toast, null)
      //set color as red
      view.background = ContextCompat.getDrawable(context, R.drawable.toast_error_background)

      val textView = view.findViewById<TextView>(R.id.text)
      textView.text = message
      val toast = Toast(context)
      // Anchored to the bottom and lifted by 50 pixels, so the offset is not scaled by screen
      // density.
      toast.setGravity(Gravity.BOTTOM, 0, 50)
      toast.duration = Toast.LENGTH_SHORT
      toast.view = view
      toast.show()
    }
  }
  

  /**
   * Class to wrap data in custom android view holder
   */
  abstract class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * view holder for a progress item in recycler view
   */
  class ProgressHolder(itemView: View?) : DataViewHolder(itemView!!)
  data class WebPageInfo(val title: String?, val description: String?, val imageUrl: String?)

  /**
   * Global function to truncate numbers
   * @param floatNumber which is in decimal format
   */
  fun truncateNumber(floatNumber: Double): String {
    /**
     * Values at or below zero return "0". Between 0.9 and 10000 the whole part is kept and the
     * fraction dropped, e.g. 9999.7 gives "9999". Exactly 0.9 falls to the last branch and rounds
     * to "1". Values below 0.9 return "0".
     */
    var abbrevNumber = "0"
    if (floatNumber > 0) {
    val intNumber = floatNumber.roundToInt()
    val df = DecimalFormat("##.#")
    df.roundingMode = RoundingMode.DOWN
    if (floatNumber >= 10000 && floatNumber < 1000000) {
      // One decimal with the default locale's grouping and decimal separator, e.g. 12345 gives
      // "12.3K" and 2500000 gives "2.5M" on the next branch.
      abbrevNumber = String.format("%,.1fK", floatNumber / 1000)
    } else if (floatNumber >= 1000000 && floatNumber < 1000000000) {
      abbrevNumber = String.format("%,.1fM", floatNumber / 1000000)
    } else if (floatNumber >= 1000000000) {
      abbrevNumber = String.format("%,.1fB", floatNumber / 1000000000)
    } else
    if (floatNumber > .9) {
      abbrevNumber = (floatNumber / 1).toLong().toString()
    } else if (floatNumber < .9){
      return abbrevNumber
    }
    else {
      abbrevNumber = intNumber.toString()
    }
  }
    return abbrevNumber
  }

  /**
   * Global function to truncate long numbers
   * @param floatNumber which is in decimal format
   */
  fun truncateNumberBadges(floatNumber: Double): String {
    // Same ranges as truncateNumber, except that positive values below 0.9 keep one decimal
    // instead of becoming "0", e.g. 0.5 gives "0.5". Values at or below zero still give "0".
    var abbrevNumber = "0"
    if (floatNumber >0) {
      val intNumber = floatNumber.roundToInt()
      val df = DecimalFormat("##.#")
      df.roundingMode = RoundingMode.DOWN
      if (floatNumber >= 10000 && floatNumber < 1000000) {
        abbrevNumber = String.format("%,.1fK", floatNumber / 1000)
      } else if (floatNumber >= 1000000 && floatNumber < 1000000000) {
        abbrevNumber = String.format("%,.1fM", floatNumber / 1000000)
      } else if (floatNumber >= 1000000000) {
        abbrevNumber = String.format("%,.1fB", floatNumber / 1000000000)
      } else
      if (floatNumber > .9) {
        abbrevNumber = (floatNumber / 1).toLong().toString()
      } else if (floatNumber < .9){
        abbrevNumber = String.format("%,.1f", floatNumber)
      }

      else {
        abbrevNumber = intNumber.toString()
      }
    }
    return abbrevNumber
  }


}
