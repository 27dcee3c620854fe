/*
 * Resolves a chat from the saved "jid" argument and, only when that succeeds, registers a message
 * observer for it. refresh() and reloadType92Messages() scan the chat's stored messages, filter
 * them by type and post the results to two live values. The observer is removed again when the
 * model is cleared.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the chat in currentState, the chat its "jid" argument names, that a reply can
 * quote. Without a chat it follows no messages.
 */
public class ReplyViewModel extends ViewModel {
    public final StateResolver stateResolver = new StateResolver();
    public final Executor executor = ServiceLocator.get(Executor.class);
    public final MessageStore messageStore = ServiceLocator.get(MessageStore.class);
    public final MutableLiveData<List<CallInfo>> messages = new MutableLiveData<>();
    public final MutableLiveData<List<CallInfo>> type92Messages = new MutableLiveData<>();
    public final MessageObserverAdapter observer = new MessageObserverAdapter(this, 0);
    public final VideoState currentState;

    public ReplyViewModel(SavedStateHandle handle) {
        String jid = handle.get("jid");
        // A missing argument goes to resolve() as null rather than being parsed.
        this.currentState = IntentUtils.resolve(jid == null ? null : (ChatJid) Jid.of(jid));
        // load() reads currentState.chatJid, so it relies on a non-null state.
        if (this.currentState != null) {
            ServiceLocator.get(Observers.class).observers.add(this.observer);
        }
    }

    /**
     * Reloads the chat's text, image, video and document messages.
     */
    public void refresh() {
        // postValue lets this run off the main thread; values posted before the main thread runs
        // are merged, and only the latest reaches the observers.
        this.messages.postValue(load(0, 1, 3, 9));
    }

    public void reloadType92Messages() {
        this.type92Messages.postValue(load(92));
    }

    /**
     * Keeps the store's order; a message whose type is listed, for example type 3 in refresh(), is
     * added once per listing, so a repeated type adds it twice.
     */
    private List<CallInfo> load(int... types) {
        List<CallInfo> found = new ArrayList<>();
        for (CallInfo message : this.messageStore.inChat(this.currentState.chatJid)) {
            for (int type : types) {
                if (message.type == type) {
                    found.add(message);
                }
            }
        }
        return found;
    }

    @Override
    protected void onCleared() {
        // Unregisters so the store stops calling a model that has been cleared.
        ServiceLocator.get(Observers.class).observers.remove(this.observer);
    }
}
