/*
 * Runs one of many small deferred actions chosen by an integer opcode, casting the stored target
 * to the type that opcode expects. A caller builds the runnable with a target and an opcode, and
 * run performs only the branch for that opcode; a target of the wrong type fails with
 * ClassCastException at the cast. Several branches reach private members of library classes by
 * name through hidden, setHidden and callHidden. The longest branch drives a
 * ConstraintTrackingWorker: it creates the delegate worker, checks the worker's constraints, and
 * then completes the worker's future with the delegate's result, a retry or a failure.
 */
package app.task

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageButton

import androidx.camera.core.impl.CameraStateRegistry
import androidx.fragment.app.Fragment
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.app.tripple.R
import com.app.tripple.adapter.RelationshipAdapter
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.TabOtherProfileAdapter
import com.app.tripple.adapter.profile.aboutNexperience.ProfileSubCategoryAdapter
import com.app.tripple.adapter.profile.mycast.CastSingleChocieAdapter
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity
import com.app.tripple.view.fragment.album.AlbumListFragment
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.app.tripple.view.fragment.charitymodule.communities.SearchCommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.foundation.SearchFoundationFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchMyWishFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchPublicWishFragment
import com.app.tripple.view.fragment.deeds.CharityFragment
import com.app.tripple.view.fragment.deeds.HealthFragment
import com.app.tripple.view.fragment.deeds.MemoryFragment
import com.app.tripple.view.fragment.deeds.MentorshipFragment
import com.app.tripple.view.fragment.inheritance.adapter.DigitalCharityAdapter
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileReligionAdapter
import com.app.tripple.view.fragment.profile.likecomments.CommentRippleFragment
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentFragment
import com.google.common.util.concurrent.ListenableFuture

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val opcode: Int
) : Runnable {
    override fun run() {
        // Opcodes 0 to 28 have their own branches. Any other value, whether negative or above 28,
        // falls to the else branch, which expects a LikeCommentFragment.
        when (opcode) {
            0 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            // Passing true lets the future interrupt a thread that is already running its
            // computation, as the Future contract allows.
            1 -> (target as ListenableFuture<*>).cancel(true)
            // The class is looked up by name at run time, and the receiver is null, so the lambda
            // is called as a static method that takes the view. If the class is absent,
            // Class.forName throws ClassNotFoundException.
            2 -> callHidden(
                Class.forName("androidx.compose.material.ripple.RippleHostView"), null,
                "setRippleState\$lambda\$2", target as View
            )
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val views = target as java.util.ArrayList<View>
                // INVISIBLE hides each view but keeps its layout space. An empty list does
                // nothing.
                views.forEach { it.visibility = View.INVISIBLE }
            }
            4 -> (target as Fragment).startPostponedEnterTransition()
            5 -> callHidden(InvalidationTracker::class.java, target as InvalidationTracker, "onAutoCloseCallback")
            6 -> {
                // Cancels the worker's job once its future has been cancelled.
                val worker = target as CoroutineWorker
                // The future and the job are read by field name on each run, so the check sees
                // their state at that moment. If the future is not cancelled, the job keeps
                // running.
                val future = hidden(CoroutineWorker::class.java, worker, "future") as SettableFuture<*>
                if (future.isCancelled) {
                    (hidden(CoroutineWorker::class.java, worker, "job") as kotlinx.coroutines.Job).cancel()
                }
            }
            7 -> {
                // Creates the delegate worker and starts it if its constraints are met.
                val worker = target as ConstraintTrackingWorker
                val owner = ConstraintTrackingWorker::class.java
                val helpers = Class.forName("androidx.work.impl.workers.ConstraintTrackingWorkerKt")
                @Suppress("UNCHECKED_CAST")
                val future = hidden(owner, worker, "future") as SettableFuture<ListenableWorker.Result>
                // The listener and the catch block below synchronize on this same object, so
                // reading the constraint flag and setting the result happen as one step.
                val lock = hidden(owner, worker, "lock")!!
                val tag = hidden(helpers, null, "TAG") as String
                // This is a local function rather than a value, so each call rereads the flag when
                // it is made, not the value it had when the branch began.
                fun constraintsUnmet() = hidden(owner, worker, "areConstraintsUnmet") as Boolean
                // Nothing happens if the worker's future is already cancelled, so no delegate is created and
                // no result is set.
                if (!future.isCancelled) {
                    // The delegate's class name comes from the worker's input data under this key.
                    // A null or empty string ends in failure.
                    val delegateWorkerId = worker.inputData.getString(
                        "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
                    )
                    val logger = androidx.work.Logger.get()
                    if (delegateWorkerId.isNullOrEmpty()) {
                        logger.error(
                            tag,
                            "No worker to delegate to."
                        )
                        callHidden(helpers, null, "setFailed", future)
                    } else {
                        // The result is stored as the worker's delegate before the null check, so a
                        // factory that returns null leaves no delegate and the work fails.
                        setHidden(
                            owner, worker, "delegate",
                            worker.workerFactory.createWorkerWithDefaultFallback(
                                worker.applicationContext,
                                delegateWorkerId,
                                hidden(owner, worker, "workerParameters") as WorkerParameters
                            )
                        )
                        val delegate = worker.delegate
                        if (delegate != null) {
                            val manager = androidx.work.impl.WorkManagerImpl.getInstance(
                                worker.applicationContext
                            )
                            val workSpecDao = manager.workDatabase.workSpecDao()
                            // The worker's own WorkSpec is looked up by its id. If the database
                            // has no row for it, the future is set to failed by the outer else
                            // below.
                            val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
                            if (workSpec != null) {
                                val trackers = manager.trackers
                                // The worker is passed as the tracker's callback, and replace
                                // makes this single WorkSpec the one being tracked.
                                val constraintsTracker =
                                    androidx.work.impl.constraints.WorkConstraintsTrackerImpl(
                                        trackers,
                                        worker
                                    )
                                constraintsTracker.replace(listOf(workSpec))
                                // Constraints are checked once here. If they are met, the delegate
                                // starts; if not, a retry is requested without starting the
                                // delegate.
                                if (constraintsTracker.areAllConstraintsMet(worker.id.toString())) {
                                    logger.debug(
                                        tag,
                                        "Constraints met for delegate " + delegateWorkerId
                                    )
                                    try {
                                        val innerFuture = delegate.startWork()
                                        // The listener runs on worker.backgroundExecutor. Under
                                        // the worker's lock, unmet constraints turn the outcome
                                        // into a retry; otherwise the delegate's own future
                                        // decides the result.
                                        innerFuture.addListener({
                                            synchronized(lock) {
                                                if (constraintsUnmet()) {
                                                    callHidden(helpers, null, "setRetry", future)
                                                } else {
                                                    future.setFuture(innerFuture)
                                                }
                                            }
                                        }, worker.backgroundExecutor)
                                    } catch (throwable: Throwable) {
                                        // An exception thrown synchronously by startWork lands
                                        // here. The same lock and flag as the listener decide the
                                        // outcome, so a throw while constraints are unmet is
                                        // retried rather than failed.
                                        logger.debug(
                                            tag,
                                            "Delegated worker " + delegateWorkerId +
                                                " threw exception in startWork.",
                                            throwable
                                        )
                                        synchronized(lock) {
                                            if (constraintsUnmet()) {
                                                logger.debug(
                                                    tag,
                                                    "Constraints were unmet, Retrying."
                                                )
                                                callHidden(helpers, null, "setRetry", future)
                                            } else {
                                                callHidden(helpers, null, "setFailed", future)
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(
                                        tag,
                                        "Constraints not met for delegate " +
                                            delegateWorkerId + ". Requesting retry."
                                    )
                                    callHidden(helpers, null, "setRetry", future)
                                }
                            } else {
                                callHidden(helpers, null, "setFailed", future)
                            }
                        } else {
                            // This is reached when the factory returned no worker for the name.
                            // The log reports it with the same text as an empty name.
                            logger.debug(
                                tag,
                                "No worker to delegate to."
                            )
                            callHidden(helpers, null, "setFailed", future)
                        }
                    }
                }
            }
            8 -> (target as RelationshipAdapter).notifyDataSetChanged()
            9 -> (target as ReportAdapter).notifyDataSetChanged()
            10 -> (target as TabOtherProfileAdapter).notifyDataSetChanged()
            11 -> (target as ProfileSubCategoryAdapter).notifyDataSetChanged()
            12 -> (target as CastSingleChocieAdapter).notifyDataSetChanged()
            13 -> {
                val activity = target as DeceasedFriendRequestActivity
                val recyclerView = activity.binding.recyclerView
                // The adapter may not be attached yet. With a null adapter, nothing is redrawn.
                val adapter = recyclerView.adapter
                // The new page is already in relationships and may hold fewer than 10 rows, so
                // the whole list is redrawn.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            14 -> {
                // Rotates the button and switches it to the cancel icon.
                val plusButton = target as ImageButton
                // The rotation sweeps 315 degrees, from -45 to 270, about the button's centre (0.5
                // of its width and 0.5 of its height).
                val rotate = android.view.animation.RotateAnimation(
                    -45f, 270f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotate.duration = 500
                // With fillAfter, the button stays at 270 degrees after the 500 ms run instead of
                // snapping back to its unrotated state.
                rotate.fillAfter = true
                rotate.interpolator = AccelerateInterpolator()
                plusButton.startAnimation(rotate)
                // The icon is swapped at once, while the animation runs, not when it ends.
                plusButton.setImageResource(R.drawable.ic_create_cancel)
            }
            15 -> (target as AlbumListFragment).binding.layoutAlbum.visibility = View.GONE
            16 -> {
                val fragment = target as FragmentCreateCommunity
                // The time field is cleared before validity is checked, so isFormValid judges the
                // form with an empty time and the post button follows that result.
                fragment.binding.tvTime.setText("")
                fragment.updatePostButton(fragment.isFormValid())
            }
            17 -> {
                val fragment = target as SearchCommunityServicesFragment
                // This branch and the four below reload the page index the fragment holds when the
                // runnable runs, not the index it held when the runnable was built.
                fragment.fetchCommunities(fragment.currentPage)
            }
            18 -> {
                val fragment = target as SearchFundraiserFragment
                fragment.fetchFundraisers(fragment.page)
            }
            19 -> {
                val fragment = target as SearchFoundationFragment
                fragment.loadPage(fragment.currentPage)
            }
            20 -> {
                val fragment = target as SearchMyWishFragment
                fragment.loadWishes(fragment.currentPage)
            }
            21 -> {
                val fragment = target as SearchPublicWishFragment
                fragment.loadPage(fragment.currentPage)
            }
            22 -> {
                val fragment = target as CharityFragment
                fragment.activity
            }
            23 -> {
                val fragment = target as HealthFragment
                fragment.activity
            }
            24 -> {
                val fragment = target as MemoryFragment
                fragment.activity
            }
            25 -> {
                val fragment = target as MentorshipFragment
                fragment.activity
            }
            26 -> {
                val adapter = target as DigitalCharityAdapter
                adapter.notifyDataSetChanged()
            }
            27 -> {
                val adapter = target as ProfileReligionAdapter
                adapter.notifyDataSetChanged()
            }
            // Opcode 28 and the else branch call the same method name on two different fragment
            // types.
            28 -> (target as CommentRippleFragment).loadChatList()
            else -> (target as LikeCommentFragment).loadChatList()
        }
    }
}
