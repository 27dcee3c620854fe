/*
 * Routes message events to one view model or handler, chosen by kind, by casting target inside
 * each handler. Kind 0 targets a ReplyViewModel and uses the two helper predicates to decide
 * whether an added, replaced or deleted message affects its current state. Kind 1 launches
 * coroutines on a ViewRepliesViewModel, kind 2 reloads the current media view, and kind 3 keeps a
 * message preview's data in step with the store. Kind 4 hands new phone-user messages to an
 * executor, and kind 5 refreshes status updates. Callbacks with empty bodies ignore the event for
 * every kind.
 */
package app.clicks;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel;
import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel$messageObserver$1$handleIfRevoked$1;
import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel$messageObserver$1$onMessageAdded$1;
import com.lanvedor.conversation.conversationrow.message.viewreplies.ViewRepliesViewModel$messageObserver$1$onMessageChanged$1;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.mediaview.ui.MediaViewCurrentMessageViewModel;
import com.lanvedor.status.updates.viewmodels.UpdatesViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public class MessageObserverAdapter implements MessageObserver, ChatMessageObserver, MessageUpdateListener {
    // Selects which kind of target the events are forwarded to.
    public final int kind;
    /**
     * Cast to a different type for each kind. Both helper predicates cast it to ReplyViewModel, so
     * they work only when kind is 0.
     */
    public final Object target;

    /**
     * The callbacks from here through onMessageRestored have empty bodies and drop their events
     * for every kind.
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
    public void onMessageSent(CallInfo callInfo) {
    }

    @Override
    public void onChatMessagesReloaded(ChatJid chatJid) {
    }

    @Override
    public void onMessagesStarred(ChatJid chatJid, Collection collection, boolean starred) {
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
    public void onPeerUpdated(CallPeer callPeer, boolean z, boolean z2) {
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
     * Returns true only for message type 92 whose chat resolves to a VideoState, whose
     * stateResolver result is non-null, and whose result equals currentState. A null at any step
     * gives false. target is cast only after the type and first resolve checks pass.
     */
    public boolean isReplyToCurrentMessage(CallInfo callInfo) {
        if (callInfo.type == 92) {
            VideoState state = IntentUtils.resolve(callInfo.key.chatJid);
            if (state != null) {
                ReplyViewModel replyViewModel = (ReplyViewModel) this.target;
                VideoState resolvedState = replyViewModel.stateResolver.resolve(state);
                if (resolvedState != null && replyViewModel.currentState.equals(resolvedState)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Follows the same resolve-and-compare chain for message types 0, 1, 3 and 9. These types
     * never overlap with type 92, so for any one message at most one of the two predicates can be
     * true.
     */
    public boolean isTextReplyToCurrentChat(CallInfo callInfo) {
        int i = callInfo.type;
        if (i == 1 || i == 3 || i == 9 || i == 0) {
            VideoState state = IntentUtils.resolve(callInfo.key.chatJid);
            if (state != null) {
                ReplyViewModel replyViewModel = (ReplyViewModel) this.target;
                VideoState resolvedState = replyViewModel.stateResolver.resolve(state);
                if (resolvedState != null) {
                    return replyViewModel.currentState.equals(resolvedState);
                }
            }
        }
        return false;
    }

    @Override
    public void onMessageAdded(CallInfo callInfo, int i) {
        switch (this.kind) {
            case 0:
                // Both checks run, but by the type split above only one can pass. A type 92 match
                // posts task code 38 to the view model's executor, and a text-type match calls
                // refresh.
                if (isReplyToCurrentMessage(callInfo)) {
                    ReplyViewModel replyViewModel = (ReplyViewModel) this.target;
                    ViewModelTask.post(replyViewModel.executor, replyViewModel, 38);
                }
                if (isTextReplyToCurrentChat(callInfo)) {
                    ((ReplyViewModel) this.target).refresh();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                int messageType = callInfo.type;
                CoroutineScope scope;
                CoroutineBlock block;
                // Types 15 and 64 always go to the handleIfRevoked block with no further filter.
                // Any other type needs flag bit 67108864 set and a non-null ReplyInfo before the
                // parent check.
                if (messageType != 15 && messageType != 64) {
                    if (!callInfo.hasFlag(67108864L)) {
                        return;
                    }
                    ReplyInfo replyInfo = ReplyInfos.from(callInfo);
                    if (replyInfo == null) {
                        return;
                    }
                    ViewRepliesViewModel viewRepliesViewModel = (ViewRepliesViewModel) this.target;
                    // The reply must point at this view model's parentRowId and come from the
                    // VIEW_REPLIES source. Replies to other parents or from other sources are
                    // ignored.
                    if (replyInfo.parentRowId != viewRepliesViewModel.parentRowId || replyInfo.source != ReplySource.VIEW_REPLIES) {
                        return;
                    }
                    scope = ViewModelKt.getViewModelScope(viewRepliesViewModel);
                    block = new ViewRepliesViewModel$messageObserver$1$onMessageAdded$1(viewRepliesViewModel, callInfo, null);
                } else {
                    ViewRepliesViewModel viewRepliesViewModel = (ViewRepliesViewModel) this.target;
                    scope = ViewModelKt.getViewModelScope(viewRepliesViewModel);
                    block = new ViewRepliesViewModel$messageObserver$1$handleIfRevoked$1(viewRepliesViewModel, callInfo, null);
                }
                // This is the single launch point for whichever block was chosen above, run with
                // the view model's viewModelScope.
                CoroutineUtils.launchIn(block, scope);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                PhoneMessageHandler phoneMessageHandler = (PhoneMessageHandler) this.target;
                ChatJid chatJid = callInfo.key.chatJid;
                // Kind 4 handles only chats that are PhoneUserJid. It queues a MessageTask
                // carrying the handler, chat, message, change code i and constant 5 on the
                // executor returned by getValue.
                if (chatJid instanceof PhoneUserJid) {
                    phoneMessageHandler.executor.getValue().execute(new MessageTask(phoneMessageHandler, chatJid, callInfo, i, 5));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageChanged(CallInfo callInfo, int i) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                // Kind 1 reacts only to change code 27 and ignores every other code.
                if (i == 27) {
                    ViewRepliesViewModel viewRepliesViewModel = (ViewRepliesViewModel) this.target;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewRepliesViewModel);
                    CoroutineUtils.launchIn(new ViewRepliesViewModel$messageObserver$1$onMessageChanged$1(viewRepliesViewModel, callInfo, null), scope);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                MediaViewCurrentMessageViewModel mediaViewModel = (MediaViewCurrentMessageViewModel) this.target;
                MediaViewItem mediaViewItem = (MediaViewItem) mediaViewModel.currentItem.getValue();
                // Compares against the message of currentItem, or against null when there is no
                // current item. Codes 27, 28, 39 and 40 reload the media first. Any change to the
                // current message then calls updateState. For example, i = 28 reloads and updates,
                // while i = 1 only updates.
                if (callInfo.equals(mediaViewItem != null ? mediaViewItem.message : null)) {
                    if (i == 27 || i == 28 || i == 39 || i == 40) {
                        mediaViewModel.reloadMedia();
                    }
                    mediaViewModel.updateState();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                MessagePreviewViewModel previewViewModel = (MessagePreviewViewModel) this.target;
                PreviewMessage previewMessage = previewViewModel.message;
                // The preview is matched by key id alone, not by chat. Intrinsics.areEqual returns
                // true when both ids are null and false when only one is.
                if (previewMessage == null || !Intrinsics.areEqual(callInfo.key.id, previewMessage.key.id)) {
                    return;
                }
                previewViewModel.reload(previewMessage);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callInfo, "callInfo");
                MessageKey messageKey = callInfo.key;
                ChatJid chatJid = messageKey.chatJid;
                UpdatesViewModel updatesViewModel = (UpdatesViewModel) this.target;
                // Kind 5 considers only outgoing messages with a known chat. The chat must be a
                // GroupChat reporting isAnnouncementGroup, and the status must be at least 4. Any
                // other chat passes null to isTrue, which leads here to the early return. A status
                // of 3, for instance, returns without refreshing.
                if (callInfo.isOutgoing() && chatJid != null) {
                    Chat chat = ChatLookup.find(((ChatManager) updatesViewModel.chatManager.get()).chatStore, chatJid, false);
                    if (!ValueUtils.isTrue(chat instanceof GroupChat ? Boolean.valueOf(((GroupChat) chat).isAnnouncementGroup()) : null) || callInfo.getStatus() < 4) {
                        return;
                    }
                    // Scans the current status items for one whose message key equals the changed
                    // key, and refreshes the statuses only if such an item is found.
                    Iterator it = UpdatesViewModel.getStatusItems(updatesViewModel).iterator();
                    Object found;
                    while (true) {
                        if (it.hasNext()) {
                            Object item = it.next();
                            CallInfo itemMessage = ((StatusItem) item).getMessage();
                            if (itemMessage != null && Intrinsics.areEqual(itemMessage.key, messageKey)) {
                                found = item;
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    if (found != null) {
                        UpdatesViewModel.refreshStatuses(updatesViewModel);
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
    public void onMessageRefreshed(CallInfo callInfo) {
        // Kind 3 handles a refreshed message exactly like a changed one: it reloads the preview
        // when the key ids are equal.
        if (this.kind == 3) {
            Intrinsics.checkNotNullParameter(callInfo, "callInfo");
            MessagePreviewViewModel previewViewModel = (MessagePreviewViewModel) this.target;
            PreviewMessage previewMessage = previewViewModel.message;
            if (previewMessage == null || !Intrinsics.areEqual(callInfo.key.id, previewMessage.key.id)) {
                return;
            }
            previewViewModel.reload(previewMessage);
        }
    }

    @Override
    public void onMessageReplaced(CallInfo callInfo, CallInfo callInfo2) {
        // Kind 0 judges only the replacement message callInfo2, with the same two predicates as
        // onMessageAdded. The replaced message is not checked.
        if (this.kind == 0) {
            if (isReplyToCurrentMessage(callInfo2)) {
                ReplyViewModel replyViewModel = (ReplyViewModel) this.target;
                ViewModelTask.post(replyViewModel.executor, replyViewModel, 38);
            }
            if (isTextReplyToCurrentChat(callInfo2)) {
                ((ReplyViewModel) this.target).refresh();
            }
        }
    }

    @Override
    public void onChatMessagesChanged(ChatJid chatJid) {
        // Kind 3 notifies messageData only when the changed chat is the preview message's chat and
        // that message's key is still found in messageStore. If the message is absent from the
        // store, nothing is sent. A null preview message yields a null chat, which the non-null
        // chatJid never equals.
        if (this.kind == 3) {
            Intrinsics.checkNotNullParameter(chatJid, "chatJid");
            MessagePreviewViewModel previewViewModel = (MessagePreviewViewModel) this.target;
            CallInfo callInfo = previewViewModel.message;
            MessageKey messageKey;
            ChatJid messageJid;
            if (callInfo != null && (messageKey = callInfo.key) != null) {
                messageJid = messageKey.chatJid;
            } else {
                messageJid = null;
            }
            if (chatJid.equals(messageJid)) {
                CallInfo currentMessage = previewViewModel.message;
                if (currentMessage != null) {
                    MessageKey currentKey = currentMessage.key;
                    if (currentKey != null && previewViewModel.messageStore.find(currentKey) != null) {
                        ValueUtils.notifyChanged(previewViewModel.messageData);
                    }
                }
            }
        }
    }

    @Override
    public void onMessagesDeleted(Collection collection, Map map) {
        switch (this.kind) {
            case 0:
                // Each action fires at most once per batch: posting code 38 and calling refresh.
                // The loop stops early only after both have fired. Otherwise it runs through the
                // whole collection.
                Iterator it = collection.iterator();
                boolean notified = false;
                boolean refreshed = false;
                while (it.hasNext()) {
                    CallInfo callInfo = CollectionUtils.nextMessage(it);
                    if (!notified && isReplyToCurrentMessage(callInfo)) {
                        ReplyViewModel replyViewModel = (ReplyViewModel) this.target;
                        ViewModelTask.post(replyViewModel.executor, replyViewModel, 38);
                        notified = true;
                    }
                    if (!refreshed) {
                        // While refresh is still pending, a non-matching message continues the
                        // loop and skips the return check below. That skip keeps the scan going
                        // until a text reply has been seen.
                        if (!isTextReplyToCurrentChat(callInfo)) {
                            continue;
                        }
                        ((ReplyViewModel) this.target).refresh();
                        refreshed = true;
                    }
                    if (notified) {
                        return;
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(collection, "collection");
                MessagePreviewViewModel previewViewModel = (MessagePreviewViewModel) this.target;
                // Kind 3 ignores deletions when there is no preview message. Otherwise it stops at
                // the first deleted message whose key equals the preview's key and notifies
                // messageData once. If no key matches, it returns without notifying.
                CallInfo currentMessage = previewViewModel.message;
                if (currentMessage != null) {
                    Iterator it2 = collection.iterator();
                    Object found;
                    do {
                        if (!it2.hasNext()) {
                            return;
                        }
                        found = it2.next();
                    } while (!Intrinsics.areEqual(((CallInfo) found).key, currentMessage.key));
                    if (found != null) {
                        ValueUtils.notifyChanged(previewViewModel.messageData);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessagesUpdated(Collection collection, int i) {
        // Passes this adapter to ChatMessageObserverDefaults, so handling of bulk updates depends
        // on that helper rather than on kind.
        ChatMessageObserverDefaults.onMessagesUpdated(this, collection, i);
    }

    /**
     * Neither value is checked. A target whose type differs from what kind expects fails only when
     * a matching event is cast.
     */
    public MessageObserverAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
