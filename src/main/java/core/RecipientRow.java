package core;

import app.clicks.ParticipantRecord;

/**
 * A row of the recipient list: the record, and the name it shows or null for the chat's own name.
 */
public class RecipientRow {
    public final ParticipantRecord record;
    public final String displayName;

    public RecipientRow(ParticipantRecord record, String displayName) {
        this.record = record;
        this.displayName = displayName;
    }
}
