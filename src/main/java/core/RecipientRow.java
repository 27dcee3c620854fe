/*
 * One list row: a participant record, plus a displayName that, when not null, takes the place of
 * the looked-up contact name.
 */
package core;

import app.clicks.ParticipantRecord;

public class RecipientRow {
    public final ParticipantRecord record;
    public final String displayName;

    public RecipientRow(ParticipantRecord record, String displayName) {
        this.record = record;
        this.displayName = displayName;
    }
}
