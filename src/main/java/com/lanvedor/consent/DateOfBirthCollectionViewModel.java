package com.lanvedor.consent;

import androidx.lifecycle.ViewModel;

import app.clicks.AgeCollectionState;

public class DateOfBirthCollectionViewModel extends ViewModel {
    public final AgeCollectionState state = new AgeCollectionState();
}
