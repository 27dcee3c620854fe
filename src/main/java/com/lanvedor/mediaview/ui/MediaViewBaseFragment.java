/*
 * Inflates the viewer, wires taps on the media (click kind 19), next (21) and previous (22), and
 * shows the first item. position holds the shown index, and setControlsVisible shows or hides the
 * controls row.
 */
package com.lanvedor.mediaview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.ClickHandler;

import com.wewhatsapp.R;

import java.util.List;

/**
 * Shows the media of the "media" argument one at a time.
 */
public class MediaViewBaseFragment extends Fragment {
    public List<String> media;
    public int position;
    public boolean controlsVisible = true;
    public View controls;
    public TextView mediaView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.media_view, container, false);
        // Without arguments the list is empty and the view reads "No media".
        this.media = getArguments() != null ? getArguments().getStringArrayList("media") : List.of();
        this.controls = view.findViewById(R.id.media_controls);
        this.mediaView = view.findViewById(R.id.media);
        this.mediaView.setOnClickListener(new ClickHandler(this, 19));
        view.findViewById(R.id.media_next).setOnClickListener(new ClickHandler(this, 21));
        view.findViewById(R.id.media_previous).setOnClickListener(new ClickHandler(this, 22));
        show(0);
        return view;
    }

    public void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        // GONE also frees the controls' layout space, unlike INVISIBLE.
        this.controls.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showNext() {
        // Keeps position within 0 to size minus 1; with an empty list size minus 1 is -1, so
        // nothing moves.
        if (this.position < this.media.size() - 1) {
            show(this.position + 1);
        }
    }

    public void showPrevious() {
        if (this.position > 0) {
            show(this.position - 1);
        }
    }

    private void show(int position) {
        this.position = position;
        // With three items at position 1 the text reads "2 / 3  " followed by the second entry.
        this.mediaView.setText(this.media.isEmpty() ? "No media" : (position + 1) + " / " + this.media.size() + "  " + this.media.get(position));
    }
}
