/*
 * Handles four clicks on the signature screen, chosen by kind. Kind 0 goes back, kind 1 goes to
 * the Inheritance home screen, kind 2 clears the signature pad, and any other kind moves to the
 * next screen only after the user has signed. Kinds 0 and 1 cast the host to MySignatureActivity.
 */
package app.tripple.signature

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.signature.MySignatureActivity
import com.app.tripple.view.fragment.inheritance.signature.MySignatureFragment

class SignatureClickListener(
    val fragment: MySignatureFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (fragment.activity as MySignatureActivity).onBackPressed()
            }
            1 -> {
                (fragment.activity as MySignatureActivity).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            }
            2 -> {
                fragment.binding.signatureView.clear()
            }
            else -> {
                // If isSigning is false, the user stays on this screen and sees the please_sign
                // error toast.
                if (fragment.isSigning) {
                    fragment.moveToNextScreen()
                } else {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(com.app.tripple.R.string.please_sign))
                }
            }
        }
    }
}
