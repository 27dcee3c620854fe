/*
 * Holds the request across configuration changes. It starts with a null value, which tells the
 * activity to seed it.
 */
package com.lanvedor.pnh;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.RequestData;

public class RequestPhoneNumberViewModel extends ViewModel {
    public final MutableLiveData<RequestData> requestData = new MutableLiveData<>();
}
