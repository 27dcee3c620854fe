package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Previews one message; messageData holds the message as the store has it now.
 */
public class MessagePreviewViewModel extends ViewModel {
    public final MessageStore messageStore = ServiceLocator.get(MessageStore.class);
    public final MutableLiveData<CallInfo> messageData = new MutableLiveData<>();
    public final MessageObserverAdapter observer = new MessageObserverAdapter(this, 3);
    public PreviewMessage message;

    public MessagePreviewViewModel() {
        ServiceLocator.get(Observers.class).observers.add(this.observer);
    }

    /**
     * Reads the message again from the store; one the store no longer has is shown as it was.
     */
    public void reload(PreviewMessage previewMessage) {
        CallInfo stored = this.messageStore.find(previewMessage.key);
        this.messageData.postValue(stored != null ? stored : previewMessage);
    }

    @Override
    protected void onCleared() {
        ServiceLocator.get(Observers.class).observers.remove(this.observer);
    }
}
