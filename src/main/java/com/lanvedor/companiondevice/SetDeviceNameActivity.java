/*
 * A screen with one text field for naming this device.
 */
package com.lanvedor.companiondevice;

import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.Dispatcher;

import com.wewhatsapp.R;

public class SetDeviceNameActivity extends Dispatcher {
    public EditText nameView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.nameView = new EditText(this);
        this.nameView.setHint(R.string.device_name_hint);
        // Prefilled with the device model from Build.MODEL, which the user can then edit.
        this.nameView.setText(Build.MODEL);
        setContentView(this.nameView);
    }
}
