package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The Imagine Me onboarding: its step is the type of the onboarding message last changed.
 */
public class OnboardingViewModel extends ViewModel {
    public final MutableLiveData<Number> step = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Registers a message listener with the app observers when made and removes it when cleared.
     */
    public final MessageListenerAdapter listener = new MessageListenerAdapter(this, 4);
    public Number messageType;

    public OnboardingViewModel() {
        ServiceLocator.get(Observers.class).observers.add(this.listener);
    }

    public static void updateState(OnboardingViewModel viewModel, boolean loading) {
        viewModel.loading.postValue(loading);
        // postValue allows calls from any thread; step receives messageType, which is null until
        // it is set.
        viewModel.step.postValue(viewModel.messageType);
    }

    @Override
    protected void onCleared() {
        // Removing the listener here stops message events from reaching a cleared model.
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
    }
}
