package com.wewhatsapp.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wewhatsapp.R;

/**
 * A plain activity that shows one fragment, dialog or sheet.
 */
public class HostActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        setTheme(R.style.Theme_App);
        super.onCreate(bundle);
    }
}
