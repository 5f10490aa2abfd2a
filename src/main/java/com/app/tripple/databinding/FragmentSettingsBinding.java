/*
 * Holds typed references to every view on a settings screen that has an id: section containers,
 * back and logo images, toggle switches and text labels. A generated subclass finds each view by a
 * fixed slot and passes the views in through the single constructor, which stores them once. The
 * binding has no included layouts and passes no observable slots to its base class, so it is only
 * a set of view handles.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * The four cons containers group the help, notification, privacy and sharing sections. Their
     * views come from slots 33, 13, 27 and 21 in the subclass.
     */
    public final LinearLayoutCompat consHelp;

    public final LinearLayoutCompat consNotificationSettings;

    public final LinearLayoutCompat consPrivacyAndSecurity;

    public final LinearLayoutCompat consShareSettings;

    /**
     * ivBack and ivRippleLogo come from slots 1 and 2, the first id-mapped views after the root.
     */
    public final ImageView ivBack;

    public final ImageView ivRippleLogo;

    /**
     * The purchase and tutorial rows are containers taken from slots 10 and 5.
     */
    public final LinearLayoutCompat layoutPurchase;

    public final LinearLayoutCompat layoutTutorial;

    /**
     * The switches from here through switchDailyGuide each map to one sw_ id or to the
     * switchDailyGuide id. For example, swBiometric comes from slot 31 and swCasts from slot 14.
     */
    public final SwitchCompat swBiometric;

    public final SwitchCompat swCasts;

    public final SwitchCompat swCharity;

    public final SwitchCompat swCoe;

    public final SwitchCompat swComments;

    public final SwitchCompat swConnectionRequest;

    public final SwitchCompat swDeeds;

    public final SwitchCompat swLikes;

    public final SwitchCompat swMentions;

    public final SwitchCompat swShareCasts;

    public final SwitchCompat swTwoFactorAuthentication;

    public final SwitchCompat swWishes;

    /**
     * This switch is slot 7, which places it inside the tutorial group of ids rather than the
     * notification group.
     */
    public final SwitchCompat switchDailyGuide;

    /**
     * The labels from here to the end are plain TextViews. Their field order is alphabetical by
     * name, not by position on screen.
     */
    public final TextView tvAboutUs;

    /**
     * This field is filled from slot 34, the view whose id is tv_ask_admin, so its name does not
     * match its id.
     */
    public final TextView tvFentaLio;

    public final TextView tvBlockedUsers;

    public final TextView tvChangePassword;

    public final TextView tvContactUs;

    public final TextView tvDeactivateAccount;

    public final TextView tvDeleteAccount;

    public final TextView tvFaq;

    public final TextView tvHelpTitle;

    public final TextView tvInviteFriendsAndFamily;

    public final TextView tvLogout;

    public final TextView tvNotificationSettingTitle;

    public final TextView tvPrivacyAndSecurityTitle;

    public final TextView tvPrivacyPolicy;

    public final TextView tvSettingTitle;

    public final TextView tvShareSettings;

    public final TextView tvTermsAndPolicy;

    public final TextView txtFeatureHighlights;

    public final TextView txtPurchase;

    public final TextView txtPurchaseHistory;

    public final TextView txtStarAccount;

    public final TextView txtTutorial;

    /**
     * Filled from slot 45, the last id-mapped view.
     */
    public final TextView txtVersion;

    public final TextView txtVisibility;

    /**
     * The arguments follow field order, so the subclass casts must supply each argument from its
     * own slot rather than in sequence. For example, consHelp is the first view argument but comes
     * from slot 33.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, LinearLayoutCompat consHelp, LinearLayoutCompat consNotificationSettings, LinearLayoutCompat consPrivacyAndSecurity, LinearLayoutCompat consShareSettings, ImageView ivBack, ImageView ivRippleLogo, LinearLayoutCompat layoutPurchase, LinearLayoutCompat layoutTutorial, SwitchCompat swBiometric, SwitchCompat swCasts, SwitchCompat swCharity, SwitchCompat swCoe, SwitchCompat swComments, SwitchCompat swConnectionRequest, SwitchCompat swDeeds, SwitchCompat swLikes, SwitchCompat swMentions, SwitchCompat swShareCasts, SwitchCompat swTwoFactorAuthentication, SwitchCompat swWishes, SwitchCompat switchDailyGuide, TextView tvAboutUs, TextView tvFentaLio, TextView tvBlockedUsers, TextView tvChangePassword, TextView tvContactUs, TextView tvDeactivateAccount, TextView tvDeleteAccount, TextView tvFaq, TextView tvHelpTitle, TextView tvInviteFriendsAndFamily, TextView tvLogout, TextView tvNotificationSettingTitle, TextView tvPrivacyAndSecurityTitle, TextView tvPrivacyPolicy, TextView tvSettingTitle, TextView tvShareSettings, TextView tvTermsAndPolicy, TextView txtFeatureHighlights, TextView txtPurchase, TextView txtPurchaseHistory, TextView txtStarAccount, TextView txtTutorial, TextView txtVersion, TextView txtVisibility) {
        // 0 local observable slots are reserved, since this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.consHelp = consHelp;
        this.consNotificationSettings = consNotificationSettings;
        this.consPrivacyAndSecurity = consPrivacyAndSecurity;
        this.consShareSettings = consShareSettings;
        this.ivBack = ivBack;
        this.ivRippleLogo = ivRippleLogo;
        this.layoutPurchase = layoutPurchase;
        this.layoutTutorial = layoutTutorial;
        this.swBiometric = swBiometric;
        this.swCasts = swCasts;
        this.swCharity = swCharity;
        this.swCoe = swCoe;
        this.swComments = swComments;
        this.swConnectionRequest = swConnectionRequest;
        this.swDeeds = swDeeds;
        this.swLikes = swLikes;
        this.swMentions = swMentions;
        this.swShareCasts = swShareCasts;
        this.swTwoFactorAuthentication = swTwoFactorAuthentication;
        this.swWishes = swWishes;
        this.switchDailyGuide = switchDailyGuide;
        this.tvAboutUs = tvAboutUs;
        this.tvFentaLio = tvFentaLio;
        this.tvBlockedUsers = tvBlockedUsers;
        this.tvChangePassword = tvChangePassword;
        this.tvContactUs = tvContactUs;
        this.tvDeactivateAccount = tvDeactivateAccount;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvFaq = tvFaq;
        this.tvHelpTitle = tvHelpTitle;
        this.tvInviteFriendsAndFamily = tvInviteFriendsAndFamily;
        this.tvLogout = tvLogout;
        this.tvNotificationSettingTitle = tvNotificationSettingTitle;
        this.tvPrivacyAndSecurityTitle = tvPrivacyAndSecurityTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSettingTitle = tvSettingTitle;
        this.tvShareSettings = tvShareSettings;
        this.tvTermsAndPolicy = tvTermsAndPolicy;
        this.txtFeatureHighlights = txtFeatureHighlights;
        this.txtPurchase = txtPurchase;
        this.txtPurchaseHistory = txtPurchaseHistory;
        this.txtStarAccount = txtStarAccount;
        this.txtTutorial = txtTutorial;
        this.txtVersion = txtVersion;
        this.txtVisibility = txtVisibility;
    }

}
