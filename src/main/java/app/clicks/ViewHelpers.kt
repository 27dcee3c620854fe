/*
 * Collects small top-level helpers that each wrap a single platform or app call. They cover
 * arithmetic on view sizes, menus and intents, resource-based styling of views and paints, map,
 * list and array writes, JSON and string access, and typed retrieval from providers, lazy holders
 * and service factories. No function keeps state or calls another, so callers may use them in any
 * order. The file annotation fixes the JVM class name, so Java callers reach these as static
 * methods of ViewHelpers.
 */
@file:JvmName("ViewHelpers")

package app.clicks

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.lanvedor.Me
import com.lanvedor.base.WaFragment
import com.lanvedor.newsletter.NewsletterInfoActivity
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment

import core.LazyValue
import core.RecipientStore

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.AbstractMap
import java.util.Locale
import java.util.concurrent.Executor

import org.json.JSONArray
import org.json.JSONObject

import kotlin.jvm.internal.Intrinsics

import dagger.Lazy

import javax.inject.Provider

/**
 * The sign follows a minus b: a=10, b=4 gives 3, and swapping them gives -3.
 */
fun halfDifference(a: Float, b: Float): Float = (a - b) / 2f

fun getIntExtraOrZero(intent: Intent, key: String): Int = intent.getIntExtra(key, 0)

fun readFlag(source: FlagReader): Int = source.read(false)

/**
 * The arguments map to RectF(left, bottom, right, top + halfHeight); for top=20 and halfHeight=5
 * the rectangle's lower edge lands at 25.
 */
fun makeRect(top: Float, halfHeight: Float, left: Float, bottom: Float, right: Float): RectF =
  RectF(left, bottom, right, top + halfHeight)

fun addMenuItem(menu: Menu, id: Int, titleRes: Int): MenuItem = menu.add(0, id, 0, titleRes)

/**
 * Writes slot 0 of the caller's array before wrapping it, so the array changes in place; an empty
 * array throws ArrayIndexOutOfBoundsException.
 */
fun wrapIntArray(array: IntArray, value: Int): IntArrayWrapper {
  array[0] = value
  return IntArrayWrapper(array)
}

fun negativeOne(): Int? = -1

fun differenceLong(a: Long, b: Long): Long? = a - b

/**
 * The item goes in group 0 at order 0, as in addMenuItem, and SHOW_AS_ACTION_NEVER keeps it in the
 * overflow menu.
 */
fun addShowAsActionMenuItem(menu: Menu, id: Int, titleRes: Int) {
  menu.add(0, id, 0, titleRes).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
}

fun executeTask(command: Command, executor: Executor) {
  command.task.execute(executor, *emptyArray<Void>())
}

/**
 * Writes only slots 4 and 5, so the array needs at least six elements or the first write throws.
 */
fun setPairSlots(a: Any?, b: Any?, array: Array<Any?>) {
  array[4] = a
  array[5] = b
}

/**
 * Float division keeps the half pixel: a 101px view gives 50.5, where halfHeightInt gives 50.0.
 */
fun halfHeight(view: View): Float = view.height / 2f

/**
 * Null falls back to default, and other values are truncated by toInt, so 3.9 becomes 3.
 */
fun intOrDefault(value: Number?, default: Int): Int = value?.toInt() ?: default

fun createSendIntent(): Intent = Intent(Intent.ACTION_SEND)

/**
 * The shared state is refreshed before me is read, so the result reflects that refresh;
 * getDelegateValue does the same for userInfo.
 */
fun getSelfUser(holder: UserHolder): Me? {
  val state = holder.state
  state.refresh()
  return state.me
}

fun getDelegateValue(holder: UserHolder): UserInfo? {
  val state = holder.state
  state.refresh()
  return state.userInfo
}

fun failedRequirement(): IllegalArgumentException = IllegalArgumentException("Failed requirement.")

fun getThirteen(): Int? = 0xD

fun nullMarginParams(): NullPointerException = NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")

fun reapplyState(dispatcher: BackPressable) {
  dispatcher.applyState(dispatcher.mainState, dispatcher.subState)
}

/**
 * Queries the gate with the primary key and a fixed numeric id; the three isFlag helpers differ
 * only in that id.
 */
fun isFlag5868Enabled(gate: FeatureGate): Boolean = FeatureGate.isEnabled(FeatureGateKey.primary, gate, 0x16EC)

fun isFlag10024Enabled(gate: FeatureGate): Boolean = FeatureGate.isEnabled(FeatureGateKey.primary, gate, 0x2728)

fun isFlag15429Enabled(gate: FeatureGate): Boolean = FeatureGate.isEnabled(FeatureGateKey.primary, gate, 0x3C45)

fun isTaskCancelled(command: Command): Boolean = command.task.isCancelled

/**
 * The dimension is rounded to whole pixels before scaling, so 10.4px at scale 1.5 yields 15.0, not
 * 15.6.
 */
fun scaledDimension(resources: Resources, scale: Float, id: Int): Float {
  return resources.getDimensionPixelSize(id) * scale
}

/**
 * Integer division runs before the float conversion, so width 101 gives 50.0.
 */
fun halfWidthInt(view: View): Float = (view.width / 2).toFloat()

fun halfHeightInt(view: View): Float = (view.height / 2).toFloat()

/**
 * A zero width, as on a view not yet laid out, yields Infinity or NaN instead of throwing.
 */
fun ratioToWidth(view: View, value: Float): Float = value / view.width

@Suppress("UNUSED_PARAMETER")
fun ordinalOf(enumValue: Enum<*>, checkId: Int): Int {
  return enumValue.ordinal
}

fun checkedLength(text: String): Int = text.length

/**
 * Counts the elements from index to the end: size 5 and index 2 give 3, and an index past size
 * gives a negative count.
 */
fun remainingCount(list: List<*>, index: Int): Int {
  return list.size - index
}

/**
 * The provider's value is fetched and discarded first, so the timestamp comes after any work get()
 * performs.
 */
fun timeAfterGet(lazy: Provider<*>): Long {
  lazy.get()
  return System.currentTimeMillis()
}

fun getResourcesChecked(view: View): Resources {
  val resources = view.resources
  return resources
}

@Suppress("UNCHECKED_CAST")
fun nextUri(iterator: Iterator<*>): Uri? = iterator.next() as Uri?

fun findDialogView(dialog: Dialog, id: Int): View = dialog.findViewById<View>(id)!!

fun inflateView(inflater: LayoutInflater, parent: ViewGroup?, layoutId: Int, attachToRoot: Boolean): View {
  return inflater.inflate(layoutId, parent, attachToRoot)
}

fun getWindowChecked(activity: Activity): Window {
  return activity.window
}

/**
 * The toolbar must be installed before supportActionBar is read, or the old bar is returned.
 */
fun setupActionBar(activity: ActivityBase, toolbar: Toolbar?): ActionBar? {
  activity.setSupportActionBar(toolbar)
  return activity.supportActionBar
}

fun getLazyValue(holder: LazyHolder<*>): SelectionState? = holder.value as SelectionState?

fun getLazyService33161(): LazyService<Any> = LazyFactory.create(33161)

fun getLazyService33191(): LazyService<Any> = LazyFactory.create(33191)

fun getLazyService33192(): LazyService<Any> = LazyFactory.create(33192)

fun getLazyService33575(): LazyService<Any> = LazyFactory.create(33575)

fun getLazyService49676(): LazyService<Any> = LazyFactory.create(49676)

fun getLazyService66672(): LazyService<Any> = LazyFactory.create(66672)

fun getLazyService66761(): LazyService<Any> = LazyFactory.create(66761)

fun getLazyService67611(): LazyService<Any> = LazyFactory.create(67611)

/**
 * The handles from here on come from LazyServiceRegistry instead of LazyFactory, keyed the same
 * way by a fixed integer.
 */
fun getLazyService49838(): LazyService<Any> = LazyServiceRegistry.create(49838)

fun getLazyService49979(): LazyService<Any> = LazyServiceRegistry.create(49979)

fun getLazyService66399(): LazyService<Any> = LazyServiceRegistry.create(66399)

fun getLazyServiceP(): RecipientStore = ServiceLocator.get(RecipientStore::class.java)

/**
 * The ServiceLocator lookup runs inside the lambda, so it happens only when LazyValue evaluates
 * it, not when this is called.
 */
fun getPrefsLazy(): LazyValue<PrefsHolder> = LazyValue { ServiceLocator.get(PrefsHolder::class.java) }

/**
 * Because the cast is unchecked, a wrong T fails with ClassCastException at the caller's use site,
 * not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getValueFive(lazy: Lazy<*>): T = lazy.get() as T

@Suppress("UNCHECKED_CAST")
fun getContactCache(lazy: Provider<*>): ContactCache? = lazy.get() as ContactCache?

@Suppress("UNCHECKED_CAST")
fun getSessionState(lazy: Provider<*>): SessionState? = lazy.get() as SessionState?

@Suppress("UNCHECKED_CAST")
fun nextItem(iterator: Iterator<*>): Batch? = iterator.next() as Batch?

@Suppress("UNCHECKED_CAST")
fun getIntentFactory(lazy: Provider<*>): IntentFactory? = lazy.get() as IntentFactory?

@Suppress("UNCHECKED_CAST")
fun getItemAt(list: List<*>, index: Int): ChatJid? = list[index] as ChatJid?

@Suppress("UNCHECKED_CAST")
fun getReplyTarget(lazy: Provider<*>): ReplyTarget? = lazy.get() as ReplyTarget?

@Suppress("UNCHECKED_CAST")
fun getEventSink(lazy: Provider<*>): EventSink? = lazy.get() as EventSink?

@Suppress("UNCHECKED_CAST")
fun pickCallSession(list: List<*>): CallSession? = ListPicker.pick(list) as CallSession?

fun getCheckedResult(holder: MessageHolder): StorageProvider? {
  val result = holder.storage
  // Throws NullPointerException when storage is null, so a returned value is always non-null.
  Intrinsics.checkNotNull(result)
  return result
}

/**
 * Returns the stored value rather than put's result, so any previous mapping for key is dropped
 * unseen.
 */
fun putBoxedInt(key: Any?, map: AbstractMap<Any?, Any?>, value: Int): Int? {
  val boxed: Int? = value
  map.put(key, boxed)
  return boxed
}

fun lookupComponent(): Any? = ComponentLookup.lookup(32771)

@Suppress("UNCHECKED_CAST")
fun <T> getWrappedField(wrapper: Any?): T {
  // A null argument fails here with NullPointerException, and a non-FieldWrapper argument fails
  // with ClassCastException.
  Intrinsics.checkNotNull(wrapper)
  return (wrapper as FieldWrapper<T>).value
}

/**
 * start is inclusive and end exclusive, so (1, 3, "hello") gives "el"; out-of-range indices throw
 * StringIndexOutOfBoundsException.
 */
fun substringRange(start: Int, end: Int, text: String): String {
  return text.substring(start, end)
}

fun getStringResource(translator: LabelResolver, context: ParticipantRecord): String? = LabelResolver.resolve(translator, context, 2131900100)

fun getSimpleClassName(instance: Any): String? {
  return instance.javaClass.simpleName
}

fun substringFrom(text: String, startIndex: Int): String {
  return text.substring(startIndex)
}

/**
 * Throws JSONException when key is missing; non-string values are returned as their text form.
 */
fun getJsonString(key: String, json: JSONObject): String {
  return json.getString(key)
}

/**
 * The explicit locale sets the case rules: under a Turkish locale "I" lowers to a dotless i.
 */
fun toLowerCaseLocale(locale: Locale, text: String): String {
  return text.lowercase(locale)
}

/**
 * The locale controls number separators: "%.1f" with 1.5 gives "1,5" under a German locale.
 */
fun formatLocalized(locale: Locale, format: String, args: Array<Any?>): String {
  return String.format(locale, format, *args)
}

fun getValuesChecked(map: AbstractMap<*, *>): MutableCollection<*> {
  val result = map.values
  return result
}

/**
 * Throws JSONException when key is absent or its value is not an array.
 */
fun getJsonArray(key: String, json: JSONObject): JSONArray {
  return json.getJSONArray(key)
}

fun addBoxedInt(value: Int, list: MutableList<Any?>) {
  list += value
}

/**
 * setListener replaces any listener already set on this animator before the animation starts.
 */
fun startAnimatorWithListener(listener: Animator.AnimatorListener, animator: ViewPropertyAnimator) {
  animator.setListener(listener).start()
}

fun setPaintColor(context: Context, paint: Paint, colorRes: Int) {
  paint.color = ThemeResolver.resolveColor(context, colorRes)
}

fun setViewBackgroundColor(context: Context, view: View, colorRes: Int) {
  view.setBackgroundColor(ThemeResolver.resolveColor(context, colorRes))
}

fun setViewBackgroundDrawable(context: Context, view: View, drawableRes: Int) {
  view.background = DrawableResolver.resolve(context, drawableRes)
}

fun setImageTintColor(context: Context, view: ImageView, colorRes: Int) {
  view.setColorFilter(ThemeResolver.resolveColor(context, colorRes))
}

fun setPaintStrokeWidth(resources: Resources, paint: Paint, dimenRes: Int) {
  paint.strokeWidth = resources.getDimension(dimenRes)
}

/**
 * One pixel-rounded size is applied to all four edges.
 */
fun setUniformPadding(resources: Resources, view: View, dimenRes: Int) {
  val size = resources.getDimensionPixelSize(dimenRes)
  view.setPadding(size, size, size, size)
}

fun setContentDescriptionFormatted(resources: Resources, view: View, args: Array<Any?>, resId: Int) {
  view.contentDescription = resources.getString(resId, *args)
}

/**
 * quantity only picks the plural form, so if the text shows the number it must also be passed in
 * args.
 */
fun setPluralText(resources: Resources, view: TextView, args: Array<Any?>, resId: Int, quantity: Int) {
  view.text = resources.getQuantityString(resId, quantity, *args)
}

/**
 * animate() returns the view's single animator, so this also stops animations started through
 * startAnimatorWithListener.
 */
fun cancelAnimation(view: View) {
  view.animate().cancel()
}

/**
 * The bottom padding is kept as it is, and start and end are passed as left and right, so they do
 * not swap in right-to-left layouts.
 */
fun setPaddingPartial(view: View, start: Int, top: Int, end: Int) {
  view.setPadding(start, top, end, view.paddingBottom)
}

fun setFragmentDescription(view: View, fragment: Fragment, resId: Int) {
  view.contentDescription = fragment.getString(resId)
}

/**
 * view.parent is used without a null check, so a detached view throws NullPointerException.
 */
fun setDisallowIntercept(view: View, disallow: Boolean) {
  view.parent.requestDisallowInterceptTouchEvent(disallow)
}

fun selectIndex(target: SelectionState, index: Int) {
  target.select(index)
}

fun applyStringIndex(target: StringTarget, value: String, index: Int) {
  target[value] = index
}

fun setFragmentHelper(fragment: WaFragment) {
  fragment.helper = HelperProvider.get()
}

/**
 * Calls get() only for its side effect and discards the value.
 */
fun touchActivityState(activity: NewsletterInfoActivity) {
  activity.stateHolder.get()
}

fun applyLazyValue(bus: UpdateDispatcher, holder: LazyHolder<*>) {
  bus.post(holder.value)
}

fun applyIntRange(logger: VoiceLogger, start: Int, end: Int) {
  VoiceLogger.record(logger, start, end)
}

fun configureBottomSheet(fragment: WDSBottomSheetDialogFragment) {
  BottomSheetConfigurer.configure(HelperProvider.get(), fragment)
}

/**
 * A null value from the provider throws NullPointerException; any other value is discarded.
 */
fun requireNonNullGet(lazy: Provider<*>) {
  lazy.get()!!
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
@Throws(UnsupportedEncodingException::class)
fun putEncodedBytes(key: Any?, text: String, charsetName: String, map: AbstractMap<Any?, Any?>) {
  // Named charset lookup keeps UnsupportedEncodingException for unknown names
  map.put(key, (text as java.lang.String).getBytes(charsetName))
}

/**
 * The index is boxed and used as the map key, so value is stored under the Integer index, not at a
 * list position.
 */
fun putByIndex(value: Any?, map: AbstractMap<Any?, Any?>, index: Int) {
  map.put(index, value)
}

fun putBoxedValue(key: Any?, map: MutableMap<Any?, Any?>, value: Int) {
  map.put(key, value)
}

/**
 * contentToString renders the bytes as a bracketed list such as [1, -2], and a null array as
 * "null".
 */
fun appendByteArray(builder: StringBuilder, value: ByteArray?) {
  builder.append(value.contentToString())
}

/**
 * Each call stores a slot's own index in it, so index 2 makes array[2] == 2.
 */
fun setIndexValue(array: Array<Any?>, index: Int) {
  array[index] = index
}

fun getCheckedBoolean(value: Boolean?): Boolean = value!!

/**
 * Unlike putEncodedBytes, this takes a Charset object, so no name lookup happens and unmappable
 * characters are replaced instead of throwing.
 */
fun getBytesWithCharset(text: String, charset: Charset): ByteArray {
  return text.toByteArray(charset)
}
