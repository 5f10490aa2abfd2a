/*
 * Runs a capture on the activity when posted: index 0 starts video recording, and any other index
 * takes a photo.
 */
package app.camera

import com.weltezo.view.activity.DefaultActivity

class CameraActionRunnable(val activity: DefaultActivity, val index: Int): Runnable {
    override fun run() {
        when(index){
            0 -> {
                activity.recordVideo()
            }
            else -> {
                activity.clickImage()
            }
        }
    }
}
