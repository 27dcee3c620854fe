package com.lanvedor.polls.ui.creator.viewmodel;

import androidx.lifecycle.ViewModel;

public class PollCreatorViewModel extends ViewModel {
}
