/*
 * Tool picker row that, once inflated, shows a ToolAdapter in a horizontal RecyclerView and wraps
 * the same adapter in a ToolPickerState kept as selectedTool.
 */
package com.lanvedor.mediacomposer.doodle.universaltoolpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickHandler;
import app.clicks.ToolAdapter;
import app.clicks.ToolPickerState;

import com.wewhatsapp.R;

public class UniversalToolPickerView extends LinearLayout {
    public ToolPickerState selectedTool;

    public UniversalToolPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ToolAdapter adapter = new ToolAdapter();
        RecyclerView list = findViewById(R.id.tool_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // selectedTool stays null until inflation finishes.
        this.selectedTool = new ToolPickerState(adapter);
        // Apply dispatches click kind 14 to this view, while the pen button sends kind 15 straight
        // to the adapter.
        findViewById(R.id.tool_apply).setOnClickListener(new ClickHandler(this, 14));
        findViewById(R.id.tool_pen).setOnClickListener(new ClickHandler(adapter, 15));
    }
}
