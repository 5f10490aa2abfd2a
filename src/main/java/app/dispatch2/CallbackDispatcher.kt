/*
 * Routes callbacks from many libraries and app screens through one object: each interface method
 * casts target to the type it expects and, where several handlers share one interface, switches on
 * kind to pick the handler. A caller builds the dispatcher with the object to act on and a kind
 * code, then hands it to any API that wants one of the implemented listener, continuation or
 * callback types. A target that does not match the kind fails with ClassCastException at the first
 * cast. Private members of library classes are read, written or invoked by name through hidden,
 * setHidden and callHidden. The file-level suppression lets the code reach members that are not
 * otherwise visible. The dispatcher keeps no state beyond its two constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Display

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.album.CreatedAlbumFragment
import com.app.tripple.view.fragment.album.SharedMeAlbumFragment
import com.app.tripple.view.fragment.charitymodule.communities.CommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.FundraiserFragment
import com.app.tripple.view.fragment.charitymodule.communities.OtherCommunityFragment
import com.app.tripple.view.fragment.charitymodule.communities.OtherFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.AllFoundationFragment
import com.app.tripple.view.fragment.charitymodule.foundation.MyFoundationFragment
import com.app.tripple.view.fragment.charitymodule.foundation.OtherAllFoundationFragment
import com.app.tripple.view.fragment.charitymodule.wishes.MyWishesFragment
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment
import com.app.tripple.view.fragment.coe.fragment.MyAnswerFragment
import com.app.tripple.view.fragment.coe.fragment.MyQuestionFragment
import com.app.tripple.view.fragment.coe.fragment.QuestionCouncilsFragment
import com.app.tripple.view.fragment.deeds.AchievementDeedsFragment
import com.app.tripple.view.fragment.deeds.HistoryDeedsFragment
import com.app.tripple.view.fragment.inheritance.payment.PurchaseHistoryActivity
import com.app.tripple.view.fragment.profile.likecomments.CommentRippleFragment
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentFragment
import com.app.tripple.view.fragment.profile.mycasts.MyCastsFragment
import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleFragment
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.fragment.CreatedRecipeFragment
import com.app.tripple.view.recipes.fragment.SharedRecipeFragment
import com.canhub.cropper.CropImageIntentChooser
import com.weltezo.view.activity.DefaultActivity
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

import kotlin.text.Charsets

import app.dispatch3.CallbackRouter

import okhttp3.Call
import okhttp3.EventListener

/**
 * One callback object shared by many call sites; [kind] selects which
 * handler runs against [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) :
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,
    OnCompleteListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    FileDownloadTask.Callback,
    Transformer<Any?, Any?>,
    LoginClient.OnCompletedListener,
    EventListener.Factory,
    BinarySearchSeeker.SeekTimestampConverter,
    VideoFrameReleaseHelper.DisplayHelper.Listener ,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>
{
    override fun create(call: Call): EventListener {
        // The factory that EventListener.asFactory() builds: every call gets the same listener.
        return target as EventListener
    }

    /**
     * Turns a seek time in microseconds into the sample number that the binary search seeks on,
     * using the target's stream metadata; kind is not consulted.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber (timeUs)
    }

    /**
     * Serialises a session event to UTF-8 bytes with the session event encoder. The cast of target
     * to EventGDTLogger only checks the target type, and its value is not used afterwards. input
     * must be a SessionEvent, or the cast throws.
     */
    override fun apply(input: Any?): Any? {
        target as EventGDTLogger
        val event = input as SessionEvent
        val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        val releaseHelper = target as VideoFrameReleaseHelper
        if (defaultDisplay != null) {
            // Nanoseconds per refresh are 1E9 divided by the refresh rate in Hz, truncated to a
            // Long; for example, 90 Hz gives 11,111,111 ns.
            val vsyncDurationNs = (1E9 / defaultDisplay.refreshRate).toLong()
            setHidden(VideoFrameReleaseHelper::class.java, releaseHelper, "vsyncDurationNs", vsyncDurationNs)
            // The offset is 80 percent of the duration in integer arithmetic, e.g.
            // 16,666,666 * 80 / 100 = 13,333,332 ns at 60 Hz.
            setHidden(VideoFrameReleaseHelper::class.java, releaseHelper, "vsyncOffsetNs", vsyncDurationNs * 80 / 100)
        } else {
            // The warning is logged each time a null display is reported, not only the first time.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, duration and offset are both set to C.TIME_UNSET rather than left
            // at a value from an earlier display.
            setHidden(VideoFrameReleaseHelper::class.java, releaseHelper, "vsyncDurationNs", C.TIME_UNSET)
            setHidden(VideoFrameReleaseHelper::class.java, releaseHelper, "vsyncOffsetNs", C.TIME_UNSET)
        }
    }

    /**
     * Runs inside the synchronization guard's critical section. Kind 7 returns the loaded client
     * metrics, kind 6 returns null after a reset, kind 5 returns whatever cleanUp returns, and any
     * other kind returns null after rescheduling work.
     */
    override fun execute(): Any? {
        return when (kind) {
            7 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            // Kind 6 takes an Uploader target and resets the metrics store held in its
            // clientHealthMetricsStore field, not a store passed in directly.
            6 -> {
                (hidden(Uploader::class.java, target as Uploader, "clientHealthMetricsStore") as ClientHealthMetricsStore)
                    .resetClientMetrics()
                null
            }
            5 -> {
                (target as EventStore).cleanUp()
            }
            else -> {
                (target as WorkInitializer).run {
                    // The store and scheduler are read from the WorkInitializer's own fields by
                    // name, so both belong to the same initializer.
                    val store = hidden(WorkInitializer::class.java, this, "store") as EventStore
                    val scheduler = hidden(WorkInitializer::class.java, this, "scheduler") as WorkScheduler
                    // Every context that the store reports as active is scheduled again, each with
                    // the fixed second argument 1; an empty list schedules nothing.
                    store.loadActiveContexts().forEach { transportContext: TransportContext? ->
                        scheduler.schedule(
                            transportContext, 1
                        )
                    }
                }
                null
            }
        }
    }

    /**
     * Runs once the deferred dependency is available. Kind 11 stores the native component in the
     * proxy, and any other kind registers the target as a rollouts subscriber on the remote config
     * instance that the provider supplies.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            11 -> {
                (target as CrashlyticsNativeComponentDeferredProxy).run {
                    val logger: Logger = Logger.getLogger()
                    logger.d("Crashlytics native component now available.")
                    // The set replaces whatever component the reference held before, so the most
                    // recently delivered provider value wins.
                    @Suppress("UNCHECKED_CAST")
                    (hidden(CrashlyticsNativeComponentDeferredProxy::class.java, this, "availableNativeComponent")
                        as java.util.concurrent.atomic.AtomicReference<CrashlyticsNativeComponent>)
                        .set(provider.get() as CrashlyticsNativeComponent)
                }
            }
            else -> {
                (target as CrashlyticsRemoteConfigListener).run {
                    val firebaseRc = provider.get() as FirebaseRemoteConfigInterop
                    // The target listener itself is passed as the subscriber, under the fixed name
                    // "firebase".
                    firebaseRc.registerRolloutsStateSubscriber("firebase", this)
                    Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
                }
            }
        }
    }

    /**
     * Kind 1 forwards a crop chooser result to the chooser's callback. Kind 0 reloads shared
     * recipes from page 1 on success. Any other kind passes the picked media list back to the
     * caller of DefaultActivity. Every branch casts result to ActivityResult.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val cropResult = result as ActivityResult
                (target as CropImageIntentChooser).run {
                    // Any result code other than RESULT_OK, including RESULT_CANCELED or a custom
                    // code, is reported as a cancellation.
                    if (cropResult.resultCode == Activity.RESULT_OK) {
                        // Falls back to the stored uri when the result carries none
                        val resultUri =
                            if (cropResult.data == null || cropResult.data?.data == null)
                                hidden(CropImageIntentChooser::class.java, this, "cameraImgUri") as android.net.Uri?
                            else
                                cropResult.data?.data


                        // resultUri is still null when neither the returned intent nor the stored
                        // cameraImgUri holds a uri, and it is passed to onSuccess as it is.
                        chooserCallback(this).onSuccess(resultUri)
                    } else {
                        chooserCallback(this).onCancelled()
                    }
                }
            }
            0 -> {
                val activityResult = result as ActivityResult
                (target as SharedRecipeFragment).run {
                    // A result other than RESULT_OK leaves the list and the page counter
                    // unchanged.
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // The counter goes back to 1 before the fetch, so the fetch requests the
                        // first page rather than the next page after the old position.
                        currentPage = 1
                        fetchRecipes(currentPage)
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                (target as DefaultActivity).run {
                    if (activityResult.resultCode == Activity.RESULT_OK) {
                        // The list is null when no intent or no such extra came back, and it is
                        // forwarded unchanged under the same key.
                        val mediaList = activityResult.data?.getSerializableExtra("DEFAULT_MEDIA_FILE_DATA") as ArrayList<*>?
                        val intent = Intent()
                        intent.putExtra("DEFAULT_MEDIA_FILE_DATA", mediaList)
                        // -1 is the value of Activity.RESULT_OK, so the caller of this activity
                        // sees a success even when the list is null.
                        setResult(-1, intent)
                        finish()
                    }
                }
            }
        }

    }

    /**
     * Kind 0 hands the task to BaseActivity.handleTaskCompletion. Any other kind treats the task
     * result as a token string for FeedsFragment.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                BaseActivity.handleTaskCompletion(target as BaseActivity<*>, task)
            }
            else -> {
                (target as FeedsFragment).run {
                    // A failed task only logs a warning with its exception; fcmToken and the
                    // stored preference keep their earlier values.
                    if (!task.isSuccessful) {
                        Log.w("FeedsFragment", "Fetching FCM registration token failed", task.exception)
                    }  else {
                        // The result must be a non-null String for this cast to pass.
                        fcmToken = task.result as String
                        // The token is also written to the preference helper under the key
                        // fcm_token, so it is kept beyond the fragment's own field.
                        preferenceHelper.put(
                            "fcm_token",
                            fcmToken as String
                        )
                    }
                }
            }
        }
    }

    /**
     * Swipe-to-refresh handler. Kinds 0 to 23 each name one screen, and any other value falls
     * through to SharedRecipeFragment. Many branches share one pattern: check connectivity, reset
     * the page counter and end-of-list flag, clear the adapter where one is used, load page 1,
     * then switch the spinner off. When there is no connection, those branches show a no-internet
     * toast and load nothing. Some branches skip the connectivity check or the spinner reset, as
     * noted at each one.
     */
    override fun onRefresh() {
        when (kind) {
            2 -> {
                (target as CommunityServicesFragment).run {
                    // The adapter may be null, in which case it is not cleared and only the fetch
                    // runs; this branch has no end-of-list flag to reset.
                    if (Connectivity.isConnected(requireActivity())) {
                        page = 1
                        communitiesAdapter?.clearData()
                        fetchCommunities(page)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    // The spinner is switched off right after the fetch is started, not when it
                    // finishes, and also after the no-connection toast.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            9 -> {
                (target as MyWishesFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        this.pageNumber = 1
                        // Unlike kind 2, this branch resets the end-of-list flag and clears no
                        // adapter before loading.
                        this.lastPageReached = false

                        loadWishes(pageNumber)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            10 -> {
                (target as PublicWishesFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        this.page = 1
                        // Like kind 9, this branch clears no adapter; the page and the end-of-list
                        // flag are reset before loadWishes reads page.
                        this.lastPage = false

                        loadWishes(page)

                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }

                    binding.swipeRefresh.isRefreshing = false
                }

            }

            6 -> {
                (target as AllFoundationFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        page = 1
                        // The end-of-list flag is reset with the page, and no adapter is cleared
                        // here.
                        lastPageReached = false

                        fetchFoundations(page)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            7 -> {
                (target as MyFoundationFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        page = 1
                        // This screen's end-of-list flag is isLastPage; it is reset together with
                        // the page before loadFoundations.
                        isLastPage = false
                        loadFoundations(page)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }

                    binding.swipeRefresh.isRefreshing = false
                }
            }
            8 -> {
                (target as OtherAllFoundationFragment).run {
                    if (Connectivity.isConnected(requireActivity()))
                    {
                        page = 1
                        lastPageReached = false

                        foundationAdapter?.clearData()
                        // pagination false loads the bookmarked list and true loads the full list.
                        // Both start at page 1 after the adapter is emptied.
                        if (!pagination) {
                            loadBookmarkedFoundations(page)
                        } else {
                            loadFoundations(page)
                        }
                    } else {
                        AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
                    }
                    // This screen's refresh view is reached through fragmentBinding, not binding.
                    fragmentBinding.swipeRefresh.isRefreshing = false
                }
            }
            5 -> {
                (target as OtherFundraiserFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        this.pageNo = 1
                        lastPage = false
                        this.fundraiserAdapter?.clearData()

                        // The same pagination switch as kind 8 applies: false loads bookmarked
                        // fundraisers and true loads all of them, both from pageNo 1.
                        if (!pagination) {
                            loadBookmarkedFundraisers(this.pageNo)
                        } else {
                            loadFundraisers(this.pageNo)
                        }
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }

            4 -> {
                (target as OtherCommunityFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        this.page = 1
                        communitiesAdapter?.clearData()

                        // pagination picks bookmarked communities when false and all communities
                        // when true; this branch resets no end-of-list flag.
                        if (!pagination) {
                            fetchBookmarkedCommunities(page)
                        } else {
                            fetchCommunities(page)
                        }
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }

            3 -> {
                (target as FundraiserFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        this.pageNumber = 1
                        this.lastPageReached = false
                        // The page counter and the end-of-list flag are reset before
                        // loadFundraisers reads pageNumber.
                        loadFundraisers(pageNumber)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }

            15 -> {
                (target as HistoryDeedsFragment).run {
                    // Kinds 15 and 14 reload without a connectivity check and leave the spinner
                    // state to the loading code.
                    page = 1
                    adapter.clearData()
                    loadPage(page)
                }
            }
            14 -> {
                (target as AchievementDeedsFragment).run {
                    currentPage = 1
                    adapter.clearData()
                    loadDeeds(currentPage)
                }
            }
            13 -> {
                (target as QuestionCouncilsFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        // loadingPage is set to true and then back to false before loadQuestions
                        // runs, so the flag is false when the load starts.
                        loadingPage = true
                        questionListAdapter?.clearData()
                        currentPage = 1
                        lastPageReached = false
                        loadingPage = false
                        loadQuestions(currentPage)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            12 -> {
                (target as MyQuestionFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        // isLoaded goes true and then false before loadQuestions, so it is false
                        // when the load begins, as with loadingPage in kind 13.
                        isLoaded = true
                        questionListAdapter?.clearData()
                        currentPage = 1
                        lastPageReached = false
                        isLoaded = false
                        loadQuestions(currentPage)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            11 -> {
                (target as MyAnswerFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        // loading is toggled in the same way, ending false before loadPage is
                        // called.
                        loading = true
                        questionListAdapter?.clearData()
                        currentPage = 1
                        lastPageReached = false
                        loading = false
                        loadPage(currentPage)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            18 -> {
                (target as LikeCommentFragment).run {

                    if (Connectivity.isConnected(requireActivity())) {
                        // isLoadingMore ends false before the fetch. Both the fragment's own
                        // rippleList and the adapter are emptied, so neither keeps old items.
                        this.isLoadingMore = true
                        this.rippleList.clear()
                        rippleAdapter.clearData()
                        pageNo = 1
                        this.isEndReached = false
                        this.isLoadingMore = false
                        fetchMyLikesPosts(pageNo)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            17 -> {
                (target as CommentRippleFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        // Same reset as kind 18, except that this screen's end-of-list flag is
                        // hasReachedEnd.
                        this.isLoadingMore = true
                        this.rippleList.clear()
                        rippleAdapter.clearData()
                        pageNo = 1
                        this.hasReachedEnd = false
                        this.isLoadingMore = false
                        loadMyLikes(pageNo)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            16 -> {
                (target as PurchaseHistoryActivity).run {
                    // Kind 16 targets an activity rather than a fragment, and it reloads without a
                    // connectivity check or a spinner update.
                    currentPage = 1
                    adapter.clearData()
                    loadPage(currentPage)
                }
            }
            0 -> {
                (target as CreatedAlbumFragment).run {
                    // Kinds 0 and 1 reset lastPage and page and then load albums from page 1, with
                    // no connectivity check, no adapter clear and no spinner update.
                    this.lastPage = false
                    this.page = 1
                    loadAlbums(page)
                }
            }
            1 -> {
                (target as SharedMeAlbumFragment).run {
                    this.lastPage = false
                    this.page = 1
                    loadAlbums(page)
                }
            }
            22 -> {
                (target as RecipeDetailActivity).run {
                    // Kind 22 reloads a single recipe's details rather than a page of a list, and
                    // switches the spinner off right after starting the load.
                    fetchRecipeDetail()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            23 -> {
                (target as CreatedRecipeFragment).run {
                    // Only the page counter is reset; there is no adapter clear, no end-of-list
                    // flag and no connectivity check.
                    currentPage = 1
                    loadRecipes(currentPage)
                }
            }
            21 -> {
                (target as RippleFragment).run {
                    if (Connectivity.isConnected(requireActivity())) {
                        // Same reset sequence as kind 18, using isLastPage as the end-of-list flag
                        // and getAllRippleFeeds as the loader.
                        this.isLoadingMore = true
                        this.rippleList.clear()
                        rippleAdapter.clearData()
                        pageNo = 1
                        this.isLastPage = false
                        this.isLoadingMore = false
                        getAllRippleFeeds(pageNo)
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.no_internet_connection)
                        )
                    }
                    // This screen's refresh view is refreshRippleFeeds rather than swipeRefresh.
                    binding.refreshRippleFeeds.isRefreshing = false
                }
            }
            20 -> {
                // The whole refresh for this screen is delegated to FeedsFragment.refreshFeeds.
                FeedsFragment.refreshFeeds(target as FeedsFragment)
            }
            19 -> {
                    (target as MyCastsFragment).run {
                if (Connectivity.isConnected(requireActivity())) {
                    page = 1
                    // loading is cleared together with page and lastPage before loadPage; no
                    // adapter is cleared in this branch.
                    lastPage = false
                    loading = false
                    loadPage(page)
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.no_internet_connection)
                    )
                }
                binding.swipeRefresh.isRefreshing = false


            }
            }
            else -> {
                (target as SharedRecipeFragment).run {
                    // Any kind not matched above, including negative values, refreshes shared
                    // recipes from page 1 with no connectivity check and no spinner update.
                    currentPage = 1
                    fetchRecipes(currentPage)

                }
            }


        }
    }

    /**
     * Continuation step run after the preceding task. Kind 15 returns the Task that the target
     * Callable builds, and kind 14 counts down a latch and returns null. Kind 13 returns whether
     * the crash report was enqueued. Any other kind runs a Runnable and returns an already
     * finished Task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            15 -> (target as Callable<Task<*>>).call()
            14  -> {
                val latch = target as CountDownLatch
                val cleanupCallables: ExecutorService =
                    hidden(Utils::class.java, null, "TASK_CONTINUATION_EXECUTOR_SERVICE") as ExecutorService
                // The latch is counted down only after the preceding task has finished, so a
                // thread waiting on it can go on once the count reaches zero.
                latch.countDown()
                null
            }
            13 -> {
                val crashlyticsReportTask: Task<CrashlyticsReportWithSessionId> =
                    task as Task<CrashlyticsReportWithSessionId>
                (target as SessionReportingCoordinator).run {
                    // The Boolean becomes the continuation's result. It is true only when the
                    // report task succeeded, even if the later file delete fails.
                    var wasEnqueueSuccessful = false
                    if (crashlyticsReportTask.isSuccessful()) {
                        val reportWithSessionId: CrashlyticsReportWithSessionId =
                            crashlyticsReportTask.result
                        Logger.getLogger().d(
                            "Crashlytics report successfully enqueued to DataTransport: " +
                                    reportWithSessionId.sessionId
                        )
                        val reportFile: File = reportWithSessionId.reportFile
                        // delete returns false instead of throwing when the file cannot be
                        // removed, and that case only logs a warning.
                        if (reportFile.delete()) {
                            Logger.getLogger().d("Deleted report file: ${reportFile.path}")
                        } else {
                            Logger.getLogger()
                                .w("Crashlytics could not delete report file: ${reportFile.path}")
                        }
                        wasEnqueueSuccessful = true
                    } else {
                        // A failed task is logged together with its exception, leaves the report
                        // file on disk and yields false.
                        Logger.getLogger().w(
                            "Crashlytics report could not be enqueued to DataTransport",
                            crashlyticsReportTask.exception
                        )
                    }
                    wasEnqueueSuccessful
                }
            }
            else -> {
                (target as Runnable).run()
                // Tasks.forResult(null) returns a task that is already complete, so the chain goes
                // on without waiting.
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Runs when a model file download finishes. A Model is built from the file and, when that
     * succeeds, a rule download starts for each handler in the target list, each carrying the
     * built model to CallbackRouter kind 7. A null model starts no downloads, and an empty list
     * does nothing.
     */
    override fun onComplete(file: File) {
        val modelManager: List<ModelManager.TaskHandler> = target as List<ModelManager.TaskHandler>
        val model = Model.build(file)
        if (model != null) {
            for (handler in modelManager) {
                handler.run {
                    // The task name joins useCase and versionId with underscores and the suffix
                    // _rule; for example, useCase X with versionId 2 gives X_2_rule.
                    val taskName: String = "${useCase}_${versionId}_rule"
                    // The companion's download is invoked by name with the handler's ruleUri, the
                    // task name and a CallbackRouter that holds the handler and the model.
                    callHidden(
                        ModelManager.TaskHandler.Companion::class.java, ModelManager.TaskHandler.Companion, "download",
                        ruleUri, taskName, CallbackRouter(7 ,this, model)
                    )
                }
            }
        }
    }

    override fun onCompleted(outcome: LoginClient.Result) {
        val target = target as LoginFragment
        // The request is cleared first, so it is null even when the result below is never
        // delivered.
        setHidden(LoginFragment::class.java, target, "request", null)

        // Only CANCEL maps to RESULT_CANCELED. Every other code gives RESULT_OK, and the full
        // outcome travels in the extras.
        val resultCode =
            if (outcome.code == LoginClient.Result.Code.CANCEL) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val bundle = Bundle()
        // The outcome is stored as a Parcelable under the key com.facebook.LoginFragment:Result.
        bundle.putParcelable("com.facebook.LoginFragment:Result", outcome)
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        val activity: Activity? = target.activity
        // This check runs after the intent is built; a fragment that is not added, or that has no
        // activity, returns here without setting a result or finishing anything.
        if (!target.isAdded || activity == null) {
            return
        }
        activity.setResult(resultCode, resultIntent)
        activity.finish()
    }
}

/**
 * Reads the chooser's callback field by name and casts it to ResultCallback. The field is read
 * again on each call rather than cached.
 */
private fun chooserCallback(chooser: CropImageIntentChooser) =
    hidden(CropImageIntentChooser::class.java, chooser, "callback") as CropImageIntentChooser.ResultCallback
