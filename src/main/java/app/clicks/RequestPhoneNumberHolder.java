package app.clicks;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Keeps the latest phone number request that the observed data carries.
 */
public class RequestPhoneNumberHolder {
    public RequestData requestData;

    public RequestPhoneNumberHolder(LifecycleOwner owner, LiveData<RequestData> data) {
        data.observe(owner, new CallbackAdapter(this, 8)::invoke);
    }
}
