/*
 * Implements eight unrelated callback interfaces in one class, and the kind fixed at construction
 * picks the behavior in the four methods that branch on it: onFailure, onError, onActivityResult
 * and fromBundle. The other methods ignore kind. An instance can be passed wherever any of these
 * interfaces is expected, so the same kind value is read differently by each method, and a kind a
 * method does not list falls to that method's else branch.
 */
package app.callback

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.model.WorkSpec
import coil.EventListener
import coil.request.ImageRequest
import com.app.tripple.view.base.BaseActivity
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.Assertions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.primitives.Ints
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

// kind selects what the invoked callback does
class CallbackDispatcher(val kind: Int):
    Function<Any?, Any?>,EventListener.Factory,OnFailureListener, TabLayoutMediator.TabConfigurationStrategy,
    PermissionRequestErrorListener, ActivityResultCallback<Any?>,
    ViewPager2.PageTransformer, Bundleable.Creator<Bundleable>{

     /**
      * Converts a nullable list of WorkSpec.WorkInfoPojo into WorkInfo objects one by one; a null
      * input returns null, and the cast is unchecked, so a list of another element type fails only
      * when an element is read.
      */
     override fun apply(input: Any?): Any? {
            return (input as List<WorkSpec.WorkInfoPojo>?)?.map { it.toWorkInfo() }
        }

    /**
     * Every image request gets EventListener.NONE, regardless of the request or kind.
     */
    override fun create(request: ImageRequest): EventListener = EventListener.NONE

    override fun onFailure(e: Exception) {
        when(kind){
            2 -> e.message?.contains("ERROR_APP_NOT_OWNED")
            19 -> e.message
            else -> e.message
        }
    }
            //Tab Layout
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Every tab gets empty text, whatever its position.
                tab.text = ""
            }


    override fun onError(error: DexterError?) {
        when(kind){
            4 -> {}
            5 -> {}
            // Kinds 6 and 7 share handlePermissionError, 8 uses handlePermissionRequestError, 9
            // uses handleDexterError, and every other kind does nothing with the error.
            6 -> BaseActivity.handlePermissionError(error)
            7 -> BaseActivity.handlePermissionError(error)
            8 -> BaseActivity.handlePermissionRequestError(error)
            9 -> BaseActivity.handleDexterError(error)
            10 -> {}
            11 -> {}
            12 -> {}
            else -> {}
        }
    }



    override fun onActivityResult(result :Any?){

        // The cast throws ClassCastException if the result is not an ActivityResult, before any
        // kind is checked.
        result as ActivityResult
        when(kind){
            15 -> result.resultCode
            18 -> result.resultCode
            16 -> result.resultCode
            17 -> if (result.resultCode == Activity.RESULT_OK) {
                result.data
            }
            20 -> result.resultCode
            21 -> result.resultCode
            22 -> result.resultCode
            23 -> {}
            24 -> {}
            26 -> {}

            else -> result.resultCode
        }
    }

    override fun transformPage(page: View, position: Float) {
        page.animate().setDuration(1000)
    }

    /**
     * Kind 0 rebuilds DefaultTrackSelector.Parameters, 1 a SelectionOverride, 2 a
     * TrackSelectionOverride, and any other kind TrackSelectionParameters; keys are field numbers
     * in radix 36, so 0, 1 and 2 become "0", "1" and "2".
     */
    override fun fromBundle(bundle: Bundle): Bundleable = when (kind) {
        0 -> DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle)
        1 -> {
            // The -1 defaults make a missing track type or group index fail the checkArgument
            // below.
            val trackType = bundle.getInt(0.toString(36), -1)
            val trackIndices = bundle.getIntArray(1.toString(36))
            val groupIndex = bundle.getInt(2.toString(36), -1)
            Assertions.checkArgument(trackType >= 0 && groupIndex >= 0)
            Assertions.checkNotNull(trackIndices)
            DefaultTrackSelector.SelectionOverride(
                trackType,
                trackIndices!!,
                groupIndex,
            )
        }
        2 -> {
            val trackGroupBundle = Assertions.checkNotNull(bundle.getBundle(0.toString(36)))
            val trackGroup = TrackGroup.CREATOR.fromBundle(trackGroupBundle)
            val tracks = Assertions.checkNotNull(bundle.getIntArray(1.toString(36)))
            // Ints.asList turns the stored int array into the list of selected track indices
            // within the group.
            TrackSelectionOverride(trackGroup, Ints.asList(*tracks))
        }
        else -> TrackSelectionParameters.fromBundle(bundle)
    }
}
