package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.PollOptionsAdapter;
import app.clicks.RequestData;
import app.clicks.RequestPhoneNumberHolder;
import app.clicks.StatusSharingInfo;
import app.clicks.TransferResult;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.jid.Jid;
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
        assertEquals(4, adapter.getItemCount());
        ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3)).setText("Tea");
        Screens.idle();
        assertEquals(List.of("", "", "", "Tea", ""), adapter.getCurrentList());

        for (int i = 2; i < 11; i++) {
            model.setOption(i, "option " + i);
        }
        Screens.idle();
        assertEquals(14, adapter.getItemCount());
        assertEquals(13, adapter.highlightedPosition);
        model.maxOptionPos.setValue(-1);
        assertEquals(-1, adapter.highlightedPosition);
    }

    @Test
    public void theRequestHolderKeepsTheLatestRequest() {
        MutableLiveData<RequestData> requests = new MutableLiveData<>(new RequestData());
        RequestPhoneNumberHolder holder = new RequestPhoneNumberHolder(Robolectric.buildActivity(HostActivity.class).setup().get(), requests);
        RequestData latest = new RequestData();
        requests.setValue(latest);
        assertSame(latest, holder.requestData);
    }

    @Test
    public void statusRingsShowWhileResumedAndSharingStartsTheShareOrToasts() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        UpdatesFragment fragment = Screens.show(controller.get(), new UpdatesFragment());
        UpdatesViewModel model = new ViewModelProvider(fragment).get(UpdatesViewModel.class);
        model.statusRings.setValue(Map.of(Jid.of("1@s.whatsapp.net"), 2));
        assertEquals(2, fragment.statusesAdapter.getItemCount());
        controller.pause();
        model.statusRings.setValue(Map.of());
        assertEquals(2, fragment.statusesAdapter.getItemCount());

        fragment.firstTargetSelected = true;
        Uri uri = Uri.parse("content://status/1");
        model.sharingInfo.setValue(new StatusSharingInfo(new Intent(Intent.ACTION_SEND), List.of(uri), 0));
        assertEquals(Intent.ACTION_SEND, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());
        assertEquals(List.of(uri), fragment.grantedUris);
        assertEquals(2, fragment.statusesAdapter.sharingRow.rowState.mode);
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
        nearby.advertise("beta");
        assertEquals(2, activity.endpointsList.getChildCount());
        ThunderstormContactListItemElements row = (ThunderstormContactListItemElements) activity.endpointsList.getChildAt(0);
        LottieAnimationView animation = row.getTransferStatusAnimation();
        TransferResult transfer = nearby.transferFor("alpha");

        transfer.listItemState.setValue(1);
        assertFalse(row.isClickable() || row.getAlpha() == 1);
        transfer.transferState.setValue(1);
        assertEquals(View.VISIBLE, animation.getVisibility());
        assertEquals(59, animation.getMaxFrame(), 1);
        transfer.transferState.setValue(2);
        assertEquals(60, animation.getFrame());
        transfer.progress.setValue(0.5F);
        assertEquals(0.375F, animation.getProgress(), 0.001F);
        transfer.transferOutcome.setValue(3);
        transfer.peerName.setValue("Sam");
        transfer.transferState.setValue(3);
        assertEquals(List.of(120F, 0), List.of(animation.getMinFrame(), animation.getRepeatCount()));
        ((Spanned) row.statusText.getText()).getSpans(0, 3, ClickableSpan.class)[0].onClick(row.statusText);
        assertEquals(ThunderstormConnectionsInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        transfer.transferState.setValue(4);
        assertEquals(180F, animation.getMinFrame(), 0);
        transfer.listItemState.setValue(0);
        assertTrue(row.isClickable());
        assertEquals(View.GONE, animation.getVisibility());
    }

    @Test
    public void theBanFlowShowsEachScreenInTheContainer() throws Exception {
        WfacBanActivity activity = (WfacBanActivity) Screens.open(WfacBanActivity.class);
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof WfacBanInfoFragment);
        activity.screen.setValue(3);
        Screens.idle();
        assertTrue(fragments.findFragmentById(R.id.container) instanceof WfacBanDecisionFragment);
        activity.screen.setValue(2);
        Screens.idle();
        assertTrue(Screens.texts(Screens.rootOf(activity)).contains("Your account is no longer banned."));
        assertThrows(UninitializedPropertyAccessException.class, () -> activity.screen.setValue(9));
    }
}
