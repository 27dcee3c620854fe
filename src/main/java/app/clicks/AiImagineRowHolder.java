/*
 * Binds one row of the imagine results. It shows the row's image, marks the row selected when its
 * list index equals the view model's selection index, and wires clicks on the row and its action
 * button.
 */
package app.clicks;

import android.view.View;
import android.widget.ImageView;

import com.wewhatsapp.R;

import java.util.Collections;
import java.util.List;

public class AiImagineRowHolder {
    public static final List<Object> ITEMS = Collections.emptyList();
    public final View itemView;
    public final View actionButton;

    public AiImagineRowHolder(View itemView, AiImagineViewModel viewModel, ListItem row) {
        this.itemView = itemView;
        this.actionButton = itemView.findViewById(R.id.row_action);
        ((ImageView) itemView.findViewById(R.id.row_image)).setImageBitmap(row.item != null ? row.item.bitmap : null);
        // indexOf compares rows with equals, so a row missing from the list gives -1.
        itemView.setSelected(viewModel.itemList.getValue().indexOf(row) == viewModel.selection.index);
        itemView.setOnClickListener(new ClickHandler(this, 40));
        // Makes the row's item the selected one, moves the selection to the row's index and
        // notifies the ui state with code 3.
        this.actionButton.setOnClickListener(view -> {
            viewModel.selectedItem.setValue(row.item);
            AiImagineViewModel.selectItem(viewModel, row);
            ComposerUtils.notifyChanged(viewModel.uiStateHolder, viewModel, 3);
        });
    }
}
