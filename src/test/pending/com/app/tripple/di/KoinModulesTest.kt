package com.app.tripple.di

import android.app.Application
import backend.TrippleBackend
import com.app.tripple.model.repository.*
import com.app.tripple.utility.uploadfile.FileUploadRepository
import com.app.tripple.utility.uploadfile.FileUploadViewModel
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.viewmodel.*
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/** The app's three Koin modules build every repository and view model the screens ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyRepositoryAndViewModelResolves() {
        TrippleBackend.start()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(appModule, viewModelModule, repoModule))
        }.koin

        val repositories: List<KClass<*>> = listOf(
            ZenlaToRepository::class, MedicalWillRepository::class, ChatRepository::class, WishesRepository::class,
            CommunityRepository::class, DonationRepository::class, FoundationRepository::class,
            AuthenticationRepository::class, AddExperienceRepository::class, RippleRepository::class,
            ProfileRepository::class, SearchUserRepository::class, OtherProfileRepository::class,
            AddFamilyMemberRepository::class, MyFamilyMemberRepository::class, NextOfKinRepository::class,
            CouncilOfEldersRepository::class, ConnectionRepository::class, FutureMessageRepository::class,
            DeedsRepository::class, BaseRepository::class, NotificationRepository::class,
            FentaLioRepository::class, FileUploadRepository::class
        )
        repositories.forEach { assertSame(koin.get<Any>(it), koin.get<Any>(it)) }

        val viewModels: List<KClass<*>> = listOf(
            ChatModel::class, ChatViewModel::class, WishesViewModel::class, CommunitiesViewModel::class,
            DonationViewModel::class, AuthenticationViewModel::class, AddExperienceViewModel::class,
            RippleViewModel::class, ProfileViewModel::class, SearchUserViewModel::class,
            OtherProfileViewModel::class, FoundationsViewModel::class, AddFamilyMemberViewModel::class,
            MyFamilyMemberViewModel::class, MedicalWillViewModel::class, NextOfKinViewModel::class,
            CouncilOfEldersViewModel::class, ConnectionViewModel::class, ZenlaToViewModel::class,
            FutureMessageViewModel::class, DeedsViewModel::class, NotificationViewModel::class,
            FentaLioViewModel::class, FileUploadViewModel::class
        )
        viewModels.forEach { koin.get<Any>(it) }

        // The two preference stores are kept apart by their names.
        val viewModel = koin.get<AuthenticationViewModel>()
        assertNotSame(viewModel.preferenceHelper, viewModel.permanentPreferences)
    }
}
