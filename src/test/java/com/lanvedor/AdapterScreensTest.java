/*
 * Drives whole screens under Robolectric and checks how their adapters and views follow view-model
 * or service state: poll options, the phone-number request, status rings and sharing, nearby
 * transfer rows, and the ban flow's fragment container. Screens are opened through Screens or
 * Robolectric.buildActivity. LiveData values are set directly, and the main looper is drained with
 * Screens.idle() or idleFor before asserting.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.PollOptionsAdapter;
import app.clicks.RequestData;
import app.clicks.StatusSharingInfo;
import app.clicks.TransferResult;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.jid.Jid;
import com.lanvedor.pnh.RequestPhoneNumberActivity;
import com.lanvedor.polls.ui.creator.PollCreatorActivity;
import com.lanvedor.polls.ui.creator.viewmodel.PollCreatorViewModel;
import com.lanvedor.status.updates.ui.UpdatesFragment;
import com.lanvedor.status.updates.ui.UpdatesViewModel;
import com.lanvedor.thunderstorm.NearbyConnections;
import com.lanvedor.thunderstorm.ui.ThunderstormConnectionsInfoActivity;
import com.lanvedor.thunderstorm.ui.ThunderstormContactListItemElements;
import com.lanvedor.waffle.wfac.ui.WfacBanActivity;
import com.lanvedor.waffle.wfac.ui.WfacBanDecisionFragment;
import com.lanvedor.waffle.wfac.ui.WfacBanInfoFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdapterScreensTest {
    @Test
    public void pollOptionsGrowAsTypedAndTheRowAtTheLimitIsHighlighted() throws Exception {
        PollCreatorActivity activity = (PollCreatorActivity) Screens.open(PollCreatorActivity.class);
        PollOptionsAdapter adapter = (PollOptionsAdapter) activity.optionsAdapter.getValue();
        PollCreatorViewModel model = (PollCreatorViewModel) activity.viewModel.getValue();
        // The creator starts with four option rows.
        assertEquals(4, adapter.getItemCount());
        ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3)).setText("Tea");
        Screens.idle();
        assertEquals(List.of("", "", "", "Tea", ""), adapter.getCurrentList());

        // Nine options (indices 2 to 10) are set through the model, and after idling the list has
        // 14 rows.
        for (int i = 2; i < 11; i++) {
            model.setOption(i, "option " + i);
        }
        Screens.idle();
        assertEquals(14, adapter.getItemCount());
        // The highlighted row is 13, the last row at the limit.
        assertEquals(13, adapter.highlightedPosition);
        // No idle is needed: setValue on the main thread notifies observers at once, clearing the
        // highlight to -1.
        model.maxOptionPos.setValue(-1);
        assertEquals(-1, adapter.highlightedPosition);
    }

    @Test
    public void theRequestScreenKeepsTheLatestRequest() throws Exception {
        // The jid extra is "55@lid", and the prompt shows only its user part, 55.
        Intent intent = new Intent().putExtra("jid", "55@lid");
        RequestPhoneNumberActivity activity = Robolectric.buildActivity(RequestPhoneNumberActivity.class, intent).setup().get();
        // The first request is kept so the jid can be compared by identity after the click.
        RequestData first = activity.holder.requestData;
        assertEquals("Ask 55 to share their phone number", activity.requestText.getText().toString());
        activity.requestButton.performClick();
        // The click replaces requestData with one marked requested but holding the same jid
        // object.
        assertTrue(activity.holder.requestData.requested && first.jid == activity.holder.requestData.jid);
        assertEquals("Phone number requested from 55", activity.requestText.getText().toString());
        assertEquals(View.GONE, activity.requestButton.getVisibility());
    }

    @Test
    public void statusRingsShowWhileResumedAndSharingStartsTheShareOrToasts() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        UpdatesFragment fragment = Screens.show(controller.get(), new UpdatesFragment());
        UpdatesViewModel model = new ViewModelProvider(fragment).get(UpdatesViewModel.class);
        // A single ring entry yields two adapter items.
        model.statusRings.setValue(Map.of(Jid.of("1@s.whatsapp.net"), 2));
        assertEquals(2, fragment.statusesAdapter.getItemCount());
        controller.pause();
        // While paused, the fragment's observer is inactive, so the empty map is not delivered and
        // the count stays 2.
        model.statusRings.setValue(Map.of());
        assertEquals(2, fragment.statusesAdapter.getItemCount());

        fragment.firstTargetSelected = true;
        Uri uri = Uri.parse("content://status/1");
        // An intent, one uri and status 0 start the share for result, record the granted uri and
        // set the sharing row's mode to 2.
        model.sharingInfo.setValue(new StatusSharingInfo(new Intent(Intent.ACTION_SEND), List.of(uri), 0));
        assertEquals(Intent.ACTION_SEND, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of(uri), fragment.grantedUris);
        assertEquals(2, fragment.statusesAdapter.sharingRow.rowState.mode);
        // Statuses 1 and 7 give different toasts, and a null sharing value gets its own "no
        // status" message.
        model.sharingInfo.setValue(new StatusSharingInfo(null, null, 1));
        assertEquals("Your status could not be prepared for sharing", ShadowToast.getTextOfLatestToast());
        model.sharingInfo.setValue(new StatusSharingInfo(null, null, 7));
        assertEquals("Sharing is not available right now", ShadowToast.getTextOfLatestToast());
        model.sharingInfo.setValue(null);
        assertEquals("There is no status to share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearbyRowsFollowTheirTransfer() throws Exception {
        NearbyConnections nearby = ServiceRegistry.get(NearbyConnections.class);
        nearby.advertise("alpha");
        ThunderstormConnectionsInfoActivity activity = (ThunderstormConnectionsInfoActivity) Screens.open(ThunderstormConnectionsInfoActivity.class);
        // "alpha" is advertised before the screen opens and "beta" after, and both rows appear, so
        // the list follows later advertisements.
        nearby.advertise("beta");
        assertEquals(2, activity.endpointsList.getChildCount());
        ThunderstormContactListItemElements row = (ThunderstormContactListItemElements) activity.endpointsList.getChildAt(0);
        LottieAnimationView animation = row.getTransferStatusAnimation();
        TransferResult transfer = nearby.transferFor("alpha");
        List<Object> seen = new ArrayList<>();
        // Each state change records the state, the animation's min frame, and " off" while the row
        // is not clickable.
        transfer.transferState.observeForever(state -> seen.add(state + ":" + animation.getMinFrame() + (row.isClickable() ? "" : " off")));
        // Progress is recorded as the animation's progress times 240 frames, rounded.
        transfer.progress.observeForever(progress -> seen.add(Math.round(animation.getProgress() * 240)));
        nearby.send("alpha", "Sam");
        // The transfer's steps are timed on the main looper, so a one-second idleFor runs them
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // State 1 starts at frame 0 and state 2 at frame 60. Progress then moves 75, 90, 105, 120,
        // before states 3 and 4 at frames 120 and 180, with the row unclickable throughout.
        assertEquals(List.of("1:0.0 off", "2:60.0 off", 75, 90, 105, 120, "3:120.0 off", "4:180.0 off"), seen);
        // Once done, the row is clickable again, fully opaque, and its animation is visible.
        assertTrue(row.isClickable() && row.getAlpha() == 1 && animation.getVisibility() == View.VISIBLE);
        // The status text reads "Sam" and carries one ClickableSpan within its first three
        // characters.
        assertEquals(1, ((Spanned) row.statusText.getText()).getSpans(0, 3, ClickableSpan.class).length);
        assertEquals("Sam", row.statusText.getText().toString());
    }

    @Test
    public void theBanFlowShowsEachScreenInTheContainer() throws Exception {
        WfacBanActivity activity = (WfacBanActivity) Screens.open(WfacBanActivity.class);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The flow opens on the info fragment in the container.
        assertTrue(fragments.findFragmentById(R.id.container) instanceof WfacBanInfoFragment);
        // An extra back-stack entry is added to show that switching screens clears it.
        fragments.beginTransaction().add(new Fragment(), "details").addToBackStack(null).commit();
        Screens.idle();
        // Screen 3 empties the back stack and puts the decision fragment in the container.
        activity.screen.setValue(3);
        Screens.idle();
        assertEquals(0, fragments.getBackStackEntryCount());
        assertTrue(fragments.findFragmentById(R.id.container) instanceof WfacBanDecisionFragment);
        activity.screen.setValue(2);
        Screens.idle();
        // Screen 2 shows the unbanned message somewhere in the view tree.
        assertTrue(Screens.texts(Screens.rootOf(activity)).contains("Your account is no longer banned."));
        // A screen value of 9 makes setValue throw synchronously with
        // UninitializedPropertyAccessException.
        assertThrows(UninitializedPropertyAccessException.class, () -> activity.screen.setValue(9));
    }
}
