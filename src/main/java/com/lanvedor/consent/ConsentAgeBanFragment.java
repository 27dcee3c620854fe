package com.lanvedor.consent;

/**
 * The ban shown when the date of birth collected gives an age below the minimum.
 */
public final class ConsentAgeBanFragment extends Hilt_ConsentAgeBanFragment {
}
