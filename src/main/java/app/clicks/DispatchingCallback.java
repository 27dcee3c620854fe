/*
 * Routes observed values to one of many screen handlers, chosen by an integer kind fixed at
 * construction. bind and bindWithArg create an instance and register it on a PostTarget through
 * observe. The first passes the lifecycle owner itself as the target; the second passes a separate
 * object. Each emitted value then reaches onChanged, which casts target and the value to the types
 * its branch expects and acts on them. The instance holds no mutable state of its own: every
 * branch reads or changes state owned by the target, such as dialogs, adapters, view models,
 * preferences and flows.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.wewhatsapp.R;
import com.lanvedor.ListItemWithLeftIcon;
import com.lanvedor.chatinfo.EphemeralMessagesInfoView;
import com.lanvedor.companiondevice.qrcode.DevicePairQrScannerActivity;
import com.lanvedor.companiondevice.ui.WifiSpeedBumpDialogFragment;
import com.lanvedor.companionmode.registration.RegisterAsCompanionLinkCodeActivity;
import com.lanvedor.consent.ConsentNavigationViewModel;
import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.lanvedor.consent.U13BanDialog;
import com.lanvedor.consent.common.ImpossibleAgeConfirmationDialog;
import com.lanvedor.contact.ui.picker.ContactPickerFragment;
import com.lanvedor.contact.ui.quickcontact.QuickContactActivity;
import com.lanvedor.conversationslist.ConversationsFragment;
import com.lanvedor.dobverification.WaConsentRepository;
import com.lanvedor.gallery.ui.GalleryFragmentBase;
import com.lanvedor.gallery.ui.viewmodel.GalleryViewModel$loadSections$1;
import com.lanvedor.group.GroupChatInfoActivity;
import com.lanvedor.group.GroupParticipantsSearchFragment;
import com.lanvedor.group.GroupProfileEmojiEditor;
import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Shared observer that routes each received value to the handler selected by {@code kind}.
 */
public class DispatchingCallback implements Observer<Object> {
    /**
     * kind selects the branch in onChanged. target must be of the type that branch casts to, or
     * onChanged throws ClassCastException.
     */
    public final int kind;
    /**
     * bind stores the lifecycle owner here, while bindWithArg stores its separate arg. In the
     * second case the owner only decides how long the observation lives, and the branch works on
     * arg.
     */
    public final Object target;

    /**
     * Accepts any int without checks. A kind that matches no case is handled by the default
     * branch, so the target must then be an ActivityBase.
     */
    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The owner is both the lifecycle that scopes the observation and the target. The kind must
     * therefore be one whose branch casts target to a type the owner actually is.
     */
    public static void bind(LifecycleOwner owner, PostTarget target, int kind) {
        target.observe(owner, new DispatchingCallback(owner, kind));
    }

    /**
     * Scopes the observation to owner but hands arg to the branch. This fits kinds whose target is
     * a controller, holder or adapter rather than the observing screen itself.
     */
    public static void bindWithArg(LifecycleOwner owner, PostTarget target, Object arg, int kind) {
        target.observe(owner, new DispatchingCallback(arg, kind));
    }

    /**
     * Several branches return early on a null value (4, 7, 10, 11, 12 and 21), while others use
     * the value without a check. Those other kinds therefore expect a non-null value of the type
     * their branch casts to.
     */
    @Override
    public final void onChanged(Object arg) {
        switch (this.kind) {
            case 0:
                DevicePairQrScannerActivity scannerActivity = (DevicePairQrScannerActivity) this.target;
                FlagSource pairFlags = ((FlagHolder) scannerActivity.flagHolderProvider.get()).flags;
                // The performance trace is ended only when the flag lookup passes and the tracker
                // is still running, so end is not called on a tracker that has already stopped.
                if (Lookup.check(LookupKeys.flagKey, pairFlags, 2459)) {
                    PerfTracker perfTracker = scannerActivity.perfTracker;
                    if (perfTracker.isRunning()) {
                        perfTracker.end();
                    }
                }
                // Setup is finished before the device-name flow state is reset and the naming
                // activity is started. Kind 1 performs only this finishing step, without resetting
                // or navigating.
                DevicePairQrScannerActivity.finishSetup(scannerActivity);
                scannerActivity.deviceNameFlow.state.reset();
                scannerActivity.startActivity(scannerActivity.getSetDeviceNameActivity());
                return;
            case 1:
                DevicePairQrScannerActivity.finishSetup((DevicePairQrScannerActivity) this.target);
                return;
            case 2:
                ((Activity) ((ActivityHolder) this.target).activity).finish();
                return;
            case 3:
                ((ScreenHost) ((ActivityHolder) this.target).activity).lifecycle.onHidden();
                return;
            case 4:
                SpeedBumpController controller = (SpeedBumpController) this.target;
                // Only a non-null value shows anything. The branch first posts a DelayedAction
                // built with code 25 to the controller's dispatcher, then formats the value into
                // the message body and shows a titled dialog with a single positive button.
                if (arg != null) {
                    controller.dispatcher.post(new DelayedAction(controller, 25));
                    Context context = controller.host;
                    String body = CommonUtils.formatMessage(context, arg, 1, 0, 2131892228);
                    String title = context.getString(2131892227);
                    DialogBuilder builder = DialogFactory.create(context);
                    builder.setMessage(body);
                    builder.setTitle(title);
                    builder.setPositiveButton(null, 2131893858);
                    builder.show();
                    return;
                }
                return;
            case 5:
                SpeedBumpController controller2 = (SpeedBumpController) this.target;
                SpeedBumpListener listener = new SpeedBumpListener(controller2);
                // The listener is attached to a fresh fragment before it is shown under the tag
                // wifi_speed_bump_dialog. Kind 8 looks up that same tag to find and dismiss the
                // dialog, so both strings must stay identical.
                WifiSpeedBumpDialogFragment fragment = new WifiSpeedBumpDialogFragment(0);
                fragment.listener = listener;
                fragment.show(controller2.host.getSupportFragmentManager(), "wifi_speed_bump_dialog");
                return;
            case 6:
                ((SpeedBumpController) this.target).timer.stop();
                return;
            case 7:
                SpeedBumpController controller3 = (SpeedBumpController) this.target;
                // intValue truncates fractional numbers, for example 42.9 is reported to the host
                // as 42; a null value is ignored.
                Number number = (Number) arg;
                if (number != null) {
                    controller3.host.onProgress(number.intValue());
                    return;
                }
                return;
            case 8:
                SpeedBumpController controller4 = (SpeedBumpController) this.target;
                // Acts only when the tagged fragment exists, is a WifiSpeedBumpDialogFragment and
                // its dialog is currently showing. It then dismisses the fragment and reports the
                // timer's elapsed millis to the presenter, so a dialog that is not showing
                // triggers no report.
                Fragment existing = controller4.host.getSupportFragmentManager().findFragmentByTag("wifi_speed_bump_dialog");
                if (existing instanceof WifiSpeedBumpDialogFragment) {
                    DialogFragment fragment2 = (DialogFragment) existing;
                    if (fragment2 != null) {
                        Dialog shownDialog = fragment2.getDialog();
                        if (shownDialog != null && shownDialog.isShowing()) {
                            fragment2.dismiss();
                            controller4.presenter.onSpeedBumpAccepted(controller4.timer.getMillis());
                            return;
                        }
                        return;
                    }
                }
                return;
            case 9:
                SpeedBumpController controller5 = (SpeedBumpController) this.target;
                // Builds a new info object from the factory on each emission and hands it to the
                // host as a sheet.
                controller5.host.showSheet(controller5.infoFactory.create());
                return;
            case 10:
                SpeedBumpController controller6 = (SpeedBumpController) this.target;
                // A non-null map is forwarded as-is to the controller's listener; null is dropped.
                Map map = (Map) arg;
                if (map != null) {
                    controller6.listener.onMapChanged(map);
                    return;
                }
                return;
            case 11:
                SpeedBumpController controller7 = (SpeedBumpController) this.target;
                Boolean shouldShow = (Boolean) arg;
                if (shouldShow != null) {
                    if (shouldShow.booleanValue()) {
                        // One ProgressDialog is kept on the controller and created lazily on the
                        // first true value, with a fixed message and cancellation disabled. True
                        // shows it only if it is not already showing, false dismisses it only when
                        // it is showing, and null does nothing. Reusing the instance means
                        // repeated true values never stack dialogs.
                        if (controller7.progressDialog == null || !controller7.progressDialog.isShowing()) {
                            if (controller7.progressDialog == null) {
                                controller7.progressDialog = new ProgressDialog(controller7.host);
                                controller7.progressDialog.setMessage(controller7.host.getString(2131892413));
                                controller7.progressDialog.setCancelable(false);
                            }
                            controller7.progressDialog.show();
                            return;
                        }
                        return;
                    } else if (controller7.progressDialog != null && controller7.progressDialog.isShowing()) {
                        controller7.progressDialog.dismiss();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                SpeedBumpController controller8 = (SpeedBumpController) this.target;
                // The pair's first and second elements are cast to String and passed to showError
                // in that order; a null pair is ignored.
                ValuePair errInfo = (ValuePair) arg;
                if (errInfo != null) {
                    controller8.host.showError((String) errInfo.first, (String) errInfo.second);
                    return;
                }
                return;
            case 13:
                RegisterAsCompanionLinkCodeActivity linkCodeActivity = (RegisterAsCompanionLinkCodeActivity) this.target;
                // Resets the link-code registration steps before finishing. The result intent
                // carries extra_rate_limited set to true and is handed to finishWithResult.
                RegistrationSteps.of(linkCodeActivity.getLinkCodeFlow()).reset();
                Intent intent = CommonUtils.newIntent();
                intent.putExtra("extra_rate_limited", true);
                BannerUtils.finishWithResult(linkCodeActivity, intent);
                return;
            case 14:
                U13BanDialog dialog = (U13BanDialog) this.target;
                LazyValue<ConsentNavigationViewModel> navigationLazy = dialog.viewModelLazy;
                ConsentNavigationViewModel navigationViewModel = navigationLazy.getValue();
                // Records the current consent step on the progress tracker before the consent
                // storage is modified.
                UserDataHelper.record(navigationViewModel.progressTracker, navigationViewModel.currentStep);
                WaConsentRepository waConsentRepository = navigationViewModel.consentRepository;
                LazyValue prefsLazy = waConsentRepository.storage.prefs;
                // The clear runs on its own editor and is applied before the skip flag is written.
                // This keeps has_skipped_u13_12h_ban_once out of the values the clear removes.
                PrefsUtils.edit(prefsLazy).clear().apply();
                CommonUtils.putBoolean(PrefsUtils.edit(prefsLazy), "has_skipped_u13_12h_ban_once", true);
                // The BanSkippedEvent is emitted and the ban state reset to 0 only after the
                // preferences are updated. The logging event and the dismiss follow.
                waConsentRepository.events.emit(BanSkippedEvent.INSTANCE);
                waConsentRepository.config.banState.set(0);
                navigationLazy.getValue().logger
                        .trackEvent("age_collection_under13_error_dialog", "age_collection_u13_ban_dialog_next",
                        "select", null);
                dialog.dismiss();
                return;
            case 15:
                ImpossibleAgeConfirmationDialog dialog8 = (ImpossibleAgeConfirmationDialog) this.target;
                DateOfBirthCollectionViewModel birthViewModel = dialog8.viewModelLazy.getValue();
                // The age comes from the dialog's argument and is stored on the view model state
                // before the dialog closes. Kind 16 later reads that state's age field when it
                // publishes the confirmed birth date.
                int confirmedAge = BannerUtils.intOf(dialog8.argument);
                birthViewModel.state.setAge(confirmedAge);
                dialog8.dismiss();
                return;
            case 16:
                ImpossibleAgeConfirmationDialog dialog9 = (ImpossibleAgeConfirmationDialog) this.target;
                AgeCollectionState ageCollectionState = dialog9.viewModelLazy.getValue().state;
                MutableStateFlow ageStateFlow = ageCollectionState.birthDate;
                Object expected;
                AgeState current;
                int age;
                String formatBirthDate;
                // Retry until the confirmed state is published without a concurrent change.
                do {
                    // The value read here is kept as expected. compareAndSet compares against this
                    // exact object, so if another writer replaced the state between read and
                    // write, the loop rebuilds from the newer value instead of overwriting it.
                    Object value = ageStateFlow.getValue();
                    expected = value;
                    current = (AgeState) value;
                    // The age and formatted birth date are taken from ageCollectionState, not from
                    // the current flow value. The new state sets the second argument to null, the
                    // tenth to false and the twelfth to true; it copies every other field from
                    // current.
                    age = ageCollectionState.age;
                    formatBirthDate = ageCollectionState.formatBirthDate();
                } while (!ageStateFlow.compareAndSet(expected, new AgeState(formatBirthDate, null, current.errorText,
                        current.hintText, age, current.year, current.month, current.day, current.isValid, false,
                        current.isLoading, true, current.isConfirmed)));
                // The dialog closes only after the new state has been published.
                dialog9.dismiss();
                return;
            case 17:
                ((ContactPickerFragment) this.target).reload();
                return;
            case 18:
                ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this.target;
                ShareAction shareAction = (ShareAction) arg;
                // Runs only in share action mode with a non-null action. It builds an intent, adds
                // the share target when fromSource returns one, adds share_action_id, launches the
                // intent through shareLauncher and then closes the picker.
                if (shareAction != null && contactPickerFragment.shareActionMode) {
                    Intent intent2 = CommonUtils.newIntent();
                    ShareTarget shareTarget = ShareIntentHelper.fromSource(contactPickerFragment.getShareSource(), "");
                    if (shareTarget != null) {
                        ShareIntentHelper.putInto(intent2, shareTarget);
                    }
                    intent2.putExtra("share_action_id", shareAction.getId());
                    contactPickerFragment.shareLauncher.launch(intent2);
                    contactPickerFragment.closePicker();
                    return;
                }
                return;
            case 19:
                ContactPickerFragment contactPickerFragment2 = (ContactPickerFragment) this.target;
                // The count is converted to an int and applied only when any of the three
                // selection modes is on; in any other mode the value is ignored.
                int size = CollectionFactory.toInt(arg);
                if (contactPickerFragment2.multiSelectMode || contactPickerFragment2.shareActionMode || contactPickerFragment2.selectionMode) {
                    contactPickerFragment2.updateCount(size, 2131167819);
                    return;
                }
                return;
            case 20:
                ContactPickerFragment contactPickerFragment3 = (ContactPickerFragment) this.target;
                Collection collection = (Collection) arg;
                // Replaces the selection wholesale. Clearing before addAll leaves exactly the
                // emitted items, so {a,b} followed by {b,c} yields {b,c}, not {a,b,c}. The
                // collection must be non-null.
                contactPickerFragment3.selectedItems.clear();
                contactPickerFragment3.selectedItems.addAll(collection);
                ContactPickerFragment.refresh(contactPickerFragment3);
                return;
            case 21:
                ContactPickerFragment contactPickerFragment4 = (ContactPickerFragment) this.target;
                // Boolean.TRUE.equals treats both null and false as no-ops. Only true refreshes
                // the selection, first through onSelectionChanged and then through
                // updateSelection.
                if (Boolean.TRUE.equals(arg)) {
                    ContactPickerFragment.onSelectionChanged(contactPickerFragment4);
                    contactPickerFragment4.updateSelection();
                    return;
                }
                return;
            case 22:
                Fragment fragment3 = (Fragment) this.target;
                JidResult jidResult = (JidResult) arg;
                // Opens a profile only when the result holds a UserJid. The entry point comes from
                // getEntryPoint and both trailing flags are true, unlike kind 24, where the last
                // flag depends on block and mute state.
                if (jidResult.jid == null || !(jidResult.getJid() instanceof UserJid)) {
                    return;
                }
                UserJid profileJid = JidUtils.toUserJid(jidResult.getJid());
                if (profileJid != null) {
                    Integer entryPoint = CommonUtils.getEntryPoint();
                    ActivityStarter newSender = DialogUtils.newSender();
                    IntentUtils.prepare();
                    Intent profileIntent = IntentFactory.create(fragment3.getContext(), profileJid, entryPoint, true, true);
                    newSender.start(fragment3.getContext(), profileIntent);
                    return;
                }
                return;
            case 23:
                QuickContactActivity quickContactActivity = (QuickContactActivity) this.target;
                StatusInfo streamInfo = (StatusInfo) arg;
                ImageView imageView = quickContactActivity.avatarView;
                // Acts only when the avatar view is a WDSProfilePhoto. A missing status turns the
                // indicator off. Otherwise unseen items take precedence: unseenCount 2 with
                // seenCount 5 shows UNSEEN and uses the unseen plural with a count of 2.
                if (imageView instanceof WDSProfilePhoto) {
                    WDSProfilePhoto avatarView = (WDSProfilePhoto) imageView;
                    if (streamInfo == null || !streamInfo.hasStatus()) {
                        avatarView.setStatusIndicatorEnabled(false);
                        return;
                    } else {
                        int unseenCount = streamInfo.unseenCount;
                        if (unseenCount > 0) {
                            avatarView.setStatusIndicatorEnabled(true);
                            avatarView.setProfileStatus(new StatusProfile(StatusIndicator.UNSEEN));
                        } else if (streamInfo.seenCount > 0) {
                            avatarView.setStatusIndicatorEnabled(true);
                            avatarView.setProfileStatus(new StatusProfile(StatusIndicator.SEEN_80_ALPHA));
                        }
                        // When both counts are zero but a status exists, the indicator is left as
                        // it was, yet a description is still built from the seen plural with a
                        // count of 0.
                        Resources resources = quickContactActivity.getResources();
                        String description;
                        if (unseenCount > 0) {
                            Object[] unseenArgs = new Object[2];
                            unseenArgs[0] = quickContactActivity.contact.getDisplayName();
                            CommonUtils.putInt(unseenArgs, unseenCount, 1);
                            description = resources.getQuantityString(2131755503, unseenCount, unseenArgs);
                        } else {
                            int readCount = streamInfo.seenCount;
                            Object[] seenArgs = new Object[2];
                            seenArgs[0] = quickContactActivity.contact.getDisplayName();
                            CommonUtils.putInt(seenArgs, readCount, 1);
                            description = resources.getQuantityString(2131755504, readCount, seenArgs);
                        }
                        avatarView.setContentDescription(description);
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                QuickContactHolder holder = (QuickContactHolder) this.target;
                JidResult jidResult2 = (JidResult) arg;
                if (jidResult2.jid == null || !(jidResult2.getJid() instanceof UserJid)) {
                    return;
                }
                UserJid userJid = JidUtils.toUserJid(jidResult2.getJid());
                if (userJid != null) {
                    QuickContactActivity quickContactActivity2 = holder.activity;
                    // The profile_entry_point extra uses -1 to mean absent, which maps to a null
                    // entry point; for example, an extra of 5 becomes Integer 5.
                    int entryPointExtra = quickContactActivity2.getIntent().getIntExtra("profile_entry_point", -1);
                    Integer entryPoint = entryPointExtra == -1 ? null : Integer.valueOf(entryPointExtra);
                    ActivityStarter newSender2 = DialogUtils.newSender();
                    ProfileConfig profileConfig = quickContactActivity2.profileConfig;
                    boolean showCallActions = false;
                    // Call actions are offered only when the contact is neither blocked under the
                    // profile config nor has a muted jid; otherwise the last flag stays false.
                    if (!ContactUtils.isBlocked(quickContactActivity2.contact, profileConfig) && !CallUtils.isMuted(quickContactActivity2.contact.jid)) {
                        showCallActions = true;
                    }
                    newSender2.start(quickContactActivity2, IntentFactory.create(quickContactActivity2, userJid, entryPoint, true, showCallActions));
                    return;
                }
                return;
            case 25:
                QuickContactHolder holder2 = (QuickContactHolder) this.target;
                JidResult jidResult3 = (JidResult) arg;
                // Unlike kinds 22 and 24, there is no UserJid check: any non-null jid is cast to
                // ChatJid.
                if (jidResult3.jid != null) {
                    ChatJid chatJid = (ChatJid) jidResult3.getJid();
                    QuickContactActivity quickContactActivity3 = holder2.activity;
                    int i2 = 0;
                    // The chat intent gets option 31 when chat lock is enabled and 0 otherwise. A
                    // chat that is currently locked is also tagged with chatlockEntryPoint 9.
                    if (ChatLockUtils.isEnabled(quickContactActivity3.chatLockConfig)) {
                        i2 = 31;
                    }
                    Intent chatIntent = quickContactActivity3.chatIntentFactory.createChatIntent(quickContactActivity3, chatJid, i2);
                    if (IntentUtils.getChatLocks(quickContactActivity3.chatLocks).isLocked(chatJid)) {
                        chatIntent.putExtra("chatlockEntryPoint", 9);
                    }
                    quickContactActivity3.navigator.open(quickContactActivity3, chatIntent);
                    return;
                }
                return;
            case 26:
                ContactMenuHolder menuHolder = (ContactMenuHolder) this.target;
                CallLinkState callLinkState = (CallLinkState) arg;
                int linkStatus = callLinkState.status;
                // Status 1 shows the created link and hides the progress bar, and 0 shows the
                // progress bar. Any other status hides the progress bar and logs an error.
                if (linkStatus == 1) {
                    menuHolder.linkView.showLink(callLinkState.link);
                    menuHolder.progressBar.hide();
                    return;
                }
                ProgressOwner progressOwner = menuHolder.progressBar;
                if (linkStatus == 0) {
                    progressOwner.show(0, 2131889449);
                    return;
                }
                progressOwner.hide();
                Log.e("ContactConversationMenu/getCallLinkViewModel: error creating call link");
                return;
            case 27:
                // Releases the held task through TaskHolder.release; the emitted value is ignored.
                TaskHolder.release((TaskHolder) this.target);
                return;
            case 28:
                ((Dispatcher) this.target).reset();
                return;
            case 29:
                ConversationsFragment conversationsFragment = (ConversationsFragment) this.target;
                Map unreadInfo = (Map) arg;
                // Each chat list entry maps a chat jid to an optional phone jid. The phone jid, or
                // the key when the value is null, is used to find the row view, while the status
                // info is looked up by the key and may be null.
                Iterator entries = CommonUtils.entryIterator(conversationsFragment.chatList.getItems());
                while (entries.hasNext()) {
                    Map.Entry entry = CommonUtils.nextEntry(entries);
                    ChatAdapter adapter = conversationsFragment.adapter;
                    if (adapter != null) {
                        ChatJid key = (ChatJid) entry.getKey();
                        ChatJid phoneJid = (entry.getValue() != null ? (ChatJid) entry.getValue() : key);
                        View rowView = ConversationsFragment.findViewForJid(conversationsFragment, phoneJid);
                        Object tag = rowView == null ? null : rowView.getTag();
                        // Only rows currently on screen, tagged with a ChatRowHolder whose badge
                        // holder is a BadgeUpdater, are updated. Chats without a visible row are
                        // skipped.
                        if (tag instanceof ChatRowHolder) {
                            ChatRowHolder rowHolder = (ChatRowHolder) tag;
                            StatusInfo streamInfo2 = (StatusInfo) unreadInfo.get(key);
                            BadgeSink badgeSink = rowHolder.badgeHolder;
                            if (badgeSink instanceof BadgeUpdater) {
                                ((BadgeUpdater) badgeSink).updateBadge(phoneJid, streamInfo2);
                            }
                        }
                    }
                }
                return;
            case 30:
                ConversationsFragment conversationsFragment2 = (ConversationsFragment) this.target;
                ChatChange chatChange = (ChatChange) arg;
                // OPEN opens the chat and STATUS updates the badge.
                ChatChangeKind kind = chatChange.kind;
                // Other kinds of change are ignored, and STATUS changes act only when the chat has
                // a phone jid.
                if (kind == ChatChangeKind.OPEN) {
                    conversationsFragment2.openChat(null, chatChange.chat.jid);
                    return;
                } else if (kind == ChatChangeKind.STATUS) {
                    PhoneUserJid jid = chatChange.chat.phoneJid;
                    if (jid != null) {
                        StatusInfo streamInfo3 = chatChange.unread;
                        // A status with unseen items passes the position plus the adapter's count
                        // to updateBadge; position 2 with 10 adapter items gives 12. Without an
                        // adapter the position alone is used.
                        if (streamInfo3 != null && streamInfo3.hasStatus() && streamInfo3.unseenCount > 0) {
                            int selectedCount = chatChange.position;
                            ChatAdapter adapter2 = conversationsFragment2.adapter;
                            if (adapter2 != null) {
                                selectedCount += adapter2.getCount();
                            }
                            ConversationsFragment.updateBadge(conversationsFragment2, jid, selectedCount);
                            return;
                        }
                        // For a status without unseen items, only a row view carried by the change
                        // is updated in place; without one nothing happens.
                        View itemView = chatChange.view;
                        if (itemView != null) {
                            ConversationsFragment.updateBadgeView(itemView, chatChange.flag, conversationsFragment2, jid);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 31:
                GalleryFragmentBase baseFragment = (GalleryFragmentBase) this.target;
                GalleryContentResult contentResult = (GalleryContentResult) arg;
                // ItemsUpdate with mode 0 clears the list before appending, while any other mode
                // appends to the existing items. After [a,b], mode 0 with [x] leaves [x], but mode
                // 1 leaves [a,b,x].
                if (contentResult instanceof ItemsUpdate) {
                    ItemsUpdate itemsUpdate = (ItemsUpdate) contentResult;
                    if (itemsUpdate.mode == 0) {
                        baseFragment.items.clear();
                        baseFragment.adapter.notifyDataSetChanged();
                    }
                    baseFragment.items.addAll(itemsUpdate.items);
                    baseFragment.adapter.notifyDataSetChanged();
                    return;
                } else if (contentResult instanceof CursorUpdate) {
                    CursorUpdate cursorUpdate = (CursorUpdate) contentResult;
                    BannerUtils.hideView(baseFragment.header);
                    baseFragment.mode = cursorUpdate.mode;
                    GalleryFragmentBase.updateViews(baseFragment);
                    // swapCursor returns the cursor it replaced. Closing it here releases that
                    // cursor, since the adapter no longer reads from it; a null return, meaning
                    // there was no earlier cursor, is skipped.
                    Cursor oldCursor = baseFragment.adapter.swapCursor(cursorUpdate.cursor);
                    if (oldCursor != null) {
                        oldCursor.close();
                    }
                    GalleryViewModel galleryViewModel = baseFragment.viewModel;
                    String query = baseFragment.query;
                    GalleryDataSource dataSource = new GalleryDataSource(baseFragment.requireContext(), baseFragment.prefs);
                    SectionsCallback sectionsCallback = new SectionsCallback(baseFragment, 14);
                    // A null query throws here, before the pending load is cancelled or a new
                    // section load starts.
                    Intrinsics.checkNotNull(query);
                    // Cancel any running section load before starting a new one.
                    Cancellable pendingLoad = galleryViewModel.pendingLoad;
                    if (pendingLoad != null) {
                        pendingLoad.cancel();
                    }
                    // The previous sections job is cancelled too. The job launched below is stored
                    // on the view model so the next CursorUpdate can cancel it in turn.
                    EditTextUtils.cancelJob(galleryViewModel.sectionsJob);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(galleryViewModel);
                    CoroutineContext ioContext = galleryViewModel.ioContext;
                    GalleryViewModel$loadSections$1 loadSections = new GalleryViewModel$loadSections$1(dataSource,
                            galleryViewModel, query, null, sectionsCallback);
                    // Section loading runs on the view model's IO context within its scope and
                    // delivers results through the callback built with code 14.
                    galleryViewModel.sectionsJob = BuildersKt.launch(scope, ioContext, CoroutineStart.DEFAULT, loadSections);
                    return;
                } else {
                    return;
                }
            case 32:
                GroupChatInfoActivity infoActivity = (GroupChatInfoActivity) this.target;
                infoActivity.groupManager.update(infoActivity.participantsList, infoActivity.participantsHeader, infoActivity.participantAdapter);
                MuteState muteState = infoActivity.muteState;
                // Kinds 32 and 41 each clear their own loading flag and then publish the other
                // one. The value published after both have run therefore reflects that neither
                // load is pending.
                muteState.infoLoading = false;
                ButtonUtils.setToggle(muteState.loadingLiveData, CollectionFactory.toBoolean(muteState.participantsLoading ? 1 : 0));
                Log.i("GroupChatInfoActivity/updated");
                return;
            case 33:
                GroupChatInfoActivity groupChatInfoActivity = (GroupChatInfoActivity) this.target;
                List users = (List) arg;
                MembersAdapter membersAdapter = groupChatInfoActivity.membersAdapter;
                Intrinsics.checkNotNull(users);
                membersAdapter.items = users;
                membersAdapter.notifyDataSetChanged();
                // An empty list hides the members view and leaves the count text untouched.
                // Otherwise the size is formatted with the locale's number format before the view
                // is shown.
                if (users.isEmpty()) {
                    groupChatInfoActivity.membersView.setVisibility(View.GONE);
                } else {
                    groupChatInfoActivity.countView.setText(groupChatInfoActivity.localeHelper.getNumberFormat().format(users.size()));
                    groupChatInfoActivity.membersView.setVisibility(View.VISIBLE);
                }
                groupChatInfoActivity.membersAdapter.notifyDataSetChanged();
                return;
            case 34:
                GroupChatInfoActivity groupChatInfoActivity2 = (GroupChatInfoActivity) this.target;
                DescriptionPayload payload = (DescriptionPayload) arg;
                ListItemWithLeftIcon listItemWithLeftIcon = (ListItemWithLeftIcon) groupChatInfoActivity2.descriptionRowHolder.getView();
                // Sets the row's description from the payload text and marks it inactive through
                // setActive(0, false).
                listItemWithLeftIcon.setDescription(payload.text);
                listItemWithLeftIcon.setActive(0, false);
                return;
            case 35:
                Context context4 = (Context) this.target;
                Boolean isBusy = (Boolean) arg;
                // The Dispatcher is looked up from the context through ComponentRegistry. A
                // non-null Boolean is required: true shows a message, and false resets the
                // dispatcher.
                Dispatcher dispatcher = (Dispatcher) ComponentRegistry.get(context4);
                if (isBusy.booleanValue()) {
                    dispatcher.showMessage(2131895969);
                    return;
                } else {
                    dispatcher.reset();
                    return;
                }
            case 38:
                GroupChatInfoActivity groupChatInfoActivity3 = (GroupChatInfoActivity) this.target;
                JidResult shortLinkJid = (JidResult) arg;
                if (shortLinkJid.jid == null || !(shortLinkJid.getJid() instanceof UserJid)) {
                    return;
                }
                UserJid memberJid = JidUtils.toUserJid(shortLinkJid.getJid());
                // Opens a chat with the member, passing option 34 when chat lock is enabled and 0
                // otherwise, and sets the conversation entry point extra to 3.
                if (memberJid != null) {
                    int i3 = 0;
                    if (ChatLockUtils.isEnabled(groupChatInfoActivity3.serviceField)) {
                        i3 = 34;
                    }
                    Intent chatIntent2 = groupChatInfoActivity3.chatIntentFactory.createChatIntent(groupChatInfoActivity3, memberJid, i3);
                    groupChatInfoActivity3.navigator.open(groupChatInfoActivity3, chatIntent2.putExtra("args_conversation_screen_entry_point", 3));
                    return;
                }
                return;
            case 39:
                GroupChatInfoActivity groupChatInfoActivity4 = (GroupChatInfoActivity) this.target;
                Map users2 = (Map) arg;
                ParticipantFilterAdapter participantFilterAdapter = groupChatInfoActivity4.participantAdapter;
                // Replaces the adapter's item states with the emitted map; kind 47 does the same
                // on a search fragment's adapter.
                participantFilterAdapter.itemStates.clear();
                participantFilterAdapter.itemStates.putAll(users2);
                participantFilterAdapter.notifyDataSetChanged();
                return;
            case 40:
                GroupChatInfoActivity groupChatInfoActivity5 = (GroupChatInfoActivity) this.target;
                int favoriteState = CollectionFactory.toInt(arg);
                ListItemWithLeftIcon listItemWithLeftIcon2 = groupChatInfoActivity5.favRow;
                if (listItemWithLeftIcon2 != null) {
                    // State 2 shows the row as a favourite, state 3 shows it with the
                    // favourite-off icon and the other title, and any other value hides it. When
                    // the row is null, nothing happens.
                    if (favoriteState == 2) {
                        listItemWithLeftIcon2.setTitle(2131890760);
                        groupChatInfoActivity5.favRow.setIcon(R.drawable.vec_ic_favourite);
                        groupChatInfoActivity5.favRow.setVisibility(View.VISIBLE);
                        return;
                    } else if (favoriteState == 3) {
                        listItemWithLeftIcon2.setTitle(2131890764);
                        groupChatInfoActivity5.favRow.setIcon(R.drawable.vec_ic_favorite_off);
                        groupChatInfoActivity5.favRow.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        listItemWithLeftIcon2.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    return;
                }
            case 41:
                GroupChatInfoActivity groupChatInfoActivity6 = (GroupChatInfoActivity) this.target;
                EphemeralState ephemeralState = (EphemeralState) arg;
                MuteState muteState2 = groupChatInfoActivity6.muteState;
                muteState2.participantsLoading = false;
                ButtonUtils.setToggle(muteState2.loadingLiveData, muteState2.infoLoading);
                // size2 is the member count carried by the ephemeral state. It drives the count
                // text, the shadow and divider logic, and the size formatting below.
                int size2 = ephemeralState.members.size();
                boolean ephemeralEnabled = ephemeralState.ephemeralEnabled;
                EphemeralMessagesInfoView ephemeralMessagesInfoView = (EphemeralMessagesInfoView) ViewFinder.findView(groupChatInfoActivity6.root, R.id.ephemeral_msg_view);
                ParticipantRecord participantRecord = groupChatInfoActivity6.participant;
                GroupId groupId = groupChatInfoActivity6.groupId;
                ephemeralMessagesInfoView.bind(participantRecord, groupChatInfoActivity6.chatSettings, groupId, ephemeralEnabled);
                groupChatInfoActivity6.refreshMenu();
                groupChatInfoActivity6.ephemeralTimer.refresh();
                IconRow expiringGroupsView = (IconRow) ViewFinder.findView(groupChatInfoActivity6.root, R.id.expiring_groups_view);
                // The expiring-groups row appears only when the flag lookup passes. A positive
                // expiration is in seconds and multiplied by 1000 for Date, so 86400 becomes
                // 86400000 ms; -1 shows a fixed string, and 0 or other negatives leave the
                // description unchanged.
                if (Lookup.check(LookupKeys.flagKey, groupChatInfoActivity6.serviceField, 3181)) {
                    expiringGroupsView.setIcon(R.drawable.ic_group_ephemeral_v2);
                    expiringGroupsView.setVisibility(View.VISIBLE);
                    long expiration = groupChatInfoActivity6.timeCache.getExpiration(groupChatInfoActivity6.participant.jid);
                    if (expiration > 0) {
                        expiringGroupsView.setDescription(DateFormat.getDateInstance(DateFormat.LONG, groupChatInfoActivity6.localeHelper.getLocale()).format(new Date(expiration * 1000)));
                    } else if (expiration == -1) {
                        expiringGroupsView.setDescription(groupChatInfoActivity6.getString(2131891444));
                    }
                    ClickBinder.bind(expiringGroupsView, groupChatInfoActivity6, 11);
                    groupChatInfoActivity6.refreshMenu();
                } else {
                    expiringGroupsView.setVisibility(View.GONE);
                }
                GroupMembersInfo groupMembersInfo = (GroupMembersInfo) groupChatInfoActivity6.membersProvider.get();
                GroupId groupId2 = groupChatInfoActivity6.groupId;
                // size3 is the stored member count minus one, or 0 when the store has no entry for
                // the group, so size3 + 1 is the total used below.
                int size3 = groupMembersInfo.store.getMember(groupId2) == null ? 0 : groupMembersInfo.counter.countMembers(groupId2) - 1;
                // The count text shows only when the group is muted and size2 is above 90% of the
                // total without exceeding it. With a total of 20, the threshold is 20*9/10 = 18,
                // so 19 or 20 shows it and 18 or 21 hides it.
                if (size2 <= (size3 + 1) * 9 / 10 || size2 > size3 + 1 || !ViewUtils.isGroupMuted(groupChatInfoActivity6)) {
                    groupChatInfoActivity6.countText.setVisibility(View.GONE);
                } else {
                    groupChatInfoActivity6.countText.setVisibility(View.VISIBLE);
                    Object[] countArgs = IntentUtils.newArgsPair();
                    // Math.min caps the displayed count at the total before the count and total
                    // are placed into the format arguments.
                    WaveformArgs.putInts(countArgs, Math.min(size2, size3 + 1), 0, size3 + 1, 1);
                    ButtonUtils.setTextWithArgs(groupChatInfoActivity6, groupChatInfoActivity6.countText, countArgs, 2131894278);
                }
                // The shadow and divider hide for an empty member set, a locked or hidden group,
                // or a participant whose role is 1. Otherwise the shadow shows, and the divider
                // shows only when the participant count is 3 and the group is not muted.
                if (size2 == 0 || GroupStateUtils.isGroupLocked(groupChatInfoActivity6) || WaveformArgs.isGroupHidden(groupChatInfoActivity6) || ((GroupMembersInfo) groupChatInfoActivity6.membersProvider.get()).getRole(groupChatInfoActivity6.participant) == 1) {
                    groupChatInfoActivity6.bottomShadow.setVisibility(View.GONE);
                    groupChatInfoActivity6.divider.setVisibility(View.GONE);
                    CoroutineUtils.setVisibilityById(groupChatInfoActivity6, R.id.list_bottom_shadow, View.GONE);
                } else {
                    groupChatInfoActivity6.bottomShadow.setVisibility(View.VISIBLE);
                    if (ViewUtils.getGroupParticipantCount(groupChatInfoActivity6) != 3 || ViewUtils.isGroupMuted(groupChatInfoActivity6)) {
                        groupChatInfoActivity6.divider.setVisibility(View.GONE);
                    } else {
                        groupChatInfoActivity6.divider.setVisibility(View.VISIBLE);
                    }
                    CoroutineUtils.setVisibilityById(groupChatInfoActivity6, R.id.list_bottom_shadow, View.VISIBLE);
                }
                ActionPoster.post(groupChatInfoActivity6.handler, groupChatInfoActivity6, 31);
                ViewStubHolder visibilityStub = EditTextUtils.findSelection(groupChatInfoActivity6.root, R.id.group_visibility_view);
                ParticipantRecord participantRecord2 = groupChatInfoActivity6.participant;
                // The visibility row is kept and given a click handler only for an admin
                // participant when the participant count is 2; otherwise it is hidden.
                if (participantRecord2 == null || ViewUtils.getGroupParticipantCount(groupChatInfoActivity6) != 2 || !participantRecord2.isAdmin) {
                    visibilityStub.setVisibility(View.GONE);
                } else {
                    ButtonUtils.bindClick(ButtonUtils.getChild(visibilityStub, 0), groupChatInfoActivity6, visibilityStub, 9);
                }
                SizeHolder sizeHolder = groupChatInfoActivity6.getSizeHolder();
                // The size holder is updated only when one exists and size2 is positive, so an
                // empty member set keeps its previous size text.
                if (sizeHolder != null && size2 > 0) {
                    sizeHolder.size = SizeFormatter.format(size2);
                }
                // Participants are reloaded last, after all views for this update have been set.
                groupChatInfoActivity6.reloadParticipants("update_group_participants");
                return;
            case 42:
                GroupChatInfoActivity groupChatInfoActivity7 = (GroupChatInfoActivity) this.target;
                Number membersSize = (Number) arg;
                int memberCount = membersSize.intValue();
                // updateCount runs before the plural text is set. The same Number serves both as
                // the int plural quantity and as the single format argument.
                GroupChatInfoActivity.updateCount(groupChatInfoActivity7, memberCount);
                ViewHelpers.setPluralText(groupChatInfoActivity7.getResources(), groupChatInfoActivity7.countTextView, CollectionFactory.singletonArgs(membersSize, 1), 2131755348, memberCount);
                return;
            case 43:
                GroupChatInfoActivity groupChatInfoActivity8 = (GroupChatInfoActivity) this.target;
                List participants = (List) arg;
                ParticipantFilterAdapter participantFilterAdapter2 = groupChatInfoActivity8.participantAdapter;
                GroupChatInfoActivity adapterActivity = participantFilterAdapter2.activity;
                // A locked or hidden group shows an empty list regardless of the emitted
                // participants. An empty query applies the items directly; otherwise the adapter's
                // filter reruns, so the new items respect the current search. Kind 46 does the
                // same when the adapter itself is the target.
                participantFilterAdapter2.items = GroupStateUtils.isGroupLocked(adapterActivity) || WaveformArgs.isGroupHidden(adapterActivity) ? Collections.emptyList() : participants;
                String filterQuery = participantFilterAdapter2.query;
                participantFilterAdapter2.query = filterQuery;
                if (TextUtils.isEmpty(filterQuery)) {
                    ParticipantFilterAdapter.applyItems(participantFilterAdapter2, participantFilterAdapter2.items);
                } else {
                    participantFilterAdapter2.getFilter().filter(filterQuery);
                }
                return;
            case 44:
                GroupChatInfoActivity groupChatInfoActivity9 = (GroupChatInfoActivity) this.target;
                int inviteRowState = CollectionFactory.toInt(arg);
                // State 0 shows the invite row, and other values than 0 and 1 are ignored. State 1
                // hides it, loads the participant through ghostLoader and refreshes the invite
                // views.
                if (inviteRowState == 0) {
                    groupChatInfoActivity9.inviteRow.setVisibility(View.VISIBLE);
                    return;
                } else if (inviteRowState != 1) {
                    return;
                } else {
                    groupChatInfoActivity9.inviteRow.setVisibility(View.GONE);
                    groupChatInfoActivity9.ghostLoader.load(groupChatInfoActivity9.participant);
                    GroupChatInfoActivity.updateInviteViews(groupChatInfoActivity9);
                    return;
                }
            case 45:
                GroupChatInfoActivity groupChatInfoActivity10 = (GroupChatInfoActivity) this.target;
                // SUSPENDED acts only when the group is viewable and a parent group link is found,
                // showing a sheet for that parent. DEACTIVATED shows the default sheet and hides
                // the banner whatever canView returns. Both statuses are compared by reference.
                if (groupChatInfoActivity10.groupAccess.canView(groupChatInfoActivity10.groupId) && arg == GroupStatus.SUSPENDED) {
                    GroupId parentGroupId = CommonUtils.getLinkStore(groupChatInfoActivity10.linkStoreKey).findLink(groupChatInfoActivity10.groupId);
                    if (parentGroupId != null) {
                        groupChatInfoActivity10.showSheet(groupChatInfoActivity10.sheetFactory.createFor(parentGroupId));
                        return;
                    }
                    return;
                } else if (arg == GroupStatus.DEACTIVATED) {
                    groupChatInfoActivity10.showSheet(groupChatInfoActivity10.sheetFactory.createDefault());
                    groupChatInfoActivity10.banner.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 46:
                ParticipantFilterAdapter participantFilterAdapter3 = (ParticipantFilterAdapter) this.target;
                List terminateItems = (List) arg;
                GroupChatInfoActivity groupChatInfoActivity11 = participantFilterAdapter3.activity;
                // Same replacement and filtering as kind 43, but the adapter is the target and
                // supplies the activity that is checked for a locked or hidden group.
                participantFilterAdapter3.items = GroupStateUtils.isGroupLocked(groupChatInfoActivity11) || WaveformArgs.isGroupHidden(groupChatInfoActivity11) ? Collections.emptyList() : terminateItems;
                String filterQuery2 = participantFilterAdapter3.query;
                participantFilterAdapter3.query = filterQuery2;
                if (TextUtils.isEmpty(filterQuery2)) {
                    ParticipantFilterAdapter.applyItems(participantFilterAdapter3, participantFilterAdapter3.items);
                } else {
                    participantFilterAdapter3.getFilter().filter(filterQuery2);
                }
                return;
            case 47:
                GroupParticipantsSearchFragment searchFragment = (GroupParticipantsSearchFragment) this.target;
                Map searchItems = (Map) arg;
                ParticipantFilterAdapter adapter3 = searchFragment.adapter;
                // Replaces the search adapter's item states with the emitted map and redraws the
                // list.
                adapter3.itemStates.clear();
                adapter3.itemStates.putAll(searchItems);
                adapter3.notifyDataSetChanged();
                return;
            case 48:
                GroupProfileEmojiEditor groupProfileEmojiEditor = (GroupProfileEmojiEditor) this.target;
                EmojiResult result = (EmojiResult) arg;
                // Only status 0 with a successfully rendered bitmap updates the emoji view and
                // refreshes the options menu. Any other status, or a null bitmap, shows a long
                // error toast. The bitmap field is overwritten even when render returns null.
                if (result.status == 0) {
                    EmojiRenderer renderer = groupProfileEmojiEditor.rendererProvider.get();
                    ImageView previewView = groupProfileEmojiEditor.previewView;
                    Drawable drawable = result.drawable;
                    Intrinsics.checkNotNull(drawable);
                    Bitmap rendered = renderer.render(groupProfileEmojiEditor.getResources(), drawable, previewView);
                    groupProfileEmojiEditor.bitmap = rendered;
                    if (rendered != null) {
                        groupProfileEmojiEditor.emojiView.setImageBitmap(rendered);
                        groupProfileEmojiEditor.invalidateOptionsMenu();
                        return;
                    }
                }
                groupProfileEmojiEditor.toaster.show(2131890367, Toast.LENGTH_LONG);
                return;
            case 49:
                // Passes the value, cast to String, to the home activity's string result handler.
                HomeActivity.handleStringResult((HomeActivity) this.target, (String) arg);
                return;
            default:
                // Handles every kind without its own case, including 36, 37, negatives and any
                // value above 49. For a UserJid result it launches the intent
                // ChatLockHelper.create builds with option 4; otherwise it does nothing.
                ActivityBase activityBase = (ActivityBase) this.target;
                JidResult chatLockJid = (JidResult) arg;
                if (chatLockJid.jid != null && (chatLockJid.getJid() instanceof UserJid)) {
                    UserJid chatLockUserJid = JidUtils.toUserJid(chatLockJid.getJid());
                    if (chatLockUserJid != null) {
                        activityBase.launchIntent(ChatLockHelper.create(activityBase, chatLockUserJid, 4));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
