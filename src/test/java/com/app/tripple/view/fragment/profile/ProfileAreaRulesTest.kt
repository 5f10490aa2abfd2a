/*
 * Checks the rules behind the settings, notification, support and location features by calling the
 * app's repositories straight from Koin, with no screen in between. Each repository call is handed
 * a MutableLiveData, and await returns the ApiResponse that lands in it. Steps inside a test
 * depend on the server state left by the steps before them, so their order matters. setUp starts a
 * fresh backend, creates the account, and builds the auth map that every call sends. tearDown lets
 * outstanding calls land, then stops Koin.
 */
package com.app.tripple.view.fragment.profile

import androidx.lifecycle.MutableLiveData
import backend.ProfileEndpoints
import backend.TrippleBackend
import com.app.tripple.await
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.FentaLioRepository
import com.app.tripple.model.repository.NotificationRepository
import com.app.tripple.model.repository.ProfileRepository
import com.app.tripple.model.request.AddTicketMessageRequest
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.model.request.ChangePasswordRequest
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.model.request.Locations
import com.app.tripple.model.request.PrimaryRequest
import com.app.tripple.model.request.ProfileAddLocationRequest
import com.app.tripple.model.request.UpdateProfileRequestDetails
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.view.Members
import com.app.tripple.model.response.notification.NotificationUpdateRequest
import com.app.tripple.finishCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/**
 * The rules the settings, notification, support and location jobs rest on, through the app's
 * repositories, Retrofit and the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAreaRulesTest {

    private lateinit var backend: TrippleBackend
    private lateinit var account: TrippleBackend.Account
    /**
     * Header map sent with every repository call: the account's access token and the language
     * "en". The !! throws if the created account has no token.
     */
    private lateinit var auth: Map<String, String>

    @Before
    fun setUp() {
        backend = TrippleBackend.start()
        account = Members.account("pia")
        auth = mapOf("access_token" to account.accessToken!!, "language" to "en")
    }

    @After
    fun tearDown() {
        // Runs before stopKoin, so calls still in flight land while the Koin graph they were made
        // through still exists; stopKoin then clears the global context for the next test.
        finishCalls()
        stopKoin()
    }

    @Test
    fun changePasswordRefusesAWrongCurrentPasswordAndTheOldOneAfterAChange() {
        val profile = getKoin().get<ProfileRepository>()
        // Local helper that builds a new LiveData for each call, so every answer read belongs to
        // that call alone.
        fun change(current: String, new: String) = MutableLiveData<ApiResponse<com.app.tripple.model.response.ripple.CommonBaseResponse>>()
            .also { profile.changePassword(auth, ChangePasswordRequest(current, new), it) }.let { await(it) }

        assertEquals("Current password is incorrect", change("Wrong#1", "Newer#22").error?.message)
        assertEquals(ApiResponse.Status.SUCCESS, change("Secret#1", "Newer#22").status)
        // Once the password has changed to "Newer#22", the old "Secret#1" is refused with code
        // 400. The test relies on "Secret#1" being the account's starting password, which the
        // second call's success confirms.
        assertEquals(400, change("Secret#1", "Third#333").error?.code)
    }

    @Test
    fun accountDeletionCanBeUndoneOnce() {
        val profile = getKoin().get<ProfileRepository>()
        fun delete(flag: String) = MutableLiveData<ApiResponse<com.app.tripple.model.response.ripple.CommonBaseResponse>>()
            .also { profile.sendDeleteUserRequest(auth, DeleteUserRequest(flag, "Moving on"), it) }.let { await(it) }

        // "1" asks for deletion and "0" undoes it; a second "0" has nothing pending left to undo.
        assertEquals(ApiResponse.Status.SUCCESS, delete("1").status)
        assertEquals(ApiResponse.Status.SUCCESS, delete("0").status)
        assertEquals("No deletion is pending", delete("0").error?.message)
    }

    @Test
    fun notificationsAreReadAndClearedOnlyForTheirRecipient() {
        ProfileEndpoints.notify(backend.store, account.id, 20, "Ripple", "Ann liked your ripple", 5)
        ProfileEndpoints.notify(backend.store, account.id, 24, "Cast", "A new cast is waiting")
        // Sent to a different user id, so it must not count toward this account's totals.
        ProfileEndpoints.notify(backend.store, account.id + 1000, 20, "Ripple", "Someone else's")
        val repository = getKoin().get<NotificationRepository>()

        val list = MutableLiveData<ApiResponse<com.app.tripple.model.response.notification.NotificationListResponse>>()
        repository.getNotification(auth, 1, 20, list)
        val first = await(list).data!!.result
        // Only two of the three notifications belong to this account.
        assertEquals(2, first.total)
        assertEquals(2, first.unread)

        val done = MutableLiveData<ApiResponse<com.app.tripple.model.response.ripple.CommonBaseResponse>>()
        // A single LiveData is reused for both calls; awaiting each answer before the next call
        // keeps the two responses from mixing. The first notification is marked read, then the
        // second is deleted.
        repository.updateNotification(auth, NotificationUpdateRequest(arrayListOf(first.notifications[0].id!!), null), done)
        await(done)
        repository.deleteNotification(auth, NotificationUpdateRequest(arrayListOf(first.notifications[1].id!!), null), done)
        await(done)

        repository.getNotification(auth, 1, 20, list)
        val after = await(list).data!!.result
        // Worked numbers: a total of 2 minus 1 deleted gives 1; unread of 2 minus 1 read and 1
        // deleted gives 0.
        assertEquals(1, after.total)
        assertEquals(0, after.unread)
    }

    @Test
    fun aTicketNeedsATitleAndCollectsTheReplies() {
        val repository = getKoin().get<FentaLioRepository>()
        val created = MutableLiveData<ApiResponse<com.app.tripple.model.response.ask_admin.CreateTicketResponse>>()
        repository.executeAskQuestion(auth, AskQuestionRequest("", "Hello?"), created)
        // The empty title is refused, and `created` is reused for the next request.
        assertEquals("Title is required", await(created).error?.message)

        repository.executeAskQuestion(auth, AskQuestionRequest("Login", "I cannot log in"), created)
        assertEquals(ApiResponse.Status.SUCCESS, await(created).status)
        val tickets = MutableLiveData<ApiResponse<com.app.tripple.model.response.ask_admin.TicketListResponse>>()
        repository.executeTicketList(auth, 1, 10, tickets)
        // single() also proves that the refused ticket was never stored.
        val ticket = await(tickets).data!!.result!!.ticketLists!!.single()
        assertEquals("I cannot log in", ticket.lastMsg?.chat)

        // The reply's answer arrives in the same CreateTicketResponse LiveData and is awaited only
        // so the thread is read after it is stored.
        repository.executeAddMessageToTicket(auth, AddTicketMessageRequest(ticket.id!!, "It works now"), created)
        await(created)
        val thread = MutableLiveData<ApiResponse<com.app.tripple.model.response.ask_admin.TicketDetailsResponse>>()
        repository.executeChatListByTicketId(auth, 1, 10, ticket.id, thread)
        assertEquals(listOf("I cannot log in", "It works now"), await(thread).data!!.result!!.data!!.map { it.chat })
    }

    @Test
    fun theFirstLocationIsPrimaryAndDeletingItHandsTheRoleOn() {
        val profile = getKoin().get<ProfileRepository>()
        val added = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.PostProfileLocationResponse>>()
        // Two locations are sent in one request, and the returned ids keep the request's order:
        // Lisbon first, then Porto.
        profile.postAddLocations(auth, added, ProfileAddLocationRequest(arrayListOf(Locations("Lisbon", null, null), Locations("Porto", null, null))))
        val ids = await(added).data!!.result.map { it.user_location_id }

        val listed = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.GetLocationResponse>>()
        profile.getAddLocations(auth, mapOf("page_no" to 1, "page_size" to 10), listed)
        // The first location added is primary ("1"); the second is not ("0").
        assertEquals(listOf("1", "0"), await(listed).data!!.result.data!!.map { it.is_primary })

        val primary = MutableLiveData<ApiResponse<com.app.tripple.model.response.PrimaryRequestResponse>>()
        // Porto is made primary and then deleted, so Lisbon, the only location left, must take the
        // primary role back.
        profile.setPrimaryLocation(auth, PrimaryRequest(ids[1]), primary)
        await(primary)
        profile.deleteLocations(auth, ids[1], added)
        await(added)
        profile.getAddLocations(auth, mapOf("page_no" to 1, "page_size" to 10), listed)
        assertEquals(listOf("Lisbon" to "1"), await(listed).data!!.result.data!!.map { it.location to it.is_primary })
    }

    @Test
    fun aNewEmailTakesEffectOnlyWithTheCodeSentForIt() {
        val profile = getKoin().get<ProfileRepository>()
        val asked = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.ChangeProfileEmailResponse>>()
        profile.changeProfileEmail(auth, ChangeProfileEmailRequest(email = "new@example.org", user_type = "USER"), asked)
        // This token has to travel with the verification, together with the code.
        val token = await(asked).data!!.result.verification_token

        val verified = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.VerifyProfileChangeEmailResponse>>()
        profile.verifyProfileEmail(auth, VerifyChangeProfileEmailRequest("new@example.org", "no-code", "USER", token), verified)
        assertEquals("Invalid code", await(verified).error?.message)

        // Reads the code the backend saved on the account; the cast fails if no change was asked
        // for.
        val code = account.fields["change_code"] as String
        profile.verifyProfileEmail(auth, VerifyChangeProfileEmailRequest("new@example.org", code, "USER", token), verified)
        assertEquals(ApiResponse.Status.SUCCESS, await(verified).status)
        val about = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.ProfileResponse>>()
        profile.profileData(auth, about)
        // Only after a successful verification does the profile report the new address.
        assertEquals("new@example.org", await(about).data?.result?.email)
    }

    @Test
    fun aboutDetailsKeepTheirPrivacyFlagsAndRefuseAnUnknownReligion() {
        val profile = getKoin().get<ProfileRepository>()
        val updated = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.UpdateProfileResponse>>()
        // Religion id 99999 matches no stored religion and the whole update is refused; the next
        // call passes null instead.
        profile.updateProfile(auth, updated, UpdateProfileRequestDetails("Female", "1", "0", "0", "0", 99999, "1990-05-01"))
        assertEquals("No such religion", await(updated).error?.message)

        profile.updateProfile(auth, updated, UpdateProfileRequestDetails("Female", "1", "0", "0", "0", null, "1990-05-01"))
        await(updated)
        val about = MutableLiveData<ApiResponse<com.app.tripple.model.response.profile.ProfileResponse>>()
        profile.profileData(auth, about)
        val result = await(about).data!!.result!!
        // The only "1" among the flags sent comes back as isBirthDatePrivate, together with the
        // birth date.
        assertEquals("1" to "1990-05-01", result.isBirthDatePrivate to result.birthDate)
    }
}
