/*
 * The class implements several library callback interfaces with minimal bodies, and its companion
 * holds stateless extension helpers for concatenation, StringBuilder appends, Parcel writes, view
 * colouring, Koin registration and null checks. No helper shares state with another, so they can
 * be called in any order.
 */
package app.util

import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Log
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.inject.Provider
import kotlin.jvm.internal.Intrinsics
import org.koin.dsl.bind

/** Shared string, parcel and view helpers plus small library callback implementations. */
class MiscHelpers :
    com.google.android.datatransport.TransportScheduleCallback,
    com.google.firebase.inject.Deferred.DeferredHandler<Any>,
    com.google.firebase.components.ComponentRegistrarProcessor,
    com.google.common.base.Function<com.google.android.exoplayer2.util.Clock,
      com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector> {

  /**
   * A null clock throws NullPointerException through the !! assertion.
   */
  override fun apply(input: Clock?): DefaultAnalyticsCollector = DefaultAnalyticsCollector(input!!)

  /**
   * handle and onSchedule ignore their arguments, so providers and scheduling errors are dropped.
   */
  override fun handle(provider: Provider<Any>) {}

  override fun onSchedule(error: Exception?) {}

  override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> =
      registrar.components

  companion object {
    /**
     * The factory is registered under the definition's qualifier and runs viewModelDefinition's
     * lambda with the same scope and parameters on each resolve; a null result throws.
     */
    @JvmStatic
    fun org.koin.core.module.Module.registerViewModel(
      definition: org.koin.core.definition.BeanDefinition<*>,
      viewModelDefinition: org.koin.core.definition.BeanDefinition<*>
    ) {
      // Koin 3.1 keeps a view model as a factory, bound to the definition's type.
      @Suppress("UNCHECKED_CAST")
      factory<Any>(definition.qualifier) { params -> viewModelDefinition.definition(this, params)!! } bind
        (definition.primaryType as kotlin.reflect.KClass<Any>)
    }

    /**
     * Uses Int arithmetic that wraps on overflow: for 5L, seed 31, multiplier 17, (5 + 31) * 17 =
     * 612.
     */
    @JvmStatic
    fun Long.combineHash(seed: Int, multiplier: Int) = (hashCode() + seed) * multiplier

    /**
     * Reads one item from the parcel, appends it to list and returns index + step, e.g. 3 and 1
     * give 4.
     */
    @JvmStatic
    fun <T> android.os.Parcelable.Creator<T>.addParcelItem(
      source: android.os.Parcel,
      list: java.util.ArrayList<Any?>,
      index: Int,
      step: Int
    ): Int {
      list.add(createFromParcel(source))
      return index + step
    }

    /**
     * The colour is resolved against this view's context and applied whatever the item's state;
     * isLiked is returned unchanged.
     */
    @JvmStatic
    fun android.view.View.colorLikeText(
      colorRes: Int,
      textView: android.widget.TextView,
      item: com.app.tripple.model.response.ripple.Feed
    ): Int {
      textView.setTextColor(ContextCompat.getColor(context, colorRes))
      return item.isLiked
    }

    /**
     * This Int becomes the protobuf field tag attached to the descriptor.
     */
    @JvmStatic
    fun Int.withProtoTag(builder: com.google.firebase.encoders.FieldDescriptor.Builder) =
        builder.withProperty(com.google.firebase.encoders.proto.AtProtobuf.builder().tag(this).
    build()).build()

    /**
     * These join their arguments in order, e.g. "a".concatStringIntString(1, "b") gives "a1b"; the
     * String? results are never null.
     */
    @JvmStatic
    fun String.concatStringIntString(num: Int, suffix: String) = (this +
            num).plus(suffix)

    @JvmStatic
    fun String.concatStringLong(num: Long): String? = (this + num)

    @JvmStatic
    fun String.concatStrings(stringConstant: String): String? = (this + stringConstant)

    @JvmStatic
    fun String.concatWithChar(sample: String, char: Char): String? = (this + sample + char)

    @JvmStatic
    fun String.concatThree(str1: String, str2: String): String? = (this + str1 + str2)

    @JvmStatic
    fun String.concatFive(
      str1: String,
      str2: String,
      str3: String,
      str4: String
    ): String? =
        (this + str1 + str2 + str3 + str4)

    @JvmStatic
    fun String.concatBuilder(builder: java.lang.StringBuilder) = (this + builder).toString()

    /**
     * These mutate the receiver and return its whole content, not just the appended part; a null
     * num appends "null".
     */
    @JvmStatic
    fun java.lang.StringBuilder.appendIntAndString(num: Int, char: String) =
        apply { append(num); append(char) }.toString()

    @JvmStatic
    fun java.lang.StringBuilder.appendIntegerAndChar(num: Int?, char: Char) =
        apply { append(num); append(char) }.toString()

    @JvmStatic
    fun java.lang.StringBuilder.appendTwoStrings(char1: String, char2: String) =
        apply { append(char1); append(char2) }.toString()

    @JvmStatic
    fun java.lang.StringBuilder.appendListAndChar(list: List<*>, char: Char) =
        apply { append(list); append(char) }.toString()

    /**
     * Only the first size elements are used; copyOf pads with nulls when size exceeds the array,
     * and a negative size throws.
     */
    @JvmStatic
    fun kotlin.Array<Any?>.formatArgs(size: Int, format: String, message: String): String {
      val formatted = format.format(*copyOf(size))
      Intrinsics.checkNotNullExpressionValue(formatted, message)
      return formatted;
    }

    /**
     * Each call returns a new builder, e.g. "a" and "b" give "ab".
     */
    @JvmStatic
    fun String.newBuilderFrom() = StringBuilder().append(this)

    @JvmStatic
    fun String.newBuilderFromPair(secondString: String): StringBuilder? = newBuilderFrom().
    append(secondString)

    /**
     * Only the header is written here: num, then the list size. The elements must be written by
     * the caller through the returned iterator.
     */
    @JvmStatic
    fun android.os.Parcel.writeListHeader(
      num: Int,
      list: List<*>
    ): Iterator<*> {
      writeInt(num)
      writeInt(list.size)
      return list.iterator()
    }

    /**
     * A null num3 throws after num1 is already written, leaving half a pair in the parcel.
     */
    @JvmStatic
    fun android.os.Parcel.writeIntPair(num1: Int, num3: Int?) {
      writeInt(num1)
      writeInt(num3!!)
    }

    @JvmStatic
    fun String.logWarning(
      value: Int,
      tag: String
    ) {
      Log.w(tag, this + value)
    }

    /**
     * Each string becomes a one-element list under its paired key; a repeated key keeps the later
     * put.
     */
    @JvmStatic
    fun String.putSingletonLists(
      array: android.util.SparseArray<List<String>>,
      value1: Int,
      str2: String,
      value2: Int,
      str3: String,
      value3: Int,
      str4: String,
      value4: Int
    ) {
      array.put(value1, java.util.Collections.singletonList(this))
      array.put(value2, java.util.Collections.singletonList(str2))
      array.put(value3, java.util.Collections.singletonList(str3))
      array.put(value4, java.util.Collections.singletonList(str4))
    }

    /** Throws a NullPointerException naming the first of the given parameters that is null. */
    @JvmStatic
    fun checkNotNullParameters(
      value1: String?,
      name1: String,
      value2: String?,
      name2: String,
      value3: String?,
      name3: String
    ) {
      Intrinsics.checkNotNullParameter(value1, name1)
      Intrinsics.checkNotNullParameter(value2, name2)
      Intrinsics.checkNotNullParameter(value3, name3)
    }

    /**
     * Text accumulates across calls, so the view shows everything appended so far.
     */
    @JvmStatic
    fun StringBuilder.appendToTextView(
      text: String,
      textView: android.widget.TextView
    ) {
      append(text)
      textView.setText(toString())
    }

    @JvmStatic
    fun java.util.HashSet<String>.addAllToSet(
      str1: String,
      str2: String,
      str3: String,
      str4: String
    ) {
      // A duplicate string adds no entry.
      add(str1)
      add(str2)
      add(str3)
      add(str4)
    }

    @JvmStatic
    fun invokeAndCancel(invokeFun: (() -> Unit)?, paramName: String, alertDialog:
    android.app.AlertDialog) {
      // The dialog is cancelled only after invokeFun returns; a null invokeFun or an exception
      // from it leaves the dialog open.
      Intrinsics.checkNotNullParameter(invokeFun, paramName)
      invokeFun!!.invoke()
      alertDialog.cancel()
    }
  }
}
