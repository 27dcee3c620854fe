/*
 * Static helpers for Android views and drawing: paints, rectangles, canvases, padding insets,
 * layout params and click listeners. They also post small runnables and pairs to event targets,
 * cast untyped objects with Kotlin null checks, and read view models and services from activities,
 * fragments and dependency graphs. The class is abstract and keeps no state of its own. Each
 * method is a single independent step with no required call order, so a method's preconditions are
 * only those of the objects passed to it.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lanvedor.calling.callhistory.calllog.CallLogActivityV2;
import com.lanvedor.calling.callhistory.calllog.CallLogActivityViewModel;
import com.lanvedor.calling.dialer.DialerActivity;
import com.lanvedor.calling.dialer.DialerViewModel;
import com.lanvedor.calling.header.CallHeaderStateHolder;
import com.lanvedor.chatinfo.contactinfo.ui.bottomsheet.fragment.ContactInfoBottomSheetFragment;
import com.lanvedor.chatinfo.contactinfo.ui.bottomsheet.viewmodel.ContactInfoBottomSheetActionViewModel;
import com.lanvedor.community.communitymedia.CommunityMediaActivity;
import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.lanvedor.consent.DateOfBirthManualCollectionFragment;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.inappbugreporting.InAppBugReportingActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.lists.ui.labelitem.view.AddToListViewModel;
import com.lanvedor.lists.ui.labelitem.view.bottomsheet.AddToListFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.metaai.imagine.AiImagineBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.polls.ui.creator.PollCreatorActivity;
import com.lanvedor.polls.ui.creator.viewmodel.PollCreatorViewModel;
import com.lanvedor.status.layouts.LayoutsEditorActivity;
import com.lanvedor.status.layouts.LayoutsEditorViewModel;
import com.lanvedor.status.layouts.LayoutsGridViewFragment;
import com.lanvedor.stickers.ui.info.bottomsheet.StickerInfoBottomSheet;
import com.lanvedor.stickers.ui.info.bottomsheet.StickerInfoViewModel;
import com.lanvedor.stickers.ui.store.StickerStoreTabFragment;
import com.lanvedor.voipcalling.VoipActivityV2;

import dagger.Lazy;

import java.io.File;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public abstract class ViewUtils {
    /**
     * location must hold at least two entries, with index 1 as the top y in some coordinate space;
     * the result is the bottom edge in that same space, e.g. top 120 plus height 48 gives 168.
     */
    public static int getBottomEdge(View view, int[] location) {
        return location[1] + view.getHeight();
    }

    /**
     * Both this and newPaint return an anti-aliased paint; this one passes the flag to the
     * constructor, newPaint sets it after construction.
     */
    public static Paint newAntiAliasPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static Paint newPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * The rectangle is anchored at the origin, so width and height are also its right and bottom
     * edges, e.g. (40, 20) gives left 0, top 0, right 40, bottom 20; negative sizes are not
     * rejected.
     */
    public static RectF newRectF(float width, float height) {
        return new RectF(0.0f, 0.0f, width, height);
    }

    /**
     * obj must be non-null or Kotlin's parameter check throws NullPointerException before itemView
     * is read; obj has no other effect on the result.
     */
    public static View getHolderView(ViewHolder viewHolder, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        return viewHolder.itemView;
    }

    /**
     * The two factories differ only in the boolean given to ToggleWrapper: false here, true in
     * createFlaggedWrapper.
     */
    public static ToggleWrapper createWrapper(EventSink eventSink) {
        return new ToggleWrapper(eventSink, false);
    }

    public static ToggleWrapper createFlaggedWrapper(EventSink eventSink) {
        return new ToggleWrapper(eventSink, true);
    }

    /**
     * Applies zero insets on all four sides through ViewLayoutHelper, the same path
     * setPaddingInsets takes with caller-supplied values.
     */
    public static void clearPadding(View view) {
        ViewLayoutHelper.applyInsets(view, Insets.of(0, 0, 0, 0));
    }

    /**
     * An empty argument array is passed, so the dispatcher receives only the two ints.
     */
    public static void dispatchEmpty(Dispatcher dispatcher, int firstArg, int secondArg) {
        dispatcher.dispatch(new Object[0], firstArg, secondArg);
    }

    public static void dispatchVoid(Command command, EventSink eventSink) {
        eventSink.submit(command, new Void[0]);
    }

    /**
     * A zero-length array lets toArray allocate one of the list's exact size; a non-String element
     * makes toArray throw ArrayStoreException.
     */
    public static String[] toStringArray(List list) {
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * The participant count is keyed by the activity's own groupJid, so that field must already be
     * set.
     */
    public static int getGroupParticipantCount(GroupChatInfoActivity groupChatInfoActivity) {
        return groupChatInfoActivity.participantManager.getParticipantCount(groupChatInfoActivity.groupJid);
    }

    /**
     * second must hold a Number, or the cast throws ClassCastException; intValue truncates
     * fractions, e.g. 3.9 gives 3.
     */
    public static int getPairSecondInt(IndexedPair indexedPair) {
        return ((Number) indexedPair.second).intValue();
    }
    /**
     * The cast comes first, so a wrong type throws ClassCastException, while null passes the cast
     * and is then rejected by the Kotlin check with NullPointerException; asRectF, asItemState,
     * asItemModel and asItemAction follow the same pattern.
     */
    public static Context asContext(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public static RectF asRectF(Object rect) {
        RectF r = (RectF) rect;
        Intrinsics.checkNotNullParameter(r, "r");
        return r;
    }

    public static LayoutInflater getLayoutInflater(View view) {
        // Reading the static list makes sure ViewHolder is initialized.
        List list = ViewHolder.SHARED_LIST;
        // The inflater is bound to the view's context, so layouts inflated with it use that
        // context's theme.
        return LayoutInflater.from(view.getContext());
    }

    /**
     * The provider is queried on each call; whether it returns a shared instance depends on the
     * graph's binding.
     */
    public static CoreService getCoreService(final AppGraph graph) {
        return graph.coreServiceProvider.get();
    }

    public static Dispatcher getComponent(final Context ctx) {
        return ComponentRegistry.get(ctx, Dispatcher.class);
    }

    /**
     * Reads the view model through the activity's holder with getValue; most view-model getters
     * below repeat this one-line pattern on their activity, fragment or sheet.
     */
    public static CallLogActivityViewModel getCallLogViewModel(final CallLogActivityV2 activity) {
        return activity.viewModel.getValue();
    }

    public static SupportService getSupportService(final AppGraph graph) {
        return graph.supportServiceProvider.get();
    }

    public static DialerViewModel getDialerViewModel(final DialerActivity activity) {
        return activity.viewModel.getValue();
    }

    /**
     * This field is read with get() rather than getValue(), as is mediaComposerHolder in
     * getMediaComposerLazy.
     */
    public static CallHeaderStateHolder getCallHeaderStateHolder(final VoipActivityV2 activity) {
        return activity.callHeaderStateHolder.get();
    }

    public static ContactInfoBottomSheetActionViewModel getContactInfoActionViewModel(final ContactInfoBottomSheetFragment fragment) {
        return fragment.actionViewModel.getValue();
    }

    public static CommunityMediaViewModelHolder getCommunityMediaViewModel(final CommunityMediaActivity activity) {
        return activity.viewModel.getValue();
    }

    /**
     * Only this getter casts its result, so a holder producing another type fails here with
     * ClassCastException.
     */
    public static DateOfBirthCollectionViewModel getDateOfBirthViewModel(final DateOfBirthManualCollectionFragment fragment) {
        return (DateOfBirthCollectionViewModel)fragment.viewModel.getValue();
    }

    public static PlatformService getPlatformService(final AppGraph graph) {
        return graph.platformServiceProvider.get();
    }

    /**
     * Unlike the graph getters, this takes no argument and resolves AppService through the global
     * ServiceLocator.
     */
    public static AppService getAppService() {
        return ServiceLocator.get(AppService.class);
    }

    public static BugReportViewModelHolder getBugReportViewModel(final InAppBugReportingActivity activity) {
        return activity.viewModel.getValue();
    }
    public static ItemState asItemState(Object obj) {
        ItemState itemState = (ItemState) obj;
        Intrinsics.checkNotNullParameter(itemState, "itemState");
        return itemState;
    }

    public static UserJid getUserJid(JidHolder holder) {
        return JidResolver.toUserJid(holder.jid);
    }

    public static AddToListViewModel getAddToListViewModel(final AddToListFragment fragment) {
        return fragment.viewModel.getValue();
    }

    public static MediaComposerHolder getMediaComposerLazy(final MediaComposerActivity activity) {
        return activity.mediaComposerHolder.get();
    }

    public static ImagineMeViewModelHolder getImagineMeViewModel(final ImagineMeOnboardingCameraFragment fragment) {
        return fragment.viewModel.getValue();
    }

    public static MetaAiVoiceViewModel getMetaAiVoiceViewModel(final MetaAiVoiceInputBottomSheet bottomSheet) {
        return bottomSheet.viewModel.getValue();
    }

    public static PollCreatorViewModel getPollCreatorViewModel(final PollCreatorActivity activity) {
        return activity.viewModel.getValue();
    }

    public static LookupTableHolder getLookupTableHolder(final ComponentGraph graph) {
        return graph.lookupTableHolderProvider.get();
    }

    public static LayoutsEditorViewModel getLayoutsEditorViewModel(final LayoutsEditorActivity activity) {
        return activity.viewModel.getValue();
    }

    /**
     * The grid fragment also exposes a LayoutsEditorViewModel, so this returns the same type as
     * getLayoutsEditorViewModel.
     */
    public static LayoutsEditorViewModel getLayoutsGridViewModel(final LayoutsGridViewFragment fragment) {
        return fragment.viewModel.getValue();
    }

    /**
     * index must lie within the tabs list; List.get throws IndexOutOfBoundsException otherwise.
     */
    public static StickerTab getStickerStoreTab(final StickerStoreTabFragment fragment, final int index) {
        return fragment.tabs.get(index);
    }

    public static StickerInfoViewModel getStickerInfoViewModel(final StickerInfoBottomSheet sheet) {
        return sheet.viewModel.getValue();
    }
    public static ItemModel asItemModel(Object obj) {
        ItemModel itemModel = (ItemModel) obj;
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        return itemModel;
    }

    public static ItemAction asItemAction(Object obj) {
        ItemAction itemAction = (ItemAction) obj;
        Intrinsics.checkNotNullParameter(itemAction, "itemAction");
        return itemAction;
    }

    public static TaskService getTaskService(final TaskServiceHolder holder) {
        return holder.taskServiceProvider.get();
    }

    /**
     * Returns a dagger Lazy over the parent's service provider rather than the service itself; the
     * getLazy* methods below do the same with providers from AppGraph and ComponentGraph.
     */
    public static Lazy getLazyParentService(GraphHandle handle) {
        return LazyFactory.lazy(handle.parent.serviceProvider);
    }

    /**
     * Always resolves against LookupKeys.DEFAULT and passes n through unchanged.
     */
    public static Integer resolveLookup(Lookup lookup, int n) {
        return Lookup.resolve(LookupKeys.DEFAULT, lookup, n);
    }

    /**
     * The job runs in GlobalScope on the default dispatcher, so no lifecycle cancels it; the
     * returned Job is the handle for stopping it.
     */
    public static Job buildFlow(Observer observer, Scheduler scheduler) {
        return FlowBuilder.build(GlobalScope.INSTANCE, Dispatchers.getDefault(), observer, scheduler);
    }

    public static void compressJpeg(Bitmap bitmap, OutputStream os) {
        // Quality 100 is the top of the 0 to 100 JPEG scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
    }

    public static void setPaintXfermode(Paint paint, PorterDuff.Mode mode) {
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Plain ViewGroup.LayoutParams carry only width and height, so any margins or gravity from a
     * parent-specific params type are replaced; sizes may be pixels, MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2).
     */
    public static void setFixedLayoutParams(View view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public static void setPaddingInsets(View view, int left, int top, int right, int bottom) {
        // Values go in left, top, right, bottom order, as Insets.of expects.
        ViewLayoutHelper.applyInsets(view, Insets.of(left, top, right, bottom));
    }

    public static void setClickAction(View view, Object state, int actionId) {
        view.setOnClickListener(new ClickRunnable(state, actionId));
    }

    public static void setClickActionWithArgs(View view, Object arg1, Object arg2, Object arg3, int actionId) {
        view.setOnClickListener(new ClickRunnableArgs(arg1, arg2, arg3, actionId));
    }

    /**
     * Both values are bundled into one IndexedPair; getPairSecondInt reads such a pair's second
     * value back as an int.
     */
    public static void postPair(PostTarget target, Object first, Object second) {
        target.post(new IndexedPair(first, second));
    }

    public static void postIndexed(RunnableTarget target, Object value, int index) {
        target.post(new IndexedPostRunnable(value, index));
    }

    public static void postString(StringTarget target, String value) {
        target.send(new StringPostRunnable(value));
    }

    /**
     * A null releasable is ignored; otherwise its resource field must be non-null.
     */
    public static void releaseIfPresent(Releasable releasable) {
        if (releasable != null) {
            releasable.resource.release();
        }
    }

    public static void notifyImagineSelection(AiImagineBottomSheet sheet, int index) {
        // The field is read once into a local, so the null check and the select call see the same
        // object; with no selection nothing happens.
        ImagineSelection selection = sheet.selection;
        if (selection != null) {
            selection.select(index);
        }
    }

    /**
     * postIndexed, dispatchIndexed and dispatchPairIndexed differ in target type and runnable
     * class, not in how the values are carried.
     */
    public static void dispatchIndexed(EventSink eventSink, Object value, int index) {
        eventSink.post(new IndexedRunnable(value, index));
    }

    public static void dispatchPairIndexed(EventSink eventSink, Object first, Object second, int index) {
        eventSink.post(new PairRunnable(first, second, index));
    }

    public static void setViewClickAction(ClickableView view, Object value, int index) {
        view.setOnClickListener(new ClickAction(value, index));
    }
    /**
     * On a set, an equal pair is not added again, since Pair equality compares both members.
     */
    public static void addPair(Object first, Object second, AbstractCollection collection) {
        collection.add(new Pair(first, second));
    }

    public static boolean isGroupMuted(GroupChatInfoActivity groupChatInfoActivity) {
        // Like the participant count, mute state is keyed by the activity's groupJid.
        return groupChatInfoActivity.muteManager.isMuted(groupChatInfoActivity.groupJid);
    }

    public static boolean matchesSelected(SelectionHolder holder, Object value) {
        // value must be non-null because equals is called on it, and a null selected gives false;
        // a state that is not a SelectionState throws ClassCastException.
        return value.equals(((SelectionState) holder.state).selected);
    }

    /**
     * getDimension returns the scaled float unrounded, e.g. 8dp at density 2.75 gives 22.0;
     * setStrokeWidthFromRes instead uses getDimensionPixelSize, which rounds to whole pixels.
     */
    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
    public static int getThemeColor(Context context) {
        // The theme id is derived from the context first and then used to resolve the color.
        return ThemeResolver.resolveColor(context, ThemeIdProvider.getThemeId(context));
    }

    public static int getMediaItemCount(MediaComposerActivity activity) {
        return MediaComposerActivity.getMediaItems(activity).size();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached;
     * getFragmentWindow has the same precondition.
     */
    public static Intent getFragmentIntent(Fragment fragment) {
        return fragment.requireActivity().getIntent();
    }

    public static Intent newIntentFromLazy(Lazy lazy) {
        lazy.get();
        return new Intent();
    }

    public static Resources.Theme getTheme(View view) {
        return view.getContext().getTheme();
    }

    /**
     * Kotlin's checkNotNull throws NullPointerException for a null bitmap, and Canvas throws
     * IllegalStateException for an immutable one.
     */
    public static Canvas newCanvas(Bitmap bitmap) {
        Intrinsics.checkNotNull(bitmap);
        return new Canvas(bitmap);
    }

    public static Drawable getThemedDrawable(View view, int resId) {
        return DrawableResolver.getDrawable(view.getContext(), resId);
    }

    public static Uri.Builder buildFileUri(File file) {
        // Starts from a file-scheme Uri so query or path parts can be appended before build.
        return Uri.fromFile(file).buildUpon();
    }

    public static DisplayMetrics getDisplayMetrics() {
        // System resources give the device's default display metrics, unaffected by any context's
        // configuration overrides.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static Window getFragmentWindow(Fragment fragment) {
        return fragment.requireActivity().getWindow();
    }

    public static LifecycleState getLifecycleState(LifecycleOwner lifecycleOwner) {
        // The current state is captured once; later lifecycle changes are not reflected in the
        // returned object.
        return new LifecycleState(lifecycleOwner.getLifecycle().getCurrentState());
    }
    public static NextWrapper nextWrapper(Iterator iterator) {
        // next is called once per call, so callers must check hasNext first; an element that is
        // not a NextWrapper throws ClassCastException.
        return (NextWrapper) iterator.next();
    }

    public static DefaultIteratorSource getLazySource(Lazy lazy) {
        return (DefaultIteratorSource) lazy.get();
    }

    public static LookupTable getLookupTable(Lazy lazy) {
        return ((LookupTableHolder) lazy.get()).table;
    }

    public static UserJid nextUserJid(Iterator iterator) {
        // Same single step as nextWrapper, reading the userJid field of a JidItem element.
        return ((JidItem) iterator.next()).userJid;
    }

    public static Lazy getLazyStore(AppGraph graph) {
        return LazyFactory.lazy(AppGraph.storeProvider(graph));
    }

    public static Lazy getLazyRegistry(AppGraph graph) {
        return LazyFactory.lazy(AppGraph.registryProvider(graph));
    }

    public static Lazy getLazyRepository(AppGraph graph) {
        return LazyFactory.lazy(AppGraph.repositoryProvider(graph));
    }

    public static Lazy getLazyManager(AppGraph graph) {
        return LazyFactory.lazy(AppGraph.managerProvider(graph));
    }

    public static Lazy getLazyHandler(AppGraph graph) {
        return LazyFactory.lazy(AppGraph.handlerProvider(graph));
    }

    public static Lazy getLazyController(ComponentGraph graph) {
        return LazyFactory.lazy(ComponentGraph.controllerProvider(graph));
    }

    public static Lazy getLazyPresenter(ComponentGraph graph) {
        return LazyFactory.lazy(ComponentGraph.presenterProvider(graph));
    }

    public static Lazy getLazyTracker(ComponentGraph graph) {
        return LazyFactory.lazy(ComponentGraph.trackerProvider(graph));
    }

    public static Long getCurrentTimeMillisBoxed() {
        // Wall-clock time can jump when the clock is changed; uptimeMillis below counts from boot
        // and pauses in deep sleep, which suits measuring intervals.
        return System.currentTimeMillis();
    }

    public static Long getUptimeMillisBoxed() {
        return SystemClock.uptimeMillis();
    }

    public static Object getMapValue(AbstractMap map, int key) {
        // The int key is boxed to Integer, so only Integer keys match; a map keyed by Long returns
        // null.
        return map.get(key);
    }

    public static String getStringResource(View view, int resId) {
        return view.getContext().getString(resId);
    }
    public static ListIterator newListEndIterator(List list) {
        // Starting at size puts the cursor after the last element, so previous walks the list
        // backwards; on an empty list hasPrevious is false at once.
        return list.listIterator(list.size());
    }

    public static Box newBox(Object arg) {
        Intrinsics.checkNotNull(arg);
        // Kotlin's checkNotNull throws NullPointerException when arg is null.
        return new Box(0);
    }

    /**
     * setFillPaint differs only in style: STROKE draws outlines, FILL paints interiors.
     */
    public static void setStrokePaint(int color, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    public static void setFillPaint(int color, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void setStrokeWidthFromRes(Resources resources, Paint paint, int resId) {
        paint.setStrokeWidth(resources.getDimensionPixelSize(resId));
    }

    /**
     * The value is appended before the next field label, e.g. 5 gives "5, contact=";
     * appendSelected works the same way.
     */
    public static void appendContact(Object contact, StringBuilder sb) {
        sb.append(contact);
        sb.append(", contact=");
    }

    public static void appendSelected(Object selected, StringBuilder sb) {
        sb.append(selected);
        sb.append(", isSelected=");
    }

    public static boolean isMessageRead(MessageHolder messageHolder) {
        return MessageChecks.isRead(messageHolder.getMessage());
    }

    /**
     * The int autoboxes to Integer, so only Integer elements match; a collection holding 3L gives
     * false for 3.
     */
    public static boolean containsInt(AbstractCollection collection, int value) {
        return collection.contains(value);
    }
}
