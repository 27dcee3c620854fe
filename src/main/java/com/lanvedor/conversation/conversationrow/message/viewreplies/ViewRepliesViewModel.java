package com.lanvedor.conversation.conversationrow.message.viewreplies;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.CallInfo;
import app.clicks.MessageObserverAdapter;
import app.clicks.Observers;
import app.clicks.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies written under the message in row parentRowId, in the order they came.
 */
public class ViewRepliesViewModel extends ViewModel {
    public final MutableLiveData<List<CallInfo>> replies = new MutableLiveData<>(new ArrayList<>());
    public final MessageObserverAdapter observer = new MessageObserverAdapter(this, 1);
    public long parentRowId;

    public ViewRepliesViewModel() {
        ServiceLocator.get(Observers.class).observers.add(this.observer);
    }

    public void addReply(CallInfo reply) {
        List<CallInfo> list = new ArrayList<>(this.replies.getValue());
        list.add(reply);
        this.replies.setValue(list);
    }

    /**
     * Puts the message in place of the reply with its key; a message that is no reply here is
     * left out.
     */
    public void updateReply(CallInfo message) {
        List<CallInfo> list = new ArrayList<>(this.replies.getValue());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).key.equals(message.key)) {
                list.set(i, message);
                this.replies.setValue(list);
                return;
            }
        }
    }

    @Override
    protected void onCleared() {
        ServiceLocator.get(Observers.class).observers.remove(this.observer);
    }
}
