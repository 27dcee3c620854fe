/*
 * A vertical LinearLayout built in code that stacks the name text, the status text and a Lottie
 * animation loaded from a raw resource. The animation starts hidden; callers fill the texts and
 * show it through getTransferStatusAnimation.
 */
package com.lanvedor.thunderstorm.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.wewhatsapp.R;

/**
 * A row of the nearby list: the device's name, the transfer's status text and the transfer
 * animation.
 */
public class ThunderstormContactListItemElements extends LinearLayout {
    public final View container;
    public final TextView nameText;
    public final TextView statusText;
    public final LottieAnimationView transferStatusAnimation;

    public ThunderstormContactListItemElements(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // container is the row itself, not a separate child view.
        this.container = this;
        this.nameText = new TextView(context);
        this.statusText = new TextView(context);
        // LinkMovementMethod makes links in the status text respond to taps.
        this.statusText.setMovementMethod(LinkMovementMethod.getInstance());
        this.transferStatusAnimation = new LottieAnimationView(context);
        // fromRawResSync parses the animation on the calling thread each time a row is built.
        this.transferStatusAnimation.setComposition(LottieCompositionFactory.fromRawResSync(context, R.raw.thunderstorm_transfer_status).getValue());
        this.transferStatusAnimation.setVisibility(GONE);
        addView(this.nameText);
        addView(this.statusText);
        // LayoutParams sizes are pixels, so the animation's size on screen varies with density.
        addView(this.transferStatusAnimation, new LayoutParams(96, 96));
    }

    public LottieAnimationView getTransferStatusAnimation() {
        return this.transferStatusAnimation;
    }
}
