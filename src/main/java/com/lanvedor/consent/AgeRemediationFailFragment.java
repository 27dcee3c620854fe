package com.lanvedor.consent;

/**
 * The ban shown when an age remediation fails.
 */
public final class AgeRemediationFailFragment extends Hilt_AgeRemediationFailFragment {
}
