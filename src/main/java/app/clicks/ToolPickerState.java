package app.clicks;

public class ToolPickerState {
    public final ToolAdapter adapter;
    public final MutableState<Integer> toolHolder = new MutableState<>();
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
