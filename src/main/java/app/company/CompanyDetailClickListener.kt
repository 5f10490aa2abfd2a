/*
 * Click handler tied to one action on a company detail screen: go back, open the website, show the
 * location on a map, open the dialer or compose an email. The constructor fixes the action code,
 * and onClick reads the activity's company when the view is clicked. Each action except going back
 * starts an implicit Intent from the activity. Missing data shows an error toast instead of
 * launching anything.
 */
package app.company

import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.tripple.marketplace.CompanyDetailActivity
import com.app.tripple.utility.AppUtils

class CompanyDetailClickListener : View.OnClickListener{

    private lateinit var activity: CompanyDetailActivity
    private var actionType = 0

    constructor(activity:CompanyDetailActivity,actionType:Int){
        this.activity = activity
        this.actionType = actionType
    }

    /**
     * These are the action codes passed to the constructor. They are var, so reassigning one
     * changes which branch onClick matches.
     */
    companion object {
        var GO_BACK = 0
        var WEBSITE = 1
        var MAP = 2
        var DIAL = 3
        var EMAIL = 4
    }

    override fun onClick(v: View?) {
        activity.apply {
            when (actionType) {
                GO_BACK -> {
                    onBackPressed()
                }
                WEBSITE -> {
                    // A null company and a null website both become an empty string, which leads
                    // to the error toast.
                    var url = company?.website ?: ""
                    if (url.isNotEmpty()) {

                        if (!url.startsWith("http://") && !url.startsWith("https://")){
                            url = "http://$url"
                        }

                        val webIntent = Intent(Intent.ACTION_VIEW)
                        webIntent.data = Uri.parse(url)
                        startActivity(webIntent)
                    } else {
                        AppUtils.toastError(activity, "Website not available!")
                    }
                }
                MAP -> {
                    val latitude = company?.latitude
                    val longitude = company?.longitude

                    // Both coordinates only need to be non-empty strings. They are put into the
                    // URI as text without any numeric check.
                    if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {

                        var placeName = company?.companyName
                        // If the company name is null, the label falls back to the category name,
                        // then to an empty string.
                        if (placeName == null) {
                            placeName = company?.categoryName ?: ""
                        }
                        // The q parameter repeats the coordinates with the place name in
                        // parentheses as the marker label. It is encoded so that spaces and commas
                        // in the name survive inside the URI.
                        val uri = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode("$latitude,$longitude(${placeName})")}&z=50")
                        val locationIntent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(locationIntent)
                    } else {
                        AppUtils.toastError(activity, "Location not available!")
                    }
                }
                DIAL -> {
                    val phoneNumber = company?.phone
                    if (!phoneNumber.isNullOrEmpty()) {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:$phoneNumber")
                        startActivity(callIntent)
                    } else {
                        AppUtils.toastError(activity, "Phone Number not available")
                    }
                }
                else -> {
                    // This branch runs for EMAIL and also for any code that matches none of the
                    // branches above.
                    val email = company?.email
                    if (!email.isNullOrEmpty()) {
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        emailIntent.data = Uri.parse("mailto:$email")
                        // Only the email intent adds FLAG_ACTIVITY_NEW_TASK.
                        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(emailIntent)
                    } else {
                        AppUtils.toastError(activity, "Email not available")
                    }
                }
            }
        }
    }
}
