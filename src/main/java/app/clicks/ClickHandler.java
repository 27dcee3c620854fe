/*
 * Sends each view click to one of many screen actions. Each ClickHandler pairs a target object
 * with an integer dispatchId, and onClick casts the target to the type that id expects before
 * running that action. The targets include a preview animation, a prompt dialog, the media
 * composer's controller and title bar, caption and media views, a language selector, an
 * image-generation bottom sheet with its view model, and consent and camera onboarding screens.
 * Actions change state held by the target, such as LiveData values, composer stages or view-model
 * flags; the handler keeps only its two final fields. Whoever builds a handler must pair each id
 * with a target of the matching type, because a mismatch only shows as a cast failure when the
 * view is clicked.
 */
package app.clicks;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.wewhatsapp.R;
import com.lanvedor.botinfra.core.tos.BotInteractionType;
import com.lanvedor.camera.litecamera.LiteCameraView;
import com.lanvedor.imagine.InputPrompt;
import com.lanvedor.mediacomposer.ComposerStateManager;
import com.lanvedor.mediacomposer.ImageComposerFragment;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.VideoComposerFragment;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.lanvedor.mediacomposer.doodle.universaltoolpicker.UniversalToolPickerView;
import com.lanvedor.mediacomposer.ui.caption.CaptionView;
import com.lanvedor.mediacomposer.viewmodel.MediaConfigViewModel;
import com.lanvedor.mediaview.ui.MediaViewBaseFragment;
import com.lanvedor.messagetranslation.onboarding.langselector.TranslationLanguageSelectorFragment;
import com.lanvedor.messagetranslation.onboarding.langselector.TranslationLanguageSelectorFragment$initializeContinueButton$1$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheet;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$generateImagineAnimate$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$onClickPrimaryEditButton$2;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$onClickPrimaryEditButton$3$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$sendImagineReportRequest$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$shareSelectedContent$1$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$shareSelectedImage$1$1;
import com.lanvedor.metaai.imagine.AiImagineBottomSheetViewModel$shareSelectedImagineAnimate$1$1;
import com.lanvedor.metaai.imagine.report.ImagineReportBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeConsentBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorDialogFragment;
import com.lanvedor.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single listener class serves many views: the constructor arguments choose the behaviour, so no
 * per-screen listener class is needed.
 */
public class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Ids that no case names, such as 47, 48, 50 and above,
     * or negative values, fall to the default branch.
     */
    public final int dispatchId;
    /**
     * The object the chosen branch works on. It is typed Object, so each branch casts it, and a
     * target of the wrong type for its id throws ClassCastException at click time rather than at
     * construction.
     */
    public final Object target;

    /**
     * Only stores the two values. No check ties the id to the target's type here, so that pairing
     * is the caller's responsibility.
     */
    public ClickHandler(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    // Routes the click to the handler selected by dispatchId; target is the object that handler works on.
    @Override
    public final void onClick(View view) {
        // Ids 2/3, 23/39/42, 33/35 and 46/49 share branches, so two or more ids can produce the
        // same behaviour.
        switch (this.dispatchId) {
            case 0:
                PreviewFragment previewFragment = (PreviewFragment) this.target;
                // Starts the preview's animation with the parameter stored on the same fragment;
                // getValue() is dereferenced directly, so the animation state holder must already
                // have a value.
                previewFragment.animationState.getValue().start(previewFragment.animationParam);
                return;
            case 1:
                AnimationState animationState = ((PreviewFragment) this.target).animationState.getValue();
                // Nothing happens once the animation is marked finished, or while its animator is
                // still running; the early return keeps a tap from interrupting a playing
                // animation.
                if (!animationState.finished) {
                    Animator animator = animationState.animator;
                    if (animator != null && animator.isRunning()) {
                        return;
                    }
                    Animator animator2 = animationState.animator;
                    if (animator2 != null) {
                        // The animator can only be idle here, since a running one returned above;
                        // cancel still clears any pending start before the state is posted.
                        animator2.cancel();
                    }
                    StickerExperimentLogging logging = animationState.logger;
                    if (logging != null) {
                        logging.log(97);
                    }
                    // postValue rather than setValue delivers the change through the main thread's
                    // queue, so observers see it after this click returns.
                    animationState.state.postValue(Unit.INSTANCE);
                    return;
                }
                return;
            case 2:
            case 3:
                PromptEditDialog promptEditDialog = (PromptEditDialog) this.target;
                // The prompt text is copied out of the edit field before dismiss, so the value is
                // captured while the dialog's view is still attached. Ids 2 and 3 run this same
                // save-and-close path.
                promptEditDialog.promptText = EditTextUtils.toText(EditTextUtils.asEditable(promptEditDialog.findViewById(R.id.prompt_edit_text)));
                StickerExperimentLogging stickerExperimentLogging = promptEditDialog.logger;
                if (stickerExperimentLogging != null) {
                    stickerExperimentLogging.log(39);
                }
                promptEditDialog.dismiss();
                return;
            case 4:
                ((Dialog) this.target).dismiss();
                return;
            case 5:
                TitleBarView.onShapeToolClick((TitleBarView) this.target, view);
                return;
            case 6:
                ComposerController composerController = (ComposerController) this.target;
                // The stage toggle runs only when the composer is idle: not busy, no transition
                // animating and not locked. A tap during a transition does nothing at all, not
                // even logging.
                if (!composerController.isBusy() && !composerController.transitionAnimator.isRunning() && !composerController.locked) {
                    ComposerMetrics composerMetrics = composerController.metrics;
                    ComposerStateManager state = composerController.stateManager;
                    BannerUtils.logAction(composerMetrics, 56, state.getCurrentIndex());
                    StickerExperimentLogging logging2 = composerController.logger;
                    if (logging2 != null) {
                        logging2.log(47);
                    }
                    // Toggles between stage 3 and stage 0: a composer in stage 3 goes to 0, and
                    // any other stage, for example 1, goes to 3.
                    state.setStage(state.getStage() == 3 ? 0 : 3);
                    ToolController toolController = composerController.toolController;
                    // The tool controller is optional; when present and its validator passes, its
                    // current state is submitted with a null second argument right after the stage
                    // changes.
                    if (toolController != null && toolController.validator.isValid()) {
                        ToolController.submit(toolController, null);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ComposerController composerController2 = (ComposerController) this.target;
                MediaComposerActivity mediaComposerActivity = composerController2.activityHolder.activity;
                boolean isVideoMode = MediaComposerActivity.isVideoMode(mediaComposerActivity);
                // Picks the action code to log: 31 by default, 30 in video mode, and 66 whenever
                // title-bar editing is disabled, which overrides both. For example, video mode
                // with editing off logs 66.
                int i = 31;
                if (isVideoMode) {
                    i = 30;
                }
                ComposerLazy composerLazy = mediaComposerActivity.composerLazy;
                if (!((ComposerController) composerLazy.get()).titleBar.editEnabled) {
                    i = 66;
                }
                ComposerMetrics composerMetrics2 = ComposerUtils.getMetrics(mediaComposerActivity);
                ComposerStateManager composerStateManager = mediaComposerActivity.stateManager;
                if (composerStateManager == null) {
                    // The state manager is a late-initialised property; reaching it unset throws
                    // the Kotlin uninitialised-property exception instead of a
                    // NullPointerException, and the throw null only satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                    throw null;
                }
                BannerUtils.logAction(composerMetrics2, i, composerStateManager.getCurrentIndex());
                // With editing disabled, only an explanatory dialog with an OK button is shown and
                // the title bar is refreshed; no mode or quality change happens.
                if (!((ComposerController) composerLazy.get()).titleBar.editEnabled) {
                    DialogBuilder dialogBuilderCreate = DialogFactory.create(mediaComposerActivity);
                    dialogBuilderCreate.setTitle(2131892542);
                    dialogBuilderCreate.setMessage(2131892541);
                    BannerUtils.addOkButton(dialogBuilderCreate);
                    ButtonUtils.show(dialogBuilderCreate);
                    TitleBarView.refresh(composerController2.titleBar);
                    return;
                }
                if (MediaComposerActivity.isVideoMode(mediaComposerActivity)) {
                    MediaConfigViewModel mediaConfigViewModel = ComposerUtils.getMediaConfigViewModel(mediaComposerActivity);
                    // In video mode the quality control toggles the config mode between 0 and 3: a
                    // current mode of 0 becomes 3, any other value becomes 0. The true flag is
                    // passed through to setMode.
                    mediaConfigViewModel.setMode(BannerUtils.readInt(mediaConfigViewModel.mode) == 0 ? 3 : 0, true);
                    TitleBarView.refresh(composerController2.titleBar);
                    return;
                }
                ComposerStateManager composerStateManager2 = mediaComposerActivity.stateManager;
                if (composerStateManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateManager");
                    throw null;
                }
                // For images, a quality change needs both a current media uri and a visible
                // composer fragment; if either is missing, the branch only refreshes the title
                // bar.
                Uri uri = composerStateManager2.getUri();
                if (uri != null) {
                    Fragment fragmentWithTag = mediaComposerActivity.getCurrentFragment();
                    if (fragmentWithTag != null) {
                        int iIntValue = mediaComposerActivity.getQualityValue().intValue();
                        // The uri is recorded in the media store before the quality is applied,
                        // using the activity's current quality value read just above.
                        mediaComposerActivity.mediaStore.record(uri);
                        if (fragmentWithTag instanceof VideoComposerFragment) {
                            // Video fragments take the new quality directly, while image fragments
                            // open a MediaQualityFragment picker under the tag
                            // media_quality_fragment; other fragment types get nothing.
                            VideoComposerFragment.setQuality((VideoComposerFragment) fragmentWithTag, new QualityOption(iIntValue));
                        } else if (fragmentWithTag instanceof ImageComposerFragment) {
                            MediaQualityFragment.newInstance(iIntValue, false, false).show(fragmentWithTag.requireActivity().getSupportFragmentManager(), "media_quality_fragment");
                        }
                    }
                }
                // Every path through this case that does not throw ends with a title-bar refresh
                // so its buttons reflect the new state.
                TitleBarView.refresh(composerController2.titleBar);
                return;
            case 8:
                TitleBarView.refresh((TitleBarView) this.target);
                return;
            case 9:
                ((TitleBarView) this.target).reset();
                return;
            case 10:
                TitleBarView.onTemplateToolClick((TitleBarView) this.target, view);
                return;
            case 11:
                TitleBarView.onMusicToolClick((TitleBarView) this.target, view);
                return;
            case 12:
                ComposerController composerControllerAnimateDismiss = (ComposerController) this.target;
                // Same idle guard as the stage toggle above; taps during a transition, while busy
                // or while locked are ignored.
                if (!composerControllerAnimateDismiss.isBusy() && !composerControllerAnimateDismiss.transitionAnimator.isRunning() && !composerControllerAnimateDismiss.locked) {
                    ComposerMetrics composerMetrics3 = composerControllerAnimateDismiss.metrics;
                    ComposerStateManager composerStateManager3 = composerControllerAnimateDismiss.stateManager;
                    // This logs through the metrics object directly with an extra argument of 1,
                    // unlike the other composer branches that go through BannerUtils.logAction.
                    composerMetrics3.logAction(16, 1, composerStateManager3.getCurrentIndex());
                    StickerExperimentLogging logging3 = composerControllerAnimateDismiss.logger;
                    if (logging3 != null) {
                        logging3.log(50);
                    }
                    // Toggles the tool panel: from stage 1 the composer returns to stage 0 and
                    // collapses the tool controller; from any other stage it moves to 1 and
                    // expands it. With no tool controller only the stage changes.
                    if (composerStateManager3.getStage() == 1) {
                        composerStateManager3.setStage(0);
                        ToolController toolController2 = composerControllerAnimateDismiss.toolController;
                        if (toolController2 != null) {
                            toolController2.collapse();
                            return;
                        }
                        return;
                    }
                    composerStateManager3.setStage(1);
                    ToolController toolController3 = composerControllerAnimateDismiss.toolController;
                    if (toolController3 != null) {
                        toolController3.expand();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ComposerController composerControllerAnimateDismiss2 = (ComposerController) this.target;
                // Unlike the other composer branches, this guard also requires a tool controller,
                // which is why the later dereference of toolController4 needs no null check.
                if (!composerControllerAnimateDismiss2.isBusy() && composerControllerAnimateDismiss2.toolController != null && !composerControllerAnimateDismiss2.transitionAnimator.isRunning() && !composerControllerAnimateDismiss2.locked) {
                    ComposerMetrics composerMetrics4 = composerControllerAnimateDismiss2.metrics;
                    ComposerStateManager composerStateManager4 = composerControllerAnimateDismiss2.stateManager;
                    BannerUtils.logAction(composerMetrics4, 14, composerStateManager4.getCurrentIndex());
                    StickerExperimentLogging logging4 = composerControllerAnimateDismiss2.logger;
                    if (logging4 != null) {
                        logging4.log(40);
                    }
                    // The stage is reset to 0 before validation, so the composer leaves its
                    // current stage even when the tool state is invalid and nothing is sent.
                    composerStateManager4.setStage(0);
                    ToolController toolController4 = composerControllerAnimateDismiss2.toolController;
                    if (toolController4.validator.isValid()) {
                        // A confirmation dialog is shown only when the JID check passes and
                        // confirmation is enabled; its positive button is wired back to the tool
                        // controller with code 8, so the send happens from that dialog rather than
                        // here.
                        if (CollectionFactory.check(JidUtils.resolve(toolController4.session.contactJid)) && toolController4.confirmState.enabled) {
                            AlertDialogBuilder alertDialogBuilderCreate = DialogUtils.create(ButtonUtils.getContext(toolController4.anchorView));
                            alertDialogBuilderCreate.setTitle(2131896011);
                            alertDialogBuilderCreate.setMessage(2131896010);
                            AlertDialogBuilder.setPositiveButton(alertDialogBuilderCreate, toolController4, 8, 2131887701);
                            alertDialogBuilderCreate.setNegativeButton(null, 2131899953);
                            ButtonUtils.show(alertDialogBuilderCreate);
                            return;
                        }
                        // Without the confirmation conditions, the validated tool state is sent
                        // immediately.
                        ToolController.send(toolController4);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ToolPickerState toolPickerState = ((UniversalToolPickerView) this.target).selectedTool;
                // computeTool is called twice, once for the stored field and once for the LiveData
                // holder, and the tool list is refreshed after both so observers and the field
                // agree.
                toolPickerState.selectedTool = ToolPickerState.computeTool(toolPickerState);
                toolPickerState.toolHolder.setValue(ToolPickerState.computeTool(toolPickerState));
                ToolPickerState.refreshTools(toolPickerState);
                return;
            case 15:
                ToolAdapter toolAdapter = (ToolAdapter) this.target;
                // Forces position 1 to be the selection; notifyDataSetChanged then rebinds every
                // row so the previous selection's highlight is cleared too.
                toolAdapter.selectPosition(1);
                toolAdapter.notifyDataSetChanged();
                return;
            case 16:
                TaskRunner taskRunner = (TaskRunner) this.target;
                // The callback is fetched from a reference that may return null; in that case only
                // the reset happens.
                TaskCallback taskCallback = taskRunner.callbackRef.get();
                if (taskCallback != null) {
                    taskCallback.onComplete();
                }
                // reset runs whether or not a callback was notified, so the runner is cleared on
                // every click.
                taskRunner.reset();
                return;
            case 17:
                CaptionListener captionListener = ((CaptionView) this.target).listener;
                if (captionListener != null) {
                    // Caption done and caption changed events go to optional listeners; with no
                    // listener set the click does nothing.
                    captionListener.onCaptionDone();
                    return;
                }
                return;
            case 18:
                CaptionWatcher captionWatcher = ((CaptionView) this.target).watcher;
                if (captionWatcher != null) {
                    captionWatcher.onCaptionChanged();
                    return;
                }
                return;
            case 19:
                MediaViewBaseFragment mediaViewBaseFragment = (MediaViewBaseFragment) this.target;
                // Flips the current visibility flag, so repeated taps alternate between showing
                // and hiding the media controls.
                mediaViewBaseFragment.setControlsVisible(!mediaViewBaseFragment.controlsVisible);
                return;
            case 20:
                ((Runnable) this.target).run();
                return;
            case 21:
                ((MediaViewBaseFragment) this.target).showNext();
                return;
            case 22:
                ((MediaViewBaseFragment) this.target).showPrevious();
                return;
            case 23:
            case 39:
            case 42:
                ((DialogFragment) this.target).dismiss();
                return;
            case 24:
                TranslationLanguageSelectorFragment translationLanguageSelectorFragment = (TranslationLanguageSelectorFragment) this.target;
                Log.i("MessageTranslationLanguageSelectorFragment/continue_cta");
                // The continue tap is logged, then the work runs as a coroutine in the fragment's
                // lifecycle scope, so it is cancelled if the fragment's lifecycle is destroyed
                // before it completes.
                CoroutineUtils.launch(new TranslationLanguageSelectorFragment$initializeContinueButton$1$1(translationLanguageSelectorFragment, null), LifecycleOwnerKt.getLifecycleScope(translationLanguageSelectorFragment));
                return;
            case 25:
                AiImagineBottomSheet aiImagineBottomSheet = (AiImagineBottomSheet) this.target;
                // The clicked view is required here because it becomes the popup's anchor.
                Intrinsics.checkNotNull(view);
                // The overflow popup is built once, on the first tap, and cached on the sheet;
                // later taps reuse it, so items added here are not duplicated.
                if (aiImagineBottomSheet.overflowMenu == null) {
                    Context contextRequireContext = aiImagineBottomSheet.requireContext();
                    // A themed context wrapper styles the popup, which is anchored to the tapped
                    // view with END gravity; menu item clicks go to a MenuListener created with
                    // code 3.
                    PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(contextRequireContext, 2132084445), view, Gravity.END, 2130968621, 0);
                    Menu menu = popupMenu.getMenu();
                    Intrinsics.checkNotNull(menu);
                    MenuUtils.setIconsVisible(menu, true);
                    popupMenu.setOnMenuItemClickListener(new MenuListener(aiImagineBottomSheet, 3));
                    aiImagineBottomSheet.overflowMenu = popupMenu;
                    Context context = ButtonUtils.getContext(view);
                    PopupMenu popupMenu2 = aiImagineBottomSheet.overflowMenu;
                    if (popupMenu2 != null) {
                        // The retake entry is added after the popup is stored, through the stored
                        // field, and gets its icon from the tapped view's context.
                        popupMenu2.getMenu().add(0, R.id.overflow_menu_retake, 0, 2131891758).setIcon(DrawableUtils.getDrawable(context, R.drawable.vec_meta_ai_imagine_me_icon));
                    }
                }
                PopupMenu popupMenu3 = aiImagineBottomSheet.overflowMenu;
                if (popupMenu3 != null) {
                    // Shows the cached popup on every tap, including the first one that built it.
                    popupMenu3.show();
                    return;
                }
                return;
            case 26:
                AiImagineBottomSheet aiImagineBottomSheet2 = (AiImagineBottomSheet) this.target;
                AiImagineViewModel aiImagineViewModel = aiImagineBottomSheet2.viewModel;
                if (aiImagineViewModel == null) {
                    // A missing view model ends in a thrown failure rather than a silent return.
                    IntentUtils.fail();
                    throw null;
                }
                InputPrompt inputPrompt = aiImagineBottomSheet2.prompt;
                Editable editable = inputPrompt != null ? inputPrompt.getEditable() : null;
                // While generating with nothing pending, the tap only dismisses the pending
                // request and skips all prompt handling below.
                if (aiImagineViewModel.isGenerating && !aiImagineViewModel.isPending()) {
                    aiImagineViewModel.dismissPending();
                    return;
                }
                // State is reset before the branch on generationState, so every branch below
                // starts from the reset state.
                AiImagineViewModel.reset(aiImagineViewModel);
                MutableLiveData mutableState = aiImagineViewModel.generationState;
                // In the loading state the prompt is stored and the UI moves to results; a new
                // submission with mode 3 starts only if the item list holds exactly one entry,
                // after the sending and retry flags are cleared.
                if (mutableState.getValue() instanceof LoadingState) {
                    aiImagineViewModel.promptHolder.setValue(editable);
                    aiImagineViewModel.setUiState(ResultState.INSTANCE);
                    aiImagineViewModel.analytics.track(25, -1, -1, true);
                    List listAsList = IntentUtils.asList(aiImagineViewModel.itemList);
                    if (listAsList != null && listAsList.size() == 1) {
                        aiImagineViewModel.isSending = false;
                        aiImagineViewModel.isRetry = false;
                        AiImagineViewModel.submitPrompt(aiImagineViewModel, String.valueOf(editable), 3, false);
                        return;
                    }
                    return;
                }
                // Load-more and error-prompt states fall through to handleSubmit below. Prompt or
                // failed states regenerate from the typed text, and any other state submits an
                // edit only while generating.
                if (!(mutableState.getValue() instanceof LoadMoreState) && !(mutableState.getValue() instanceof ErrorPromptState)) {
                    Object value = mutableState.getValue();
                    if (value != null && ((value instanceof PromptState) || (value instanceof FailedState))) {
                        aiImagineViewModel.setUiState(ReadyState.INSTANCE);
                        AiImagineViewModel.generate(editable, aiImagineViewModel, false);
                        return;
                    } else {
                        if (aiImagineViewModel.isGenerating) {
                            aiImagineViewModel.promptHolder.setValue(editable);
                            aiImagineViewModel.setUiState(ReadyState.INSTANCE);
                            aiImagineViewModel.analytics.track(25, -1, -1, true);
                            AiImagineViewModel.submitEdit(aiImagineViewModel, String.valueOf(editable));
                            return;
                        }
                        return;
                    }
                }
                AiImagineViewModel.handleSubmit(editable, aiImagineViewModel);
                return;
            case 27:
                AiImagineViewModel aiImagineViewModel2 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The failure state is set with false, and analytics records code 3 with -1
                // placeholders and false.
                aiImagineViewModel2.setUiState(new FailedState(false));
                aiImagineViewModel2.analytics.track(3, -1, -1, false);
                return;
            case 28:
                AiImagineViewModel aiImagineViewModel3 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                int id = view.getId();
                // The UI moves to the prompt state before the id is checked, so even a view with
                // an unrecognised id leaves the sheet in the prompt state.
                aiImagineViewModel3.setUiState(PromptState.INSTANCE);
                // Each prefix option maps to one analytics code and one PrefixAction: add logs 4,
                // remove logs 5 and replace logs 6.
                if (id == R.id.prefix_option_add) {
                    AnalyticsUtils.logAction(aiImagineViewModel3.analytics, 4);
                    aiImagineViewModel3.prefixState.setValue(PrefixAction.ADD);
                    return;
                } else if (id == R.id.prefix_option_remove) {
                    AnalyticsUtils.logAction(aiImagineViewModel3.analytics, 5);
                    aiImagineViewModel3.prefixState.setValue(PrefixAction.REMOVE);
                    return;
                } else {
                    if (id != R.id.prefix_option_replace) {
                        return;
                    }
                    AnalyticsUtils.logAction(aiImagineViewModel3.analytics, 6);
                    aiImagineViewModel3.prefixState.setValue(PrefixAction.REPLACE);
                    return;
                }
            case 29:
                AiImagineViewModel aiImagineViewModel4 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Logging and the ready state happen before the selected item is checked, so they
                // occur even when no item is selected or a generation is already running.
                AnalyticsUtils.logAction(aiImagineViewModel4.analytics, 7);
                aiImagineViewModel4.setUiState(ReadyState.INSTANCE);
                ImagineItem selectedItem = AiImagineViewModel.getSelectedItem(aiImagineViewModel4);
                if (selectedItem != null) {
                    String str = selectedItem.promptText;
                    // An animation request is not launched while another generation is running;
                    // otherwise it runs in the view model's scope with the selected item's prompt
                    // text.
                    if (aiImagineViewModel4.isGenerating) {
                        return;
                    }
                    CoroutineUtils.launch(new AiImagineBottomSheetViewModel$generateImagineAnimate$1(aiImagineViewModel4, str, null), ViewModelKt.getViewModelScope(aiImagineViewModel4));
                    return;
                }
                return;
            case 30:
                AiImagineViewModel aiImagineViewModel5 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel5 != null) {
                    MutableLiveData mutableState2 = aiImagineViewModel5.resultState;
                    // Only the type of the result state is used below: a failed result is re-set
                    // as a fresh non-retrying failure, an idle one is re-set as idle, and any
                    // other value leaves the UI unchanged.
                    mutableState2.getValue();
                    if (mutableState2.getValue() instanceof FailedState) {
                        aiImagineViewModel5.setUiState(new FailedState(false));
                        return;
                    }
                    if (mutableState2.getValue() instanceof IdleState) {
                        aiImagineViewModel5.setUiState(IdleState.INSTANCE);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 31:
                AiImagineViewModel aiImagineViewModel6 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel6 != null) {
                    // Retry and cancel-pending are delegated to the view model; as with most sheet
                    // branches, an unset view model throws.
                    aiImagineViewModel6.retry();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 32:
                AiImagineViewModel aiImagineViewModel7 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel7 != null) {
                    AiImagineViewModel.cancelPending(aiImagineViewModel7);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 33:
            case 35:
                AiImagineViewModel aiImagineViewModel8 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel8 != null) {
                    // In the result state this button starts an edit of the selected image;
                    // otherwise it acts on the selected item according to its action source.
                    if (AiImagineViewModel.getUiState(aiImagineViewModel8) instanceof ResultState) {
                        MutableLiveData mutableState3 = aiImagineViewModel8.selectedItem;
                        ImagineItem imagineItem = (ImagineItem) mutableState3.getValue();
                        if (imagineItem != null) {
                            String text = imagineItem.imageKey;
                            // Both paths need a selected item with a non-empty image key; an empty
                            // key ends the click without any change.
                            if (text.length() != 0) {
                                // While generating, the edit is only allowed if the share target
                                // is enabled in settings; otherwise the running generation is
                                // cancelled. When not generating and the target is disabled,
                                // nothing happens.
                                if (aiImagineViewModel8.isGenerating && !IntentUtils.getSettings(aiImagineViewModel8.settingsSource).isEnabled(aiImagineViewModel8.shareTarget)) {
                                    aiImagineViewModel8.cancel();
                                    return;
                                }
                                if (IntentUtils.getSettings(aiImagineViewModel8.settingsSource).isEnabled(aiImagineViewModel8.shareTarget)) {
                                    aiImagineViewModel8.setUiState(EditState.INSTANCE);
                                    ImagineItem imagineItem2 = (ImagineItem) mutableState3.getValue();
                                    if (imagineItem2 != null) {
                                        ImageSource imageSource = imagineItem2.source;
                                        MutableLiveData itemList = aiImagineViewModel8.itemList;
                                        // The list is reset to an empty list at once, and four
                                        // null placeholders are then appended to it.
                                        itemList.setValue(CollectionFactory.newList());
                                        AbstractCollection<Object> abstractCollectionNewList = CollectionFactory.newList();
                                        // Four empty placeholders while the edited images load
                                        int i2 = 0;
                                        do {
                                            abstractCollectionNewList.add(new ListItem(null));
                                            i2++;
                                        } while (i2 < 4);
                                        List listAsList2 = IntentUtils.asList(itemList);
                                        if (listAsList2 != null) {
                                            listAsList2.addAll(abstractCollectionNewList);
                                        }
                                        // The request is started for four images, matching the
                                        // four placeholders just added, with the image source of
                                        // the selected item.
                                        AiImagineViewModel.startRequest(ResultState.INSTANCE, aiImagineViewModel8, imageSource, text, 4, false, false);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Code 8 is logged before the key is checked, so it is recorded even when no
                    // request follows.
                    AnalyticsUtils.logAction(aiImagineViewModel8.analytics, 8);
                    MutableLiveData mutableState4 = aiImagineViewModel8.selectedItem;
                    ImagineItem imagineItem3 = (ImagineItem) mutableState4.getValue();
                    if (imagineItem3 != null) {
                        String text2 = imagineItem3.imageKey;
                        if (text2.length() != 0) {
                            ImagineItem imagineItem4 = (ImagineItem) mutableState4.getValue();
                            if ((imagineItem4 != null ? imagineItem4.action : null) == ActionSource.PRIMARY) {
                                ButtonCounter buttonCounter = aiImagineViewModel8.requestCounter;
                                int incrementAndGet;
                                // The counter is incremented under its own lock so concurrent
                                // clicks each get a distinct value; for example, a count of 2
                                // becomes 3 and 3 is passed into the GenerateRequest.
                                synchronized (buttonCounter) {
                                    incrementAndGet = ++buttonCounter.count;
                                }
                                aiImagineViewModel8.dispatcher.dispatch(new GenerateRequest(IdleState.INSTANCE, aiImagineViewModel8, text2, incrementAndGet, true));
                            } else {
                                ImagineItem imagineItem5 = (ImagineItem) mutableState4.getValue();
                                if ((imagineItem5 != null ? imagineItem5.action : null) == ActionSource.SECONDARY) {
                                    // Secondary items restart from the key with an unknown image
                                    // source and a count of 1.
                                    AiImagineViewModel.startRequest(IdleState.INSTANCE, aiImagineViewModel8, ImageSource.UNKNOWN, text2, 1, true, true);
                                } else {
                                    ImagineItem imagineItem6 = (ImagineItem) mutableState4.getValue();
                                    if ((imagineItem6 != null ? imagineItem6.action : null) == ActionSource.TERTIARY) {
                                        // Tertiary items regenerate from the parsed key instead of
                                        // starting a request.
                                        AiImagineViewModel.generate(IntentUtils.parse(text2), aiImagineViewModel8, true);
                                    }
                                }
                            }
                            // The done state is set whenever the key is non-empty, even if the
                            // item's action source matches none of the three branches.
                            aiImagineViewModel8.setUiState(DoneState.INSTANCE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 34:
                AiImagineViewModel aiImagineViewModel9 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel9 != null) {
                    ShareTarget shareTarget = aiImagineViewModel9.shareTarget;
                    boolean loading;
                    // The path depends on the share target: status, chat themes, modes 5 and 6,
                    // the two creations targets, and a default chat-share path each handle the
                    // selected image differently.
                    if (shareTarget != ShareTarget.STATUS) {
                        if (shareTarget == ShareTarget.CHAT_THEMES) {
                            ImagineItem selectedItem2 = AiImagineViewModel.getSelectedItem(aiImagineViewModel9);
                            if (selectedItem2 != null) {
                                Bitmap bitmap = selectedItem2.bitmap;
                                if (bitmap != null) {
                                    // For chat themes the bitmap is handed to a coroutine and the
                                    // method returns without touching the loading flag.
                                    CoroutineUtils.launch(new AiImagineBottomSheetViewModel$onClickPrimaryEditButton$3$1(bitmap, aiImagineViewModel9, null), ViewModelKt.getViewModelScope(aiImagineViewModel9));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        int mode = aiImagineViewModel9.mode;
                        // Modes 5 and 6 need a selected item, its bitmap and a pending uri; if any
                        // is missing, the click returns without changing state.
                        if (mode == 5 || mode == 6) {
                            ImagineItem selectedItem3 = AiImagineViewModel.getSelectedItem(aiImagineViewModel9);
                            if (selectedItem3 == null) {
                                return;
                            }
                            Bitmap bitmap2 = selectedItem3.bitmap;
                            if (bitmap2 == null) {
                                return;
                            }
                            Uri uri2 = aiImagineViewModel9.pendingUri;
                            if (uri2 == null) {
                                return;
                            }
                            // Only the scaled copy is recycled afterwards: the original is still shown
                            Bitmap bitmap3 = null;
                            boolean written = false;
                            OutputStream outputStreamOpenOutputStream = null;
                            try {
                                try {
                                    // The copy is always exactly 640 by 640 with filtering,
                                    // whatever the source's shape; for example, a 1024 by 768
                                    // image is stretched to a square.
                                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap2, 640, 640, true);
                                    Intrinsics.checkNotNull(bitmapCreateScaledBitmap);
                                    bitmap3 = bitmapCreateScaledBitmap;
                                    StorageProvider storageProvider = aiImagineViewModel9.storageHolder.getStorageProvider();
                                    // Without a storage provider or an output stream, the scaled
                                    // copy is recycled right away; the stream is null, so nothing
                                    // needs closing on this return.
                                    if (storageProvider == null || (outputStreamOpenOutputStream = storageProvider.openOutputStream(uri2)) == null) {
                                        bitmapCreateScaledBitmap.recycle();
                                        return;
                                    }
                                    ViewUtils.compressJpeg(bitmapCreateScaledBitmap, outputStreamOpenOutputStream);
                                    outputStreamOpenOutputStream.flush();
                                    written = true;
                                } catch (OutOfMemoryError unused) {
                                    // Out-of-memory while scaling or writing is logged and leaves
                                    // written false, so the view-model state is left unchanged.
                                    Log.e("AiImagineBottomSheetViewModel/renderProfileImagine OutOfMemoryError");
                                } catch (IOException e) {
                                    String message = e.getMessage();
                                    // An IOException whose message contains No space is logged as
                                    // out-of-space; any other is logged with the exception and
                                    // extra error details.
                                    Log.e(message != null && StringUtils.contains(message, "No space", false) ? "AiImagineBottomSheetViewModel/renderProfileImagine OutOfSpaceError" : CollectionFactory.concat(e, "AiImagineBottomSheetViewModel/renderProfileImagine Unknown Error - ", CollectionFactory.getErrorDetails()));
                                } catch (Exception e) {
                                    Log.e(CollectionFactory.concat(e, "AiImagineBottomSheetViewModel/renderProfileImagine Unknown Error - ", CollectionFactory.getErrorDetails()));
                                }
                            } catch (Throwable th) {
                                StreamUtils.close(outputStreamOpenOutputStream);
                                if (bitmap3 != null) {
                                    bitmap3.recycle();
                                }
                                throw th;
                            }
                            // On both the success and the logged-failure paths, the stream is
                            // closed before the bitmap is recycled, in the same order as the
                            // rethrow path. Only a written image marks the result complete.
                            StreamUtils.close(outputStreamOpenOutputStream);
                            if (bitmap3 != null) {
                                bitmap3.recycle();
                            }
                            if (!written) {
                                return;
                            }
                            aiImagineViewModel9.hasResult = true;
                            // On success the result flag is set, loading is cleared and the UI
                            // moves to complete.
                            aiImagineViewModel9.setLoading(false);
                            aiImagineViewModel9.setUiState(CompleteState.INSTANCE);
                            return;
                        }
                        if (shareTarget != ShareTarget.CREATIONS_NEW && shareTarget != ShareTarget.CREATIONS_EDIT) {
                            // The default share path sends a saved file if the UI is in the file
                            // state, otherwise the selected bitmap; both need a chat JID before a
                            // coroutine is launched.
                            if (AiImagineViewModel.getUiState(aiImagineViewModel9) instanceof FileState) {
                                SavedImage savedImage3 = aiImagineViewModel9.savedImageState.getValue();
                                if (savedImage3 == null) {
                                    return;
                                }
                                File file2 = savedImage3.file;
                                ChatJid chatJid = aiImagineViewModel9.chatJid;
                                if (chatJid != null) {
                                    CoroutineUtils.launch(new AiImagineBottomSheetViewModel$shareSelectedImagineAnimate$1$1(chatJid, aiImagineViewModel9, file2, null), ViewModelKt.getViewModelScope(aiImagineViewModel9));
                                }
                            } else {
                                ImagineItem selectedItem6 = AiImagineViewModel.getSelectedItem(aiImagineViewModel9);
                                if (selectedItem6 == null) {
                                    return;
                                }
                                Bitmap bitmap6 = selectedItem6.bitmap;
                                if (bitmap6 == null) {
                                    return;
                                }
                                ChatJid chatJid2 = aiImagineViewModel9.chatJid;
                                if (chatJid2 != null) {
                                    CoroutineUtils.launch(new AiImagineBottomSheetViewModel$shareSelectedImage$1$1(bitmap6, chatJid2, aiImagineViewModel9, null), ViewModelKt.getViewModelScope(aiImagineViewModel9));
                                }
                            }
                            // The result is marked and the UI completes even when no chat JID is
                            // present and nothing was shared; this path returns without changing
                            // loading.
                            aiImagineViewModel9.hasResult = true;
                            aiImagineViewModel9.setUiState(CompleteState.INSTANCE);
                            return;
                        }
                        ImagineItem selectedItem4 = AiImagineViewModel.getSelectedItem(aiImagineViewModel9);
                        Bitmap bitmap5;
                        if (selectedItem4 == null || (bitmap5 = selectedItem4.bitmap) == null) {
                            return;
                        }
                        // Both creations targets share the selected bitmap through a coroutine and
                        // then clear loading below.
                        CoroutineUtils.launch(new AiImagineBottomSheetViewModel$shareSelectedContent$1$1(bitmap5, aiImagineViewModel9, null), ViewModelKt.getViewModelScope(aiImagineViewModel9));
                        loading = false;
                    } else if (AiImagineViewModel.getUiState(aiImagineViewModel9) instanceof FileState) {
                        SavedImage savedImage2 = aiImagineViewModel9.savedImageState.getValue();
                        if (savedImage2 == null) {
                            return;
                        }
                        File file = savedImage2.file;
                        // For status with a saved file, the file's uri is published for sharing
                        // instead of launching a coroutine, and loading is set to true below.
                        aiImagineViewModel9.shareUri.setValue(Uri.fromFile(file));
                        loading = true;
                    } else {
                        ImagineItem selectedItem5 = AiImagineViewModel.getSelectedItem(aiImagineViewModel9);
                        if (selectedItem5 == null) {
                            return;
                        }
                        Bitmap bitmap4 = selectedItem5.bitmap;
                        if (bitmap4 == null) {
                            return;
                        }
                        // For status without a saved file, the selected bitmap is processed in a
                        // coroutine and loading is cleared.
                        CoroutineUtils.launch(new AiImagineBottomSheetViewModel$onClickPrimaryEditButton$2(bitmap4, aiImagineViewModel9, null), ViewModelKt.getViewModelScope(aiImagineViewModel9));
                        loading = false;
                    }
                    // loading is true only on the STATUS path that has a saved file. Every other path
                    // that reaches here clears loading.
                    aiImagineViewModel9.setLoading(loading);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 36:
                AiImagineViewModel aiImagineViewModel10 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel10 != null) {
                    // While generating, this tap cancels the generation; otherwise it returns the
                    // sheet to idle.
                    if (aiImagineViewModel10.isGenerating) {
                        aiImagineViewModel10.cancel();
                        return;
                    } else {
                        aiImagineViewModel10.setUiState(IdleState.INSTANCE);
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 37:
                AiImagineViewModel aiImagineViewModel11 = ((AiImagineBottomSheet) this.target).viewModel;
                if (aiImagineViewModel11 != null) {
                    MutableLiveData mutableState5 = aiImagineViewModel11.selectedItem;
                    ImagineItem imagineItem7 = (ImagineItem) mutableState5.getValue();
                    if (imagineItem7 != null) {
                        // Reporting needs the selected item's id; without one nothing is removed
                        // and no report is sent.
                        String str2 = imagineItem7.itemId;
                        if (str2 == null) {
                            return;
                        }
                        List listAsList3 = IntentUtils.asList(aiImagineViewModel11.itemList);
                        if (listAsList3 != null) {
                            Iterator it = listAsList3.iterator();
                            Object obj2;
                            // Linear search for the first list entry whose item has the selected
                            // id; entries with no item are compared as null and never match the
                            // non-null id.
                            while (true) {
                                if (!it.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it.next();
                                ImagineItem imagineItem8 = ((ListItem) obj2).item;
                                if (Intrinsics.areEqual(imagineItem8 != null ? imagineItem8.itemId : null, str2)) {
                                    break;
                                }
                            }
                            ListItem listItem = (ListItem) obj2;
                            if (listItem != null) {
                                List listAsList4 = IntentUtils.asList(aiImagineViewModel11.itemList);
                                if (listAsList4 != null) {
                                    // The found entry is removed from both the item list and the
                                    // history list, so it disappears from the current results and
                                    // from history.
                                    listAsList4.remove(listItem);
                                }
                                List listAsList5 = IntentUtils.asList(aiImagineViewModel11.historyList);
                                if (listAsList5 != null) {
                                    listAsList5.remove(listItem);
                                }
                                List listAsList6 = IntentUtils.asList(aiImagineViewModel11.itemList);
                                // After removal, the last remaining entry becomes the new
                                // selection unless it is a load-more row; in that case, or if the
                                // list is now empty, the selection is cleared or left, and the
                                // sheet shows the load-more state.
                                ListItem listItem2 = listAsList6 != null ? (ListItem) CollectionsUtils.last(listAsList6) : null;
                                if (listItem2 != null) {
                                    if (listItem2.loadState.getValue() != ItemLoadState.LOAD_MORE) {
                                        mutableState5.setValue(listItem2.item);
                                        AiImagineViewModel.selectItem(aiImagineViewModel11, listItem2);
                                        ComposerUtils.notifyChanged(aiImagineViewModel11.uiStateHolder, aiImagineViewModel11, 3);
                                    } else {
                                        mutableState5.setValue(null);
                                        aiImagineViewModel11.setUiState(new LoadMoreState(true));
                                    }
                                } else {
                                    aiImagineViewModel11.setUiState(new LoadMoreState(true));
                                }
                            }
                        }
                        // The report request is sent whenever the selected item has an id, even if
                        // no matching list entry was found or the list was unavailable.
                        CoroutineUtils.launch(new AiImagineBottomSheetViewModel$sendImagineReportRequest$1(aiImagineViewModel11, str2, null), ViewModelKt.getViewModelScope(aiImagineViewModel11));
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 38:
                ImagineReportBottomSheet imagineReportBottomSheet = (ImagineReportBottomSheet) this.target;
                View.OnClickListener onClickListener = imagineReportBottomSheet.listener;
                // The sheet's listener runs first with the same view, then dismiss is called on the
                // sheet, whether or not a listener was set.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                imagineReportBottomSheet.dismiss();
                return;
            case 40:
                ((AiImagineRowHolder) this.target).actionButton.performClick();
                return;
            case 41:
                AiImagineViewModel aiImagineViewModel12 = (AiImagineViewModel) this.target;
                // Leaves the result state for idle; in any other state the tap has no effect.
                if (AiImagineViewModel.getUiState(aiImagineViewModel12) instanceof ResultState) {
                    aiImagineViewModel12.setUiState(IdleState.INSTANCE);
                    return;
                }
                return;
            case 43:
                ImagineMeConsentBottomSheet imagineMeConsentBottomSheet = (ImagineMeConsentBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                ConsentState consentState = imagineMeConsentBottomSheet.consentState.getValue();
                // Consent is marked accepted and logged with code 12 before the terms are shown,
                // so an unset terms manager throws after consent was already recorded.
                consentState.accepted = true;
                ConsentRecord consentRecord = consentState.record;
                if (consentRecord != null) {
                    ConsentLogger.logConsent(consentState.source, consentRecord, 12, false);
                }
                BotTosManager botTosManager = imagineMeConsentBottomSheet.botTosManager;
                if (botTosManager != null) {
                    // The terms callback is a TosCallback on this sheet with code 0, shown for the
                    // META_AI_IMAGINE_ME_TOS interaction type.
                    botTosManager.showTos(new TosCallback(imagineMeConsentBottomSheet, 0), BotInteractionType.META_AI_IMAGINE_ME_TOS);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("botTosManager");
                    throw null;
                }
            case 44:
                ImagineMeConsentBottomSheet imagineMeConsentBottomSheet2 = (ImagineMeConsentBottomSheet) this.target;
                ConsentState consentState2 = imagineMeConsentBottomSheet2.consentState.getValue();
                // This path also marks consent accepted but logs code 13 with true and closes the
                // sheet without showing terms.
                consentState2.accepted = true;
                ConsentRecord consentRecord2 = consentState2.record;
                if (consentRecord2 != null) {
                    ConsentLogger.logConsent(consentState2.source, consentRecord2, 13, true);
                }
                imagineMeConsentBottomSheet2.dismiss();
                return;
            case 45:
                ImagineMeOnboardingCameraFragment imagineMeOnboardingCameraFragment = (ImagineMeOnboardingCameraFragment) this.target;
                LiteCameraView liteCameraView = imagineMeOnboardingCameraFragment.cameraView;
                if (liteCameraView != null) {
                    // With a camera view present, a CameraCallback with code 1 is installed,
                    // passing 3 and true; without one the tap does nothing.
                    liteCameraView.setCallback(new CameraCallback(imagineMeOnboardingCameraFragment, 1), 3, true);
                    return;
                }
                return;
            case 46:
            case 49:
                Object hostActivity = ((Fragment) this.target).getActivity();
                // Onboarding finishes only when the fragment is hosted by the onboarding activity;
                // a detached fragment returns null from getActivity, which fails the instanceof
                // test, so nothing happens.
                if (hostActivity instanceof ImagineMeOnboardingActivity) {
                    ImagineMeOnboardingActivity imagineMeOnboardingActivity = (ImagineMeOnboardingActivity) hostActivity;
                    if (imagineMeOnboardingActivity != null) {
                        imagineMeOnboardingActivity.finishOnboarding();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every unlisted id lands here and casts the target to the error dialog fragment;
                // the error is dismissed through its camera fragment only when that reference is
                // set.
                ImagineMeOnboardingCameraFragment imagineMeOnboardingCameraFragment2 = ((ImagineMeOnboardingErrorDialogFragment) this.target).cameraFragment;
                if (imagineMeOnboardingCameraFragment2 != null) {
                    ConsentLogger.dismissError(imagineMeOnboardingCameraFragment2);
                    return;
                }
                return;
        }
    }
}
