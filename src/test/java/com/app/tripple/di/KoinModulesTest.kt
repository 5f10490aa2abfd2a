package com.app.tripple.di

import android.app.Application
import backend.TrippleBackend
import com.app.tripple.model.repository.AuthenticationRepository
import com.app.tripple.utility.uploadfile.FileUploadViewModel
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.viewmodel.*
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/**
 * The Koin graph that TrippleApplication starts: every definition of appModule, viewModelModule and
 * repoModule builds, and every view model type a screen injects is among them.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionAndEveryInjectedViewModelResolves() {
        TrippleBackend.start()
        val koin = GlobalContext.get()

        // Module.mappings is internal to Koin in Kotlin; its JVM getter is public.
        val mappings = Module::class.java.getMethod("getMappings")
        val factories = listOf(appModule, viewModelModule, repoModule).flatMap { (mappings.invoke(it) as Map<*, *>).values }
        factories.forEach {
            val definition = (it as InstanceFactory<*>).beanDefinition
            assertNotNull(definition.toString(), koin.get<Any>(definition.primaryType, definition.qualifier))
        }

        // The types the screens' by viewModel()/sharedViewModel()/getViewModel() and DataFetchCall ask for.
        val injected: List<KClass<*>> = listOf(
            ChatModel::class, ChatViewModel::class, WishesViewModel::class, CommunitiesViewModel::class,
            DonationViewModel::class, AuthenticationViewModel::class, AddExperienceViewModel::class,
            RippleViewModel::class, ProfileViewModel::class, SearchUserViewModel::class,
            OtherProfileViewModel::class, FoundationsViewModel::class, AddFamilyMemberViewModel::class,
            MyFamilyMemberViewModel::class, MedicalWillViewModel::class, NextOfKinViewModel::class,
            CouncilOfEldersViewModel::class, ConnectionViewModel::class, ZenlaToViewModel::class,
            FutureMessageViewModel::class, DeedsViewModel::class, NotificationViewModel::class,
            FentaLioViewModel::class, FileUploadViewModel::class, Application::class
        )
        injected.forEach { assertNotNull(it.toString(), koin.get<Any>(it)) }
        assertTrue(factories.size > injected.size)

        // Repositories are shared; the two preference stores are kept apart by their names.
        assertSame(koin.get<AuthenticationRepository>(), koin.get<AuthenticationRepository>())
        val viewModel = koin.get<AuthenticationViewModel>()
        assertNotSame(viewModel.preferenceHelper, viewModel.permanentPreferences)
    }
}
