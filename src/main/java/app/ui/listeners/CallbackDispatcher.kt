// DefaultExtractorsFactory.ExtensionLoader is package-private in the served ExoPlayer; its
// ConstructorSupplier interface is public in the bytecode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.listeners

import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe
import com.facebook.GraphRequest
import com.facebook.login.widget.LoginButton
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Shared implementation of several library callbacks; [type] selects the behaviour.
 */
class CallbackDispatcher(val type: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    OnFailureListener,
    PermissionRequestErrorListener,
    com.facebook.internal.FeatureManager.Callback,
    ActivityResultCallback<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    Bundleable.Creator<Bundleable>,
    Consumer<Any?>,
    DrmSessionManager.DrmSessionReference,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    Function<Any?, Any?> {

    /**
     * Every branch returns null. Types 0 and any value except 1 cast input to a List, and type 1
     * casts it to Void, so a non-null input of another kind throws ClassCastException before null
     * is returned.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            0 -> {
                val list = input as List<*>?

                return null
            }
            1 -> {
                val v = input as Void?
                return null
            }
            else -> {
                val list = input as List<*>?

                val config = androidx.camera.core.ImageCapture.DEFAULT_CONFIG
                return null
            }
        }
    }
    /**
     * Rebuilds ExoPlayer AudioAttributes from a Bundle whose keys are field indices written in
     * base 36 by Util.intToStringMaxRadix, so indices 0 to 4 give the keys "0" to "4". Each field
     * is copied only when its key is present, and a missing key keeps the builder's default, so an
     * empty Bundle yields attributes with every field at its default.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val d = com.google.android.exoplayer2.audio.AudioAttributes.DEFAULT
        val builder = com.google.android.exoplayer2.audio.AudioAttributes.Builder()
        // Key order is 0 content type, 1 flags, 2 usage, 3 allowed capture policy and 4
        // spatialization behaviour. For example, a Bundle holding only "2" changes the usage and
        // nothing else.
        if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0))) {
            builder.setContentType(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)))
        }
        if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1))) {
            builder.setFlags(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)))
        }
        if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2))) {
            builder.setUsage(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)))
        }
        if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3))) {
            builder.setAllowedCapturePolicy(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)))
        }
        if (bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4))) {
            builder.setSpatializationBehavior(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)))
        }
        return builder.build()
    }
    /**
     * The event must be a DrmSessionEventListener.EventDispatcher, which is told that the DRM keys
     * were restored; any other type throws ClassCastException.
     */
    override fun accept(event: Any) { (event as DrmSessionEventListener.EventDispatcher).drmKeysRestored() }
    /**
     * Supplies the FLAC extractor's constructor that takes one int, found by class name so that
     * nothing here links against the FLAC extension at compile time. It returns null when
     * FlacLibrary.isAvailable() is not true, and Class.forName throws ClassNotFoundException if
     * the extension classes are absent.
     */
    override fun getConstructor(): Constructor<out Extractor?>? {
        val c = hiddenStatic(com.google.android.exoplayer2.extractor.DefaultExtractorsFactory::class.java, "FLAC_EXTENSION_LOADER")
        // isAvailable is static, hence the null receiver, and comparing with Boolean.TRUE treats a
        // null result as unavailable.
        if (java.lang.Boolean.TRUE.equals(java.lang.Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null as Any?))) {
            // asSubclass checks that FlacExtractor is an Extractor, and Integer.TYPE selects the
            // constructor whose parameter is a primitive int rather than an Integer.
            return java.lang.Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(com.google.android.exoplayer2.extractor.Extractor::class.java).getConstructor(java.lang.Integer.TYPE)
        }
        return null
    }
    override fun onFailure(exception: Exception) { exception.message }
    /**
     * Runs when a Facebook feature check completes; type picks the feature's handler and success
     * says whether the feature is enabled. Types 6 to 20 except 11 have their own branch, and
     * every other value, 11 included, enables the ANR handler on success. Only type 18 acts on
     * failure.
     */
    override fun onCompleted(success: Boolean) {
        when (type) {
            6 -> { val sdk = com.facebook.FacebookSdk; if (success) { com.facebook.internal.instrument.InstrumentManager.start() } }
            7 -> { val sdk = com.facebook.FacebookSdk; if (success) { com.facebook.appevents.AppEventsManager.start() } }
            // Types 8 to 10 set a FacebookSdk flag to true on success and leave it unchanged on
            // failure.
            8 -> { if (success) { com.facebook.FacebookSdk.hasCustomTabsPrefetching = true } else { val sdk = com.facebook.FacebookSdk } }
            9 -> { if (success) { com.facebook.FacebookSdk.ignoreAppSwitchToLoggedOut = true } else { val sdk = com.facebook.FacebookSdk } }
            10 -> { if (success) { com.facebook.FacebookSdk.bypassAppSwitch = true } else { val sdk = com.facebook.FacebookSdk } }
            12 -> { if (success) { com.facebook.appevents.aam.MetadataIndexer.enable() } }
            13 -> { if (success) { com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager.enable() } }
            14 -> { if (success) { com.facebook.appevents.ml.ModelManager.enable() } }
            15 -> { if (success) { com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable() } }
            16 -> { if (success) { com.facebook.appevents.iap.InAppPurchaseManager.enableAutoLogging() } }
            17 -> { if (success) { com.facebook.appevents.cloudbridge.AppEventsCAPIManager.enable() } }
            // Codeless event setup is enabled on success and disabled on failure.
            18 -> { com.facebook.appevents.internal.ActivityLifecycleTracker.also { if (success) { com.facebook.appevents.codeless.CodelessManager.enable() } else { com.facebook.appevents.codeless.CodelessManager.disable() } } }
            // The crash handler starts first. CrashShield's two handlers and the thread-check
            // handler each start only if their own FeatureManager feature is also enabled, and the
            // two checks are independent.
            19 -> { if (success) { com.facebook.internal.instrument.crashreport.CrashHandler.enable(); if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) { com.facebook.internal.instrument.ExceptionAnalyzer.enable(); com.facebook.internal.instrument.crashshield.CrashShieldHandler.enable() }; if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck)) { com.facebook.internal.instrument.threadcheck.ThreadCheckHandler.enable() } } }
            20 -> { if (success) { com.facebook.internal.instrument.errorreport.ErrorReportHandler.enable() } }
            else -> { if (success) com.facebook.internal.instrument.anrreport.ANRHandler.enable() }
        }
    }
    /**
     * Builds a Graph API POST to graphPath with the given parameters, authorised by token, without
     * executing it; the callback receives the response once the caller runs the request.
     */
    fun createPostRequest(token: com.facebook.AccessToken, graphPath: String, parameters: org.json.JSONObject, callback: com.facebook.GraphRequest.Callback): com.facebook.GraphRequest { val sdk = com.facebook.FacebookSdk; return GraphRequest.Companion.newPostRequest(token,graphPath,parameters,callback) }
    override fun invoke(eventListener: Any, set: com.google.android.exoplayer2.util.FlagSet) { val listener = eventListener as com.google.android.exoplayer2.analytics.AnalyticsListener? }
    override fun onActivityResult(result: Any?) { val parameters = result as com.facebook.CallbackManager.ActivityResultParameters?; val companion = LoginButton.Companion }
    override fun release() {}
    override fun onError(error: DexterError) {
        when (type) {
            2 -> {}
            3 -> {}
            4 -> {}
            else -> FragmentCreateRecipe.Companion
        }
    }
    /**
     * Every tab gets an empty label, whatever its position.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) { tab.text = "" }
    /**
     * Reads one Crashlytics report object from reader, with type naming the model. Types 0, 3, 4,
     * 5 and 9 call the transform's private parsers: event for 0, custom attribute for 3 and 4,
     * process details for 5, and event frame for 9, which any other type also uses. Types 1, 2, 6,
     * 7 and 8 read the object field by field. Unknown names go to skipValue, so extra keys are
     * tolerated, and Base64 fields are decoded without line wrapping. Type 7 reads its frames
     * array through a type 9 dispatcher, one frame per element. The reader must sit at the
     * object's start.
     */
    @Throws(IOException::class)
    fun parseJson(reader: android.util.JsonReader): Any? { when (type) { 0 -> return parseWith("parseEvent", reader); 1 -> { val dataEncoder = hiddenStatic(CrashlyticsReportJsonTransform::class.java, "CRASHLYTICS_REPORT_JSON_ENCODER"); val builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.FilesPayload.File.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "filename" -> builder.setFilename(reader.nextString()); "contents" -> builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP)); else -> reader.skipValue() } }; reader.endObject(); return builder.build() }; 2 -> { val dataEncoder = hiddenStatic(CrashlyticsReportJsonTransform::class.java, "CRASHLYTICS_REPORT_JSON_ENCODER"); val builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "parameterKey" -> builder.setParameterKey(reader.nextString()); "parameterValue" -> builder.setParameterValue(reader.nextString()); "templateVersion" -> builder.setTemplateVersion(reader.nextLong()); "rolloutVariant" -> { val vb = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "variantId" -> vb.setVariantId(reader.nextString()); "rolloutId" -> vb.setRolloutId(reader.nextString()); else -> reader.skipValue() } }; reader.endObject(); builder.setRolloutVariant(vb.build()) }; else -> reader.skipValue() } }; reader.endObject(); return builder.build() }; 3 -> return parseWith("parseCustomAttribute", reader); 4 -> return parseWith("parseCustomAttribute", reader); 5 -> return parseWith("parseProcessDetails", reader); 6 -> { val dataEncoder = hiddenStatic(CrashlyticsReportJsonTransform::class.java, "CRASHLYTICS_REPORT_JSON_ENCODER"); val builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "arch" -> builder.setArch(reader.nextString()); "libraryName" -> builder.setLibraryName(reader.nextString()); "buildId" -> builder.setBuildId(reader.nextString()); else -> reader.skipValue() } }; reader.endObject(); return builder.build() }; 7 -> { val dataEncoder = hiddenStatic(CrashlyticsReportJsonTransform::class.java, "CRASHLYTICS_REPORT_JSON_ENCODER"); val builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "importance" -> builder.setImportance(reader.nextInt()); "frames" -> @Suppress("UNCHECKED_CAST") builder.setFrames(parseArrayWith(reader, CallbackDispatcher(9)) as List<com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame>); "name" -> builder.setName(reader.nextString()); else -> reader.skipValue() } }; reader.endObject(); return builder.build() }; 8 -> { val dataEncoder = hiddenStatic(CrashlyticsReportJsonTransform::class.java, "CRASHLYTICS_REPORT_JSON_ENCODER"); val builder = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder(); reader.beginObject(); while (reader.hasNext()) { when (reader.nextName()) { "baseAddress" -> builder.setBaseAddress(reader.nextLong()); "size" -> builder.setSize(reader.nextLong()); "uuid" -> builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), Base64.NO_WRAP)); "name" -> builder.setName(reader.nextString()); else -> reader.skipValue() } }; reader.endObject(); return builder.build() }; 9 -> return parseWith("parseEventFrame", reader) }; return parseWith("parseEventFrame", reader) }
}

// The served libraries keep these members private: they are reached by name.
private fun hiddenStatic(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

/**
 * Class shared by parseWith and parseArrayWith for finding the transform's private static methods.
 */
private val jsonTransform = CrashlyticsReportJsonTransform::class.java

// Runs one of the transform's private parsers; a reader error comes out as the IOException it threw.
private fun parseWith(name: String, reader: android.util.JsonReader): Any? = try {
    // getDeclaredMethod finds private methods declared on this class, setting isAccessible lifts
    // the access check, and the null receiver fits a static method.
    jsonTransform.getDeclaredMethod(name, android.util.JsonReader::class.java).apply { isAccessible = true }
        .invoke(null, reader)
} catch (e: java.lang.reflect.InvocationTargetException) {
    // Method.invoke wraps whatever the parser throws, so rethrowing the cause gives callers the
    // original IOException or runtime exception.
    throw e.targetException
}

// The transform's private array parser, reading each element through [parser].
private fun parseArrayWith(reader: android.util.JsonReader, parser: CallbackDispatcher): Any? {
    // ObjectParser is a nested type of the transform, loaded by its binary name with a dollar
    // sign.
    val parserType = Class.forName(jsonTransform.name + "\$ObjectParser")
    // A dynamic proxy implements ObjectParser. Any call on it passes its first argument, the
    // JsonReader, to parser.parseJson, so parser's type decides what each array element becomes.
    val elementParser = java.lang.reflect.Proxy.newProxyInstance(parserType.classLoader, arrayOf(parserType)) { _, _, args ->
        parser.parseJson(args[0] as android.util.JsonReader)
    }
    return try {
        // parseArray reads the JSON array from reader, parsing each element through the proxy, and
        // its result is returned as it is.
        jsonTransform.getDeclaredMethod("parseArray", android.util.JsonReader::class.java, parserType)
            .apply { isAccessible = true }.invoke(null, reader, elementParser)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}
