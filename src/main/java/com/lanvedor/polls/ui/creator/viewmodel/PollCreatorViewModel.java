package com.lanvedor.polls.ui.creator.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A poll being written. Its rows are the question, the options header and the options; an empty
 * option follows the last filled one until there are MAX_OPTIONS, and then maxOptionPos is the
 * last option's index, else -1.
 */
public class PollCreatorViewModel extends ViewModel {
    public static final int MAX_OPTIONS = 12;
    public final List<String> options = new ArrayList<>(Arrays.asList("", ""));
    public final MutableLiveData<List<String>> rows = new MutableLiveData<>();
    public final MutableLiveData<Integer> maxOptionPos = new MutableLiveData<>(-1);
    public String question = "";

    public PollCreatorViewModel() {
        publish();
    }

    public void setQuestion(String question) {
        this.question = question;
        publish();
    }

    public void setOption(int index, String text) {
        this.options.set(index, text);
        if (index == this.options.size() - 1 && !text.isEmpty() && this.options.size() < MAX_OPTIONS) {
            this.options.add("");
        }
        publish();
    }

    private void publish() {
        List<String> rows = new ArrayList<>(Arrays.asList(this.question, ""));
        rows.addAll(this.options);
        this.rows.setValue(rows);
        this.maxOptionPos.setValue(this.options.size() == MAX_OPTIONS ? MAX_OPTIONS - 1 : -1);
    }
}
