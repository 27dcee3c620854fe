/*
 * Screen for choosing a status audience, built on StatusTemporalRecipientsActivity. It overrides
 * row building, the action-bar title, the recipient view and the recipient source. When
 * experimentConfig.isExperimentEnabled() is true, getRecipients merges the base list with eligible
 * jids from the privacy cache, the recent store and a capped frequent list, and a one-time group
 * banner is shown and then recorded in preferences. inject fills most collaborators once; the
 * static helpers throw UninitializedPropertyAccessException naming the field if they run before
 * that. buildRecipientRows also gathers large groups into selectedRecipients.
 */
package com.lanvedor.status.audienceselector;

import app.clicks.AbProps;
import core.AbPropsProvider;
import core.AbPropsReader;
import core.ActivityBase;
import core.ActivityBinder;
import core.ActivityComponentHolder;
import core.ActivityGraph;
import core.ActivityInit;
import core.ActivityInjector;
import core.AppGraph;
import core.AudienceExperimentConfig;
import app.clicks.BackPressable;
import core.BannerConfig;
import core.BannerStyle;
import core.BannerTextHelper;
import app.clicks.BannerUtils;
import core.BlockListManager;
import app.clicks.ButtonUtils;
import app.clicks.CallUtils;
import app.clicks.ChatJid;
import app.clicks.CollectionFactory;
import app.clicks.CollectionsUtils;
import core.ComponentInjector;
import core.ComponentLazyFactory;
import app.clicks.ComposerUtils;
import core.ConfigSource;
import core.ContactManager;
import app.clicks.CoroutineUtils;
import app.clicks.DialogUtils;
import core.DismissListener;
import app.clicks.EditTextUtils;
import core.FrequentMessageStore;
import core.GroupChatJid;
import core.GroupParticipantsManager;
import core.GroupStateStore;
import app.clicks.IntentBuilder;
import app.clicks.IntentUtils;
import core.JidMapStore;
import core.LazyFactory;
import core.LazyValue;
import core.LidJid;
import core.LidMigrationFlags;
import core.LifecycleAware;
import core.LifecycleState;
import core.ListViewHelper;
import core.LocaleFormatter;
import app.clicks.MuteUtils;
import app.clicks.ParticipantRecord;
import core.PhoneJid;
import app.clicks.PrefsHelper;
import core.RecentRecipientsStore;
import core.RecipientFilter;
import core.RecipientListView;
import core.RecipientRow;
import core.RecipientStore;
import core.ServiceLazyFactory;
import core.ServiceLocator;
import core.SupportActionBar;
import core.ViewContainerBase;
import app.clicks.ViewHelpers;
import core.ViewListUtils;
import app.clicks.ViewModelUtils;
import core.ViewStubHolder;
import app.clicks.ViewUtils;
import core.WaContactNames;
import core.WaShortcutsHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.Jid;
import com.lanvedor.wds.components.banners.WDSBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StatusAudienceSelectionActivity extends StatusTemporalRecipientsActivity implements LifecycleAware {
    public RecentRecipientsStore recentRecipientsStore;
    public BlockListManager blockListManager;
    public LazyValue jidMapRepository;
    public LazyValue groupStateLazy;
    /**
     * Filled by collectLargeGroup with group jids whose participant count is above a configured
     * threshold; the shown code only adds to it.
     */
    public Set selectedRecipients;
    public FrequentMessageStore frequentMessageStore;
    public LazyValue chatLockManagerLazy;
    public LazyValue chatLidMigrationHelper;
    public ContactManager contactManager;
    public LazyValue statusStoreLazy;
    public GroupParticipantsManager groupParticipantsManager;
    public AudienceExperimentConfig experimentConfig;
    public ViewStubHolder viewStubHolder;
    public RecipientStore statusPrivacyCache;
    public WaShortcutsHelper waShortcutsHelper;
    public WaContactNames waContactNames;
    public LazyValue listViewHelperLazy;
    public LazyValue lifecycleHelperLazy;
    public LazyValue messageSettingsLazy;
    public LazyValue prefsHolder;
    /**
     * Guards inject so the graph lookups and field assignments run once per instance.
     */
    public boolean injected = false;

    public StatusAudienceSelectionActivity(int i) {
        // Runs before the no-arg constructor's field setup, because that constructor chains here
        // first.
        ActivityInit.register(this, 32);
    }

    public StatusAudienceSelectionActivity() {
        this(0);
        // These fields need no injection, so they are resolved at construction from
        // ServiceLocator, the lazy factories and ViewHelpers; the remaining collaborators stay
        // null until inject runs.
        this.listViewHelperLazy = CoroutineUtils.createLazyValue();
        this.experimentConfig = (AudienceExperimentConfig) ServiceLocator.get(49470);
        this.statusPrivacyCache = (RecipientStore) ViewHelpers.getLazyServiceP();
        this.recentRecipientsStore = (RecentRecipientsStore) ServiceLocator.get(33357);
        this.messageSettingsLazy = ServiceLazyFactory.create(67426);
        this.lifecycleHelperLazy = ComponentLazyFactory.create(34210);
        this.statusStoreLazy = ComponentLazyFactory.create(34134);
        this.prefsHolder = ViewHelpers.getPrefsLazy();
        this.groupStateLazy = ComponentLazyFactory.create(32817);
        this.selectedRecipients = IntentUtils.newHashSet();
    }

    /**
     * Asks waShortcutsHelper to refresh when the store reports needsRefresh, then returns the
     * store's frequent recipients using RecipientFilter(1) and three false flags. Either field
     * being null throws with that field's name, so this works only after inject.
     */
    public static final ArrayList getFrequentRecipients(StatusAudienceSelectionActivity statusAudienceSelectionActivity) {
        FrequentMessageStore frequentMessageStore = statusAudienceSelectionActivity.frequentMessageStore;
        String name;
        if (frequentMessageStore != null) {
            if (frequentMessageStore.needsRefresh()) {
                WaShortcutsHelper waShortcutsHelper = statusAudienceSelectionActivity.waShortcutsHelper;
                if (waShortcutsHelper == null) {
                    name = "waShortcutsHelper";
                    Intrinsics.throwUninitializedPropertyAccessException(name);
                    throw null;
                }
                waShortcutsHelper.refresh();
            }
            // The field is read again after the refresh; it is null-checked a second time before
            // use.
            FrequentMessageStore frequentMessageStore2 = statusAudienceSelectionActivity.frequentMessageStore;
            if (frequentMessageStore2 != null) {
                return frequentMessageStore2.getFrequentRecipients(new RecipientFilter(1), false, false, false);
            }
        }
        name = "frequentMessageStore";
        Intrinsics.throwUninitializedPropertyAccessException(name);
        throw null;
    }

    /**
     * Gets the banner from the stub holder, sets the default style, text and dismiss listener, and
     * hands it to DialogUtils.setupBanner. It then stores status_audience_group_nux_shown as true,
     * which stops onCreate from showing the banner on a later fresh start. The write uses apply,
     * so it is not committed synchronously.
     */
    public static final void showGroupNux(StatusAudienceSelectionActivity statusAudienceSelectionActivity) {
        ViewStubHolder holder = statusAudienceSelectionActivity.viewStubHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubHolder");
            throw null;
        }
        WDSBanner wDSBanner = (WDSBanner) holder.getView();
        BannerConfig bannerConfig = new BannerConfig();
        bannerConfig.style = BannerStyle.DEFAULT;
        // Copying an empty array means the string is formatted with no arguments.
        String string = statusAudienceSelectionActivity.getString(2131897261, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNull(string);
        BannerTextHelper.configureBanner(statusAudienceSelectionActivity, bannerConfig, string, 2131900322);
        BannerConfig.applyTo(wDSBanner, bannerConfig);
        wDSBanner.setOnDismissListener(new DismissListener(wDSBanner));
        DialogUtils.setupBanner(wDSBanner, statusAudienceSelectionActivity, 24);
        SharedPreferences.Editor editor = PrefsHelper.getEditor(ViewModelUtils.getPrefsHolder(statusAudienceSelectionActivity.prefsHolder).prefs);
        editor.putBoolean("status_audience_group_nux_shown", true);
        editor.apply();
    }

    /**
     * Walks list and skips any record whose ChatJid is already in set, so the caller's set acts as
     * a seen-set shared across calls. Each record that waContactNames accepts against list3 gets a
     * RecipientRow appended to list2. Its jid is added to set, and it is then checked for group
     * size.
     */
    public static final void buildRecipientRows(StatusAudienceSelectionActivity statusAudienceSelectionActivity, List list, List list2, List list3, Set set) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ParticipantRecord participantRecord = IntentBuilder.nextRecord(it);
            if (!set.contains(participantRecord.getJidOf(ChatJid.class))) {
                WaContactNames waContactNames2 = statusAudienceSelectionActivity.waContactNames;
                if (waContactNames2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waContactNames");
                    throw null;
                }
                if (waContactNames2.isEligible(participantRecord, list3)) {
                    // A display name is looked up only for callable jids; other rows get a null
                    // name.
                    String displayName = CallUtils.isCallableJid(participantRecord.chatJid) ? getContactDisplayName(participantRecord, statusAudienceSelectionActivity) : null;
                    list2.add(new RecipientRow(participantRecord, displayName));
                    set.add(participantRecord.getJidOf(ChatJid.class));
                    collectLargeGroup(participantRecord.chatJid, statusAudienceSelectionActivity);
                }
            }
        }
    }

    /**
     * Only a non-null, callable GroupChatJid is counted. Its participant count must exceed the
     * integer from AbProps key 14992 with ConfigSource.DEFAULT. The comparison is strict: if that
     * value were 100, a group of 101 would be added and a group of 100 would not.
     */
    public static final void collectLargeGroup(ChatJid chatJid, StatusAudienceSelectionActivity statusAudienceSelectionActivity) {
        if (chatJid != null && CallUtils.isCallableJid(chatJid) && chatJid instanceof GroupChatJid) {
            GroupParticipantsManager groupParticipantsManager2 = statusAudienceSelectionActivity.groupParticipantsManager;
            if (groupParticipantsManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupParticipantsManager");
                throw null;
            }
            GroupChatJid groupJid = (GroupChatJid) chatJid;
            Intrinsics.checkNotNullParameter(groupJid, "groupJid");
            int count = groupParticipantsManager2.participantStore.getParticipants(groupJid).getCount();
            AbProps abProps = IntentBuilder.getFeatureGate(statusAudienceSelectionActivity.experimentConfig.config);
            if (count > AbProps.getInt(ConfigSource.DEFAULT, abProps, 14992)) {
                statusAudienceSelectionActivity.selectedRecipients.add(chatJid);
            }
        }
    }

    /**
     * First tries nameMap for the record's GroupChatJid and returns any non-empty name. Otherwise
     * it falls back to WaContactNames.getDisplayName with -1 and true. When the record has no
     * GroupChatJid, both lookups are skipped and null is returned. An empty mapped name still goes
     * to the fallback.
     */
    public static final String getContactDisplayName(ParticipantRecord participantRecord, StatusAudienceSelectionActivity statusAudienceSelectionActivity) {
        Jid jid = participantRecord.getJidOf(GroupChatJid.class);
        String str;
        if (jid != null) {
            WaContactNames waContactNames2 = statusAudienceSelectionActivity.waContactNames;
            if (waContactNames2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("waContactNames");
                throw null;
            }
            str = (String) waContactNames2.nameMap.get(jid);
            if (str != null && str.length() != 0) {
                return str;
            }
        } else {
            str = null;
        }
        GroupChatJid groupJid = (GroupChatJid) participantRecord.getJidOf(GroupChatJid.class);
        if (groupJid == null) {
            return str;
        }
        WaContactNames waContactNames3 = statusAudienceSelectionActivity.waContactNames;
        if (waContactNames3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("waContactNames");
            throw null;
        }
        return WaContactNames.getDisplayName(waContactNames3, groupJid, -1, true);
    }

    /**
     * Appends eligible participants to arrayList. num caps the list's total size, not the number
     * added by this call, and null means no cap. For example, with a cap of 5 and an output list
     * that already holds 5, the loop stops before the first jid is checked. A missing lazy or
     * manager field throws, naming that field, through the shared throw at the end of the loop.
     */
    public static final void addEligibleRecipients(StatusAudienceSelectionActivity statusAudienceSelectionActivity, Integer num, ArrayList arrayList, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ChatJid next = IntentBuilder.nextJid(it);
            if (num != null && arrayList.size() >= num.intValue()) {
                break;
            }
            LazyValue lidMigrationHelper = statusAudienceSelectionActivity.chatLidMigrationHelper;
            String name;
            if (lidMigrationHelper != null) {
                // After LID migration, a user LidJid is mapped to its phone jid through
                // jidMapRepository. A null mapping, or a jid with no participant record, is
                // skipped.
                if (LidMigrationFlags.isMigrated(lidMigrationHelper) && CallUtils.isUserJid(next) && next instanceof LidJid) {
                    LazyValue jidMap = statusAudienceSelectionActivity.jidMapRepository;
                    if (jidMap == null) {
                        name = "jidMapRepository";
                        Intrinsics.throwUninitializedPropertyAccessException(name);
                        throw null;
                    }
                    next = ((JidMapStore) jidMap.get()).toPhoneJid((LidJid) next);
                }
                if (next == null) {
                    continue;
                }
                ContactManager contactManager2 = statusAudienceSelectionActivity.contactManager;
                if (contactManager2 != null) {
                    ParticipantRecord participant = contactManager2.getParticipant(next);
                    if (participant == null) {
                        continue;
                    }
                    BlockListManager blockListManager2 = statusAudienceSelectionActivity.blockListManager;
                    if (blockListManager2 != null) {
                        // Individual path: the jid must not be blocked, not a broadcast or status
                        // jid, and not locked, and the record must have a lidValue and not be
                        // null. A non-user jid that passes is added directly. A user jid is added
                        // only when AbProps boolean key 3763 is true.
                        if (!blockListManager2.isBlocked(DialogUtils.getRecipientJid(participant)) && !CallUtils.isBroadcastJid(next) && !CallUtils.isStatusJid(next)) {
                            LazyValue chatLockManager = statusAudienceSelectionActivity.chatLockManagerLazy;
                            if (chatLockManager == null) {
                                name = "chatLockManagerLazy";
                                Intrinsics.throwUninitializedPropertyAccessException(name);
                                throw null;
                            }
                            if (!IntentUtils.getChatLockManager(chatLockManager).isLocked(next) && participant.lidValue != null && !participant.isNull()) {
                                if (!CallUtils.isUserJid(participant.chatJid)) {
                                    arrayList.add(participant);
                                    continue;
                                }
                                AbPropsReader abProps = ((AbPropsProvider) statusAudienceSelectionActivity.messageSettingsLazy.get()).props;
                                if (AbProps.getBoolean(ConfigSource.DEFAULT, abProps, 3763)) {
                                    arrayList.add(participant);
                                    continue;
                                }
                            }
                        }
                        // Reached when an earlier check fails or the user-jid flag is off. Only a
                        // callable GroupJid goes on from here.
                        if (!(next instanceof GroupJid) || !CallUtils.isCallableJid(next)) {
                            continue;
                        }
                        GroupStateStore groupStateStore = (GroupStateStore) statusAudienceSelectionActivity.groupStateLazy.get();
                        GroupJid groupJid = (GroupJid) next;
                        int memberRole = groupStateStore.getMemberRole(groupJid);
                        // Groups whose member role from GroupStateStore is 1 or 3 are skipped.
                        if (memberRole == 1 || memberRole == 3) {
                            continue;
                        }
                        GroupParticipantsManager groupParticipantsManager2 = statusAudienceSelectionActivity.groupParticipantsManager;
                        if (groupParticipantsManager2 != null) {
                            // A group is added only when groupParticipantsManager says it is
                            // eligible and the experiment is enabled.
                            if (!groupParticipantsManager2.isEligible(groupJid) || !statusAudienceSelectionActivity.experimentConfig.isExperimentEnabled()) {
                                continue;
                            }
                            arrayList.add(participant);
                            continue;
                        }
                        name = "groupParticipantsManager";
                    } else {
                        name = "blockListManager";
                    }
                } else {
                    name = "contactManager";
                }
            } else {
                name = "chatLidMigrationHelper";
            }
            Intrinsics.throwUninitializedPropertyAccessException(name);
            throw null;
        }
    }

    @Override
    public void updateActionBarTitle(boolean z) {
        super.updateActionBarTitle(z);
        // While searching, or with the experiment off, the title set by the superclass is kept.
        // Otherwise an empty selection shows a fixed string, and three selected items give
        // formatPlural a count of 3 with 3 as the format argument.
        if (!this.searchActive && this.experimentConfig.isExperimentEnabled()) {
            Set set = this.selectedItems;
            String str;
            if (set.isEmpty()) {
                str = getString(2131897328);
            } else {
                LocaleFormatter localeFormatter = ((ActivityBase) this).formatter;
                long size = set.size();
                Object[] newArgs = IntentUtils.newArgs();
                CollectionFactory.fillIntArg(newArgs, set.size());
                str = localeFormatter.formatPlural(newArgs, 2131755455, size);
            }
            Intrinsics.checkNotNull(str);
            SupportActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(str);
            }
        }
    }

    @Override
    public void buildRows(List list, List list2, List list3, Set set) {
        // Delegates to the static helper, so the passed set is mutated as the seen-set.
        buildRecipientRows(this, list, list2, list3, set);
    }

    @Override
    public RecipientListView createRecipientView(int i, int i2, boolean z) {
        View view = ((BackPressable) this).rootView;
        Intrinsics.checkNotNull(view);
        Object[] formatArgs = new Object[1];
        // The label is a plural string whose resource comes from feature lookup 14993, formatted
        // with count i; rootView must be non-null or checkNotNull throws.
        String formatPluralString = EditTextUtils.formatPluralString(this, ViewUtils.resolveLookup(IntentBuilder.getFeatureGate(this.experimentConfig.config), 14993), formatArgs, 0, i);
        View[] views = new View[1];
        ArrayList collectViews = ViewListUtils.collectViews(((ViewContainerBase) this).container, views, 0);
        ListViewHelper listViewHelper = (ListViewHelper) this.listViewHelperLazy.get();
        return new RecipientListView(view, this, listViewHelper, formatPluralString, collectViews, i2, z);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Records whether the banner view has already been inflated, by peeking at the stub holder
        // without creating it. onCreate uses this flag to show the banner again after recreation,
        // even though the preference is already set.
        super.onSaveInstanceState(bundle);
        ViewStubHolder holder = this.viewStubHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubHolder");
            throw null;
        }
        bundle.putBoolean("saved_state_is_group_nux_shown", CollectionFactory.isNotNull(holder.peekView()));
    }

    @Override
    public ArrayList getRecipients() {
        AudienceExperimentConfig audienceExperimentConfig = this.experimentConfig;
        // With the experiment off, the superclass list is returned unchanged.
        if (!audienceExperimentConfig.isExperimentEnabled()) {
            ArrayList recipients = super.getRecipients();
            Intrinsics.checkNotNull(recipients);
            return recipients;
        }
        Collection collection = IntentUtils.newHashSet();
        ArrayList recipients = super.getRecipients();
        // The copy of the base list is the output for the privacy-cache pass, so that pass extends
        // the base recipients with no cap. The copy is then joined with the base list again.
        ArrayList copyToArrayList = EditTextUtils.copyToArrayList(recipients);
        Set keySet = RecipientStore.getRecipientMap(this.statusPrivacyCache, true).keySet();
        Intrinsics.checkNotNull(keySet);
        addEligibleRecipients(this, null, copyToArrayList, CollectionsUtils.asList(keySet));
        ArrayList arrayList2 = CollectionsUtils.concat(copyToArrayList, recipients);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // Eligible recent recipients are placed in front of the merged list.
        addEligibleRecipients(this, null, newArrayList, this.recentRecipientsStore.getRecent());
        ArrayList concat = CollectionsUtils.concat(newArrayList, arrayList2);
        List frequentRecipients = getFrequentRecipients(this);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        // Frequent recipients are capped by feature lookup 13560; when the list is empty that
        // lookup is skipped. getFrequentRecipients has still run, including any shortcut refresh.
        if (!frequentRecipients.isEmpty()) {
            addEligibleRecipients(this, ViewUtils.resolveLookup(IntentBuilder.getFeatureGate(audienceExperimentConfig.config), 13560), newArrayList2, frequentRecipients);
        }
        // Frequent, recent, cache and base entries are collected into the set from
        // IntentUtils.newHashSet, and that set is turned into the returned list.
        collection.addAll(CollectionsUtils.concat(newArrayList2, concat));
        return IntentUtils.toArrayList(collection);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposerUtils.register(this, this.lifecycleHelperLazy);
        // The stub holder must be assigned before showGroupNux runs, because that method throws
        // when viewStubHolder is null.
        this.viewStubHolder = EditTextUtils.findViewStub(this, R.id.nux_stub);
        // A saved flag restores a banner that was visible before recreation. Otherwise the banner
        // appears only with the experiment on and the shown preference not yet set.
        if (bundle != null && bundle.getBoolean("saved_state_is_group_nux_shown", false)) {
            showGroupNux(this);
        } else if (this.experimentConfig.isExperimentEnabled() && !ViewModelUtils.getPrefsHolder(this.prefsHolder).prefs.getBoolean("status_audience_group_nux_shown", false)) {
            showGroupNux(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, using the same lazy helper.
        ComposerUtils.unregister(this, this.lifecycleHelperLazy);
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentHolder component = ButtonUtils.getComponent(this);
            // The graph built here supplies every collaborator set below. Delegate, banner,
            // contact-name and chat-lock injection run before the direct field assignments.
            ActivityGraph injectGraph = ActivityInjector.injectGraph(component, this);
            ActivityInjector.injectStatusDelegate(injectGraph, this, CoroutineUtils.getOwnerProvider(injectGraph));
            BannerUtils.injectBanner(injectGraph, this);
            AppGraph appGraph = injectGraph.appGraph;
            ActivityInjector.injectActivityDelegates(injectGraph, appGraph, this);
            ActivityBinder.injectContactNames(this, injectGraph);
            ComponentInjector.injectChatLocks(component, injectGraph, this);
            // serviceLazy is a superclass field and is filled here from the app graph's service
            // provider.
            super.serviceLazy = LazyFactory.wrap(appGraph.appServiceProvider);
            this.blockListManager = (BlockListManager) ActivityGraph.getBlockListLazy(injectGraph).get();
            this.chatLidMigrationHelper = LazyFactory.wrap(injectGraph.lidMigrationHelper);
            this.chatLockManagerLazy = LazyFactory.wrap(injectGraph.chatLockManager);
            this.contactManager = MuteUtils.getContactManager(injectGraph);
            this.frequentMessageStore = (FrequentMessageStore) ActivityGraph.getFrequentMessageLazy(injectGraph).get();
            this.groupParticipantsManager = MuteUtils.getGroupParticipantsManager(injectGraph);
            this.jidMapRepository = LazyFactory.wrap(injectGraph.jidMapRepository);
            this.waContactNames = DialogUtils.getWaContactNames(injectGraph);
            this.waShortcutsHelper = (WaShortcutsHelper) ActivityGraph.getShortcutsHelperLazy(injectGraph).get();
        }
    }

    @Override
    public LifecycleState getLifecycleState() {
        return ViewUtils.getLifecycleState(this);
    }

    @Override
    public String getAnalyticsName() {
        return "status_audience_selection_activity";
    }
}
