/*
 * Shows a fixed-color square preview with an emoji image layered over it, and binds an emoji
 * result target as kind 48. A new EmojiRenderer is built for each get() on the provider.
 */
package com.lanvedor.group;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.clicks.Dispatcher;
import app.clicks.DispatchingCallback;
import app.clicks.EmojiRenderer;
import app.clicks.PostTarget;

import javax.inject.Provider;

public class GroupProfileEmojiEditor extends Dispatcher {
    public final Provider<EmojiRenderer> rendererProvider = EmojiRenderer::new;
    public final PostTarget emojiResults = new PostTarget();
    public ImageView previewView;
    public ImageView emojiView;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout layout = new FrameLayout(this);
        this.previewView = new ImageView(this);
        this.previewView.setBackgroundColor(0xFF128C7E);
        this.emojiView = new ImageView(this);
        // Both views are 480 by 480 pixels in a FrameLayout, and the emoji view, added second,
        // draws on top of the preview.
        layout.addView(this.previewView, 480, 480);
        layout.addView(this.emojiView, 480, 480);
        setContentView(layout);
        // Binding comes after setContentView, so the views exist before any result is dispatched.
        DispatchingCallback.bind(this, this.emojiResults, 48);
    }
}
