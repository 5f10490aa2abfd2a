// ComposeUiNode is @PublishedApi internal in the served compose-ui; initNodeUpdater names it as the
// library's own inline layout code does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentActivity
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics

/**
 * Shared helpers for composer groups, layout nodes, string building and hashing;
 * also supplies file-backed data sources.
 */
class ComposeUtils : DataSource.Factory {
    /**
     * A new FileDataSource is returned on each call, so no reader is shared between users of the
     * factory.
     */
    override fun createDataSource() = FileDataSource()
    companion object {
        // Runs the content with the given composer and changed mask, then returns
        // isTraceInProgress() as read after the content ran.
        fun invokeComposable(
            changed: Int,
            composableContent: Function2<Composer, Int, Unit>,
            composer: Composer
        ): Boolean {
            composableContent.invoke(composer, changed)
            return isTraceInProgress()
        }
        // Calls must mirror earlier starts, innermost first: two groups inside the node, then the
        // node, then two outer groups. A count that differs from the opens leaves the composer's
        // group stack unbalanced.
        fun endNodeGroups(composer: Composer): Boolean {
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return isTraceInProgress()
        }
        // Throws NullPointerException naming parameterName if modifier is null, which a Java
        // caller can pass. Otherwise it opens a group the caller must end later.
        fun checkModifierAndStartGroup(
            modifier: Modifier,
            parameterName: String,
            composer: Composer,
            groupKey: Int
        ): Boolean {
            Intrinsics.checkNotNullParameter(modifier, parameterName)
            composer.startReplaceableGroup(groupKey)
            return isTraceInProgress()
        }
        // Adds the field hash to the running value and then multiplies, so overflow wraps. For
        // example, 1.0f (bits 1065353216) with result 0 and operation2 31 gives -1333788672.
        fun hashFloat(operation1: Float, result: Int, operation2: Int): Int {
            return (operation2 * ((operation1.hashCode() + result)))
        }
        // Int.hashCode is the value itself: operation1 5, result 2, operation2 31 gives 31 * 7 =
        // 217.
        fun hashInt(operation1: Int, result: Int, operation2: Int): Int {
            return (operation2 * ((operation1.hashCode() + result)))
        }
        // operation1 is the packed color value, not an ARGB int
        fun hashColor(operation1: Long, result: Int, operation2: Int): Int {
            // Color is a value class over the packed ULong, so equal packed values hash equally.
            return (operation2 * ((Color(operation1.toULong()).hashCode() + result)))
        }
        fun hashBoolean(operation1: Boolean, result: Int, operation2: Int): Int {
            // Boolean hashes are 1231 for true and 1237 for false, so true with result 0 and
            // operation2 31 gives 38161.
            return (operation2 * ((operation1.hashCode() + result)))
        }
        // The values are keyframes spread evenly over the duration, and repeatCount counts extra
        // runs (0 plays once, ValueAnimator.INFINITE loops). The animator is returned unstarted.
        fun createFloatAnimator(
            setFloatValues: FloatArray,
            duration: Long,
            repeatCount: Int
        ): ValueAnimator {
            val valueAnimator = ValueAnimator.ofFloat(*setFloatValues).apply {
                this.duration = duration
                this.repeatCount = repeatCount
            }
            return valueAnimator
        }
        // Writes the measure policy, density, layout direction and view configuration onto the
        // node being emitted, each through the composer passed for it. Each composer must be the
        // one emitting that node, or the values land on another node.
        fun initNodeUpdater(
            navigationUpdate: ComposeUiNode.Companion,
            updatePushNotificationTokenApi: Composer,
            navigationViewModel: MeasurePolicy,
            handleNotificationData: Composer,
            mainViewModel: Density,
            setCurrentState: Composer,
            logoutResponse: LayoutDirection,
            materialViewModel: Composer,
            cancelLocalNotifications: ViewConfiguration,
            amplitudeViewModel: Composer,
            setNoRapidClicks: Composer
        ): SkippableUpdater<Composer> {
            // Updater.set calls the setter only while inserting or when the value differs from the
            // remembered one, so unchanged values cost no node write.
            Updater<ComposeUiNode>(updatePushNotificationTokenApi).set(
                navigationViewModel, navigationUpdate.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(handleNotificationData).set(mainViewModel, navigationUpdate.SetDensity)
            Updater<ComposeUiNode>(setCurrentState).set(
                logoutResponse, navigationUpdate.SetLayoutDirection
            )
            Updater<ComposeUiNode>(materialViewModel).set(
                cancelLocalNotifications, navigationUpdate.SetViewConfiguration
            )
            // Reuse is enabled only after all four sets have been queued.
            amplitudeViewModel.enableReusing()
            // The returned updater wraps setNoRapidClicks, not the composers used above.
            return SkippableUpdater<Composer>(setNoRapidClicks)
        }
        // The alignment parameter only supplies the companion: the policy is always TopStart. The
        // boolean goes to the Box policy's propagateMinConstraints. getMethod finds the member
        // because @PublishedApi internal members are public in bytecode.
        fun rememberTopStartBoxPolicy(
            alignment: Alignment.Companion,
            sendErrorMailIntent: Boolean,
            getLegalWebLink: Composer,
            changed: Int,
            groupKey: Int
        ): MeasurePolicy {
            // The policy is remembered before the group opens, so it sits outside the group the
            // caller must later close.
            // The served BoxKt member is composable and @PublishedApi internal, so its compiled
            // form, which takes the composer and changed mask, is called by name.
            val rememberBoxMeasurePolicy = Class.forName("androidx.compose.foundation.layout.BoxKt")
                .getMethod(
                    "rememberBoxMeasurePolicy", Alignment::class.java,
                    Boolean::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType
                )
                .invoke(null, alignment.TopStart, sendErrorMailIntent, getLegalWebLink, changed)
                as MeasurePolicy
            // The caller must end this group with its own endReplaceableGroup.
            getLegalWebLink.startReplaceableGroup(groupKey)
            return rememberBoxMeasurePolicy
        }
        // Throws NullPointerException naming parameterName for a null info. The returned sequence
        // belongs to that InspectorInfo, so entries added to it describe this modifier.
        fun setInspectorName(
            createModifier: InspectorInfo,
            parameterName: String,
            middleware: String
        ): ValueElementSequence {
            Intrinsics.checkNotNullParameter(createModifier, parameterName)
            createModifier.name = middleware
            return createModifier.properties
        }
        @OptIn(InternalComposeApi::class)
        fun consumeDensity(generateUsername: Composer, groupKey: Int): Any {
            generateUsername.startReplaceableGroup(groupKey)
            return generateUsername.consume(LocalDensity)
        }
        // A null map throws NullPointerException without a message. A missing key or null value
        // throws one carrying fileHandler. For example, the map {"a" to 1} with key "b" throws.
        fun getNonNullValue(registerUser: HashMap<String, Any>?, db: String, fileHandler: String): Any {
            registerUser!!
            return registerUser.get(db) ?: throw NullPointerException(fileHandler)
        }
        // For example, ("a", '-', "b") gives "a-b".
        fun concatWithChar(reducer: String, operation: Char, randomId: String): String {
            return reducer + operation + randomId
        }
        // A null operation is appended as the text "null", so ("x", null) gives "xnull".
        fun appendObject(reducer: String, operation: Any?): String {
            return StringBuilder(reducer).append(operation).toString()
        }
        fun concatThree(reducer: String, operation: String, randomId: String): String {
            return reducer + operation + randomId
        }
        // This mutates the caller's builder and returns all of its text. A builder holding "w="
        // with 1.5f and ',' gives "w=1.5,", and later calls keep adding to it.
        fun appendFloatChar(langCodeId: StringBuilder, operation: Float, appendVideoId: Char): String {
            return langCodeId.append(operation).append(appendVideoId).toString()
        }
        fun appendLongChar(langCodeId: StringBuilder, operation: Long, appendVideoId: Char): String {
            return langCodeId.append(operation).append(appendVideoId).toString()
        }
        // Booleans append as "true" or "false"; the builder is mutated the same way.
        fun appendBooleanChar(langCodeId: StringBuilder, operation: Boolean, appendVideoId: Char): String {
            return langCodeId.append(operation).append(appendVideoId).toString()
        }
        // Returns the builder so more can be appended: ("id", 7, "/") gives "id7/".
        fun buildIntString(langCodeId: String, operation: Int, appendVideoId: String): StringBuilder {
            return StringBuilder(langCodeId).append(operation).append(appendVideoId)
        }
        // For example, ("a", 1, "b", 2, "c") gives "a1b2c".
        fun buildTwoIntString(
            langCodeId: String,
            operation: Int,
            appendVideoId: String,
            operation2: Int,
            operation3: String
        ): StringBuilder {
            return StringBuilder(langCodeId).append(operation).append(appendVideoId).append(
                operation2
            ).append(operation3)
        }
        // None of the arguments affect the throw. The Nothing return type lets callers use the
        // call where any value is expected.
        fun throwUnreachable(arrayPosition: Int, mainText: Int, decodeData: Class<*>?): Nothing {
            throw NullPointerException()
        }
        // The int is ARGB, so an alpha of 0 gives a transparent background.
        fun setWindowBackgroundColor(processError: Int, decodeAudio: Window) {
            decodeAudio.setBackgroundDrawable(ColorDrawable(processError))
        }
        // The pairs are put in order (removePadding, operation), (keyword, key), (operation2,
        // operation1), (operation3, operation4). A repeated key keeps the later value, replacing
        // any existing entry.
        fun putFourInts(
            operation: Int,
            formatLength: HashMap<String, Int>,
            removePadding: String,
            key: Int,
            keyword: String,
            operation1: Int,
            operation2: String,
            operation4: Int,
            operation3: String
        ) {
            formatLength.put(removePadding, operation)
            formatLength.put(keyword, key)
            formatLength.put(operation2, operation1)
            formatLength.put(operation3, operation4)
        }
        // Runs the updater block with error as its changed mask, then opens an outer group and an
        // inner group. The caller closes the inner group first.
        fun invokeUpdaterBlock(
            error: Int,
            error1: Function3<SkippableUpdater<*>, Composer, Int, Unit>,
            languageName: SkippableUpdater<*>,
            error2: Composer,
            groupKey: Int,
            innerGroupKey: Int
        ) {
            error1.invoke(languageName, error2, error)
            error2.startReplaceableGroup(groupKey)
            error2.startReplaceableGroup(innerGroupKey)
        }
        // The message is null when the response has no error or the error has no message; that
        // null is passed on as is.
        fun showResponseError(
            failureResponse: ApiResponse<*>,
            genericErrorState: AppUtils,
            updateLocaleLanguage: FragmentActivity
        ) {
            genericErrorState.toastError(updateLocaleLanguage, failureResponse.error?.message)
        }
        fun failNonNull(compileRegex: Any?): Nothing {
            throw NullPointerException()
        }
        // Every argument is ignored; the call always throws.
        fun failWithArgs(compileRegex: Any?, mainText: Int, decodeData: Int, arrayPosition: Int): Nothing {
            throw NullPointerException()
        }
        // Appends the list size and then the suffix to the caller's builder before setting the
        // text. For example, "Items: " with 3 items and " selected" shows "Items: 3 selected", and
        // the builder keeps that text.
        fun setListCountText(
            earnedReport: List<*>,
            willReport: StringBuilder,
            free: String,
            selectedLanguage: AppCompatTextView
        ) {
            selectedLanguage.text =
                willReport.append(earnedReport.size).append(free).toString()
        }
    }
}
