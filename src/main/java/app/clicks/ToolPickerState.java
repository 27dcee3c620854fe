/*
 * Links the tool list's adapter to the chosen tool: computeTool returns the row last tapped, and
 * refreshTools marks selectedTool as the applied row and redraws every row.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class ToolPickerState {
    public final ToolAdapter adapter;
    public final MutableLiveData<Integer> toolHolder = new MutableLiveData<>();
    public int selectedTool;

    public ToolPickerState(ToolAdapter adapter) {
        this.adapter = adapter;
    }

    public static int computeTool(ToolPickerState state) {
        return state.adapter.selected;
    }

    public static void refreshTools(ToolPickerState state) {
        state.adapter.applied = state.selectedTool;
        state.adapter.notifyDataSetChanged();
    }
}
