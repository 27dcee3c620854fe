// Stands in for the image generation service: it draws each image on the device in a colour taken
// from the prompt, over the image it edits or the one of its own images whose key the prompt names,
// and keeps the reports it is sent.
package com.lanvedor.metaai.imagine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import app.clicks.ImageSource;
import app.clicks.ImagineItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagineService {
    public final List<String> reports = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private int next;

    public synchronized List<ImagineItem> generate(String prompt, ImageSource source, Bitmap base, int count) {
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new IllegalArgumentException("The prompt is empty");
        }
        Bitmap over = base != null ? base : this.images.get(prompt);
        List<ImagineItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String id = String.valueOf(++this.next);
            Bitmap image = draw(prompt, over, i * 90);
            this.images.put("imagine/" + id, image);
            items.add(new ImagineItem(prompt, "imagine/" + id, id, source, image));
        }
        return items;
    }

    public File animate(Bitmap image, String prompt, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 4; i++) {
                draw(prompt, image, i * 30).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return file;
    }

    public synchronized void report(String itemId) {
        this.reports.add(itemId);
    }

    private static Bitmap draw(String prompt, Bitmap base, int turn) {
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (base != null) {
            canvas.drawBitmap(base, null, new Rect(0, 0, 256, 256), null);
        }
        float hue = Math.floorMod(prompt.hashCode() + turn, 360);
        canvas.drawColor(Color.HSVToColor(base != null ? 128 : 255, new float[]{hue, 0.6f, 0.9f}));
        return bitmap;
    }
}
