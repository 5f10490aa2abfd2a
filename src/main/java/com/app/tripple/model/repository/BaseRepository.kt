/*
 * Base for repositories, giving each one an ApiServices resolved from Koin and a coroutine scope
 * assigned later.
 */
package com.app.tripple.model.repository

import com.app.tripple.model.remote.ApiServices
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class BaseRepository : KoinComponent {
    lateinit var viewModelScope: CoroutineScope

    open val apiService :ApiServices = get()
}
