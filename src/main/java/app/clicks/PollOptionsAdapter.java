/*
 * Shows a poll's question, a fixed header and its option entries as one list, and writes each edit
 * back to the view model. The view type is taken from the position, and an entry's text watcher
 * looks up its holder's current position at edit time. So one watcher per entry serves whichever
 * row that entry is bound to.
 */
package app.clicks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.polls.ui.creator.viewmodel.PollCreatorViewModel;
import com.wewhatsapp.R;

/**
 * The poll creator's rows: the question, the options header, then one entry an option. Rows are
 * matched by position; the highlighted row shows in the highlight colour.
 */
public class PollOptionsAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    public final PollCreatorViewModel viewModel;
    public int highlightedPosition = -1;

    public PollOptionsAdapter(PollCreatorViewModel viewModel) {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String first, String second) {
                // Every pair counts as the same item, so rows are matched only by position and a
                // changed string is handled as a content change of that row.
                return true;
            }

            @Override
            public boolean areContentsTheSame(String first, String second) {
                return first.equals(second);
            }
        });
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is type 0 (question), row 1 type 1 (header) and rows 2 and up all type 2 (option
        // entries), e.g. position 5 gives type 2.
        return Math.min(position, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The header is plain text with no watcher, so edits never come from row 1.
        if (type == 1) {
            TextView header = new TextView(parent.getContext());
            header.setText(R.string.poll_options_header);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        EditText entry = new EditText(parent.getContext());
        entry.setHint(type == 0 ? R.string.poll_question_hint : R.string.poll_option_hint);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(entry) {
        };
        entry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Read at edit time because holders are reused; position 4, for instance, writes
                // option index 2.
                int position = holder.getAdapterPosition();
                if (position == 0) {
                    PollOptionsAdapter.this.viewModel.setQuestion(text.toString());
                } else if (position >= 2) {
                    PollOptionsAdapter.this.viewModel.setOption(position - 2, text.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Colour 0 clears the highlight on a reused row that was highlighted before.
        holder.itemView.setBackgroundColor(position == this.highlightedPosition
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.poll_max_option_highlight) : 0);
        // Skips row 1, whose view is not an EditText. Setting only differing text keeps the
        // watcher from firing again and writing the same value back.
        if (position != 1 && !getItem(position).equals(((EditText) holder.itemView).getText().toString())) {
            ((EditText) holder.itemView).setText(getItem(position));
        }
    }
}
