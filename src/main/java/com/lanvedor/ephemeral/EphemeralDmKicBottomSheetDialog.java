/*
 * Ephemeral chat bottom sheet that holds dialog, chat settings, ephemeral settings, profile and
 * preference dependencies in public fields. No code here sets them, so they stay null until
 * something outside assigns them.
 */
package com.lanvedor.ephemeral;

import shared.ChatSettings;
import shared.DialogHelper;
import shared.EphemeralSettings;
import shared.Preferences;
import shared.ProfileRepository;

public class EphemeralDmKicBottomSheetDialog extends Hilt_EphemeralDmKicBottomSheetDialog {
    public DialogHelper dialogHelper;
    public ChatSettings chatSettings;
    public EphemeralSettings ephemeralSettings;
    public ProfileRepository profileRepository;
    public Preferences preferences;
}
