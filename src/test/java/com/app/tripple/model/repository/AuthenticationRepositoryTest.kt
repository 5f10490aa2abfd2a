package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import backend.TrippleBackend
import com.app.tripple.await
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.LoginRequest
import com.app.tripple.model.request.NOKRoleRequest
import com.app.tripple.model.request.SignupRequest
import com.app.tripple.model.request.VerifyOtpRequest
import com.app.tripple.model.response.auth.LoginResponse
import com.app.tripple.model.response.auth.SignupResponse
import com.app.tripple.model.response.auth.VerifyOtpResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.onboard.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up, its one-time code and login, and the ApiInterceptor's token refresh, through
 * AuthenticationRepository, Retrofit and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationRepositoryTest {

    private lateinit var backend: TrippleBackend
    private lateinit var repository: AuthenticationRepository

    @Before
    fun setUp() {
        // TrippleApplication has started Koin; the REST client is built on first use, at the stand-in.
        backend = TrippleBackend.start()
        repository = getKoin().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signUpVerifyTheCodeAndLogIn() {
        val signup = MutableLiveData<ApiResponse<SignupResponse>>()
        repository.signup(SignupRequest(email = "ann@example.org", password = "Secret#1", userName = "ann"), signup)
        assertEquals(ApiResponse.Status.SUCCESS, await(signup).status)

        val wrongCode = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
        repository.verifyOtp(VerifyOtpRequest("ann@example.org", "no-code", "ANDROID", "device"), wrongCode)
        assertEquals(400, await(wrongCode).error?.code)

        val code = backend.store.account("ann@example.org")!!.pendingCode
        val verified = MutableLiveData<ApiResponse<VerifyOtpResponse>>()
        repository.verifyOtp(VerifyOtpRequest("ann@example.org", code, "ANDROID", "device"), verified)
        assertNotNull(await(verified).data?.result?.token)

        val login = MutableLiveData<ApiResponse<LoginResponse>>()
        repository.login(LoginRequest("ann@example.org", "Secret#1", null, "ANDROID", "device"), login)
        val loggedIn = await(login)
        assertEquals("ann", loggedIn.data?.result?.userName)
        assertNotNull(loggedIn.data?.result?.refreshToken)

        val refused = MutableLiveData<ApiResponse<LoginResponse>>()
        repository.login(LoginRequest("ann@example.org", "secret#1", null, "ANDROID", "device"), refused)
        val error = await(refused)
        assertEquals(ApiResponse.Status.ERROR, error.status)
        assertEquals("Incorrect email or password", error.error?.message)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        val account = TrippleBackend.Account(backend.store.newId(), "bo@example.org", "Secret#2").apply { verified = true }
        backend.store.accounts[account.id] = account
        backend.store.signIn(account)
        val prefs = getKoin().get<PreferenceHelper>(named("tripple_app"))
        prefs.put("refresh_token", account.refreshToken!!)
        val expired = account.accessToken!!
        backend.store.accessTokens.remove(expired)

        val checked = MutableLiveData<ApiResponse<CommonBaseResponse>>()
        repository.verifyPassword(mapOf("access_token" to expired), NOKRoleRequest("Secret#2"), checked)

        assertEquals(ApiResponse.Status.SUCCESS, await(checked).status)
        assertEquals(account.accessToken, prefs.get("access_token"))
    }

    @Test
    fun aRefusedRefreshLogsOutToTheLoginScreen() {
        val account = TrippleBackend.Account(backend.store.newId(), "cy@example.org", "Secret#3").apply { verified = true }
        backend.store.accounts[account.id] = account
        val prefs = getKoin().get<PreferenceHelper>(named("tripple_app"))
        prefs.put("refresh_token", "stale")
        prefs.put("access_token", "stale")

        val checked = MutableLiveData<ApiResponse<CommonBaseResponse>>()
        repository.verifyPassword(mapOf("access_token" to "stale"), NOKRoleRequest("Secret#3"), checked)

        assertEquals(ApiResponse.Status.ERROR, await(checked).status)
        assertEquals("", prefs.get("access_token"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("logoutUser", false))
    }
}
