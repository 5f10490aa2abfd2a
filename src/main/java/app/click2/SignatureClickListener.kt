/*
 * Handles the signature screen's buttons. With code 0, a "please sign" error toast appears unless
 * isSigning is true, in which case storage permission is requested instead. Code 1 asks the view
 * model to delete the signature using the fragment's requestParams. Any other code triggers back
 * navigation.
 */
package app.click2

import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.profile.SignatureFragment

class SignatureClickListener(val signatureFragment : SignatureFragment, val action : Int) : View.OnClickListener {

    companion object {
        const val DEFAULT = 0
        const val DELETE  = 1
    }

    override fun onClick(p0: View?) {
        when(action) {
            DEFAULT -> {
                if(!signatureFragment.isSigning){
                    AppUtils.toastError(signatureFragment.requireContext(),signatureFragment.getString(R.string.please_sign))
                }else{
                    signatureFragment.requestStoragePermission()
                }
            }
            DELETE -> { signatureFragment.profileViewModel.deleteSignature(signatureFragment.requestParams) }
            else -> { signatureFragment.requireActivity().onBackPressed() }
        }
    }
}
