/*
 * Composer title bar whose five buttons dispatch ClickHandler kinds once inflated. Three tool
 * buttons share one activeTool slot that toggles. refresh redraws their selected state plus a
 * quality label taken from the hosting MediaComposerActivity.
 */
package com.lanvedor.mediacomposer.doodle.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.BannerUtils;
import app.clicks.ClickHandler;
import app.clicks.ComposerUtils;

import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.wewhatsapp.R;

import shared.ContextUnwrapper;

public class TitleBarView extends LinearLayout {
    public boolean editEnabled = true;
    public int activeTool;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each pair maps a view id to its click kind: shape 5, refresh 8, reset 9, template 10,
        // music 11.
        int[][] clicks = {{R.id.shape_tool, 5}, {R.id.refresh, 8}, {R.id.reset, 9}, {R.id.template_tool, 10}, {R.id.music_tool, 11}};
        for (int[] click : clicks) {
            findViewById(click[0]).setOnClickListener(new ClickHandler(this, click[1]));
        }
    }

    public static void onShapeToolClick(TitleBarView titleBar, View view) {
        titleBar.toggleTool(R.id.shape_tool);
    }

    public static void onTemplateToolClick(TitleBarView titleBar, View view) {
        titleBar.toggleTool(R.id.template_tool);
    }

    public static void onMusicToolClick(TitleBarView titleBar, View view) {
        titleBar.toggleTool(R.id.music_tool);
    }

    private void toggleTool(int tool) {
        // Tapping the active tool clears activeTool to 0, and tapping another switches to it; with
        // shape active, shape gives 0 and music gives music.
        this.activeTool = this.activeTool == tool ? 0 : tool;
        refresh(this);
    }

    public void reset() {
        this.activeTool = 0;
        refresh(this);
    }

    public static void refresh(TitleBarView titleBar) {
        for (int tool : new int[]{R.id.shape_tool, R.id.template_tool, R.id.music_tool}) {
            titleBar.findViewById(tool).setSelected(titleBar.activeTool == tool);
        }
        // The view's context must lead to a MediaComposerActivity whose stateManager is set, since
        // isVideoMode reads it.
        MediaComposerActivity activity = (MediaComposerActivity) ContextUnwrapper.findActivity(titleBar.getContext());
        String label;
        if (MediaComposerActivity.isVideoMode(activity)) {
            // Video mode reads GIF for config mode 3 and Video otherwise; images read HD for
            // quality 1 and SD otherwise.
            label = BannerUtils.readInt(ComposerUtils.getMediaConfigViewModel(activity).mode) == 3 ? "GIF" : "Video";
        } else {
            label = activity.getQualityValue() == 1 ? "HD" : "SD";
        }
        ((TextView) titleBar.findViewById(R.id.quality)).setText(label);
    }
}
