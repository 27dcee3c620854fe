package com.lanvedor.consent;

/**
 * Base of DateOfBirthManualCollectionFragment: the collection screen, injected as it is.
 */
public abstract class Hilt_DateOfBirthManualCollectionFragment extends DateOfBirthCollectionFragment {
}
