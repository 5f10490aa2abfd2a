/*
 * Registers view-model factories with Koin so screens can obtain them by type. Each entry gives
 * Koin a lambda that builds one view model and passes it a single constructor argument, which
 * get() resolves from the container by the parameter's declared type. Nothing is built until a
 * screen requests that view model, and the instance then follows the Android ViewModel lifecycle.
 */
package com.app.tripple.di

import com.app.tripple.utility.uploadfile.FileUploadViewModel
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.viewmodel.AddExperienceViewModel
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.FentaLioViewModel
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.app.tripple.viewmodel.ChatViewModel
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.ConnectionViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.app.tripple.viewmodel.DeedsViewModel
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.app.tripple.viewmodel.DonationViewModel
import com.app.tripple.viewmodel.FoundationsViewModel
import com.app.tripple.viewmodel.FutureMessageViewModel
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.app.tripple.viewmodel.NotificationViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.RippleViewModel
import com.app.tripple.viewmodel.SearchUserViewModel
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Loading this module alone is not enough. Each get() fails unless some loaded module defines that
 * constructor's parameter type, and the failure appears only when that view model is first
 * requested.
 */
val viewModelModule = module {
    // The viewModel builder requires its type to extend ViewModel, so ChatModel must extend it to
    // compile here, even though it lives outside the viewmodel package.
    viewModel { ChatModel(get()) }
    viewModel { ChatViewModel(get()) }
    viewModel { WishesViewModel(get()) }
    viewModel { CommunitiesViewModel(get()) }
    viewModel { DonationViewModel(get()) }
    viewModel { AuthenticationViewModel(get()) }
    viewModel { AddExperienceViewModel(get()) }
    viewModel { RippleViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { SearchUserViewModel(get()) }
    viewModel { OtherProfileViewModel(get()) }
    viewModel { FoundationsViewModel(get()) }
    viewModel { AddFamilyMemberViewModel(get()) }
    viewModel { MyFamilyMemberViewModel(get()) }
    viewModel { MedicalWillViewModel(get()) }
    viewModel { NextOfKinViewModel(get()) }
    viewModel { CouncilOfEldersViewModel(get()) }
    viewModel { ConnectionViewModel(get()) }
    viewModel { ZenlaToViewModel(get()) }
    viewModel { FutureMessageViewModel(get()) }
    viewModel { DeedsViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { FentaLioViewModel(get()) }
    // The order of entries does not matter, because each lambda runs only when its view model is
    // requested.
    viewModel { FileUploadViewModel(get()) }
}
