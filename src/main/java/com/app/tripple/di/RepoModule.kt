/*
 * Registers the app's repositories in a Koin dependency-injection module as singletons, so every
 * consumer of one of these types shares one instance per Koin container. Each repository except
 * BaseRepository gets one constructor argument that Koin resolves by type from definitions loaded
 * with this module.
 */
package com.app.tripple.di

import com.app.tripple.model.repository.AddExperienceRepository
import com.app.tripple.model.repository.AddFamilyMemberRepository
import com.app.tripple.model.repository.FentaLioRepository
import com.app.tripple.model.repository.AuthenticationRepository
import com.app.tripple.model.repository.BaseRepository
import com.app.tripple.model.repository.ChatRepository
import com.app.tripple.model.repository.CommunityRepository
import com.app.tripple.model.repository.ConnectionRepository
import com.app.tripple.model.repository.CouncilOfEldersRepository
import com.app.tripple.model.repository.DeedsRepository
import com.app.tripple.model.repository.ZenlaToRepository
import com.app.tripple.model.repository.DonationRepository
import com.app.tripple.model.repository.FoundationRepository
import com.app.tripple.model.repository.FutureMessageRepository
import com.app.tripple.model.repository.MedicalWillRepository
import com.app.tripple.model.repository.MyFamilyMemberRepository
import com.app.tripple.model.repository.NextOfKinRepository
import com.app.tripple.model.repository.NotificationRepository
import com.app.tripple.model.repository.OtherProfileRepository
import com.app.tripple.model.repository.ProfileRepository
import com.app.tripple.model.repository.RippleRepository
import com.app.tripple.model.repository.SearchUserRepository
import com.app.tripple.model.repository.WishesRepository
import com.app.tripple.utility.uploadfile.FileUploadRepository
import org.koin.dsl.module

/**
 * Singles are created lazily by default, so the order of declarations below does not affect
 * resolution; only the set of loaded modules does.
 */
val repoModule = module {
    single {
        // get() infers the needed type from the constructor parameter; if no loaded module defines
        // it, Koin throws when this single is first requested, not when the module loads.
        ZenlaToRepository(get())
    }

    single {
        MedicalWillRepository(get())
    }

    single {
        ChatRepository(get())
    }

    single {
        WishesRepository(get())
    }

    single {
        CommunityRepository(get())
    }

    single {
        DonationRepository(get())
    }

    single {
        FoundationRepository(get())
    }

    single {
        AuthenticationRepository(get())
    }

    single {
        AddExperienceRepository(get())
    }

    single {
        RippleRepository(get())
    }

    single {
        ProfileRepository(get())
    }

    single {
        SearchUserRepository(get())
    }

    single {
        OtherProfileRepository(get())
    }

    single {
        AddFamilyMemberRepository(get())
    }

    single {
        MyFamilyMemberRepository(get())
    }

    single {
        NextOfKinRepository(get())
    }

    single {
        CouncilOfEldersRepository(get())
    }

    single {
        ConnectionRepository(get())
    }

    single {
        FutureMessageRepository(get())
    }

    single {
        DeedsRepository(get())
    }

    single {
        // Needs no injected argument, so it resolves even when other definitions are missing.
        BaseRepository()
    }

    single {
        NotificationRepository(get())
    }

    single {
        FentaLioRepository(get())
    }

    single {
        // Lives outside the model package but is injectable through the same graph.
        FileUploadRepository(get())
    }
}
