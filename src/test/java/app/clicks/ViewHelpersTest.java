/*
 * Checks the static helpers in ViewUtils and ViewHelpers against real Android objects under
 * Robolectric, with native graphics, so that bitmaps, canvases and JPEG encoding produce actual
 * pixels and bytes. The tests cover geometry and paint setup, padding, dialogs and resource text
 * on opened screens, and posting values to observable targets that are drained with
 * Screens.idle(). They also compare service lookups by identity with ServiceRegistry and check
 * small accessors for selection, jids, groups, flags and lifecycle. Several tests write shared
 * preferences or registry stores to change a helper's answer and check it before and after.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.calling.dialer.DialerActivity;
import com.lanvedor.calling.dialer.DialerViewModel;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.status.layouts.LayoutsEditorActivity;
import com.lanvedor.status.layouts.LayoutsGridViewFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shared.ServiceRegistry;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;

/**
 * Native graphics mode is what lets drawColor, getPixel and the JPEG round trip below work on real
 * pixel data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewHelpersTest {
    /**
     * The application context serves for plain views and for the shared preferences the self-user
     * test writes.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void geometryPaintsAndCanvas() {
        assertEquals(new RectF(0, 0, 4, 3), ViewUtils.newRectF(4, 3));
        // Bottom 15 is not among the arguments, so makeRect derives it from the others, while left
        // 0, top 2 and right 20 appear directly.
        assertEquals(new RectF(0, 2, 20, 15), ViewHelpers.makeRect(10f, 5f, 0f, 2f, 20f));
        Paint paint = ViewUtils.newAntiAliasPaint();
        // The same paint is reused: setStrokePaint sets both style and colour, and setFillPaint
        // then switches the style back to FILL.
        ViewUtils.setStrokePaint(Color.RED, paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(Color.RED, paint.getColor());
        ViewUtils.setFillPaint(Color.BLUE, paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());

        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ViewUtils.newCanvas(bitmap).drawColor(Color.GREEN);
        // Pixel (3, 2) is the bottom-right corner of the 4×3 bitmap, so the fill is checked to
        // cover the whole area.
        assertEquals(Color.GREEN, bitmap.getPixel(3, 2));
        // The copy is made immutable (false flag), and Canvas rejects immutable bitmaps with
        // IllegalStateException, which newCanvas lets through.
        assertThrows(IllegalStateException.class, () -> ViewUtils.newCanvas(bitmap.copy(Bitmap.Config.ARGB_8888, false)));

        View view = new View(context());
        view.layout(0, 0, 7, 7);
        // A 7-pixel-tall view gives 3.5, so halfHeight returns a float with no integer rounding.
        assertEquals(3.5f, ViewHelpers.halfHeight(view), 0f);
    }

    @Test
    public void viewHelpersWorkOnAScreensViews() throws Exception {
        GroupChatInfoActivity activity = (GroupChatInfoActivity) Screens.open(GroupChatInfoActivity.class);
        TextView view = new TextView(activity);
        activity.setContentView(view);
        ViewUtils.setPaddingInsets(view, 1, 2, 3, 4);
        // The partial setter overwrites left with 5 but leaves the bottom of 4 from the previous
        // call in place.
        ViewHelpers.setPaddingPartial(view, 5, 6, 7);
        assertEquals(5, view.getPaddingLeft());
        assertEquals(4, view.getPaddingBottom());

        AlertDialog dialog = DialogFactory.create(activity).setMessage("m").show();
        // The click action is bound to the dialog, so performClick dismisses it.
        ViewUtils.setClickAction(view, dialog, 4);
        view.performClick();
        assertFalse(dialog.isShowing());

        // Quantity 3 selects the plural form, and the argument array fills in its number.
        ViewHelpers.setPluralText(activity.getResources(), view, new Object[]{3}, R.plurals.mtrl_badge_content_description, 3);
        assertEquals("3 new notifications", view.getText().toString());
        // The argument "ann" is formatted into the string resource, and the result becomes the
        // content description rather than the text.
        ViewHelpers.setContentDescriptionFormatted(activity.getResources(), view, new Object[]{"ann"}, R.string.string_2131900100);
        assertEquals("Participant ann", view.getContentDescription());
        // getThemeColor must match colorPrimary resolved from the activity's own theme; 0 is only
        // getColor's default.
        assertEquals(activity.getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary}).getColor(0, 0), ViewUtils.getThemeColor(activity));

        // The fragment is attached to the opened activity, so the intent and window helpers must
        // return that host's same objects.
        Fragment fragment = Screens.show(activity, new Fragment());
        assertSame(activity.getIntent(), ViewUtils.getFragmentIntent(fragment));
        assertSame(activity.getWindow(), ViewUtils.getFragmentWindow(fragment));
    }

    @Test
    public void postsAndDispatchesReachTheirTargets() throws Exception {
        // Every value from the four targets lands in one list, so the order of the asserts below
        // is the delivery order.
        List<Object> seen = new ArrayList<>();
        PostTarget pairs = new PostTarget();
        StringTarget strings = new StringTarget();
        EventSink sink = ServiceRegistry.get(EventSink.class);
        UpdateDispatcher updates = (UpdateDispatcher) ViewHelpers.getLazyService67611().get();
        // EventSink and UpdateDispatcher are used here as PostTargets; observeForever needs no
        // lifecycle owner, so the observers stay active throughout.
        for (PostTarget target : new PostTarget[]{pairs, strings, sink, updates}) {
            target.observeForever(seen::add);
        }
        // The second value 2.9 comes back from getPairSecondInt as 2, truncated toward zero.
        ViewUtils.postPair(pairs, "a", 2.9);
        ViewUtils.postString(strings, "s");
        ViewHelpers.applyStringIndex(strings, "k", 4);
        ViewUtils.dispatchIndexed(sink, "x", 5);
        ViewHelpers.applyLazyValue(updates, new LazyHolder<>(ActionSource.NONE, () -> "lazy"));
        // Posts are delivered only once the main looper is drained, which yields five values in
        // posting order.
        Screens.idle();
        assertEquals(5, seen.size());
        assertEquals(2, ViewUtils.getPairSecondInt((IndexedPair) seen.get(0)));
        assertEquals("s", ((StringPostRunnable) seen.get(1)).value);
        assertEquals(4, ((IndexedPostRunnable) seen.get(2)).index);
        assertEquals("x", ((IndexedRunnable) seen.get(3)).value);
        // The observer receives the supplier's result, "lazy", not the LazyHolder that wraps it.
        assertEquals("lazy", seen.get(4));

        // The latch needs both commands to run: one dispatched through the sink, the other run by
        // a direct executor on the calling thread.
        CountDownLatch ran = new CountDownLatch(2);
        ViewUtils.dispatchVoid(new Command(ran::countDown), sink);
        ViewHelpers.executeTask(new Command(ran::countDown), Runnable::run);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        GroupChatInfoActivity activity = (GroupChatInfoActivity) Screens.open(GroupChatInfoActivity.class);
        // Dispatching with two string resources shows a dialog once idled; its message view holds
        // "Listening…".
        ViewUtils.dispatchEmpty(activity, R.string.string_2131892865, R.string.string_2131892867);
        Screens.idle();
        assertEquals("Listening…", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        Scheduler scheduler = new Scheduler();
        scheduler.nextRun.setValue(1234L);
        Observer observer = new Observer();
        // The flow copies the scheduler's next-run value 1234 into the observer. Delivery is
        // asynchronous, so the loop polls up to 100 times, 20 ms apart, idling each time.
        Job job = ViewUtils.buildFlow(observer, scheduler);
        for (int i = 0; i < 100 && observer.latest.getValue() == null; i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        // The job is cancelled with no cause before asserting, so the flow does not keep running
        // past the test.
        job.cancel(null);
        assertEquals(1234L, observer.latest.getValue());
    }

    @Test
    public void serviceGettersGiveTheAppsInstanceAndScreensTheirOwnViewModel() throws Exception {
        // A fresh graph is enough because each getter must return the registry's existing
        // instance, compared by identity, not build a new one.
        AppGraph graph = new AppGraph();
        assertSame(ServiceRegistry.getService(49838), ViewUtils.getCoreService(graph));
        assertSame(ServiceRegistry.get(AppStore.class), ViewUtils.getLazyStore(graph).get());
        assertSame(ServiceRegistry.getService(33161), ViewHelpers.getLazyService33161().get());
        assertSame(ServiceRegistry.getService(32771), ViewHelpers.lookupComponent());
        assertSame(ServiceRegistry.get(PrefsHolder.class), ViewHelpers.getPrefsLazy().get());
        // An id with no registered component makes the lookup throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ComponentLookup.lookup(1));

        DialerActivity dialer = (DialerActivity) Screens.open(DialerActivity.class);
        // The dialer helper must return the activity-scoped model that a ViewModelProvider on the
        // same activity hands out.
        assertSame(new ViewModelProvider(dialer).get(DialerViewModel.class), ViewUtils.getDialerViewModel(dialer));
        LayoutsEditorActivity editor = (LayoutsEditorActivity) Screens.open(LayoutsEditorActivity.class);
        LayoutsGridViewFragment grid = Screens.show(editor, new LayoutsGridViewFragment());
        // The grid fragment inside the editor gets the editor's model, so both screens share one
        // instance.
        assertSame(ViewUtils.getLayoutsEditorViewModel(editor), ViewUtils.getLayoutsGridViewModel(grid));
    }

    @Test
    public void messageJidAndSelectionHelpers() {
        SelectionHolder holder = new SelectionHolder();
        holder.state = new SelectionState();
        // matchesSelected stays false until selectIndex marks index 2 in the holder's state.
        assertFalse(ViewUtils.matchesSelected(holder, 2));
        ViewHelpers.selectIndex((SelectionState) holder.state, 2);
        assertTrue(ViewUtils.matchesSelected(holder, 2));

        UserJid user = (UserJid) Jid.of("123@s.whatsapp.net");
        assertSame(user, ViewUtils.getUserJid(new JidHolder(user)));
        // A group jid yields null, so getUserJid returns only user jids.
        assertNull(ViewUtils.getUserJid(new JidHolder(Jid.of("1-2@g.us"))));
        // nextUserJid takes the user jid from the iterator's first item.
        assertSame(user, ViewUtils.nextUserJid(List.of(new JidItem(user)).iterator()));
        // A message state of 4 counts as read.
        assertTrue(ViewUtils.isMessageRead(new MessageHolder(new MessageState(4), null)));
        CallSession session = new CallSession(null, null);
        // pickCallSession returns the first session by identity and null for an empty list.
        assertSame(session, ViewHelpers.pickCallSession(List.of(session, new CallSession(null, null))));
        assertNull(ViewHelpers.pickCallSession(List.of()));

        UserHolder users = new UserHolder();
        // With no self entry in the preferences, getSelfUser returns null.
        assertNull(ViewHelpers.getSelfUser(users));
        context().getSharedPreferences("me", 0).edit().putString("jid", "123@s.whatsapp.net").putString("push_name", "Ann").commit();
        // After "jid" and "push_name" are committed, the self user's jid equals the parsed jid;
        // equality, not identity, is checked here.
        assertEquals(user, ViewHelpers.getSelfUser(users).jid);
    }

    @Test
    public void groupHelpersReadTheGroupsMembersAndMute() {
        Intent intent = new Intent(context(), GroupChatInfoActivity.class).putExtra("gid", "1-2@g.us");
        // The group id travels as the "gid" extra, and setup() takes the activity through to
        // resumed.
        GroupChatInfoActivity activity = Robolectric.buildActivity(GroupChatInfoActivity.class, intent).setup().get();
        // A new group starts with no stored members and is not muted.
        assertEquals(0, ViewUtils.getGroupParticipantCount(activity));
        assertFalse(ViewUtils.isGroupMuted(activity));
        // Two participants stored under the activity's groupId in the registry's GroupStore are
        // what the count reads back.
        ServiceRegistry.get(GroupStore.class).members.put(activity.groupId, List.of(new ParticipantRecord((ChatJid) Jid.of("1@s.whatsapp.net")), new ParticipantRecord((ChatJid) Jid.of("2@s.whatsapp.net"))));
        assertEquals(2, ViewUtils.getGroupParticipantCount(activity));
        // Adding the group's jid to the muted set flips isGroupMuted for the same activity.
        ServiceRegistry.get(ChatSettingsStore.class).muted.add(activity.groupJid);
        assertTrue(ViewUtils.isGroupMuted(activity));
    }

    @Test
    public void configuredValuesAndFlags() {
        AbProps props = ServiceRegistry.get(AbProps.class);
        // With nothing stored, the lookup returns null and the flag reads false.
        assertNull(ViewUtils.resolveLookup(props, 13560));
        assertFalse(ViewHelpers.isFlag5868Enabled(props));
        // The keys are the numeric ids as strings; commit() writes synchronously, so the reads
        // below see the new values.
        props.prefs.edit().putInt("13560", 30).putBoolean("5868", true).putInt("15429", 1).commit();
        // The lookup returns a boxed Integer 30, so assertEquals compares it with Integer.valueOf.
        assertEquals(Integer.valueOf(30), ViewUtils.resolveLookup(props, 13560));
        assertTrue(ViewHelpers.isFlag5868Enabled(props));
        assertTrue(ViewHelpers.isFlag15429Enabled(props));
    }

    @Test
    public void jpegLifecycleAndValueHelpers() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ViewUtils.compressJpeg(Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888), out);
        // Decoding the stream back to a 5-pixel-wide bitmap shows that compressJpeg wrote a
        // complete image.
        Bitmap decoded = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        assertEquals(5, decoded.getWidth());

        ActivityController<DialerActivity> controller = Robolectric.buildActivity(DialerActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, ViewUtils.getLifecycleState(controller.get()).state);
        // The same activity object reports DESTROYED after pause, stop and destroy, so
        // getLifecycleState reads live state rather than a snapshot.
        controller.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, ViewUtils.getLifecycleState(controller.get()).state);

        // An Integer element cannot be stored in a String array, so toStringArray throws
        // ArrayStoreException.
        assertThrows(ArrayStoreException.class, () -> ViewUtils.toStringArray(List.of(1)));
    }

    @Test
    public void activeStateReportsTheCommandsCancellation() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Command command = new Command(ran::countDown);
        // The adapter wraps the command's task, so isCancelled reflects the task's cancellation
        // state.
        ActiveStateAdapter adapter = new ActiveStateAdapter(command, 0);
        assertFalse(adapter.isCancelled());
        // cancel(false) cancels without interrupting.
        command.task.cancel(false);
        assertTrue(adapter.isCancelled());
        ViewUtils.dispatchVoid(command, ServiceRegistry.get(EventSink.class));
        // A cancelled command is never run by dispatchVoid; the 200 ms wait confirms the latch is
        // still at 1.
        assertFalse(ran.await(200, TimeUnit.MILLISECONDS));
    }
}
