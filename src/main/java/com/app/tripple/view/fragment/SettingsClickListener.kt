/*
 * Dispatches settings screen clicks: each view gets its own listener with an option number, and
 * onClick maps that number to one action. The actions fall into three kinds. Confirmation dialogs
 * hand their outcome to separate action objects that hold the fragment. Fragment swaps go through
 * replaceFragment, and the remaining options start activities with intents. The fragment must be
 * attached, since most branches call requireActivity or requireContext.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HelpActivity
import com.app.tripple.view.activities.VisibilityTableActivity
import com.app.tripple.view.fragment.faq.FaqFragment
import com.app.tripple.view.fragment.inheritance.payment.PurchaseHistoryActivity

class SettingsClickListener(val fragment: SettingsFragment, val option: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                // Confirming hands logout to LogoutAction, which receives the fragment. Cancel
                // goes to LogoutCancelAction, a shared object with no fragment reference.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.logout_app,
                    R.string.do_you_want_to_logout,
                    LogoutAction(fragment),
                    LogoutCancelAction,
                    fragment.getString(R.string.logout),
                    fragment.getString(R.string.cancel)
                )
            }
            1 -> {
                // Option 1 acts as back navigation on the host activity.
                fragment.requireActivity().onBackPressed()
            }
            2 -> {
                // Options 2 to 5 build a new fragment instance on each click and swap it in
                // through replaceFragment.
                fragment.replaceFragment(FaqFragment())
            }
            3 -> {
                fragment.replaceFragment(ContactUsFragment())
            }
            4 -> {
                fragment.replaceFragment(ChangePasswordFragment())
            }
            5 -> {
                fragment.replaceFragment(BlockedUserFragment())
            }
            6 -> AppUtils.shareApp(fragment.requireContext())
            7 -> {
                // Options 7 and 8 build the same ReasonSheetClickAction and differ only in dialog
                // text and this flag, which is false here and true for deletion. The flag is
                // stored on the fragment before the dialog opens.
                fragment.isFromDelete = false
                fragment.showConfirmDialog(
                    R.string.deactivate_your_tripple_account,
                    R.string.you_are_requesting_to_deactivate_account,
                    ReasonSheetClickAction(fragment)
                )
            }
            8 -> {
                fragment.isFromDelete = true
                fragment.showConfirmDialog(
                    R.string.delete_your_tripple_account,
                    R.string.you_are_requesting_to_delete,
                    ReasonSheetClickAction(fragment)
                )
            }
            9 -> {
                // ACTION_SENDTO with a mailto: URI limits handlers to email apps. Because setData
                // clears the type, assigning data after type leaves only the URI on the intent.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    type = "plain/text"
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("admin@mail.example"))
                    putExtra(Intent.EXTRA_CC, arrayOf(""))
                    putExtra(Intent.EXTRA_BCC, arrayOf(""))
                    putExtra(Intent.EXTRA_SUBJECT, "Star Account Application")
                    // The body is supplied twice, as Spanned text converted from HTML and as raw
                    // HTML, so the receiving app can use whichever it supports.
                    putExtra(Intent.EXTRA_TEXT, Html.fromHtml(
                        "Dear Brightway Admin,<br/><br/>" +
                                "My name is __________.<br/><br/>" +
                                "I wish to apply for a verified Star account on Brightway.<br/><br/>" +
                                "I understand that my status as a star account user is at the discretion of Brightway. " +
                                "Approval may take up to 7 working days.<br/><br/>" +
                                "*<i>Please attach a government ID, passport or driver's license image in order to verify your application.</i>" +
                                "<br/><br/>Thank you.")
                    )
                    putExtra(Intent.EXTRA_HTML_TEXT, "Dear Brightway Admin,<br/><br/>" +
                            "My name is __________.<br/><br/>" +
                            "I wish to apply for a verified Star account on Brightway.<br/><br/>" +
                            "I understand that my status as a star account user is at the discretion of Brightway. " +
                            "Approval may take up to 7 working days.<br/><br/>" +
                            "*<i>Please attach a government ID, passport or driver's license image in order to verify your application.</i>" +
                            "<br/><br/>Thank you.")
                }
                // A chooser asks the user to pick an email app on each send instead of using a
                // default.
                fragment.requireActivity().startActivity(Intent.createChooser(intent, "Send email..."))
            }
            10 -> {
                // Options 10 to 12 open the same HelpActivity and differ only in the help_detail
                // number passed.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        HelpActivity::class.java
                    ).putExtra("help_detail", 1)
                )
            }
            11 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        HelpActivity::class.java
                    ).putExtra("help_detail", 3)
                )
            }
            12 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        HelpActivity::class.java
                    ).putExtra("help_detail", 4)
                )
            }
            13 -> {
                // Options 13 and 14 start their screens from the host activity rather than from
                // the fragment.
                val intent = Intent(
                    fragment.requireContext(),
                    PurchaseHistoryActivity::class.java
                )
                fragment.requireActivity().startActivity(intent)
            }
            14 -> {
                val intent = Intent(
                    fragment.requireContext(),
                    VisibilityTableActivity::class.java
                )
                fragment.requireActivity().startActivity(intent)
            }
            15 -> {
                // RestartWelcomeAction runs once the dialog is confirmed and holds this fragment.
                DialogUtils.openFeatureHighlightDialog(
                    fragment.requireActivity(),
                    RestartWelcomeAction(fragment)
                )
            }

            else -> {
                // Any option above 15, or below 0, opens FragmentActivity with the FentaLio
                // target.
                val intent =
                    Intent(
                        fragment.requireContext(),
                        FragmentActivity::class.java
                    )
                intent.putExtra("TO", TargetScreen.FentaLio)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
