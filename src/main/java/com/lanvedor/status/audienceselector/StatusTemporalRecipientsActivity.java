package com.lanvedor.status.audienceselector;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.clicks.ChatJid;
import app.clicks.ChatSettingsStore;
import app.clicks.ParticipantRecord;

import com.lanvedor.jid.UserJid;
import com.wewhatsapp.R;

import core.AppService;
import core.BlockListManager;
import core.ContactManager;
import core.LazyValue;
import core.RecipientListView;
import core.RecipientRow;
import core.SupportActionBar;
import core.ViewContainerBase;
import core.WaContactNames;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the chats a status is shared with. The list holds the user's contacts (the users with a
 * saved name) by name, less the blocked and locked ones, narrowed by the search words; a click
 * selects or unselects a chat.
 */
public abstract class StatusTemporalRecipientsActivity extends ViewContainerBase implements AdapterView.OnItemClickListener {
    public boolean searchActive;
    public final Set<ChatJid> selectedItems = new HashSet<>();
    public final List<String> searchTerms = new ArrayList<>();
    public LazyValue<AppService> serviceLazy;
    public ContactManager contacts;
    public BlockListManager blockList;
    public ChatSettingsStore chatLocks;
    public WaContactNames names;
    public SupportActionBar supportActionBar;
    public RecipientListView recipientView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.status_recipients);
        this.rootView = findViewById(R.id.recipients_root);
        this.container = findViewById(R.id.recipients_container);
        this.recipientView = createRecipientView(R.plurals.status_recipients_label, R.id.recipients_list, true);
        this.recipientView.selection = this.selectedItems;
        this.recipientView.listView.setOnItemClickListener(this);
        ((TextView) findViewById(R.id.recipients_search)).setOnEditorActionListener((view, action, event) -> {
            search(view.getText().toString());
            return true;
        });
        loadRows();
        updateActionBarTitle(false);
    }

    public ArrayList getRecipients() {
        ArrayList<ParticipantRecord> recipients = new ArrayList<>();
        for (ParticipantRecord record : this.contacts.participants.values()) {
            if (record.chatJid instanceof UserJid && this.names.nameMap.containsKey(record.chatJid) && !this.blockList.isBlocked(record.chatJid) && !this.chatLocks.isLocked(record.chatJid)) {
                recipients.add(record);
            }
        }
        recipients.sort(Comparator.comparing(record -> WaContactNames.getDisplayName(this.names, record.chatJid, -1, true)));
        return recipients;
    }

    /**
     * Adds to rows a row for each recipient that matches every search term and whose jid is not in
     * seen yet.
     */
    public abstract void buildRows(List recipients, List rows, List terms, Set seen);

    public abstract RecipientListView createRecipientView(int labelPluralId, int listId, boolean showLabel);

    public abstract String getAnalyticsName();

    public void loadRows() {
        ArrayList<RecipientRow> rows = new ArrayList<>();
        buildRows(getRecipients(), rows, this.searchTerms, new HashSet<>());
        this.recipientView.setRows(rows);
    }

    /**
     * Takes the words of the query as the search terms; the search is active while there are some.
     */
    public void search(String query) {
        this.searchTerms.clear();
        for (String term : query.trim().split("\\s+")) {
            if (!term.isEmpty()) {
                this.searchTerms.add(term);
            }
        }
        updateActionBarTitle(!this.searchTerms.isEmpty());
        loadRows();
    }

    /**
     * Records whether a search is active and shows the screen's title.
     */
    public void updateActionBarTitle(boolean searching) {
        this.searchActive = searching;
        SupportActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(searching ? R.string.status_recipients_search_title : R.string.status_recipients_title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChatJid jid = ((RecipientRow) parent.getItemAtPosition(position)).record.chatJid;
        if (!this.selectedItems.remove(jid)) {
            this.selectedItems.add(jid);
        }
        this.recipientView.notifyDataSetChanged();
        updateActionBarTitle(this.searchActive);
    }

    @Override
    public SupportActionBar getSupportActionBar() {
        if (this.supportActionBar == null && super.getSupportActionBar() != null) {
            this.supportActionBar = new SupportActionBar(this);
        }
        return this.supportActionBar;
    }
}
