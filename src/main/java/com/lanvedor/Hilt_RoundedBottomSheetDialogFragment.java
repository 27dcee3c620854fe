/*
 * Sets up a family of bottom-sheet fragments with a cached context wrapper, a wrapped layout
 * inflater and one-time dependency injection. Both onAttach overloads follow the same path:
 * super.onAttach sets the host context, initComponentContext builds and caches the wrapper, and
 * then inject runs. inject picks a branch by the runtime type of this and fills that fragment's
 * fields from an app-level or fragment-level graph resolved from the fragment. The cached wrapper,
 * the contextFixApplied flag and the injected flags are the state shared by these calls, and
 * getContext hands out the wrapper instead of the raw context.
 */
package com.lanvedor;

import shared.PaymentMethodFactory;
import shared.LazyFactory;
import shared.ContextFlags;
import shared.ContextUnwrapper;
import shared.AppGraph;
import shared.AppGraphCore;
import shared.AppService;
import shared.ProfileRepository;
import shared.OtpRequester;
import shared.EphemeralSettings;
import shared.NuxState;
import shared.FragmentGraph;
import shared.CommunityHelper;
import app.clicks.IntentUtils;
import app.clicks.CoroutineUtils;
import app.clicks.ButtonUtils;
import app.clicks.DialogUtils;
import app.clicks.EditTextUtils;
import app.clicks.BannerUtils;
import shared.FragmentInjector;
import shared.FragmentGraphs;
import shared.FilterHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.community.AboutCommunityBottomSheetFragment;
import com.lanvedor.community.Hilt_AboutCommunityBottomSheetFragment;
import com.lanvedor.community.Hilt_NewCommunityAdminBottomSheetFragment;
import com.lanvedor.community.NewCommunityAdminBottomSheetFragment;
import com.lanvedor.conversation.conversationrow.E2EEDescriptionBottomSheet;
import com.lanvedor.conversation.conversationrow.Hilt_E2EEDescriptionBottomSheet;
import com.lanvedor.conversation.conversationrow.messagerating.Hilt_MessageRatingFragment;
import com.lanvedor.conversation.conversationrow.messagerating.MessageRatingFragment;
import com.lanvedor.conversation.selectlist.Hilt_SelectListBottomSheet;
import com.lanvedor.dialogs.Hilt_AudioVideoBottomSheetDialogFragment;
import com.lanvedor.ephemeral.EphemeralDmKicBottomSheetDialog;
import com.lanvedor.ephemeral.Hilt_EphemeralDmKicBottomSheetDialog;
import com.lanvedor.ephemeral.Hilt_ViewOnceNuxBottomSheet;
import com.lanvedor.ephemeral.Hilt_ViewOnceSecondaryNuxBottomSheet;
import com.lanvedor.ephemeral.ViewOnceNuxBottomSheet;
import com.lanvedor.ephemeral.ViewOnceSecondaryNuxBottomSheet;
import com.lanvedor.group.ui.GroupJoinRequestReasonBottomSheetFragment;
import com.lanvedor.group.ui.Hilt_GroupJoinRequestReasonBottomSheetFragment;
import com.lanvedor.nativediscovery.businessapisearch.view.fragment.BusinessAPINUXBottomSheet;
import com.lanvedor.nativediscovery.businessapisearch.view.fragment.Hilt_BusinessAPINUXBottomSheet;
import com.lanvedor.nativediscovery.businessdirectory.view.custom.FilterBottomSheetDialogFragment;
import com.lanvedor.nativediscovery.businessdirectory.view.custom.Hilt_FilterBottomSheetDialogFragment;
import com.lanvedor.payments.ui.AddPaymentMethodBottomSheet;
import com.lanvedor.payments.ui.Hilt_AddPaymentMethodBottomSheet;
import com.lanvedor.permissions.Hilt_NotificationPermissionBottomSheet;
import com.lanvedor.permissions.NotificationPermissionBottomSheet;
import com.lanvedor.permissions.RequestPermissionsBottomSheet;
import com.lanvedor.registration.verifyphone.Hilt_RequestOtpCodeBottomSheetFragment;
import com.lanvedor.registration.verifyphone.RequestOtpCodeBottomSheetFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class Hilt_RoundedBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
    /**
     * Null until initComponentContext first runs, and this class only builds it while it is null,
     * so once cached the same wrapper is returned for the rest of the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context only when the wrapper is first built, and later used by
     * getContext to decide whether to return the cached wrapper once the base context has gone
     * null.
     */
    public boolean contextFixApplied;
    /**
     * Guards only the fallback path of inject, since each listed subclass branch reads and sets
     * the flag through its own type.
     */
    public boolean injected = false;

    /**
     * Reads super.getContext(), so both onAttach overloads call it only after super.onAttach has
     * set the host context; any later call does nothing because the wrapper already exists.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = IntentUtils.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = ContextFlags.isContextFixApplied(super.getContext());
        }
    }

    // Each generated subclass injects its own fields once; otherwise the base fields are injected.
    @Override
    public void inject() {
        // Types are tested from top to bottom and the first instanceof that matches wins, so an
        // object matching two listed types gets only the earlier branch. Each branch reads and
        // sets the flag through the subclass type, then casts to the concrete class, which throws
        // ClassCastException if the object is only the listed base type.
        if (this instanceof Hilt_RequestOtpCodeBottomSheetFragment) {
            Hilt_RequestOtpCodeBottomSheetFragment hilt_RequestOtpCodeBottomSheetFragment = (Hilt_RequestOtpCodeBottomSheetFragment) this;
            if (!hilt_RequestOtpCodeBottomSheetFragment.injected) {
                // The flag is set before any graph lookup, so if a lookup or provider throws
                // partway, the fragment stays marked and a later call does not retry.
                hilt_RequestOtpCodeBottomSheetFragment.injected = true;
                // Resolved through FragmentGraphs.resolveAppGraph. Like several branches below,
                // this one sets only its own fields and does not call injectBottomSheet.
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_RequestOtpCodeBottomSheetFragment, CoroutineUtils.getGeneratedComponent(hilt_RequestOtpCodeBottomSheetFragment));
                RequestOtpCodeBottomSheetFragment requestOtpCodeBottomSheetFragment = (RequestOtpCodeBottomSheetFragment) hilt_RequestOtpCodeBottomSheetFragment;
                requestOtpCodeBottomSheetFragment.verificationHelper = EditTextUtils.getVerificationHelper(graph);
                requestOtpCodeBottomSheetFragment.otpRequester = (OtpRequester) graph.otpRequesterProvider.get();
            }
        } else if (this instanceof Hilt_NotificationPermissionBottomSheet) {
            Hilt_NotificationPermissionBottomSheet hilt_NotificationPermissionBottomSheet = (Hilt_NotificationPermissionBottomSheet) this;
            if (!hilt_NotificationPermissionBottomSheet.injected) {
                hilt_NotificationPermissionBottomSheet.injected = true;
                NotificationPermissionBottomSheet notificationPermissionBottomSheet = (NotificationPermissionBottomSheet) hilt_NotificationPermissionBottomSheet;
                // This branch resolves through FragmentInjector.getAppGraph and keeps graph.core,
                // because the core feeds both injectBottomSheet and the notification helper
                // provider.
                AppGraph graph = FragmentInjector.getAppGraph(notificationPermissionBottomSheet, CoroutineUtils.getGeneratedComponent(notificationPermissionBottomSheet));
                AppGraphCore core = graph.core;
                // The fields shared by bottom sheets are filled from the core first, and the
                // class's own fields are assigned after that. The casts to
                // RequestPermissionsBottomSheet assign fields reached through that type.
                FragmentInjector.injectBottomSheet(core, notificationPermissionBottomSheet);
                ((RequestPermissionsBottomSheet) notificationPermissionBottomSheet).dialogHelper = DialogUtils.getDialogHelper(graph);
                // Assigned through LazyFactory.lazy over the core's provider instead of calling
                // get() during injection, unlike fields read directly from a provider.
                notificationPermissionBottomSheet.notificationHelper = LazyFactory.lazy(AppGraphCore.notificationHelperProvider(core));
                ((RequestPermissionsBottomSheet) notificationPermissionBottomSheet).stringFormatter = ButtonUtils.getStringFormatter(graph);
                ((RequestPermissionsBottomSheet) notificationPermissionBottomSheet).featureFlags = DialogUtils.getFeatureFlags(graph);
                notificationPermissionBottomSheet.preferences = EditTextUtils.getPreferences(graph);
                ProfileRepository profileRepository = DialogUtils.getProfileRepository(graph);
                // Kotlin's checkNotNullParameter throws NullPointerException if the graph returned
                // null, before the field is written. The same check guards appService below, where
                // the value is held under the local name profilePhotoHelper.
                Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
                notificationPermissionBottomSheet.profileRepository = profileRepository;
                AppService profilePhotoHelper = EditTextUtils.getAppService(graph);
                Intrinsics.checkNotNullParameter(profilePhotoHelper, "profilePhotoHelper");
                notificationPermissionBottomSheet.appService = profilePhotoHelper;
            }
        } else if (this instanceof Hilt_AddPaymentMethodBottomSheet) {
            Hilt_AddPaymentMethodBottomSheet hilt_AddPaymentMethodBottomSheet = (Hilt_AddPaymentMethodBottomSheet) this;
            if (!hilt_AddPaymentMethodBottomSheet.injected) {
                hilt_AddPaymentMethodBottomSheet.injected = true;
                AddPaymentMethodBottomSheet addPaymentMethodBottomSheet = (AddPaymentMethodBottomSheet) hilt_AddPaymentMethodBottomSheet;
                AppGraph graph = FragmentInjector.getAppGraph(addPaymentMethodBottomSheet, CoroutineUtils.getGeneratedComponent(addPaymentMethodBottomSheet));
                AppGraphCore core = graph.core;
                // Shared bottom-sheet fields come first. Then featureFlags comes from the graph
                // and the payment method factory from a core provider, whose get() is called now
                // rather than on first use.
                FragmentInjector.injectBottomSheet(core, addPaymentMethodBottomSheet);
                addPaymentMethodBottomSheet.featureFlags = DialogUtils.getFeatureFlags(graph);
                addPaymentMethodBottomSheet.paymentMethodFactory = (PaymentMethodFactory) core.paymentMethodFactoryProvider.get();
            }
        } else if (this instanceof Hilt_FilterBottomSheetDialogFragment) {
            Hilt_FilterBottomSheetDialogFragment hilt_FilterBottomSheetDialogFragment = (Hilt_FilterBottomSheetDialogFragment) this;
            if (!hilt_FilterBottomSheetDialogFragment.injected) {
                hilt_FilterBottomSheetDialogFragment.injected = true;
                FilterBottomSheetDialogFragment filterBottomSheetDialogFragment = (FilterBottomSheetDialogFragment) hilt_FilterBottomSheetDialogFragment;
                // Looks up a fragment-level graph instead of the app graph, because filterHelper
                // comes from that graph's own provider. The shared fields still come from the core
                // of the app graph reached through it.
                FragmentGraph fragmentGraph = EditTextUtils.getFragmentGraph(filterBottomSheetDialogFragment, CoroutineUtils.getGeneratedComponent(filterBottomSheetDialogFragment));
                FragmentInjector.injectBottomSheet(fragmentGraph.appGraph.core, filterBottomSheetDialogFragment);
                filterBottomSheetDialogFragment.filterHelper = (FilterHelper) fragmentGraph.filterHelperProvider.get();
            }
        } else if (this instanceof Hilt_BusinessAPINUXBottomSheet) {
            Hilt_BusinessAPINUXBottomSheet hilt_BusinessAPINUXBottomSheet = (Hilt_BusinessAPINUXBottomSheet) this;
            if (!hilt_BusinessAPINUXBottomSheet.injected) {
                hilt_BusinessAPINUXBottomSheet.injected = true;
                // Sets five fields from the app graph and nothing else.
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_BusinessAPINUXBottomSheet, CoroutineUtils.getGeneratedComponent(hilt_BusinessAPINUXBottomSheet));
                BusinessAPINUXBottomSheet businessAPINUXBottomSheet = (BusinessAPINUXBottomSheet) hilt_BusinessAPINUXBottomSheet;
                businessAPINUXBottomSheet.dialogHelper = DialogUtils.getDialogHelper(graph);
                businessAPINUXBottomSheet.stringFormatter = ButtonUtils.getStringFormatter(graph);
                businessAPINUXBottomSheet.activityLauncher = DialogUtils.getActivityLauncher(graph);
                businessAPINUXBottomSheet.featureFlags = DialogUtils.getFeatureFlags(graph);
                businessAPINUXBottomSheet.searchLogger = DialogUtils.getSearchLogger(graph);
            }
        } else if (this instanceof Hilt_GroupJoinRequestReasonBottomSheetFragment) {
            Hilt_GroupJoinRequestReasonBottomSheetFragment hilt_GroupJoinRequestReasonBottomSheetFragment = (Hilt_GroupJoinRequestReasonBottomSheetFragment) this;
            if (!hilt_GroupJoinRequestReasonBottomSheetFragment.injected) {
                hilt_GroupJoinRequestReasonBottomSheetFragment.injected = true;
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_GroupJoinRequestReasonBottomSheetFragment, CoroutineUtils.getGeneratedComponent(hilt_GroupJoinRequestReasonBottomSheetFragment));
                GroupJoinRequestReasonBottomSheetFragment groupJoinRequestReasonBottomSheetFragment = (GroupJoinRequestReasonBottomSheetFragment) hilt_GroupJoinRequestReasonBottomSheetFragment;
                // Three manager fields are taken from the app graph; no shared bottom-sheet
                // injection runs for this type.
                groupJoinRequestReasonBottomSheetFragment.groupManager = DialogUtils.getGroupManager(graph);
                groupJoinRequestReasonBottomSheetFragment.contactManager = DialogUtils.getContactManager(graph);
                groupJoinRequestReasonBottomSheetFragment.joinRequestManager = DialogUtils.getJoinRequestManager(graph);
            }
        } else if (this instanceof Hilt_ViewOnceSecondaryNuxBottomSheet) {
            // Tested before Hilt_ViewOnceNuxBottomSheet. If one of these types extends the other,
            // this order decides which field set the instance receives. This branch also sets
            // preferences, which the next branch does not.
            Hilt_ViewOnceSecondaryNuxBottomSheet hilt_ViewOnceSecondaryNuxBottomSheet = (Hilt_ViewOnceSecondaryNuxBottomSheet) this;
            if (!hilt_ViewOnceSecondaryNuxBottomSheet.injected) {
                hilt_ViewOnceSecondaryNuxBottomSheet.injected = true;
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_ViewOnceSecondaryNuxBottomSheet, CoroutineUtils.getGeneratedComponent(hilt_ViewOnceSecondaryNuxBottomSheet));
                ViewOnceSecondaryNuxBottomSheet viewOnceSecondaryNuxBottomSheet = (ViewOnceSecondaryNuxBottomSheet) hilt_ViewOnceSecondaryNuxBottomSheet;
                viewOnceSecondaryNuxBottomSheet.dialogHelper = DialogUtils.getDialogHelper(graph);
                viewOnceSecondaryNuxBottomSheet.actionLogger = EditTextUtils.getActionLogger(graph);
                viewOnceSecondaryNuxBottomSheet.preferences = EditTextUtils.getPreferences(graph);
                viewOnceSecondaryNuxBottomSheet.appService = EditTextUtils.getAppService(graph);
                // nuxState comes from a static provider accessor on AppGraph that takes the graph
                // as its argument, and get() is called during injection.
                viewOnceSecondaryNuxBottomSheet.nuxState = (NuxState) AppGraph.nuxStateProvider(graph).get();
            }
        } else if (this instanceof Hilt_ViewOnceNuxBottomSheet) {
            Hilt_ViewOnceNuxBottomSheet hilt_ViewOnceNuxBottomSheet = (Hilt_ViewOnceNuxBottomSheet) this;
            if (!hilt_ViewOnceNuxBottomSheet.injected) {
                hilt_ViewOnceNuxBottomSheet.injected = true;
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_ViewOnceNuxBottomSheet, CoroutineUtils.getGeneratedComponent(hilt_ViewOnceNuxBottomSheet));
                ViewOnceNuxBottomSheet viewOnceNuxBottomSheet = (ViewOnceNuxBottomSheet) hilt_ViewOnceNuxBottomSheet;
                viewOnceNuxBottomSheet.dialogHelper = DialogUtils.getDialogHelper(graph);
                viewOnceNuxBottomSheet.actionLogger = EditTextUtils.getActionLogger(graph);
                viewOnceNuxBottomSheet.appService = EditTextUtils.getAppService(graph);
                viewOnceNuxBottomSheet.nuxState = (NuxState) AppGraph.nuxStateProvider(graph).get();
            }
        } else if (this instanceof Hilt_EphemeralDmKicBottomSheetDialog) {
            Hilt_EphemeralDmKicBottomSheetDialog hilt_EphemeralDmKicBottomSheetDialog = (Hilt_EphemeralDmKicBottomSheetDialog) this;
            if (!hilt_EphemeralDmKicBottomSheetDialog.injected) {
                hilt_EphemeralDmKicBottomSheetDialog.injected = true;
                AppGraph graph = FragmentGraphs.resolveAppGraph(hilt_EphemeralDmKicBottomSheetDialog, CoroutineUtils.getGeneratedComponent(hilt_EphemeralDmKicBottomSheetDialog));
                EphemeralDmKicBottomSheetDialog ephemeralDmKicBottomSheetDialog = (EphemeralDmKicBottomSheetDialog) hilt_EphemeralDmKicBottomSheetDialog;
                ephemeralDmKicBottomSheetDialog.dialogHelper = DialogUtils.getDialogHelper(graph);
                ephemeralDmKicBottomSheetDialog.chatSettings = CoroutineUtils.getChatSettings(graph);
                // ephemeralSettings is read from the graph's provider now, while the other four
                // fields come from helper accessors.
                ephemeralDmKicBottomSheetDialog.ephemeralSettings = (EphemeralSettings) graph.ephemeralSettingsProvider.get();
                ephemeralDmKicBottomSheetDialog.profileRepository = DialogUtils.getProfileRepository(graph);
                ephemeralDmKicBottomSheetDialog.preferences = EditTextUtils.getPreferences(graph);
            }
        } else if (this instanceof Hilt_AudioVideoBottomSheetDialogFragment) {
            Hilt_AudioVideoBottomSheetDialogFragment hilt_AudioVideoBottomSheetDialogFragment = (Hilt_AudioVideoBottomSheetDialogFragment) this;
            if (!hilt_AudioVideoBottomSheetDialogFragment.injected) {
                hilt_AudioVideoBottomSheetDialogFragment.injected = true;
                // These fragments get only the shared bottom-sheet fields. The graph lookup, the
                // core and injectBottomSheet are chained in one expression, and the next branch
                // does the same.
                FragmentInjector.injectBottomSheet(FragmentInjector.getAppGraph(hilt_AudioVideoBottomSheetDialogFragment, CoroutineUtils.getGeneratedComponent(hilt_AudioVideoBottomSheetDialogFragment)).core, hilt_AudioVideoBottomSheetDialogFragment);
            }
        } else if (this instanceof Hilt_SelectListBottomSheet) {
            Hilt_SelectListBottomSheet hilt_SelectListBottomSheet = (Hilt_SelectListBottomSheet) this;
            if (!hilt_SelectListBottomSheet.injected) {
                hilt_SelectListBottomSheet.injected = true;
                FragmentInjector.injectBottomSheet(FragmentInjector.getAppGraph(hilt_SelectListBottomSheet, CoroutineUtils.getGeneratedComponent(hilt_SelectListBottomSheet)).core, hilt_SelectListBottomSheet);
            }
        } else if (this instanceof Hilt_MessageRatingFragment) {
            Hilt_MessageRatingFragment hilt_MessageRatingFragment = (Hilt_MessageRatingFragment) this;
            if (!hilt_MessageRatingFragment.injected) {
                // Only stringFormatter is assigned for this type.
                hilt_MessageRatingFragment.injected = true;
                ((MessageRatingFragment) hilt_MessageRatingFragment).stringFormatter = ButtonUtils.getStringFormatter(FragmentGraphs.resolveAppGraph(hilt_MessageRatingFragment, CoroutineUtils.getGeneratedComponent(hilt_MessageRatingFragment)));
            }
        } else if (this instanceof Hilt_E2EEDescriptionBottomSheet) {
            Hilt_E2EEDescriptionBottomSheet hilt_E2EEDescriptionBottomSheet = (Hilt_E2EEDescriptionBottomSheet) this;
            if (!hilt_E2EEDescriptionBottomSheet.injected) {
                // Only dialogHelper is assigned for this type.
                hilt_E2EEDescriptionBottomSheet.injected = true;
                ((E2EEDescriptionBottomSheet) hilt_E2EEDescriptionBottomSheet).dialogHelper = DialogUtils.getDialogHelper(FragmentGraphs.resolveAppGraph(hilt_E2EEDescriptionBottomSheet, CoroutineUtils.getGeneratedComponent(hilt_E2EEDescriptionBottomSheet)));
            }
        } else if (this instanceof Hilt_NewCommunityAdminBottomSheetFragment) {
            Hilt_NewCommunityAdminBottomSheetFragment hilt_NewCommunityAdminBottomSheetFragment = (Hilt_NewCommunityAdminBottomSheetFragment) this;
            if (!hilt_NewCommunityAdminBottomSheetFragment.injected) {
                // Only activityLauncher is assigned for this type.
                hilt_NewCommunityAdminBottomSheetFragment.injected = true;
                ((NewCommunityAdminBottomSheetFragment) hilt_NewCommunityAdminBottomSheetFragment).activityLauncher = DialogUtils.getActivityLauncher(FragmentGraphs.resolveAppGraph(hilt_NewCommunityAdminBottomSheetFragment, CoroutineUtils.getGeneratedComponent(hilt_NewCommunityAdminBottomSheetFragment)));
            }
        } else if (this instanceof Hilt_AboutCommunityBottomSheetFragment) {
            Hilt_AboutCommunityBottomSheetFragment hilt_AboutCommunityBottomSheetFragment = (Hilt_AboutCommunityBottomSheetFragment) this;
            if (!hilt_AboutCommunityBottomSheetFragment.injected) {
                hilt_AboutCommunityBottomSheetFragment.injected = true;
                AboutCommunityBottomSheetFragment aboutCommunityBottomSheetFragment = (AboutCommunityBottomSheetFragment) hilt_AboutCommunityBottomSheetFragment;
                // Both graphs are used. The app graph reached through fragmentGraph supplies the
                // shared fields and four of this class's fields, while communityHelper comes from
                // the fragment-level provider.
                FragmentGraph fragmentGraph = EditTextUtils.getFragmentGraph(aboutCommunityBottomSheetFragment, CoroutineUtils.getGeneratedComponent(aboutCommunityBottomSheetFragment));
                AppGraph appGraph = fragmentGraph.appGraph;
                FragmentInjector.injectBottomSheet(appGraph.core, aboutCommunityBottomSheetFragment);
                aboutCommunityBottomSheetFragment.activityLauncher = DialogUtils.getActivityLauncher(appGraph);
                aboutCommunityBottomSheetFragment.actionLogger = EditTextUtils.getActionLogger(appGraph);
                aboutCommunityBottomSheetFragment.featureFlags = DialogUtils.getFeatureFlags(appGraph);
                // Wrapped through LazyFactory.lazy over the app graph's provider instead of
                // fetched with get() here.
                aboutCommunityBottomSheetFragment.communityStore = LazyFactory.lazy(appGraph.communityStoreProvider);
                aboutCommunityBottomSheetFragment.communityHelper = (CommunityHelper) fragmentGraph.communityHelperProvider.get();
            }
        } else if (this instanceof Hilt_IntentChooserBottomSheetDialogFragment) {
            Hilt_IntentChooserBottomSheetDialogFragment hilt_IntentChooserBottomSheetDialogFragment = (Hilt_IntentChooserBottomSheetDialogFragment) this;
            if (!hilt_IntentChooserBottomSheetDialogFragment.injected) {
                hilt_IntentChooserBottomSheetDialogFragment.injected = true;
                IntentChooserBottomSheetDialogFragment intentChooserBottomSheetDialogFragment = (IntentChooserBottomSheetDialogFragment) hilt_IntentChooserBottomSheetDialogFragment;
                AppGraph graph = FragmentInjector.getAppGraph(intentChooserBottomSheetDialogFragment, CoroutineUtils.getGeneratedComponent(intentChooserBottomSheetDialogFragment));
                AppGraphCore core = graph.core;
                FragmentInjector.injectBottomSheet(core, intentChooserBottomSheetDialogFragment);
                // packageHelper is derived from the core, while intentLauncher comes from the full
                // graph.
                intentChooserBottomSheetDialogFragment.packageHelper = IntentUtils.getPackageHelper(core);
                intentChooserBottomSheetDialogFragment.intentLauncher = EditTextUtils.getIntentLauncher(graph);
            }
        } else if (!this.injected) {
            this.injected = true;
            RoundedBottomSheetDialogFragment roundedBottomSheetDialogFragment = (RoundedBottomSheetDialogFragment) this;
            FragmentInjector.injectBottomSheet(FragmentInjector.getAppGraph(roundedBottomSheetDialogFragment, CoroutineUtils.getGeneratedComponent(roundedBottomSheetDialogFragment)).core, roundedBottomSheetDialogFragment);
        }
    }

    /**
     * Returns null only while the base context is null and contextFixApplied is false; otherwise
     * it builds the wrapper if needed and returns it. Example: after detach super.getContext() is
     * null, so with the flag false the result is null, and with it true the wrapper cached at the
     * earlier attach is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * Passes the superclass inflater and this fragment to BannerUtils.wrapLayoutInflater and
     * returns that result in place of the plain inflater.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return BannerUtils.wrapLayoutInflater(super.onGetLayoutInflater(bundle), this);
    }

    /**
     * Order matters: super.onAttach runs first so super.getContext() is set before
     * initComponentContext reads it, and inject runs only after the wrapper exists. On a first
     * attach componentContext is null, so the check passes without looking up any activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the activity being attached.
        ButtonUtils.checkState(contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity);
        initComponentContext();
        inject();
    }

    /**
     * Same order as the Activity overload but without the activity check. Both overloads call
     * inject, and the injected flags make any repeat call leave the fields as they are.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
