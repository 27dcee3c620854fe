package app.clicks;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

import javax.inject.Provider;

/**
 * The Imagine Me onboarding after the selfies are taken: their uploads, then the flow that makes
 * the user's images, with the error code of its last failure.
 */
public class ImagineMeViewModel extends ViewModel {
    public final MutableLiveData<ImagineMeState> state = new MutableLiveData<>(ImagineMeState.LOADING);
    public final ImagineMeSelfieUploader selfieUploader = ServiceRegistry.get(ImagineMeSelfieUploader.class);
    public final ImagineMeNavigator navigator = ServiceRegistry.get(ImagineMeNavigator.class);
    public final ViewModelEventSink eventSink = ServiceRegistry.get(ViewModelEventSink.class);
    public final Provider<Boolean> settings = () -> ServiceRegistry.get(ImagineMePrefs.class).isEnabled();
    public final int eventCode = 1;
    public Integer retryCode;

    public ImagineMeViewModel() {
        this.selfieUploader.retried = () -> afterUploads(this);
    }

    public static void resetState(ImagineMeViewModel viewModel, boolean loading) {
        viewModel.state.setValue(loading ? ImagineMeState.LOADING : ImagineMeState.ERROR_IDLE);
    }

    /**
     * Asks for the images when every selfie is uploaded, else shows the error to retry.
     */
    public static void afterUploads(ImagineMeViewModel viewModel) {
        if (viewModel.selfieUploader.jobs.isEmpty()) {
            launchFlow(viewModel);
        } else {
            resetState(viewModel, false);
        }
    }

    /**
     * Asks for the user's images from the uploaded selfies; a refusal keeps its code for the
     * retry.
     */
    public static void launchFlow(ImagineMeViewModel viewModel) {
        List<String> handles = new ArrayList<>();
        for (Pair<UploadJob, UploadEntry> upload : viewModel.selfieUploader.uploads.values()) {
            if (upload.second.handle != null) {
                handles.add(upload.second.handle);
            }
        }
        int code = ServiceRegistry.get(SelfieUploadServer.class).createImages(handles);
        viewModel.retryCode = code == 0 ? null : code;
        viewModel.state.setValue(code == 0 ? ImagineMeState.COMPLETE : ImagineMeState.ERROR_IDLE);
    }
}
