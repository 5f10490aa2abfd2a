package app.facebook.callbacks

import com.facebook.FacebookSdk
import java.io.File
import java.util.concurrent.Callable

class CacheDirCallable : Callable<File> {

    override fun call(): File {
        // Fails loudly when the SDK context is unset rather than returning no directory.
        // The served SDK keeps the field private; its getter would check initialisation first.
        val context = FacebookSdk::class.java.getDeclaredField("applicationContext")
            .apply { isAccessible = true }.get(null) as android.content.Context?
            ?: throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
        return context.cacheDir
    }
}
