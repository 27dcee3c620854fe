// Stands in for the device camera's preview view: without the camera permission it reports an
// error; with it, each capture is a frame drawn from the view's own size and the capture's number.
package com.lanvedor.camera.litecamera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.clicks.CameraCallback;

public class LiteCameraView extends View {
    public CameraCallback callback;

    public LiteCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setCallback(CameraCallback callback, int count, boolean capture) {
        this.callback = callback;
        if (!capture) {
            return;
        }
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onError();
            return;
        }
        for (int i = 1; i <= count; i++) {
            Bitmap photo = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            new Canvas(photo).drawColor(Color.rgb(40 * i, 80, 120));
            callback.onPhoto(photo);
        }
    }
}
