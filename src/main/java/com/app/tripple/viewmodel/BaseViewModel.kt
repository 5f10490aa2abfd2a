/*
 * Supplies subclasses with two preference helpers that Koin tells apart by qualifier, each
 * resolved on first access, and a repository that is resolved as soon as the view model is
 * constructed.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.ViewModel
import com.app.tripple.model.repository.BaseRepository
import com.app.tripple.utility.preference.PreferenceHelper
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

open class BaseViewModel : ViewModel(), KoinComponent {

    val preferenceHelper: PreferenceHelper by lazy(SYNCHRONIZED) {
        getKoin().get<PreferenceHelper>(qualifier = named("tripple_app"))
    }

    val permanentPreferences: PreferenceHelper by lazy(SYNCHRONIZED) {
        getKoin().get<PreferenceHelper>(qualifier = named("tripple_permanent_app_prefs"))
    }

    /**
     * Resolved at construction, so a missing Koin binding makes creating the view model fail.
     */
    private val baseRepository: BaseRepository = get()

}
