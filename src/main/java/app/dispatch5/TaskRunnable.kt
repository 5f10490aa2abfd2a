/*
 * Holds a kind code, a target and a payload, and when run casts the target and payload to the
 * types that kind expects and makes one call on them. Kinds 0 to 14 each pick their own pair of
 * types, and any other value, negative ones included, falls to the retrying remote action branch.
 * Nothing is checked before the casts, so the creator must pair each kind with matching objects. A
 * mismatch throws a ClassCastException when the task runs, not when it is constructed. The three
 * fields are set once in the constructor and read only by run.
 */
package app.dispatch5

import app.util.hidden
import app.util.setHidden
import app.util.callHidden
import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.SurfaceTexture
import android.view.Surface
import android.webkit.WebView
import androidx.lifecycle.LiveData
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.microsoft.clarity.h.N
import com.microsoft.clarity.h.r_2
import com.microsoft.clarity.bridge.K
import com.microsoft.clarity.bridge.m_2
import com.pubnub.api.endpoints.files.GetFileUrl
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.endpoints.files.SendFile
import com.pubnub.api.endpoints.remoteaction.RetryingRemoteAction
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Runs one of several deferred actions, chosen by kind, on the given target and payload.
class TaskRunnable : Runnable
{
    // Selects the branch in run. For example, 3 gives the network type notification and 42 gives
    // the last branch.
    val kind : Int
    val target : Any?
    val payload : Any?

    constructor(kind: Int, target : Any?, payload : Any?)
    {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    // Has no locking and catches only inside kind 0, so a throw from any other branch leaves run
    // and reaches whatever executes the runnable.
    override fun run() {
        when(kind)
        {
            0-> {
                val loginButton: LoginButton = target as LoginButton
                val settings = payload as FetchedAppSettings?
                if (!CrashShieldHandler.isObjectCrashing(loginButton) && settings != null) {
                    try {
                        // Visibility 0 is View.VISIBLE, so a hidden or gone button never reaches
                        // the tooltip.
                        if (settings.nuxEnabled && loginButton.visibility == 0) {
                            callHidden(LoginButton::class.java, loginButton, "displayToolTip", settings.nuxContent)
                        }
                    } catch (e: Throwable) {
                        // The throwable goes to CrashShieldHandler along with the button, so a
                        // failure here is handed over instead of leaving run.
                        CrashShieldHandler.handleThrowable(e, loginButton)
                    }
                }
            }
            1-> {
                val jobService: JobService = target as JobInfoSchedulerService
                // Passing false as wantsReschedule tells the job scheduler the job is done and
                // should not be run again.
                jobService.jobFinished(payload as JobParameters, false)
            }
            2-> {
                val eventDispatcher:AudioRendererEventListener.EventDispatcher = target  as AudioRendererEventListener.EventDispatcher
                // The listener is whatever hidden returns for the name "listener", and the payload
                // string is passed on unchanged as the decoder name. Kinds 4 to 6 follow the same
                // pattern with the video listener.
                Util.castNonNull(hidden(AudioRendererEventListener.EventDispatcher::class.java, eventDispatcher, "listener") as AudioRendererEventListener?).onAudioDecoderReleased(payload as String)
            }
            3-> {
                // The observer supplies the network type current when run executes, not the one
                // current when the task was created.
                val component = target as NetworkTypeObserver
                (payload as NetworkTypeObserver.Listener).onNetworkTypeChanged(component.getNetworkType())
            }
            4-> {
                val eventDispatcher = target  as VideoRendererEventListener.EventDispatcher
                Util.castNonNull(hidden(VideoRendererEventListener.EventDispatcher::class.java, eventDispatcher, "listener") as VideoRendererEventListener?).onVideoDecoderReleased(payload as String)
            }
            5-> {
                val eventDispatcher = target  as VideoRendererEventListener.EventDispatcher
                Util.castNonNull(hidden(VideoRendererEventListener.EventDispatcher::class.java, eventDispatcher, "listener") as VideoRendererEventListener?).onVideoSizeChanged(payload as VideoSize)
            }
            6-> {
                val eventDispatcher = target as VideoRendererEventListener.EventDispatcher
                Util.castNonNull(hidden(VideoRendererEventListener.EventDispatcher::class.java, eventDispatcher, "listener") as VideoRendererEventListener?).onVideoCodecError(payload as Exception)
            }
            7-> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val newSurfaceTexture = payload as SurfaceTexture
                // The old texture and surface are read before they are replaced, so they can be
                // released at the end.
                val resultMSphericalSurfaceTexture = hidden(SphericalGLSurfaceView::class.java, sphericalGLSurfaceView, "surfaceTexture") as SurfaceTexture?
                val resultMSphericalSurface = hidden(SphericalGLSurfaceView::class.java, sphericalGLSurfaceView, "surface") as Surface?
                val newSurface = Surface(newSurfaceTexture)
                // The new pair is stored before any listener is told, so a listener that reads the
                // view's fields back sees the new surface.
                setHidden(SphericalGLSurfaceView::class.java, sphericalGLSurfaceView, "surfaceTexture", newSurfaceTexture)
                setHidden(SphericalGLSurfaceView::class.java, sphericalGLSurfaceView, "surface", newSurface)
                // Each element is cast to VideoSurfaceListener. A foreign element throws and stops
                // the loop, leaving the old texture and surface unreleased.
                val listeners = (hidden(SphericalGLSurfaceView::class.java, sphericalGLSurfaceView, "videoSurfaceListeners") as Iterable<*>).iterator()
                while (listeners.hasNext()) {
                    (listeners.next() as SphericalGLSurfaceView.VideoSurfaceListener).onVideoSurfaceCreated(newSurface)
                }
                // Release comes last, after every listener has the new surface, so no listener is
                // handed a surface that is already released. On the first swap both old values are
                // null, and nothing is released.
                if (resultMSphericalSurfaceTexture != null) {
                    resultMSphericalSurfaceTexture.release()
                }
                if (resultMSphericalSurface != null) {
                    resultMSphericalSurface.release()
                }
            }
            8->	{
                val liveData = target as LiveData<*>
                val source = payload as N
                // Kinds 8 to 12 only cast and hand both values to static calls on the named
                // classes, in the target-then-payload order shown here.
                N.a(liveData, source)
            }
            9->	{
                val receiver = target as r_2
                val callback = payload as Function1<*, *>
                r_2.a(receiver, callback)
            }
            10->{
                val receiver = target as r_2
                val activity = payload as Activity
                r_2.a(receiver, activity)
            }
            11->	{
                val webView = target as WebView
                val handler = payload as K
                K.b(webView, handler)
            }
            12->{
                val receiver = target as m_2
                val enteredActivity = payload as Activity
                m_2.a(receiver, enteredActivity)
            }
            13->{
                val getFileUrlOp: GetFileUrl = target as GetFileUrl
                val callback = payload as Function2<*, *, *>
                // The cast is unchecked. A callback with other parameter types is not caught here
                // and fails only when async invokes it.
                @Suppress("UNCHECKED_CAST")
                getFileUrlOp.async(callback as (String?, PNStatus) -> Unit)
            }
            14-> {
                val sendFileOp: SendFile = target as SendFile
                val callback = payload as Function2<*, *, *>
                @Suppress("UNCHECKED_CAST")
                sendFileOp.async(callback as (Long?, PNStatus) -> Unit)
            }
            else-> {
                // Every kind outside 0 to 14 lands here. The endpoint's type argument is erased to
                // Any?, so the callback receives the result untyped.
                val blockingEndpoint: RetryingRemoteAction<*> = target as RetryingRemoteAction<*>
                val callback = payload as Function2<*, *, *>
                @Suppress("UNCHECKED_CAST")
                (blockingEndpoint as RetryingRemoteAction<Any?>).async(callback as (Any?, PNStatus) -> Unit)
            }
        }
    }
}
