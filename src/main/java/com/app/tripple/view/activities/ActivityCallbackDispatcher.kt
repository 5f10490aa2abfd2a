/*
 * Routes activity results, Play Services task completions and bottom-navigation taps for several
 * screens through one object, with callbackType choosing the branch. Each branch casts host to one
 * concrete activity, so callbackType and host must be chosen together or the cast throws. Results
 * go back by setting fields on the host, writing preferences, setting an activity result and
 * finishing. A token stored by onComplete is later read by the OTP result branch. Navigation
 * always treats host as HomeActivity: it resets the bottom-bar icons, swaps the container fragment
 * and records the current screen in AppConstants.GLOBAL_PROFILE_ICON.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.app.tripple.model.request.VerifyOtpRequest
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.GlobalUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.coe.DiscoverCouncilsFragment
import com.app.tripple.view.fragment.inheritance.PrivacyLockFragment
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.navigation.NavigationBarView
import java.io.IOException
import java.util.Locale

/**
 * callbackType means different things per interface: 0 selects AlbumDetailActivity in
 * onActivityResult but HomeActivity in onComplete, while onNavigationItemSelected ignores it.
 */
class ActivityCallbackDispatcher(
  private val host: BaseActivity<*>,
  private val callbackType: Int
) :
  ActivityResultCallback<Any?>,
  NavigationBarView.OnItemSelectedListener,
  OnCompleteListener<Any?> {

  /**
   * Every branch casts result to ActivityResult, so this callback must be registered with a
   * contract that delivers one. Value 5 and any unlisted value fall to the last branch.
   */
  override fun onActivityResult(result: Any?) {
    when (callbackType) {
      0 -> {
        val activity = host as AlbumDetailActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          activity.isChanged = true
          // The list is emptied before loadAlbumDetail runs, so the detail is rebuilt from a clean
          // list.
          activity.mediaList.clear()
          activity.loadAlbumDetail()
        } else if (activityResult.resultCode == 1) {
          activity.isChanged = true
          activity.setResult(Activity.RESULT_OK)
          activity.finish()
        }
      }
      1 -> {
        val activity = host as CreateFoundationActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // The non-null assertion throws if the picker reports success without returning data.
          val intent = activityResult.data!!
          val place = Autocomplete.getPlaceFromIntent(intent)
          // A place without coordinates leaves every location field unchanged.
          if (place.latLng != null) {
            val name = place.name
            val placeId = place.id
            val address = place.address
            // The label falls back to the place name when the place has no address.
            val s = place.address ?: place.name
            activity.binding.tvLocation.text = s
            activity.location = place.address
            val ADDRESS = place.address
            val latLang = place.latLng!!
            val PLACE_ID = place.id
            activity.formattedAddress = ADDRESS
            activity.latitude = latLang.latitude
            activity.longitude = latLang.longitude
            val geocoder = Geocoder(activity, Locale.getDefault())
            // The reverse lookup asks for up to 10 addresses. An IOException becomes an empty
            // list, which leaves zipCode at its previous value.
            val list = try {
              geocoder.getFromLocation(
                activity.latitude!!,
                activity.longitude!!,
                10
              ) as List<Address?>?
            } catch (e: IOException) {
              emptyList()
            }
            if (!list.isNullOrEmpty()) {
              // The first address that has a postal code wins. For example, with addresses [none,
              // "12345", "67890"], zipCode becomes "12345" and the loop stops.
              for (i in list.indices) {
                val postCode = list[i]!!
                if (postCode.postalCode != null) {
                  activity.zipCode = postCode.postalCode
                  break
                }
              }
            }
            // A missing place id is stored as an empty string.
            activity.placeId = PLACE_ID ?: ""
          }
        }
      }
      2 -> {
        val activity = host as ZenlaToUserDetailsActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // "FROM" is saved as true before finishing, and nothing happens on a non-OK result.
          activity.preferenceHelper.put("FROM", true)
          activity.finish()
        }
      }
      3 -> {
        val activity = host as EditEmailActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // Both verification flags default to false when absent. They are forwarded unchanged,
          // together with the field's text under "EMAIL", as this screen's RESULT_OK.
          val emailVerification =
            activityResult.data?.getBooleanExtra("email_verification_d", false) as Boolean
          val getPhoneVerify =
            activityResult.data?.getBooleanExtra("phone_number_verification", false) as Boolean
          val etEmail = activity.editProfileBinding.etEmail.text.toString()
          val returnIntent = Intent()
          returnIntent.putExtra("email_verification_d", emailVerification)
          returnIntent.putExtra("phone_number_verification", getPhoneVerify)
          returnIntent.putExtra("EMAIL", etEmail)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      4 -> {
        val activity = host as EditUsernameActivity
        val activityResult = result as ActivityResult
        // This relays the result the same way as the email branch, except that the text goes under
        // the key "userName".
        if (activityResult.resultCode == Activity.RESULT_OK) {
          val emailVerification =
            activityResult.data?.getBooleanExtra("email_verification_d", false) as Boolean
          val getPhoneVerify =
            activityResult.data?.getBooleanExtra("phone_number_verification", false) as Boolean
          val etUserName = activity.editProfileBinding.etEmail.text.toString()
          val returnIntent = Intent()
          returnIntent.putExtra("email_verification_d", emailVerification)
          returnIntent.putExtra("phone_number_verification", getPhoneVerify)
          returnIntent.putExtra("userName", etUserName)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      6 -> {
        val activity = host as OtpVerificationActivity
        val activityResult = result as ActivityResult
        // Only RESULT_OK leads to OTP verification. Any other code, such as a cancel, shows the
        // failure message.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          AppUtils.toastError(
            activity,
            activity.getString(R.string.authentication_succeeded)
          )
          // Offline, neither the biometric preference nor verifyOtp runs. Only the no-connection
          // message appears.
          if (Connectivity.isConnected(activity)) {
            activity.preferenceHelper.put("biometric_enable", true)
            activity.authViewModel.verifyOtp(
              VerifyOtpRequest(
                activity.email,
                activity.otpCode,
                "ANDROID",
                if (activity.preferenceHelper.get("fcm_token").isNotEmpty()) {
                  activity.preferenceHelper.get("fcm_token")
                } else {
                  // Token fallback order: a non-empty "fcm_token" written by onComplete, then the
                  // device id when non-null, then a random 9-character string.
                  if (GlobalUtility.deviceId(activity) != null) {
                    GlobalUtility.deviceId(activity)
                  } else {
                    GlobalUtility.getRandomString(9)
                  }
                }
              )
            )
          } else {
            AppUtils.toastError(activity, activity.getString(R.string.no_internet_connection))
          }
        } else {
          AppUtils.toastError(
            activity,
            activity.getString(R.string.authentication_failed)
          )
        }
      }
      else -> {
        // Finishing with RESULT_OK and an empty Intent tells the caller it succeeded without extra
        // data.
        val activity = host as QuestionAnswerMedicalWillActivity
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
          activity.preferenceHelper.put("FROM", true)
          activity.setResult(Activity.RESULT_OK, Intent())
          activity.finish()
        }
      }
    }
  }

  /**
   * Handles the messaging-token task: 0 stores it for HomeActivity and any other value for
   * OtpVerificationActivity. On success the String result becomes "fcm_token", the value the OTP
   * branch prefers. On failure nothing is stored.
   */
  override fun onComplete(task: Task<Any?>) {
    when (callbackType) {
      0 -> {
        val activity = host as HomeActivity
        if (!task.isSuccessful) {
          val exception: Exception? = task.exception
        } else {
          // The cast assumes the task yields a String. Any other type throws here.
          val userInfo = task.result as String
          activity.preferenceHelper.put("fcm_token", userInfo)
        }
      }
      else -> {
        val activity = host as OtpVerificationActivity
        if (!task.isSuccessful) {
          val exception: Exception? = task.exception
        } else {
          val userInfo = task.result as String
          activity.preferenceHelper.put("fcm_token", userInfo)
        }
      }
    }
  }

  /**
   * Returning true shows the tapped item as selected, and unknown ids return false. Some branches
   * replace the fragment themselves and return early. The others yield a fragment that the shared
   * replacement at the end installs.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    val activity = host as HomeActivity
    var result = false
    // All four icons are reset to their unselected drawables first, so only the tapped item ends
    // up filled. The ripple item uses the same drawable in both states.
    val bNavUnSelect = activity.binding.bottomNavigationView.menu
    bNavUnSelect.getItem(0).setIcon(R.drawable.ic_charity_border)
    activity.binding.bottomNavigationView.menu.getItem(1)
      .setIcon(R.drawable.ic_inheritance_border)
    activity.binding.bottomNavigationView.menu.getItem(2)
      .setIcon(R.drawable.ic_ripple_blue)
    activity.binding.bottomNavigationView.menu.getItem(3)
      .setIcon(R.drawable.ic_council_of_elders_border)
    val fragment: BaseFragment<*> = when (item.itemId) {
      // Charity replaces the fragment directly and returns, skipping the shared replacement.
      R.id.b_nav_charity -> {
        activity.binding.flCreatePost.visibility = View.VISIBLE
        item.setIcon(R.drawable.ic_charity_fill)
        activity.replaceFragment(CharityFragment())
        AppConstants.GLOBAL_PROFILE_ICON = BaseActivity.HomeScreen.Charity
        return true
      }
      R.id.b_nav_feeds -> {
        // When the tapped tab's fragment is already in the container and the back stack is
        // non-empty, moveToUp is called on it instead of creating a new fragment.
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
          val currentFragment =
            activity.supportFragmentManager.findFragmentById(com.app.tripple.R.id.container)
          if (currentFragment is FeedsFragment) {
            currentFragment.moveToUp()
            return true
          }
        }
        activity.binding.flCreatePost.visibility = View.VISIBLE
        AppConstants.GLOBAL_PROFILE_ICON = BaseActivity.HomeScreen.Feeds
        item.setIcon(R.drawable.ic_feeds_fill)
        result = true
        // These extras are written just before the check that reads them. With a non-null intent
        // the check passes and a FeedsFragment carrying a bundle is installed.
        activity.intent.putExtra("TO", "feed")
        activity.intent.putExtra("FROM", "My Connections")
        if (activity.intent != null && activity.intent?.extras?.getString("TO")
            .equals("feed")
        ) {
          val bundle = Bundle()
          // Tracing the values set above: FROM is "My Connections", which is not empty, so OBJECT
          // becomes "My Connections".
          bundle.putString(
            "OBJECT",
            if (activity.intent?.extras?.getString("FROM")
                .isNullOrEmpty()
            ) activity.intent?.extras?.getString("FROM")
            else
              "My Connections"
          )
          val fragment = FeedsFragment.getInstance(null)
          fragment.arguments = bundle
          activity.replaceFragment(fragment)
          return true
        }
        FeedsFragment.getInstance(null)
      }
      R.id.b_nav_ripple -> {
        // Ripple reselection works the same way as Feeds. If another fragment is on screen, the
        // ripple icon is set again before the fragment is replaced.
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
          val currentFragment =
            activity.supportFragmentManager.findFragmentById(com.app.tripple.R.id.container)
          if (currentFragment is RippleFragment) {
            currentFragment.moveToUp()
            return true
          }

          activity.binding.bottomNavigationView.menu.getItem(2)
            .setIcon(R.drawable.ic_ripple_blue)
        }

        activity.binding.flCreatePost.visibility = View.VISIBLE
        AppConstants.GLOBAL_PROFILE_ICON = BaseActivity.HomeScreen.Ripple
        item.setIcon(R.drawable.ic_ripple_blue)
        result = true
        RippleFragment()
      }
      R.id.b_nav_inheritance -> {
        // Inheritance is the only tab that hides the create-post frame. The other tabs show it.
        activity.binding.flCreatePost.visibility = View.GONE
        AppConstants.GLOBAL_PROFILE_ICON = BaseActivity.HomeScreen.Inheritance
        item.setIcon(R.drawable.ic_inheritance_fill)
        result = true
        // The plain PrivacyLockFragment goes through the shared replacement unless a deep link is
        // pending or the intent's "TO" extra equals "DigitalMedicalWill".
        if (!activity.hasPendingDeepLink && (activity.intent == null || activity.intent?.extras?.getString(
            "TO"
          ).isNullOrBlank() || !activity.intent?.extras?.getString("TO")
            .equals("DigitalMedicalWill"))
        ) {
          PrivacyLockFragment()
        } else {
          val bundle = Bundle()
          // With a pending deep link, the MedicalWill flag comes from whether the screen name
          // contains "MedicalWill". Otherwise it is read from the intent, defaulting to false.
          if (activity.hasPendingDeepLink) {
            bundle.putBoolean(
              "MedicalWill",
              activity.pendingScreenName.orEmpty().contains("MedicalWill")
            )
          } else {
            bundle.putBoolean(
              "MedicalWill",
              activity.intent?.extras?.getBoolean("MedicalWill", false) ?: false
            )
          }

          val notification = activity.intent?.extras?.getParcelable<Notification>(
            "notification_data"
          )

          // Notification data is passed to the activity only when the intent carries it.
          if (notification != null) {
            activity.setNotificationData(notification)
          }

          // This path always marks the fragment as DigitalMedicalWill and installs it directly.
          bundle.putBoolean("DigitalMedicalWill", true)
          val privacyLockFragment = PrivacyLockFragment()
          privacyLockFragment.arguments = bundle
          activity.replaceFragment(privacyLockFragment)
          return true
        }
      }
      R.id.b_nav_council_of_elders -> {
        activity.binding.flCreatePost.visibility = View.VISIBLE
        AppConstants.GLOBAL_PROFILE_ICON = BaseActivity.HomeScreen.CoE
        item.setIcon(R.drawable.ic_council_of_elders_fill)
        DiscoverCouncilsFragment()
      }
      else -> return result
    }
    // Shared replacement for the Feeds fallback, Ripple, plain Inheritance and Council of Elders,
    // each of which then reports the tap as handled.
    activity.replaceFragment(fragment)
    return true
  }
}
