/*
 * Forwards message and peer events to one screen, view model or controller, chosen by kind, so one
 * class can serve as the listener for several unrelated targets. Each handler switches on kind and
 * casts target to the type that kind expects. It then checks the event against the target's
 * current chat or message, and on a match calls the target's own refresh, reload or tracking
 * method. Kinds without a case in a handler ignore that event, as does every callback with an
 * empty body. Both fields are final and set only in the constructor, and they must agree, because
 * a target of the wrong type makes the casts throw ClassCastException.
 */
package app.clicks;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.chatinfo.ListChatInfoActivity;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.lanvedor.gallery.ui.GalleryFragmentBase;
import com.lanvedor.gallery.ui.MediaGalleryFragment;
import com.lanvedor.gallery.ui.viewmodel.MediaGalleryViewModel$refreshStarAction$1;
import com.lanvedor.storage.StorageUsageGalleryActivity;
import com.lanvedor.storage.StorageUsageMediaGalleryFragment;
import com.lanvedor.storage.viewmodel.StorageUsageMediaGalleryViewModel$deleteMedia$1;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public class MessageListenerAdapter implements MessageListener, MessageObserver, MessageEventListener {
    // Selects which kind of target the events are forwarded to.
    public final int kind;
    /**
     * The object that receives events. Its runtime type must match what each handler casts it to
     * for the current kind: for example ContactInfoActivity for kind 0 and PeerUpdateController
     * for kind 5. Kind 7 is cast to StorageUsageMediaGalleryFragment on deletion and to
     * MediaGalleryFragmentBase on starring.
     */
    public final Object target;

    /**
     * The callbacks from here through onMessageRestored have empty bodies, so those events are
     * dropped for every kind. Only the added, changed, deleted, starred, peer-updated and updated
     * callbacks below contain code.
     */
    @Override
    public void onMessageStatusChanged(CallInfo callInfo, int i) {
    }

    @Override
    public void onChatCleared(ChatJid chatJid) {
    }

    @Override
    public void onChatDeleted(ChatJid chatJid) {
    }

    @Override
    public void onMessageExpired(CallInfo callInfo) {
    }

    @Override
    public void onChatArchived(ChatJid chatJid) {
    }

    @Override
    public void onMessagePlaybackChanged(CallInfo callInfo, AudioRoute audioRoute, int i) {
    }

    @Override
    public void onMessageRemoved(CallInfo callInfo) {
    }

    @Override
    public void onMessageRefreshed(CallInfo callInfo) {
    }

    @Override
    public void onMessageReplaced(CallInfo callInfo, CallInfo callInfo2) {
    }

    @Override
    public void onMessageSent(CallInfo callInfo) {
    }

    @Override
    public void onChatMessagesChanged(ChatJid chatJid) {
    }

    @Override
    public void onChatMessagesReloaded(ChatJid chatJid) {
    }

    @Override
    public void onMessagesReceived(Collection collection) {
    }

    @Override
    public void onPeerAdded(CallPeer callPeer) {
    }

    @Override
    public void onMessageRead(CallInfo callInfo) {
    }

    @Override
    public void onPeerRemoved(CallPeer callPeer) {
    }

    @Override
    public void onMessageEdited(CallInfo callInfo, CallInfo callInfo2) {
    }

    @Override
    public void onMessageRestored(CallInfo callInfo, CallInfo callInfo2) {
    }

    /**
     * Only kind 5 reacts to an added message. It records MESSAGE_ADDED for the message's chat, but
     * only when that chat is a CallPeer; other chat types leave the tracker untouched.
     */
    @Override
    public void onMessageAdded(CallInfo callInfo, int i) {
        if (this.kind == 5) {
            // Throws when callInfo is null, but only on the kind 5 path; other kinds return
            // without touching it.
            Intrinsics.checkNotNullParameter(callInfo, "callInfo");
            ChatJid chatJid = callInfo.key.chatJid;
            if (chatJid instanceof CallPeer) {
                CallPeer callPeer = (CallPeer) chatJid;
                if (callPeer != null) {
                    ((PeerUpdateController) this.target).updateTracker.track(callPeer, UpdateType.MESSAGE_ADDED);
                }
            }
        }
    }

    @Override
    public void onMessageChanged(CallInfo callInfo, int i) {
        switch (this.kind) {
            case 0:
                ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                // Change code 30 refreshes whatever the chat or message type. Any other code
                // refreshes only for a media-type message in this contact's chat, and only when
                // the code is 3 or 9. For example, i = 9 on a media message from another chat does
                // nothing, while i = 30 on any message calls refresh.
                if ((ViewUtils.matchesSelected(callInfo, ContactUtils.getJid(contactInfoActivity.contact)) && CallPolicy.isMediaType(callInfo.type) && (i == 3 || i == 9)) || i == 30) {
                    contactInfoActivity.viewModel.refresh();
                    return;
                }
                return;
            case 1:
                // Kind 1 returns on a null callInfo. Its test is narrower than kind 0's: only code
                // 3 on a media message in this list chat calls refreshInfo.
                if (callInfo != null) {
                    ListChatInfoActivity listChatInfoActivity = (ListChatInfoActivity) this.target;
                    if (!ViewUtils.matchesSelected(callInfo, listChatInfoActivity.getChatJid()) || !CallPolicy.isMediaType(callInfo.type) || i != 3) {
                        return;
                    }
                    ListChatInfoActivity.refreshInfo(listChatInfoActivity);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.target;
                Number messageType = onboardingViewModel.messageType;
                // A stored messageType of -1 makes this view model ignore all later changes. A
                // null messageType, meaning none has been recorded yet, lets the change through.
                if (messageType != null && messageType.intValue() == -1) {
                    return;
                }
                // Only OnboardingMessage instances count; changes to other messages are ignored.
                if (callInfo instanceof OnboardingMessage) {
                    LogUtils.logInfo("ImagineMeOnboardingViewModel/onMessageChanged FMessageImagineMeOnboarding changed with type ",
                            StringHelpers.newBuilder(), i);
                    // Stores the raw change code before the state is recomputed. If i is -1, the
                    // check above then blocks every following change. For example, a change with i
                    // = 5 sets messageType to 5 and updates the state, but a later i = -1 makes
                    // all further calls return early.
                    onboardingViewModel.messageType = i;
                    OnboardingViewModel.updateState(onboardingViewModel, false);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                // Messages that CallPolicy.shouldIgnore reports are dropped first. Others go
                // through the same CallPeer filter as onMessageAdded and are tracked as
                // MESSAGE_CHANGED.
                if (!CallPolicy.shouldIgnore(callInfo)) {
                    ChatJid chatJid = callInfo.key.chatJid;
                    if (chatJid instanceof CallPeer) {
                        CallPeer callPeer = (CallPeer) chatJid;
                        if (callPeer != null) {
                            ((PeerUpdateController) this.target).updateTracker.track(callPeer, UpdateType.MESSAGE_CHANGED);
                            return;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessagesDeleted(Collection collection, Map map) {
        switch (this.kind) {
            case 0:
                // Kind 0 refreshes at most once per deletion batch. It refreshes on the first
                // deleted message in the contact's chat that is a media type or starred, and
                // examines nothing after that. An empty collection refreshes nothing.
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CallInfo callInfo = CollectionUtils.nextMessage(it);
                        ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                        if (ViewUtils.matchesSelected(callInfo, ContactUtils.getJid(contactInfoActivity.contact)) && (CallPolicy.isMediaType(callInfo.type) || callInfo.starred)) {
                            contactInfoActivity.viewModel.refresh();
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 1:
                // Kind 1 applies the same media-or-starred test against the list chat's jid and
                // stops at the first match.
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    CallInfo callInfo = CollectionUtils.nextMessage(it2);
                    ListChatInfoActivity listChatInfoActivity = (ListChatInfoActivity) this.target;
                    if (ViewUtils.matchesSelected(callInfo, listChatInfoActivity.getChatJid()) && (CallPolicy.isMediaType(callInfo.type) || callInfo.starred)) {
                        ListChatInfoActivity.refreshInfo(listChatInfoActivity);
                        return;
                    }
                }
                return;
            case 2:
                Iterator it3 = collection.iterator();
                while (it3.hasNext()) {
                    // Kind 2 matches on chat alone: any type of message in the fragment's chatJid
                    // reloads the gallery once. Messages with a null chat are skipped.
                    ChatJid messageJid = CollectionUtils.nextMessage(it3).key.chatJid;
                    if (messageJid != null) {
                        GalleryFragmentBase galleryFragmentBase = (GalleryFragmentBase) this.target;
                        if (messageJid.equals(galleryFragmentBase.chatJid)) {
                            GalleryFragmentBase.reload(galleryFragmentBase);
                            return;
                        }
                    }
                }
                return;
            case 3:
                // Kind 3 throws on a null collection and returns on an empty one. Otherwise the
                // first deleted message whose chat equals currentJid calls refreshMedia(false,
                // true) once.
                Intrinsics.checkNotNullParameter(collection, "collection");
                MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this.target;
                if (!collection.isEmpty()) {
                    Iterator it4 = collection.iterator();
                    while (it4.hasNext()) {
                        ChatJid messageJid = CollectionUtils.nextMessage(it4).key.chatJid;
                        if (messageJid != null && messageJid.equals(mediaGalleryFragment.currentJid)) {
                            mediaGalleryFragment.refreshMedia(false, true);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                StorageUsageGalleryActivity storageUsageGalleryActivity = (StorageUsageGalleryActivity) this.target;
                // Kind 6 does not look inside the collection, so any deletion reaches this branch.
                // It removes any pending refreshRunnable posts from the handler and then runs
                // deletionCallback if one is set.
                storageUsageGalleryActivity.handler.removeCallbacks(storageUsageGalleryActivity.refreshRunnable);
                Runnable runnable = storageUsageGalleryActivity.deletionCallback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 7:
                // Kind 7 passes the whole deleted collection to a coroutine block, together with
                // the fragment's selected chat, adapter and deleteFiles flag.
                // CoroutineUtils.launchIn starts that block with the storage view model's
                // viewModelScope.
                Intrinsics.checkNotNullParameter(collection, "collection");
                StorageUsageMediaGalleryFragment storageUsageMediaGalleryFragment = (StorageUsageMediaGalleryFragment) this.target;
                StorageMediaViewModel storageMediaViewModel = storageUsageMediaGalleryFragment.viewModel.getValue();
                ChatJid selectedJid = storageUsageMediaGalleryFragment.selectedJid;
                MediaAdapter mediaAdapter = (MediaAdapter) storageUsageMediaGalleryFragment.adapter;
                boolean z = storageUsageMediaGalleryFragment.deleteFiles;
                CoroutineScope scope = ViewModelKt.getViewModelScope(storageMediaViewModel);
                CoroutineUtils.launchIn(new StorageUsageMediaGalleryViewModel$deleteMedia$1(mediaAdapter, selectedJid, storageMediaViewModel, collection, null, z), scope);
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessagesStarred(ChatJid chatJid, Collection collection, boolean starred) {
        switch (this.kind) {
            // For kinds 0 to 2, a non-empty collection is checked message by message and acted on
            // at the first match. A null or empty collection falls back to the chatJid argument,
            // and a null chatJid refreshes unconditionally. For example, an empty collection with
            // a null chatJid refreshes, while an empty collection with another contact's chatJid
            // does nothing.
            case 0:
                if (collection != null && !collection.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            CallInfo callInfo = CollectionUtils.nextMessage(it);
                            ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                            if (ViewUtils.matchesSelected(callInfo, ContactUtils.getJid(contactInfoActivity.contact))) {
                                contactInfoActivity.viewModel.refresh();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } else if (chatJid == null || ContactUtils.getJid(((ContactInfoActivity) this.target).contact).equals(chatJid)) {
                    ContactInfoActivity contactInfoActivity2 = (ContactInfoActivity) this.target;
                    contactInfoActivity2.viewModel.refresh();
                    return;
                } else {
                    return;
                }
            case 1:
                // Kind 1 uses the same message-first, then chatJid fallback, against getChatJid()
                // and calls refreshInfo.
                if (collection != null && !collection.isEmpty()) {
                    Iterator it2 = collection.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            CallInfo callInfo = CollectionUtils.nextMessage(it2);
                            ListChatInfoActivity listChatInfoActivity = (ListChatInfoActivity) this.target;
                            if (ViewUtils.matchesSelected(callInfo, listChatInfoActivity.getChatJid())) {
                                ListChatInfoActivity.refreshInfo(listChatInfoActivity);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                } else if (chatJid == null || chatJid.equals(((ListChatInfoActivity) this.target).getChatJid())) {
                    ListChatInfoActivity.refreshInfo((ListChatInfoActivity) this.target);
                    return;
                } else {
                    return;
                }
            case 2:
                // Kind 2 compares only each message's chat with the fragment's chatJid and skips
                // null chats. With no messages it falls back to the chatJid argument.
                if (collection != null && !collection.isEmpty()) {
                    Iterator it3 = collection.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            ChatJid messageJid = CollectionUtils.nextMessage(it3).key.chatJid;
                            if (messageJid != null) {
                                GalleryFragmentBase galleryFragmentBase = (GalleryFragmentBase) this.target;
                                if (messageJid.equals(galleryFragmentBase.chatJid)) {
                                    GalleryFragmentBase.reload(galleryFragmentBase);
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } else if (chatJid == null || chatJid.equals(((GalleryFragmentBase) this.target).chatJid)) {
                    GalleryFragmentBase.reload((GalleryFragmentBase) this.target);
                    return;
                } else {
                    return;
                }
            case 3:
                // Kind 3 acts only when galleryAdapter is a MediaAdapter. With messages, it goes
                // on only if one of them is in currentJid; the break jumps to the refresh below.
                // Without messages, it goes on if chatJid is null or equals currentJid.
                MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this.target;
                GalleryAdapter galleryAdapter = mediaGalleryFragment.galleryAdapter;
                if (galleryAdapter instanceof MediaAdapter) {
                    MediaAdapter mediaAdapter = (MediaAdapter) galleryAdapter;
                    if (mediaAdapter != null) {
                        if (collection != null && !collection.isEmpty()) {
                            if (collection.isEmpty()) {
                                return;
                            }
                            Iterator it4 = collection.iterator();
                            while (true) {
                                if (it4.hasNext()) {
                                    ChatJid messageJid = CollectionUtils.nextMessage(it4).key.chatJid;
                                    if (messageJid != null && messageJid.equals(mediaGalleryFragment.currentJid)) {
                                        break;
                                    }
                                } else {
                                    return;
                                }
                            }
                        } else if (chatJid != null && !chatJid.equals(mediaGalleryFragment.currentJid)) {
                            return;
                        }
                        // With a view model present, the star refresh runs as a coroutine on its
                        // dispatcher in viewModelScope. Without one, the adapter is reloaded
                        // directly and a GalleryTask with code 7 is posted to the fragment's
                        // executor.
                        GalleryViewModel galleryViewModel = mediaGalleryFragment.viewModel;
                        if (galleryViewModel != null) {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(galleryViewModel);
                            IntentUtils.launchOn(galleryViewModel.dispatcher, new MediaGalleryViewModel$refreshStarAction$1(mediaAdapter, galleryViewModel, null), scope);
                            return;
                        }
                        mediaAdapter.reload();
                        mediaGalleryFragment.getExecutor().post(new GalleryTask(mediaGalleryFragment, 7));
                        return;
                    }
                }
                return;
            case 7:
                // Kind 7 does not reload here. It copies the new starred flag onto matching
                // adapter items in place and redraws only if something changed.
                MediaGalleryFragmentBase mediaGalleryFragmentBase = (MediaGalleryFragmentBase) this.target;
                MediaAdapter adapter = (MediaAdapter) mediaGalleryFragmentBase.adapter;
                if (adapter != null && collection != null) {
                    // count is read once before the loop. Items are fetched with getOrNull, so an
                    // index beyond the items list yields null and is skipped. Each starred message
                    // scans items until the first one whose key is equal. For example, 3 messages
                    // against 100 items need at most 300 key comparisons.
                    int count = adapter.getCount();
                    boolean changed = false;
                    Iterator it5 = collection.iterator();
                    while (it5.hasNext()) {
                        CallInfo callInfo = CollectionUtils.nextMessage(it5);
                        for (int index = 0; index < count; index++) {
                            MediaItem mediaItem = (MediaItem) CollectionUtils.getOrNull(adapter.items, index);
                            if (mediaItem != null && mediaItem.message != null) {
                                CallInfo itemMessage = mediaItem.message;
                                if (itemMessage.key.equals(callInfo.key)) {
                                    itemMessage.starred = starred;
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    }
                    // refreshList runs once per call, and only if at least one item's flag was
                    // set. When no key matches, nothing is redrawn.
                    if (changed) {
                        mediaGalleryFragmentBase.refreshList();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPeerUpdated(CallPeer callPeer, boolean z, boolean z2) {
        // Kind 5 tracks every peer update as PEER_UPDATED, whatever the two boolean flags are, and
        // throws on a null callPeer.
        if (this.kind == 5) {
            Intrinsics.checkNotNullParameter(callPeer, "callPeer");
            ((PeerUpdateController) this.target).updateTracker.track(callPeer, UpdateType.PEER_UPDATED);
        }
    }

    @Override
    public void onMessagesUpdated(Collection collection, int i) {
        // Hands the event to MessageListenerDefaults with this adapter, so what happens here for
        // each kind depends on that helper.
        MessageListenerDefaults.onMessagesUpdated(this, collection, i);
    }

    /**
     * Neither kind nor the target's type is checked here. A mismatch shows up only as a
     * ClassCastException when a matching event arrives.
     */
    public MessageListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
