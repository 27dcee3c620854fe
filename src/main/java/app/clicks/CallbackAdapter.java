/*
 * Routes single-argument callbacks to per-tag handlers that update a bound receiver's views,
 * view-model state, stored preferences or fragments. Each instance pairs one receiver with an
 * integer tag. The constructor reports the tag's owner class, method name and JVM descriptor to
 * FunctionReferenceImpl, so the reference's metadata follows the tag. invoke holds the behavior
 * itself and returns Unit.INSTANCE on success. The adapter keeps no state beyond the tag. Handlers
 * that meet a required field set to null leave through shared labeled blocks that throw Kotlin's
 * UninitializedPropertyAccessException naming that field, and anything thrown is passed on
 * unchanged through sneakyThrow.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.wewhatsapp.R;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaImageView;
import com.lanvedor.infra.graphql.generated.aivoice.AiVoiceOptionImpl;
import com.lanvedor.infra.graphql.generated.aivoice.MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa;
import com.lanvedor.infra.graphql.generated.aivoice.MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa$VoiceOptions;
import com.lanvedor.infra.graphql.generated.aivoice.enums.GraphQLXFBGenAIVoiceCategory;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites;
import com.lanvedor.infra.graphql.generated.newsletter.NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User;
import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterAdminCapability;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.lanvedor.metaai.voice.ui.MetaAiSpeechIndicatorView;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.newsletter.mex.GetNewsletterAdminMetadataJob;
import com.lanvedor.polls.ui.creator.PollCreatorActivity;
import com.lanvedor.status.updates.ui.UpdatesFragment;
import com.lanvedor.thunderstorm.ui.ThunderstormConnectionsInfoActivity;
import com.lanvedor.thunderstorm.ui.ThunderstormContactListItemElements;
import com.lanvedor.util.Log;
import com.lanvedor.waffle.wfac.ui.WfacBanActivity;
import com.lanvedor.waffle.wfac.ui.WfacBanBaseFragment;
import com.lanvedor.waffle.wfac.ui.WfacBanDecisionFragment;
import com.lanvedor.waffle.wfac.ui.WfacBanInfoFragment;
import com.lanvedor.waffle.wfac.ui.WfacUnbanDecisionFragment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * Wraps one receiver and one tag as a one-argument function reference. FunctionReferenceImpl holds
 * the receiver as the bound receiver, and invoke reads it back through this.receiver. The tag is
 * fixed at construction, so a given instance always runs the same handler. Tags 0 to 16 have their
 * own handlers. Any other value, negative ones included, takes the last handler, which expects a
 * WaFragmentActivity receiver and an Integer screen number.
 */
public class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects both the reported metadata and the branch taken in invoke. It is final, so an
     * instance can never switch handlers. Every value outside 0..16 behaves as the default branch,
     * with owner WfacBanActivity and name transitionToScreen.
     */
    public final int tag;

    /**
     * The super arguments are arity 1, the bound receiver, then the owner, name and descriptor
     * computed from the tag, and flags 0. The static helpers run before this.tag is assigned, so
     * they take the tag as a parameter instead of reading the field. Example: new
     * CallbackAdapter(x, 5) describes onMicMuteChanged(Z)V on MetaAiVoiceIndicatorController, and
     * when invoked with a Boolean it restyles x's mic button.
     */
    public CallbackAdapter(Object object, int tag) {
        super(1, object, ownerOf(tag), nameOf(tag), signatureOf(tag), 0);
        this.tag = tag;
    }

    /**
     * Returns the class reported as declaring the referenced method. Several tags share an owner
     * (1 and 2, 4 to 6, 14 to 16), so the owner alone does not identify a tag; the name and
     * descriptor from the next two helpers complete it. The value only describes the reference.
     * invoke casts this.receiver by its own rules, for example to BaseListAdapter for tag 9 and to
     * WaFragmentActivity for the default.
     */
    private static Class ownerOf(int tag) {
        switch (tag) {
            case 0:
                return MetaAiPremiumModelSettingActivity.class;
            case 1:
            case 2:
                return MetaAiVoiceMultimodalComposerActivity.class;
            case 3:
                return MetaAiVoiceOptionsHandler.class;
            case 4:
            case 5:
            case 6:
                return MetaAiVoiceIndicatorController.class;
            case 7:
                return GetNewsletterAdminMetadataJob.class;
            case 8:
                return RequestPhoneNumberHolder.class;
            case 9:
                return PollOptionsAdapter.class;
            case 10:
                return PollCreatorActivity.class;
            case 11:
                return StatusRingsController.class;
            case 12:
                return UpdatesFragment.class;
            case 13:
                return ThunderstormConnectionsInfoActivity.class;
            case 14:
            case 15:
            case 16:
                return ThunderstormItemController.class;
            // Every tag above 16 and every negative tag lands here. This matches the default
            // branches of nameOf, signatureOf and invoke, so all four switches agree on the
            // fallback.
            default:
                return WfacBanActivity.class;
        }
    }

    /**
     * Gives the method name reported for the tag. Kotlin's FunctionReference uses the name,
     * together with owner, descriptor and bound receiver, in equals and toString. Two adapters
     * with the same receiver and tag therefore compare equal. Keep the three switches aligned tag
     * for tag, so that each name matches the descriptor returned for the same tag.
     */
    private static String nameOf(int tag) {
        switch (tag) {
            case 0:
                return "onMetaAiModelTierChanged";
            case 1:
                return "showChatBarActionButtons";
            case 2:
                return "updateHints";
            case 3:
                return "handleSettingResponseWithDefault";
            case 4:
                return "onInteractionStatusChanged";
            case 5:
                return "onMicMuteChanged";
            case 6:
                return "onSpeakerMuteChanged";
            case 7:
                return "handleData";
            case 8:
                return "updateRequestPhoneNumberData";
            case 9:
                return "submitList";
            case 10:
                return "onMaxOptionPosChanged";
            case 11:
                return "refreshStatusRings";
            case 12:
                return "onStatusSharingInfoChanged";
            case 13:
                return "onDiscoveredEndpointIdsChanged";
            case 14:
                return "onThunderstormListItemStateChanged";
            case 15:
                return "onTransferProgressChanged";
            case 16:
                return "onThunderstormTransferStateChanged";
            default:
                return "transitionToScreen";
        }
    }

    /**
     * Returns a JVM method descriptor: the parameter type goes between the parentheses and the
     * return type after them, with V meaning void. For example, (Z)V takes a boolean, (I)V an int
     * and (F)V a float, and L...; wraps a class name whose packages are separated by slashes. Each
     * descriptor's single parameter matches what invoke casts or unboxes for that tag. Tag 15
     * declares F, and invoke calls unboxFloat.
     */
    private static String signatureOf(int tag) {
        switch (tag) {
            case 0:
                return "onMetaAiModelTierChanged(Lcom/lanvedor/premium/MetaAiModelTier;)V";
            case 1:
                return "showChatBarActionButtons(Lcom/lanvedor/metaai/voice/MetaAiVoiceMultimodalComposerViewModel$ChatBarButtonsState;)V";
            case 2:
                return "updateHints(Ljava/util/List;)V";
            case 3:
                return "handleSettingResponseWithDefault(Lcom/lanvedor/infra/graphql/generated/aivoice/MetaAIVoiceWAOptionsWithDefaultFetchQueryResponse;)V";
            case 4:
                return "onInteractionStatusChanged(Lcom/lanvedor/metaai/voice/MetaAiInteractionStatus;)V";
            case 5:
                return "onMicMuteChanged(Z)V";
            case 6:
                return "onSpeakerMuteChanged(Z)V";
            case 7:
                return "handleData(Lcom/lanvedor/infra/graphql/generated/newsletter/NewsletterAdminMetadataQueryResponse;)V";
            case 8:
                return "updateRequestPhoneNumberData(Lcom/lanvedor/pnh/RequestPhoneNumberViewModel$PhoneNumberRequestData;)V";
            case 9:
                return "submitList(Ljava/util/List;)V";
            case 10:
                return "onMaxOptionPosChanged(I)V";
            case 11:
                return "refreshStatusRings(Ljava/util/Map;)V";
            case 12:
                return "onStatusSharingInfoChanged(Lcom/lanvedor/status/crossposting/data/StatusSharingInfo;)V";
            case 13:
                return "onDiscoveredEndpointIdsChanged(Ljava/util/List;)V";
            case 14:
                return "onThunderstormListItemStateChanged(I)V";
            case 15:
                return "onTransferProgressChanged(F)V";
            case 16:
                return "onThunderstormTransferStateChanged(I)V";
            default:
                return "transitionToScreen(I)V";
        }
    }

    /**
     * Runs the handler picked by tag on this.receiver and the one argument. break missingResult
     * throws naming missingName. break missingProperty throws naming propertyName. break
     * uninitialized always follows a throw that has already been raised. Whatever is thrown,
     * including checked JSONException from tag 3's JSONObject.put calls, reaches the catch and
     * leaves unchanged.
     */
    @Override
    public Object invoke(Object object) {
        // The try covers the whole dispatch so that sneakyThrow can pass checked exceptions out of
        // a method that declares none.
        try {
            // Every break to this label comes right after a call that throws, so leaving this
            // block is always a failure path.
            uninitialized: {
                // Set before each break missingProperty: to sendBtn at the start of tag 1,
                // hintsCarousel in tag 2, newsletterInfo in tag 7's capability step, and item in
                // tag 16's outcome-3 branch.
                String propertyName;
                missingProperty: {
                    // Names the field for break missingResult. It is item when tag 15 or tag 16
                    // finds controller.item null. It becomes result when those tags fall out of
                    // the dispatch switch because controller.result is null.
                    String missingName;
                    missingResult: {
                        // Shared by tags 5 and 6. context comes from the button being restyled,
                        // and button and descriptionRes feed the final AppHelpers.setTooltip call.
                        Context context;
                        WaImageView button;
                        int descriptionRes;
                        // Each tag casts or unboxes the argument to the type its descriptor
                        // declares. A mismatched argument fails with ClassCastException inside the
                        // try and is rethrown as it is. Every normal path returns
                        // Unit.INSTANCE.
                        dispatch: switch (this.tag) {
                            // Tag 0 receives the selected model tier and syncs the two tier
                            // toggles and the description stub on
                            // MetaAiPremiumModelSettingActivity.
                            case 0:
                                {
                                    MetaAiModelTier tier = (MetaAiModelTier) object;
                                    MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) this.receiver;
                                    if (tier != null) {
                                        // Ordinal 1 selects premium and ordinal 0 standard. Any
                                        // other ordinal throws NoWhenBranchMatchedException, and
                                        // a null tier leaves the screen untouched.
                                        int ordinal = tier.ordinal();
                                        int premium = 1;
                                        if (ordinal != 1) {
                                            if (ordinal != 0) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            // With premium at 0, the premium toggle is cleared and
                                            // the standard toggle is set by premium ^ 1, which
                                            // turns 0 into 1. For ordinal 1 the two swap. Either
                                            // way exactly one toggle is checked after a non-null
                                            // tier.
                                            premium = 0;
                                        }
                                        ((CompoundButton) activity.premiumTierButton.getValue()).setChecked(premium != 0);
                                        ((CompoundButton) activity.standardTierButton.getValue()).setChecked((premium ^ 1) != 0);
                                        // The stub's visibility follows the premium flag through
                                        // StateHelpers.visibilityOf. The label text is built
                                        // afterward, and only when isInflated reports the stub
                                        // inflated, so a stub that is not inflated gets only the
                                        // visibility change.
                                        ViewStubHolder descriptionStub = activity.descriptionStub;
                                        UiHelpers.getStub(descriptionStub).setVisibility(StateHelpers.visibilityOf(premium));
                                        if (StubState.isInflated(descriptionStub)) {
                                            CharSequence text = ((TextView) StubHelpers.getView(descriptionStub)).getText();
                                            // Text is filled only while it is null or empty, so
                                            // the link handling, styling and formatting below run
                                            // once per label. Later tier changes only toggle
                                            // visibility as long as the text stays set.
                                            if (text == null || text.length() == 0) {
                                                TextEmojiLabel label = (TextEmojiLabel) StubHelpers.getView(descriptionStub);
                                                LabelHelpers.applyLinkHandling(label, activity.globalUi);
                                                FlowHelpers.applyLabelStyle(activity.systemServices, label);
                                                // Each injected provider is checked before use. The
                                                // first one found null is named in the thrown
                                                // exception and label.setText is skipped, although
                                                // link handling and styling have already been
                                                // applied to the label by then.
                                                Provider botUiUtil = activity.botUiUtil;
                                                String missing;
                                                if (botUiUtil != null) {
                                                    String botName = UiHelpers.getBotUiUtil(botUiUtil).getBotName();
                                                    Provider botUiUtilAgain = activity.botUiUtil;
                                                    if (botUiUtilAgain != null) {
                                                        String botShortName = UiHelpers.getBotUiUtil(botUiUtilAgain).getBotShortName();
                                                        Provider contextualHelpHandler = activity.contextualHelpHandler;
                                                        if (contextualHelpHandler != null) {
                                                            String helpLink = MiscHelpers.getContextualHelpHandler(contextualHelpHandler).getHelpLink("935316661611520");
                                                            Provider linkifierProvider = activity.linkifier;
                                                            if (linkifierProvider != null) {
                                                                Linkifier linkifier = (Linkifier) linkifierProvider.get();
                                                                // The single format argument is the short bot name,
                                                                // while botName is passed to
                                                                // StringHelpers.formatString separately. linkify
                                                                // then receives the key "learn-more" and helpLink in
                                                                // one-element arrays at matching positions.
                                                                Object[] formatArgs = MiscHelpers.newSingleArgArray();
                                                                formatArgs[0] = botShortName;
                                                                label.setText(linkifier.linkify(activity,
                                                                        StringHelpers.formatString(activity, botName, formatArgs, 1, 2131892825), null,
                                                                        new String[]{"learn-more"}, new String[]{helpLink}));
                                                                return Unit.INSTANCE;
                                                            }
                                                            missing = "linkifier";
                                                        } else {
                                                            missing = "contextualHelpHandler";
                                                        }
                                                    } else {
                                                        missing = "botUiUtil";
                                                    }
                                                } else {
                                                    missing = "botUiUtil";
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(missing);
                                                throw null;
                                            }
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 1 maps a ChatBarButtonsState ordinal to several outputs: the
                            // visibility of the retry, leading, send and trailing buttons, the
                            // view model's chatBarVisibility and chatBarState, and the entry hint.
                            // On the paths that read them, retryConnectionBtn, sendBtn and
                            // chatBarEntry must be set, or the call throws naming the field.
                            // leadingButton and trailingButton are skipped silently when null.
                            case 1:
                                {
                                    ChatBarButtonsState buttonsState = (ChatBarButtonsState) object;
                                    Intrinsics.checkNotNullParameter(buttonsState, "buttonsState");
                                    MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) this.receiver;
                                    int ordinal = buttonsState.ordinal();
                                    // In this tag every break missingProperty comes from a null
                                    // sendBtn, so the name is set once up front.
                                    propertyName = "sendBtn";
                                    TextView chatBarEntry;
                                    int hintRes;
                                    // The nested labels let the cases share tails. break
                                    // setChatBarState makes chatBarState the target and continues
                                    // into the applyState tail. That tail writes newState, hides
                                    // leading and send, shows trailing and jumps to the default
                                    // hint. break hideTrailing hides trailing and falls into the
                                    // default hint.
                                    defaultHint: {
                                        hideTrailing: {
                                            Enum newState;
                                            MutableLiveData target;
                                            applyState: {
                                                MetaAiVoiceMultimodalComposerViewModel viewModel;
                                                setChatBarState: {
                                                    View retryButton;
                                                    switch (ordinal) {
                                                        // Ordinal 0 hides the chat bar, shows the leading
                                                        // button, hides send and trailing, and sets the
                                                        // default hint.
                                                        case 0:
                                                            {
                                                                View retry = activity.retryConnectionBtn;
                                                                if (retry != null) {
                                                                    retry.setVisibility(View.GONE);
                                                                    MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    model.chatBarVisibility.setValue(VisibilityState.GONE);
                                                                    View leading = activity.leadingButton;
                                                                    if (leading != null) {
                                                                        leading.setVisibility(View.VISIBLE);
                                                                    }
                                                                    View send = activity.sendBtn;
                                                                    if (send != null) {
                                                                        send.setVisibility(View.GONE);
                                                                        break hideTrailing;
                                                                    }
                                                                    break missingProperty;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                                break uninitialized;
                                                            }
                                                        // Ordinal 1 differs from ordinal 0 only in hiding
                                                        // leading and showing send.
                                                        case 1:
                                                            {
                                                                View retry = activity.retryConnectionBtn;
                                                                if (retry != null) {
                                                                    retry.setVisibility(View.GONE);
                                                                    MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    model.chatBarVisibility.setValue(VisibilityState.GONE);
                                                                    View leading = activity.leadingButton;
                                                                    if (leading != null) {
                                                                        leading.setVisibility(View.GONE);
                                                                    }
                                                                    View send = activity.sendBtn;
                                                                    if (send != null) {
                                                                        send.setVisibility(View.VISIBLE);
                                                                        break hideTrailing;
                                                                    }
                                                                    break missingProperty;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                                break uninitialized;
                                                            }
                                                        // Ordinal 2 shows the chat bar in the MUTED state.
                                                        // The shared tail then hides leading and send, shows
                                                        // trailing and sets the default hint.
                                                        case 2:
                                                            {
                                                                View retry = activity.retryConnectionBtn;
                                                                if (retry != null) {
                                                                    retry.setVisibility(View.GONE);
                                                                    MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    model.chatBarVisibility.setValue(VisibilityState.VISIBLE);
                                                                    viewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    newState = ChatBarState.MUTED;
                                                                    break setChatBarState;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                                break uninitialized;
                                                            }
                                                        // Ordinal 3 builds the same layout with LISTENING
                                                        // but sets its own hint resource and returns
                                                        // directly, so it uses none of the shared tails.
                                                        case 3:
                                                            {
                                                                View retry = activity.retryConnectionBtn;
                                                                if (retry != null) {
                                                                    retry.setVisibility(View.GONE);
                                                                    MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    model.chatBarVisibility.setValue(VisibilityState.VISIBLE);
                                                                    MetaAiVoiceMultimodalComposerViewModel stateModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                    stateModel.chatBarState.setValue(ChatBarState.LISTENING);
                                                                    View leading = activity.leadingButton;
                                                                    if (leading != null) {
                                                                        leading.setVisibility(View.GONE);
                                                                    }
                                                                    View send = activity.sendBtn;
                                                                    if (send != null) {
                                                                        send.setVisibility(View.GONE);
                                                                        View trailing = activity.trailingButton;
                                                                        if (trailing != null) {
                                                                            trailing.setVisibility(View.VISIBLE);
                                                                        }
                                                                        chatBarEntry = activity.chatBarEntry;
                                                                        if (chatBarEntry != null) {
                                                                            hintRes = 2131892867;
                                                                            chatBarEntry.setHint(activity.getString(hintRes));
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("chatBarEntry");
                                                                        break uninitialized;
                                                                    }
                                                                    break missingProperty;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                                break uninitialized;
                                                            }
                                                        // Ordinal 4 depends on text mode. Outside text mode,
                                                        // the retry button is shown and applyState sets
                                                        // chatBarVisibility to GONE, leaving chatBarState
                                                        // untouched, while the tail still hides leading and
                                                        // send and shows trailing. In text mode, the plain
                                                        // break joins ordinal 5's path below, which hides
                                                        // retry, shows the bar and sets DISABLED.
                                                        case 4:
                                                            {
                                                                boolean textMode = StateHelpers.isSet(activity.textModeState);
                                                                retryButton = activity.retryConnectionBtn;
                                                                if (!textMode) {
                                                                    if (retryButton != null) {
                                                                        retryButton.setVisibility(View.VISIBLE);
                                                                        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                                        newState = VisibilityState.GONE;
                                                                        target = model.chatBarVisibility;
                                                                        break applyState;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                                    break uninitialized;
                                                                }
                                                                break;
                                                            }
                                                        // Ordinal 5 acts only in voice input mode. In any
                                                        // other mode the call returns with nothing changed.
                                                        case 5:
                                                            if (MetaAiVoiceViewModel.getInputMode(activity) == InputMode.VOICE) {
                                                                retryButton = activity.retryConnectionBtn;
                                                                break;
                                                            }
                                                            return Unit.INSTANCE;
                                                        // Ordinals above 5 change nothing.
                                                        default:
                                                            return Unit.INSTANCE;
                                                    }
                                                    // Reached from ordinal 4 in text mode and from
                                                    // ordinal 5 in voice mode. Both read retryButton
                                                    // inside their case, so the null check sits here
                                                    // once for both.
                                                    if (retryButton == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("retryConnectionBtn");
                                                        break uninitialized;
                                                    }
                                                    retryButton.setVisibility(View.GONE);
                                                    MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                    model.chatBarVisibility.setValue(VisibilityState.VISIBLE);
                                                    viewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
                                                    newState = ChatBarState.DISABLED;
                                                }
                                                target = viewModel.chatBarState;
                                            }
                                            target.setValue(newState);
                                            View leading = activity.leadingButton;
                                            if (leading != null) {
                                                leading.setVisibility(View.GONE);
                                            }
                                            View send = activity.sendBtn;
                                            if (send != null) {
                                                send.setVisibility(View.GONE);
                                                View trailing = activity.trailingButton;
                                                if (trailing != null) {
                                                    trailing.setVisibility(View.VISIBLE);
                                                }
                                                break defaultHint;
                                            }
                                            break missingProperty;
                                        }
                                        // Tail for ordinals 0 and 1. The trailing button is
                                        // hidden, so only the leading or the send button shows
                                        // beside the entry.
                                        View trailing = activity.trailingButton;
                                        if (trailing != null) {
                                            trailing.setVisibility(View.GONE);
                                        }
                                    }
                                    // Default hint for every path except ordinal 3. A null
                                    // chatBarEntry throws here even though the button changes
                                    // above were already applied.
                                    chatBarEntry = activity.chatBarEntry;
                                    if (chatBarEntry == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatBarEntry");
                                        break uninitialized;
                                    }
                                    hintRes = 2131892865;
                                    chatBarEntry.setHint(activity.getString(hintRes));
                                    return Unit.INSTANCE;
                                }
                            // Tag 2 rebuilds the hints carousel adapter from a new hint list. A
                            // null or empty list, or a carousel that is not VISIBLE, leaves the
                            // current adapter in place. The hints are not kept anywhere, so hints
                            // that arrive while the carousel is hidden are dropped.
                            case 2:
                                {
                                    List hints = (List) object;
                                    MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) this.receiver;
                                    if (hints != null && !hints.isEmpty()) {
                                        View carousel = activity.hintsCarousel;
                                        propertyName = "hintsCarousel";
                                        // The null check comes before the visibility check, so a
                                        // null carousel throws naming hintsCarousel for any
                                        // non-empty list.
                                        if (carousel == null) {
                                            break missingProperty;
                                        }
                                        if (carousel.getVisibility() == View.VISIBLE) {
                                            RecyclerView hintsCarousel = activity.hintsCarousel;
                                            if (hintsCarousel == null) {
                                                break missingProperty;
                                            }
                                            // Each update installs a fresh HintsAdapter instead of
                                            // updating the old one. It gets the mapped items, a
                                            // callback bound to the activity, Modes.NONE and the
                                            // shared HintsDiffer instance.
                                            List hintItems = HintsMapper.toHintItems(hints);
                                            HintsCallback callback = new HintsCallback(activity);
                                            Integer mode = Modes.NONE;
                                            HintsDiffer differ = HintsDiffer.INSTANCE;
                                            hintsCarousel.setAdapter(new HintsAdapter(callback, mode, null, hintItems, differ));
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 3 turns a voice-options response into stored preferences and one
                            // state emission. Unless something throws first, each call emits
                            // exactly one of VoiceOptionsLoaded or VoiceOptionsUnavailable.
                            case 3:
                                {
                                    GraphQlNode response = (GraphQlNode) object;
                                    Intrinsics.checkNotNullParameter(response, "response");
                                    MetaAiVoiceOptionsHandler handler = (MetaAiVoiceOptionsHandler) this.receiver;
                                    GraphQlNode optionsNode = response.getNode(MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa.class,
                                            "xwa_meta_ai_voice_option_with_default_for_wa");
                                    if (optionsNode != null) {
                                        AbstractCollection voiceOptions = optionsNode.getNodeList("voice_options",
                                                MetaAIVoiceWAOptionsWithDefaultFetchQueryResponseImpl$XwaMetaAiVoiceOptionWithDefaultForWa$VoiceOptions.class);
                                        // Options are appended in response order, so the stored
                                        // JSON array and the emitted list keep the same order.
                                        ArrayList validOptions = FlowHelpers.newListFor(voiceOptions);
                                        Iterator iterator = voiceOptions.iterator();
                                        while (iterator.hasNext()) {
                                            // Each raw node is rewrapped as AiVoiceOptionImpl over
                                            // its JSON. A node without JSON fails checkNotNull and
                                            // aborts the whole call before anything is stored or
                                            // emitted.
                                            JSONObject json = UiHelpers.nextNode(iterator).json;
                                            Intrinsics.checkNotNull(json);
                                            GraphQlNode option = new AiVoiceOptionImpl(json, 0);
                                            // Only options with a name, subtitle, sample audio and identifier are kept
                                            String name = option.getString("name");
                                            // Each check treats null and empty alike. For example,
                                            // an option whose subtitle is an empty string is
                                            // dropped even when name, sample audio and identifier
                                            // are all present.
                                            if (name != null && name.length() != 0) {
                                                String subtitle = option.getString("subtitle");
                                                if (subtitle != null && subtitle.length() != 0) {
                                                    String sampleAudioUrl = option.getString("sample_audio_url");
                                                    if (sampleAudioUrl != null && sampleAudioUrl.length() != 0) {
                                                        String identifier = option.getString("identifier");
                                                        if (identifier != null && identifier.length() != 0) {
                                                            validOptions.add(option);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // An empty filtered list is treated like a missing options
                                        // node: nothing is written and VoiceOptionsUnavailable is
                                        // emitted.
                                        if (!validOptions.isEmpty()) {
                                            Provider preferencesProvider = handler.preferencesProvider;
                                            VoiceSettingsStore store = ValueHelpers.getVoiceSettingsStore(preferencesProvider);
                                            JSONArray array = new JSONArray();
                                            Iterator optionIterator = validOptions.iterator();
                                            while (optionIterator.hasNext()) {
                                                GraphQLNodeGuard.noop();
                                                GraphQlNode option = UiHelpers.nextNode(optionIterator);
                                                Intrinsics.checkNotNullParameter(option, "option");
                                                // Each kept option becomes one JSON object with
                                                // eight keys. org.json removes a key whose value is
                                                // null, so thumbnail_url, version and ring_color are
                                                // absent rather than null when the response lacks
                                                // them. Category values this client does not
                                                // recognize are stored as
                                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                                                JSONObject json = ValueHelpers.newJsonObject();
                                                json.put("category",
                                                        option.getEnum("category",
                                                        GraphQLXFBGenAIVoiceCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                                                json.put("name", option.getString("name"));
                                                json.put("sample_audio_url", option.getString("sample_audio_url"));
                                                json.put("identifier", option.getString("identifier"));
                                                json.put("subtitle", option.getString("subtitle"));
                                                json.put("thumbnail_url", option.getString("thumbnail_url"));
                                                json.put("version", option.getString("version"));
                                                json.put("ring_color", option.getString("ring_color"));
                                                array.put(json);
                                            }
                                            // The whole array is stored as one JSON string under
                                            // meta_ai_voice_options, replacing whatever was stored
                                            // before.
                                            String serialized = String.valueOf(array);
                                            SharedPreferences.Editor editor = PrefsHelpers.edit(store.preferencesSource);
                                            editor.putString("meta_ai_voice_options", serialized);
                                            editor.apply();
                                            // The fetch time is read through handler.clock and
                                            // kept both in handler.lastFetchTimestamp and in
                                            // preferences. SharedPreferences.apply updates memory
                                            // at once and writes to disk in the background, so the
                                            // options and the timestamp are visible to readers
                                            // before this call emits.
                                            long now = CompatHelpers.currentTimeMillis(handler.clock);
                                            handler.lastFetchTimestamp = now;
                                            SharedPreferences.Editor timestampEditor = PreferenceHelpers.getSharedPreferences(preferencesProvider).edit();
                                            timestampEditor.putLong("meta_ai_voice_option_last_fetch_ts", now);
                                            timestampEditor.apply();
                                            // default_voice_identifier is read from the outer
                                            // options node, not from any single option, and is
                                            // passed along with the kept options.
                                            String defaultIdentifier = optionsNode.getString("default_voice_identifier");
                                            VoiceOptionsResult result = new VoiceOptionsResult(validOptions, defaultIdentifier);
                                            handler.optionsState.emit(new VoiceOptionsLoaded(result));
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Reached when the options node is absent or no option passed
                                    // the filter. Stored options and the timestamp are left as
                                    // they were.
                                    handler.optionsState.emit(VoiceOptionsUnavailable.INSTANCE);
                                    return Unit.INSTANCE;
                                }
                            // Tag 4 sets control visibility from the interaction status ordinal.
                            // Ordinal 4 hides speaker and mic and shows the progress view. Ordinal
                            // 5 hides all three. Any other ordinal shows speaker and mic and hides
                            // progress. Each view is optional and is skipped when null.
                            case 4:
                                {
                                    ConnectionState status = (ConnectionState) object;
                                    Intrinsics.checkNotNullParameter(status, "status");
                                    MetaAiVoiceIndicatorController controller = (MetaAiVoiceIndicatorController) this.receiver;
                                    int ordinal = status.ordinal();
                                    if (ordinal != 4) {
                                        View speaker = controller.speakerButton;
                                        if (ordinal != 5) {
                                            if (speaker != null) {
                                                speaker.setVisibility(View.VISIBLE);
                                            }
                                            View mic = controller.micButton;
                                            if (mic != null) {
                                                mic.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (speaker != null) {
                                                speaker.setVisibility(View.GONE);
                                            }
                                            View mic = controller.micButton;
                                            if (mic != null) {
                                                mic.setVisibility(View.GONE);
                                            }
                                        }
                                        View progress = controller.progressView;
                                        if (progress != null) {
                                            progress.setVisibility(View.GONE);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    View speaker = controller.speakerButton;
                                    if (speaker != null) {
                                        speaker.setVisibility(View.GONE);
                                    }
                                    View mic = controller.micButton;
                                    if (mic != null) {
                                        mic.setVisibility(View.GONE);
                                    }
                                    View progress = controller.progressView;
                                    if (progress != null) {
                                        progress.setVisibility(View.VISIBLE);
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 5 restyles the mic button for a mute flag. Icon, tint, circular
                            // background and tooltip switch together between an off set and an on
                            // set. Nothing happens when micButton or its context is null, and the
                            // field is re-read and null-checked for each step.
                            case 5:
                                {
                                    boolean muted = RuntimeHelpers.unboxBoolean(object);
                                    MetaAiVoiceIndicatorController controller = (MetaAiVoiceIndicatorController) this.receiver;
                                    View micView = controller.micButton;
                                    if (micView != null) {
                                        context = micView.getContext();
                                        if (context != null) {
                                            ImageView micImage = controller.micButton;
                                            if (muted) {
                                                if (micImage != null) {
                                                    micImage.setImageDrawable(UiHelpers.getDrawable(context, R.drawable.vec_ic_mic_off));
                                                }
                                                // The tint ids 2131103265 when muted and 2131103255
                                                // when not are the same pair that tag 6 uses for the
                                                // speaker, so both buttons stay in step.
                                                WaImageView tinted = controller.micButton;
                                                if (tinted != null) {
                                                    CompatHelpers.setImageTint(context, tinted, 2131103265);
                                                }
                                                View background = controller.micButton;
                                                if (background != null) {
                                                    background.setBackgroundDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.voice_input_icon_off_circle));
                                                }
                                                button = controller.micButton;
                                                if (button != null) {
                                                    descriptionRes = 2131899387;
                                                    AppHelpers.setTooltip(context, button, descriptionRes);
                                                    return Unit.INSTANCE;
                                                }
                                            } else {
                                                if (micImage != null) {
                                                    micImage.setImageDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.ic_keyboard_voice));
                                                }
                                                WaImageView tinted = controller.micButton;
                                                if (tinted != null) {
                                                    CompatHelpers.setImageTint(context, tinted, 2131103255);
                                                }
                                                View background = controller.micButton;
                                                if (background != null) {
                                                    background.setBackgroundDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.voice_input_icon_on_circle));
                                                }
                                                button = controller.micButton;
                                                if (button != null) {
                                                    descriptionRes = 2131899367;
                                                    AppHelpers.setTooltip(context, button, descriptionRes);
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 6 restyles the speaker button the way tag 5 restyles the mic.
                            // Before that, and only while the interaction status is RESPONDING, it
                            // pushes a state to the speech and status indicators.
                            case 6:
                                {
                                    boolean muted = RuntimeHelpers.unboxBoolean(object);
                                    MetaAiVoiceIndicatorController controller = (MetaAiVoiceIndicatorController) this.receiver;
                                    View speakerView = controller.speakerButton;
                                    if (speakerView != null) {
                                        context = speakerView.getContext();
                                        if (context != null) {
                                            // The current status is the view model's LiveData
                                            // value, compared by identity with the enum constant.
                                            // A null or any other value skips the indicator update
                                            // and goes straight to the icon.
                                            Object currentStatus = controller.voiceViewModel.getInteractionStatus().getValue();
                                            ConnectionState state = ConnectionState.RESPONDING;
                                            // While responding, a muted speaker shows the listening indicator instead
                                            if (currentStatus == state) {
                                                if (muted) {
                                                    state = ConnectionState.LISTENING;
                                                }
                                                // The same state goes to four indicators: the two
                                                // held by indicatorViews and the two held by the
                                                // controller itself, each skipped when null.
                                                // Example: status RESPONDING with muted true gives
                                                // all four LISTENING, and unmuted gives them
                                                // RESPONDING.
                                                IndicatorViews indicatorViews = controller.indicatorViews;
                                                MetaAiSpeechIndicatorView speechIndicator = indicatorViews.speechIndicator;
                                                if (speechIndicator != null) {
                                                    speechIndicator.setSpeechIndicatorState(state);
                                                }
                                                StatusIndicator statusIndicator = indicatorViews.statusIndicator;
                                                if (statusIndicator != null) {
                                                    statusIndicator.setState(state, false);
                                                }
                                                StatusIndicator controllerIndicator = controller.statusIndicator;
                                                if (controllerIndicator != null) {
                                                    controllerIndicator.setState(state, false);
                                                }
                                                MetaAiSpeechIndicatorView controllerSpeechIndicator = controller.speechIndicator;
                                                if (controllerSpeechIndicator != null) {
                                                    controllerSpeechIndicator.setSpeechIndicatorState(state);
                                                }
                                            }
                                            // The speaker icon, tint, background and tooltip
                                            // follow the mute flag whatever the interaction status
                                            // is.
                                            ImageView speakerImage = controller.speakerButton;
                                            if (muted) {
                                                if (speakerImage != null) {
                                                    speakerImage.setImageDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.vec_ic_volume_off));
                                                }
                                                WaImageView tinted = controller.speakerButton;
                                                if (tinted != null) {
                                                    CompatHelpers.setImageTint(context, tinted, 2131103265);
                                                }
                                                View background = controller.speakerButton;
                                                if (background != null) {
                                                    background.setBackgroundDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.voice_input_icon_off_circle));
                                                }
                                                button = controller.speakerButton;
                                                if (button != null) {
                                                    descriptionRes = 2131899384;
                                                    AppHelpers.setTooltip(context, button, descriptionRes);
                                                    return Unit.INSTANCE;
                                                }
                                            } else {
                                                if (speakerImage != null) {
                                                    speakerImage.setImageDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.vec_ic_volume_up));
                                                }
                                                WaImageView tinted = controller.speakerButton;
                                                if (tinted != null) {
                                                    CompatHelpers.setImageTint(context, tinted, 2131103255);
                                                }
                                                View background = controller.speakerButton;
                                                if (background != null) {
                                                    background.setBackgroundDrawable(UiHelpers.getDrawable(context,
                                                            R.drawable.voice_input_icon_on_circle));
                                                }
                                                button = controller.speakerButton;
                                                if (button != null) {
                                                    descriptionRes = 2131899383;
                                                    AppHelpers.setTooltip(context, button, descriptionRes);
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 7 applies a newsletter admin metadata response in three
                            // independent steps on one admin node: pending invites, then admin
                            // count, then capabilities. A missing admin node does nothing. Every
                            // update goes through job.callback, which is cast to InfoCallback. The
                            // count and capability steps also require an active holder whose
                            // newsletter owner equals the callback's peer.
                            case 7:
                                {
                                    GraphQlNode response = (GraphQlNode) object;
                                    Intrinsics.checkNotNullParameter(response, "response");
                                    GetNewsletterAdminMetadataJob job = (GetNewsletterAdminMetadataJob) this.receiver;
                                    GraphQlNode adminNode = response.getNode(NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin.class,
                                            "xwa2_newsletter_admin");
                                    if (adminNode != null) {
                                        AbstractCollection pendingInvites = adminNode.getOptionalNodeList("pending_admin_invites",
                                                NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites.class);
                                        // A missing invites list skips that update entirely. A
                                        // present but empty list still publishes an empty
                                        // pending-admin set.
                                        if (pendingInvites != null) {
                                            AbstractCollection inviteeJids = RuntimeHelpers.newArrayList();
                                            Iterator iterator = pendingInvites.iterator();
                                            while (iterator.hasNext()) {
                                                // Every invite must carry a user node. An invite
                                                // without one fails checkNotNull, which aborts the
                                                // rest of the response, including the count and
                                                // capability steps.
                                                GraphQlNode user = UiHelpers.nextNode(iterator)
                                                        .getNode(NewsletterAdminMetadataQueryResponseImpl$Xwa2NewsletterAdmin$PendingAdminInvites$User.class,
                                                        "user");
                                                Intrinsics.checkNotNull(user);
                                                if (user.getString("id") != null) {
                                                    String id = user.getString("id");
                                                    if (id != null) {
                                                        Jid jid = UiHelpers.toJid(id);
                                                        // Passes 1 as the flag only for AccountUserJid
                                                        // values. The loop below casts every entry of
                                                        // inviteeJids to AccountUserJid.
                                                        CollectionHelpers.addIf(jid, inviteeJids, jid instanceof AccountUserJid ? 1 : 0);
                                                    }
                                                }
                                            }
                                            // The invite update is not gated by isActive or by
                                            // owner, unlike the two later steps.
                                            AdminMetadataCallback callback = job.callback;
                                            if (callback != null) {
                                                NewsletterInfoHolder holder = ((InfoCallback) callback).holder;
                                                ArrayList contacts = ListHelpers.newListSized(inviteeJids);
                                                for (AccountUserJid inviteeJid : (AbstractCollection<AccountUserJid>) inviteeJids) {
                                                    // The resolver may map an invitee to a different
                                                    // UserJid. When it returns null the invitee's own
                                                    // jid is used, so every collected invitee still
                                                    // reaches addContact.
                                                    UserJid jid = holder.jidResolver.resolve(inviteeJid);
                                                    if (jid == null) {
                                                        jid = inviteeJid;
                                                    }
                                                    JidKey key = (JidKey) jid;
                                                    AppHelpers.addContact(holder.contactStore, key, contacts);
                                                }
                                                // Converting to a Set collapses contacts that
                                                // compare equal before adminsState is updated.
                                                Set pendingAdmins = SetHelpers.toSet(contacts);
                                                holder.adminsState.update(pendingAdmins);
                                            }
                                        }
                                        // optInt returns 0 when admin_count is absent or not
                                        // numeric, and that 0 is then compared like any other
                                        // count.
                                        int adminCount = adminNode.json.optInt("admin_count");
                                        // Example: a stored adminCount of 3 and a response of 4
                                        // set the in-memory info to 4 and queue a RepoCountTask
                                        // with 4. A response of 3, a viewer who is not an admin,
                                        // or an owner that differs from peer changes nothing.
                                        if (job.includeAdminCount) {
                                            AdminMetadataCallback callback = job.callback;
                                            if (callback != null) {
                                                InfoCallback infoCallback = (InfoCallback) callback;
                                                NewsletterInfoHolder holder = infoCallback.holder;
                                                CallPeer peer = infoCallback.peer;
                                                // isActive gates this step and the capability step.
                                                // An inactive holder ignores both while the invite
                                                // update above still applies.
                                                if (NewsletterInfoHolder.isActive(holder)) {
                                                    NewsletterInfo info = holder.newsletterInfo;
                                                    if (info == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("newsletterInfo");
                                                        break uninitialized;
                                                    }
                                                    if (Intrinsics.areEqual(info.getOwner(), peer)) {
                                                        NewsletterInfo current = holder.newsletterInfo;
                                                        if (current == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("newsletterInfo");
                                                            break uninitialized;
                                                        }
                                                        if (current.isAdmin() && adminCount != current.adminCount) {
                                                            // The in-memory count is set before the repository
                                                            // task is created. The task receives the owner and
                                                            // count re-read from holder.newsletterInfo, not the
                                                            // local variables.
                                                            current.adminCount = adminCount;
                                                            NewsletterRepo repo = (NewsletterRepo) holder.repoProvider.get();
                                                            NewsletterInfo ownerInfo = holder.newsletterInfo;
                                                            if (ownerInfo == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("newsletterInfo");
                                                                break uninitialized;
                                                            }
                                                            CallPeer owner = ownerInfo.getOwner();
                                                            NewsletterInfo countInfo = holder.newsletterInfo;
                                                            if (countInfo == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("newsletterInfo");
                                                                break uninitialized;
                                                            }
                                                            int count = countInfo.adminCount;
                                                            Intrinsics.checkNotNullParameter(owner, "owner");
                                                            // The write is handed to the repository's executor
                                                            // instead of running here. 19 is passed to
                                                            // RepoCountTask as given.
                                                            CompatHelpers.getExecutor(repo.executorProvider).execute(new RepoCountTask(repo, count, 19, owner));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A null capabilities list skips this step. An empty list
                                        // yields an empty set, which still replaces a non-empty
                                        // stored set.
                                        AbstractCollection capabilityValues = adminNode.getEnumList("capabilities",
                                                GraphQLXWA2NewsletterAdminCapability.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                        if (capabilityValues != null) {
                                            AbstractCollection capabilities = RuntimeHelpers.newArrayList();
                                            for (GraphQLXWA2NewsletterAdminCapability capability : (AbstractCollection<GraphQLXWA2NewsletterAdminCapability>) capabilityValues) {
                                                Intrinsics.checkNotNull(capability);
                                                // Capability mapping: 1 becomes INSIGHTS and 2
                                                // becomes PHOTO_POLLS. Values 0 and 3 are skipped,
                                                // and any other value throws
                                                // NoWhenBranchMatchedException.
                                                int mapped = CompatHelpers.ordinalOf(capability, 0);
                                                AdminCapability adminCapability;
                                                if (mapped != 1) {
                                                    if (mapped != 2) {
                                                        if (mapped != 3 && mapped != 0) {
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                        continue;
                                                    }
                                                    adminCapability = AdminCapability.PHOTO_POLLS;
                                                } else {
                                                    adminCapability = AdminCapability.INSIGHTS;
                                                }
                                                capabilities.add(adminCapability);
                                            }
                                            // Example: mapped values 1, 2, 1 give INSIGHTS,
                                            // PHOTO_POLLS, INSIGHTS, which collapse to {INSIGHTS,
                                            // PHOTO_POLLS}. If that equals the stored set, nothing
                                            // is written.
                                            Set capabilitySet = SetHelpers.toSet(capabilities);
                                            AdminMetadataCallback callback = job.callback;
                                            if (callback != null) {
                                                InfoCallback infoCallback = (InfoCallback) callback;
                                                NewsletterInfoHolder holder = infoCallback.holder;
                                                CallPeer peer = infoCallback.peer;
                                                if (NewsletterInfoHolder.isActive(holder)) {
                                                    NewsletterInfo info = holder.newsletterInfo;
                                                    // While the holder is active, any null read of
                                                    // newsletterInfo below ends in break missingProperty
                                                    // and throws naming newsletterInfo.
                                                    propertyName = "newsletterInfo";
                                                    if (info != null) {
                                                        // A response for another owner is ignored. This
                                                        // return ends the call, and capabilities are the
                                                        // last step anyway.
                                                        if (!Intrinsics.areEqual(info.getOwner(), peer)) {
                                                            return Unit.INSTANCE;
                                                        }
                                                        NewsletterInfo current = holder.newsletterInfo;
                                                        if (current != null) {
                                                            if (capabilitySet.equals(current.capabilities)) {
                                                                return Unit.INSTANCE;
                                                            }
                                                            NewsletterInfo updated = holder.newsletterInfo;
                                                            if (updated != null) {
                                                                // The set is assigned in memory first.
                                                                // RepoCapabilitiesTask then receives the owner and
                                                                // capabilities re-read from newsletterInfo, with 37
                                                                // passed as given, and runs on the repository
                                                                // executor.
                                                                updated.capabilities = capabilitySet;
                                                                NewsletterRepo repo = (NewsletterRepo) holder.repoProvider.get();
                                                                NewsletterInfo ownerInfo = holder.newsletterInfo;
                                                                if (ownerInfo != null) {
                                                                    CallPeer owner = ownerInfo.getOwner();
                                                                    NewsletterInfo savedInfo = holder.newsletterInfo;
                                                                    if (savedInfo != null) {
                                                                        Set savedCapabilities = savedInfo.capabilities;
                                                                        Intrinsics.checkNotNullParameter(owner, "owner");
                                                                        CompatHelpers.getExecutor(repo.executorProvider).execute(new RepoCapabilitiesTask(repo, owner, savedCapabilities, 37));
                                                                        return Unit.INSTANCE;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break missingProperty;
                                                }
                                            }
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 8 stores the latest request data on its holder without further
                            // checks. The holder comes from FlowHelpers.receiverOf, called with
                            // the argument and this adapter, instead of from this.receiver
                            // directly.
                            case 8:
                                {
                                    RequestData data = (RequestData) object;
                                    ((RequestPhoneNumberHolder) FlowHelpers.receiverOf(data, this)).requestData = data;
                                    return Unit.INSTANCE;
                                }
                            // Tag 9 forwards the list, as received, to the adapter's submitList.
                            case 9:
                                {
                                    List items = (List) object;
                                    ((BaseListAdapter) this.receiver).submitList(items);
                                    return Unit.INSTANCE;
                                }
                            // Tag 10 moves the highlighted poll option row. A negative max
                            // position clears the highlight to -1 and refreshes only the row that
                            // lost it. Example: maxOptionPos 3 with highlightedPosition 4 sets 5
                            // and refreshes rows 4 and 5; a second call with 3 changes nothing.
                            case 10:
                                {
                                    int maxOptionPos = RuntimeHelpers.unboxInt(object);
                                    PollCreatorActivity activity = (PollCreatorActivity) this.receiver;
                                    if (maxOptionPos < 0) {
                                        PollOptionsAdapter adapter = (PollOptionsAdapter) activity.optionsAdapter.getValue();
                                        int previous = adapter.highlightedPosition;
                                        // An already cleared highlight needs no refresh. Any other
                                        // negative value is overwritten with -1 but never passed
                                        // to notifyItemChanged.
                                        if (previous != -1) {
                                            adapter.highlightedPosition = -1;
                                            if (previous >= 0) {
                                                adapter.notifyItemChanged(previous);
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    // The highlighted row is two past maxOptionPos, so
                                    // maxOptionPos 0 highlights row 2.
                                    int position = maxOptionPos + 2;
                                    PollOptionsAdapter adapter = (PollOptionsAdapter) activity.optionsAdapter.getValue();
                                    int previous = adapter.highlightedPosition;
                                    if (previous != position) {
                                        adapter.highlightedPosition = position;
                                        if (previous >= 0) {
                                            adapter.notifyItemChanged(previous);
                                        }
                                        if (position >= 0) {
                                            adapter.notifyItemChanged(position);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 11 applies status ring data only while the controller is active.
                            // A map that arrives while inactive is discarded, not kept for later.
                            case 11:
                                {
                                    Map rings = (Map) object;
                                    StatusRingsController controller = (StatusRingsController) FlowHelpers.receiverOf(rings, this);
                                    if (controller.active) {
                                        StatusRingsController.applyStatusRings(controller, rings);
                                    }
                                    return Unit.INSTANCE;
                                }
                            // Tag 12 handles status sharing results. Info with an intent revokes
                            // read grants on the URIs recorded last time, records the new ones,
                            // updates the sharing row mode and starts the intent with request code
                            // 35. Info without an intent, or null info, shows a toast chosen by
                            // errorCode.
                            case 12:
                                {
                                    StatusSharingInfo info = (StatusSharingInfo) object;
                                    UpdatesFragment fragment = (UpdatesFragment) this.receiver;
                                    Log.i("UpdatesFragment/onStatusSharingInfoChanged");
                                    int errorCode;
                                    if (info != null) {
                                        if (info.intent != null) {
                                            // grantedUris carries the URIs recorded by the
                                            // previous call. Their read permission is revoked on
                                            // the fragment's context before the list is replaced,
                                            // so the list only ever holds the latest set.
                                            List grantedUris = fragment.grantedUris;
                                            Iterator iterator = grantedUris.iterator();
                                            while (iterator.hasNext()) {
                                                Uri uri = CompatHelpers.nextUri(iterator);
                                                fragment.contextHolder.context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            }
                                            grantedUris.clear();
                                            List uris = info.uris;
                                            if (uris != null) {
                                                grantedUris.addAll(uris);
                                            }
                                            // rowMode is 2 when the selected mode's int value is
                                            // 1, and 3 otherwise. When the adapter or its rowState
                                            // is null, the mode is not recorded, but the intent is
                                            // still started.
                                            Number mode = fragment.firstTargetSelected ? Modes.ON : Modes.OFF;
                                            StatusesAdapter adapter = fragment.statusesAdapter;
                                            if (adapter != null) {
                                                int modeValue = mode.intValue();
                                                int rowMode = 2;
                                                if (modeValue != 1) {
                                                    rowMode = 3;
                                                }
                                                SharingRowState rowState = adapter.sharingRow.rowState;
                                                if (rowState != null) {
                                                    rowState.mode = rowMode;
                                                }
                                            }
                                            Intent intent = info.intent;
                                            if (intent != null) {
                                                fragment.startActivityForResult(intent, 35);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                        // Info without an intent supplies its own errorCode for
                                        // the toast choice below.
                                        errorCode = info.errorCode;
                                    } else {
                                        // Null info is treated as error code 0, the same as info
                                        // that carries errorCode 0.
                                        errorCode = 0;
                                    }
                                    Toaster toaster = ValueHelpers.getToaster(fragment.toasterProvider);
                                    // Example: errorCode 1 shows failure 2131897066, and 2 or any
                                    // other non-zero value shows 2131897067, both with 1 as the
                                    // second argument. Code 0 shows message 2131897065 with
                                    // Toast.LENGTH_LONG.
                                    if (errorCode != 0) {
                                        toaster.showFailure(errorCode != 1 ? 2131897067 : 2131897066, 1);
                                        return Unit.INSTANCE;
                                    }
                                    toaster.showMessage(2131897065, Toast.LENGTH_LONG);
                                    return Unit.INSTANCE;
                                }
                            // Tag 13 passes the endpoint list to the activity's static
                            // updateDiscoveredEndpoints. Like tags 8 and 11, it resolves the
                            // activity through FlowHelpers.receiverOf.
                            case 13:
                                {
                                    List endpointIds = (List) object;
                                    ThunderstormConnectionsInfoActivity.updateDiscoveredEndpoints((ThunderstormConnectionsInfoActivity) FlowHelpers.receiverOf(endpointIds,
                                            this), endpointIds);
                                    return Unit.INSTANCE;
                                }
                            // Tag 14 sets a list item's interactive look from its state. State 0
                            // hides the transfer animation and makes the item clickable and
                            // opaque. State 1 hides the animation and makes the item unclickable
                            // at half alpha. States 2 and 3 leave the animation as it is and make
                            // the item clickable and opaque. Any other value changes nothing.
                            case 14:
                                {
                                    int itemState = RuntimeHelpers.unboxInt(object);
                                    ThunderstormItemController controller = (ThunderstormItemController) this.receiver;
                                    ThunderstormContactListItemElements elements = controller.item;
                                    // Every path that finds controller.item null leaves this block
                                    // and reaches the throw naming item.
                                    itemMissing: {
                                        if (elements != null) {
                                            View transferStatusAnimation = elements.getTransferStatusAnimation();
                                            if (itemState != 0) {
                                                if (itemState == 1) {
                                                    transferStatusAnimation.setVisibility(View.GONE);
                                                    View itemView = controller.item;
                                                    if (itemView != null) {
                                                        itemView.setClickable(false);
                                                        View fadedView = controller.item;
                                                        if (fadedView != null) {
                                                            fadedView.setAlpha(0.5F);
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                    break itemMissing;
                                                }
                                                if (itemState != 2 && itemState != 3) {
                                                    return Unit.INSTANCE;
                                                }
                                            } else {
                                                transferStatusAnimation.setVisibility(View.GONE);
                                            }
                                            View itemView = controller.item;
                                            if (itemView != null) {
                                                itemView.setClickable(true);
                                                View opaqueView = controller.item;
                                                if (opaqueView != null) {
                                                    opaqueView.setAlpha(1.0F);
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                        }
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("item");
                                    break uninitialized;
                                }
                            // Tag 15 advances the transfer animation by a progress fraction, and
                            // only while the result's transfer state is 2. A null result leaves
                            // the dispatch switch and throws naming result. A null item throws
                            // only when the state is 2. Example: progress 0.5 gives frame 90 and
                            // setProgress(0.375); progress 0 gives 0.25, and progress 1 gives 0.5.
                            case 15:
                                {
                                    float progress = RuntimeHelpers.unboxFloat(object);
                                    ThunderstormItemController controller = (ThunderstormItemController) this.receiver;
                                    TransferResult result = controller.result;
                                    if (result != null) {
                                        // The transfer state is read through
                                        // MiscHelpers.getNumberValue. A null number counts as a
                                        // state other than 2, so progress is ignored.
                                        Number transferState = MiscHelpers.getNumberValue(result.transferState);
                                        if (transferState != null && transferState.intValue() == 2) {
                                            // Progress runs over frames 60..120 of a 240-frame animation
                                            float frame = 60.0F + 60.0F * progress;
                                            ThunderstormContactListItemElements elements = controller.item;
                                            if (elements == null) {
                                                missingName = "item";
                                                break missingResult;
                                            }
                                            elements.getTransferStatusAnimation().setProgress(frame / 240.0F);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                    break;
                                }
                            // Tag 16 picks an animation segment for each transfer state. States 1
                            // and 5 to 8 share one looping segment. State 2 parks the animation
                            // for tag 15 to drive. States 3 and 4 each play their segment once.
                            // State 0 hides the animation, and any other value leaves it alone.
                            case 16:
                                {
                                    int transferState = RuntimeHelpers.unboxInt(object);
                                    ThunderstormItemController controller = (ThunderstormItemController) this.receiver;
                                    ThunderstormContactListItemElements elements = controller.item;
                                    if (elements != null) {
                                        LottieAnimationView transferStatusAnimation = elements.getTransferStatusAnimation();
                                        switch (transferState) {
                                            case 0:
                                                transferStatusAnimation.setVisibility(View.GONE);
                                                return Unit.INSTANCE;
                                            case 1:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                                transferStatusAnimation.setMinAndMaxFrame(0, 59);
                                                // This segment loops until another state sets a new
                                                // range.
                                                transferStatusAnimation.setRepeatCount(LottieDrawable.INFINITE);
                                                transferStatusAnimation.setVisibility(View.VISIBLE);
                                                break;
                                            case 2:
                                                // Cancelling first stops any segment that is still
                                                // looping from an earlier state before the range and
                                                // frame change.
                                                transferStatusAnimation.cancelAnimation();
                                                transferStatusAnimation.setMinAndMaxFrame(60, 119);
                                                // This returns before playAnimation is called. From here the
                                                // frame moves only through tag 15 progress updates,
                                                // which work within frames 60..120.
                                                transferStatusAnimation.setFrame(60);
                                                transferStatusAnimation.setVisibility(View.VISIBLE);
                                                return Unit.INSTANCE;
                                            case 3:
                                                {
                                                    // Repeat count 0 plays this segment once. It is set
                                                    // explicitly because a looping state may have left
                                                    // the count at INFINITE.
                                                    transferStatusAnimation.setMinAndMaxFrame(120, 179);
                                                    transferStatusAnimation.setRepeatCount(0);
                                                    transferStatusAnimation.setVisibility(View.VISIBLE);
                                                    // The range, repeat count and visibility are already
                                                    // applied if a null result throws below, so the view
                                                    // shows the new segment without playing it.
                                                    TransferResult result = controller.result;
                                                    if (result != null) {
                                                        Number outcome = MiscHelpers.getNumberValue(result.transferOutcome);
                                                        // Only outcome 3 rewrites the status text with the
                                                        // peer name. Every other outcome, or a missing
                                                        // outcome, just plays the segment.
                                                        if (outcome == null || outcome.intValue() != 3) {
                                                            break;
                                                        }
                                                        TransferResult nameResult = controller.result;
                                                        if (nameResult != null) {
                                                            String peerName = ValueHelpers.getStringValue(nameResult.peerName);
                                                            if (peerName != null) {
                                                                ThunderstormContactListItemElements item = controller.item;
                                                                propertyName = "item";
                                                                if (item != null) {
                                                                    TextView statusText = item.statusText;
                                                                    Linkifier linkifier = controller.linkifier;
                                                                    Context itemContext = item.container.getContext();
                                                                    ThunderstormContactListItemElements colorItem = controller.item;
                                                                    if (colorItem != null) {
                                                                        // The link color is resolved from the item's theme,
                                                                        // with a fallback color resource. The peer name is
                                                                        // linkified through the "%s" pattern, with an
                                                                        // ItemActions handler created with 41.
                                                                        int linkColor = ThemeColors.resolveColor(colorItem.container.getContext(),
                                                                                2130968627, 2131103386);
                                                                        statusText.setText(linkifier.linkifyFormatted(itemContext,
                                                                                ItemActions.create(controller, 41), peerName, "%s", linkColor));
                                                                        break;
                                                                    }
                                                                }
                                                                break missingProperty;
                                                            }
                                                            // A missing peer name leaves the status text
                                                            // unchanged, and playAnimation is still called.
                                                            break;
                                                        }
                                                    }
                                                    // Reached only when controller.result is null at
                                                    // either read. This leaves the dispatch switch and
                                                    // fails naming "result". Every other outcome breaks
                                                    // only the inner switch and reaches playAnimation before
                                                    // returning.
                                                    break dispatch;
                                                }
                                            case 4:
                                                // State 4 also sets repeat count 0, which replaces
                                                // an INFINITE count left by a looping state, before
                                                // playAnimation below.
                                                transferStatusAnimation.setMinAndMaxFrame(180, 240);
                                                transferStatusAnimation.setVisibility(View.VISIBLE);
                                                transferStatusAnimation.setRepeatCount(0);
                                                break;
                                            default:
                                                return Unit.INSTANCE;
                                        }
                                        // Reached by states 1, 3, 4 and 5 to 8. States 0 and 2,
                                        // and unknown states, return before it, and state 3 throws
                                        // instead when result is null.
                                        transferStatusAnimation.playAnimation();
                                        return Unit.INSTANCE;
                                    }
                                    // A null item throws naming item before any animation change.
                                    missingName = "item";
                                    break missingResult;
                                }
                            // The default tag swaps the ban flow's content fragment: screen 1
                            // shows WfacBanInfoFragment, 2 shows WfacUnbanDecisionFragment and 3
                            // shows WfacBanDecisionFragment. The back stack is popped before the
                            // null check, so an unknown screen number still pops it and then
                            // throws naming fragment without replacing anything.
                            default:
                                {
                                    int screen = RuntimeHelpers.unboxInt(object);
                                    WaFragmentActivity activity = (WaFragmentActivity) this.receiver;
                                    // The screen number is logged before it is checked, so unknown
                                    // values appear in the log as well.
                                    LogHelper.log(RuntimeHelpers.concat("WfacBanActivity/transitionToScreen/transitioning to screen ",
                                            RuntimeHelpers.newStringBuilder(), screen));
                                    WfacBanBaseFragment fragment;
                                    if (screen != 1) {
                                        if (screen != 2) {
                                            if (screen != 3) {
                                                fragment = null;
                                            } else {
                                                fragment = new WfacBanDecisionFragment(0);
                                            }
                                        } else {
                                            fragment = new WfacUnbanDecisionFragment(0);
                                        }
                                    } else {
                                        fragment = new WfacBanInfoFragment(0);
                                    }
                                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                    // The pop to back-stack id 0, inclusive, is queued on the
                                    // FragmentManager ahead of the replace transaction below, and
                                    // the two run in that order.
                                    supportFragmentManager.popBackStack(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    if (fragment == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                                        throw null;
                                    }
                                    // The replacement is not added to the back stack, so it cannot
                                    // be popped back to the previous fragment. commit schedules it
                                    // instead of running it at once.
                                    transaction.replace(R.id.container, fragment);
                                    transaction.commit();
                                    return Unit.INSTANCE;
                                }
                        }
                        // Only tags 15 and 16 fall out of the dispatch switch, and only when
                        // controller.result is null, so the name is fixed to result here.
                        missingName = "result";
                    }
                    // Reached by break missingResult or by falling out of dispatch. missingName
                    // holds the field whose null read caused it.
                    Intrinsics.throwUninitializedPropertyAccessException(missingName);
                    break uninitialized;
                }
                // Reached only by break missingProperty. propertyName holds the field whose null
                // read caused it.
                Intrinsics.throwUninitializedPropertyAccessException(propertyName);
            }
            // Whenever throwUninitializedPropertyAccessException returns, throw null still ends
            // the call with a NullPointerException. No failure path can fall through to a normal
            // return.
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The leading throw lets the catch block end in a throw
            // under Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is and keeps its type and stack trace.
        throw (T) thrown;
    }
}
