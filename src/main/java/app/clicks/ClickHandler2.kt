/*
 * Routes a single View click to one of many screen actions, picked by the integer dispatchId given
 * at construction and applied to the object held in target. onClick is the only entry point: each
 * branch casts target to the type it needs, then works through that object's view model,
 * preferences, dialogs or navigation. The private applyModelTier is shared by ids 12 and 13 and
 * both persists and logs the chosen tier. Many branches keep a fixed order, such as running a
 * callback before dismiss() or clearing state before launching an intent. Branches that read
 * late-initialised properties throw UninitializedPropertyAccessException when the property is
 * unset.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.wewhatsapp.R
import com.lanvedor.jid.Jid
import com.lanvedor.jid.UserJid
import com.lanvedor.mentions.MentionableEntry
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorOrCompleteFragment
import com.lanvedor.metaai.imagineme.ImagineMeRetakePhotoNuxBottomSheet
import com.lanvedor.metaai.imagineme.settings.ImagineMeSettingsActivity
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity
import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel
import com.lanvedor.metaai.voice.MetaAiVoiceSettingActivity
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForFabBottomSheet
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForWaveformBottomSheet
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel
import com.lanvedor.metaai.writewithai.RewriteFeedbackBottomSheetFragment
import com.lanvedor.plugins.InfoDetailsBottomSheet
import com.lanvedor.util.Log
import java.io.File
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.LinkedHashMap

import kotlin.jvm.internal.Intrinsics

/**
 * Each instance serves exactly one behaviour, chosen by dispatchId, and target must be the
 * type that branch casts it to, or the click throws ClassCastException. Ids with no branch of
 * their own fall to the else branch, which needs a Fragment.
 */
class ClickHandler2(public val target: Any, public val dispatchId: Int) : View.OnClickListener {
    // Stores the chosen model tier (persisting it when it changed) and logs the choice.
    private fun applyModelTier(activity: MetaAiPremiumModelSettingActivity, d: MetaAiModelTier) {
        // The view model comes from the activity's tierHolder, so the activity must have set it up
        // before any tier button is clicked.
        val value: ModelTierViewModel = (activity.tierHolder.value as ModelTierViewModel)
        // The observable tier state is updated on every click, even when the stored tier already
        // matches and the persistence block below is skipped.
        value.tierState.setValue(d)
        val store: ModelTierStore = value.tierStoreLazy.get()
        // Locking on the store makes the compare, the preference write and the field update one
        // step for any other code that also synchronizes on this store.
        synchronized(store) {
            // Persistence runs only on a real change: tapping the already-selected tier writes
            // nothing and keeps store.tier as it is.
            if (store.tier != d) {
                val s: PrefsStore = ViewModelUtils.getPrefsStore(store.prefsSource)
                // The enum constant's name is what gets stored, so renaming a MetaAiModelTier
                // constant changes the saved value under meta_ai_model_tier_selection.
                val value: String = d.name
                // apply() queues the disk write without blocking the click thread.
                PrefsUtils.edit(s.prefs).putString("meta_ai_model_tier_selection", value).apply()
                store.tier = d
            }
        }
        val event: LogEvent = LogEvent()
        IntentUtils.setAction(event, 60)
        // The logged tier is 1 for the first-declared MetaAiModelTier constant (ordinal 0) and 2
        // for any other, so reordering the enum changes what gets logged.
        event.tier = if ((d.ordinal != 0)) 2 else 1
        ArgsUtils.setSurface(event, 13)
        EventLogging.emit(event, value.eventSink)
    }

    /**
     * v is read only by branch 21; every other branch acts on target alone.
     */
    public override fun onClick(v: View) {
        // Each id stands for one of the click listeners merged into this class.
        when (this.dispatchId) {
            // Retry on the onboarding error screen: nothing happens unless the state is exactly
            // ERROR_IDLE. Queued uploader jobs are retried if there are any; otherwise retryCode
            // decides the next step.
            3 -> {
                val value: ImagineMeViewModel = (this.target as ImagineMeOnboardingErrorOrCompleteFragment).viewModel.value
                if (value.state.value === ImagineMeState.ERROR_IDLE) {
                    // The view model state is reset before any retry work starts.
                    ImagineMeViewModel.resetState(value, true)
                    val uploader: ImagineMeSelfieUploader = value.selfieUploader
                    var collection: AbstractCollection<*>
                    var size: Int
                    // The job collection and its size are read together under the uploader lock,
                    // so the size matches the collection at that moment.
                    synchronized(uploader) {
                        collection = uploader.jobs
                        size = collection.size
                    }
                    // Any queued job sends the click down the upload-retry path, and the retryCode
                    // path below is skipped.
                    if (size > 0) {
                        Log.i("ImagineMeSelfieUploader/retryFailedJobs start")
                        // The jobs are copied to a new list and the shared collection is cleared
                        // in the same locked block, so each queued job is taken once by this click
                        // and the loop below runs without holding the lock.
                        val failedJobs: AbstractCollection<Any?> = CollectionFactory.newArrayList()
                        synchronized(uploader) {
                            failedJobs.addAll(collection)
                            collection.clear()
                        }
                        // The list can still be empty here if another thread drained the
                        // collection between the two locked blocks.
                        if (failedJobs.isEmpty()) {
                            Log.i("ImagineMeSelfieUploader/retryFailedJobs no jobs to retry")
                        } else {
                            for (job in failedJobs) {
                                // Each job gets status 8 before its upload is looked up; jobs
                                // whose source has no file get the status but are not re-uploaded.
                                ComposerUtils.setJobStatus(uploader.fileContext, job as UploadJob, 8)
                                val file: File? = job.source().file
                                if (file != null) {
                                    val uri: Uri = Uri.fromFile(file)
                                    // Uploads are keyed by the file's Uri, and the Pair's second
                                    // element holds the UploadEntry. A job is re-uploaded only
                                    // when both the map entry and that entry exist.
                                    val m: Pair<*, *>? = uploader.uploads[uri]
                                    if (m != null) {
                                        val second: UploadEntry? = m.second as UploadEntry?
                                        if (second != null) {
                                            uploader.retryUpload(uri, second)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no queued jobs, retryCode chooses the outcome. Example: a code of 5
                        // tracks eventCode, posts RetryRunnable with 6 and returns. A null code,
                        // -1 or 24 instead reaches the settings check below.
                        val number: Number? = value.retryCode
                        if (number != null) {
                            val intValue: Int = number.toInt()
                            if (intValue != -1 && intValue != 24) {
                                value.navigator.track(value.eventCode)
                                value.eventSink.post(RetryRunnable(value, 6))
                                return
                            }
                        }
                        // launchFlow runs only when DialogUtils.isTrue reports the settings value
                        // as true, with false passed as its fallback.
                        if (DialogUtils.isTrue(value.settings.get(), false)) {
                            ImagineMeViewModel.launchFlow(value)
                        }
                    }
                }
            }
            6 -> {
                (this.target as DialogFragment).dismiss()
            }
            7 -> {
                // The dismiss callback is optional and runs before dismiss().
                val imagineMeRetakePhotoNuxBottomSheet: ImagineMeRetakePhotoNuxBottomSheet = this.target as ImagineMeRetakePhotoNuxBottomSheet
                imagineMeRetakePhotoNuxBottomSheet.dismissCallback?.invoke()
                imagineMeRetakePhotoNuxBottomSheet.dismiss()
            }
            // The trigger is picked from the enabled state at click time, and it fires with a null
            // payload.
            8 -> {
                val value: ImagineMeSettingsViewModel = (this.target as ImagineMeSettingsActivity).state.value
                val trigger: Trigger<Unit> = if (value.prefs.isEnabled()) value.enabledTrigger else value.disabledTrigger
                trigger.trigger(null)
            }
            // Builds and shows a warning alert on the target Context.
            9 -> {
                val context: Context = this.target as Context
                val builder: DialogBuilder = DialogUtils.alert(context)
                // Builders with a custom layout take the icon through the iconRes field, others
                // through setIcon, so the same warning icon appears in both cases.
                if (builder.customLayout) {
                    builder.iconRes = R.drawable.ic_warning
                } else {
                    builder.setIcon(R.drawable.ic_warning)
                }
                builder.setTitleRes(2131892803)
                builder.setMessageRes(2131892802)
                // The positive button is set up with 14 and the title id; the negative button also
                // takes the context and 10.
                DialogBuilder.setPositiveButton(builder, 14, 2131892800)
                DialogBuilder.setNegativeButton(builder, context, 10, 2131892801)
                ButtonUtils.showDialog(builder)
            }
            // Ids 10 and 11 do the same thing: a back press on a BackPressable target.
            10, 11 -> {
                (this.target as BackPressable).onBackPressed()
            }
            // Ids 12 and 13 differ only in the tier passed to applyModelTier.
            12 -> {
                this.applyModelTier(this.target as MetaAiPremiumModelSettingActivity, MetaAiModelTier.PREMIUM)
            }
            13 -> {
                this.applyModelTier(this.target as MetaAiPremiumModelSettingActivity, MetaAiModelTier.BASE)
            }
            14 -> {
                (this.target as Callback).invoke()
            }
            // target is the clicked View here; the activity found from it must be an
            // AppCompatActivity, or the cast throws.
            15 -> {
                val activity: Activity = ButtonUtils.getActivity(this.target as View)
                val bsm: FragmentManager = CoroutineUtils.getBottomSheetManager(activity as AppCompatActivity)
                InfoDetailsBottomSheet().show(bsm, "InfoDetailsBottomSheet")
            }
            // Ids 16 and 17 both hand the holder to ChatDetailsHolder.handle.
            16, 17 -> {
                ChatDetailsHolder.handle(this.target as ChatDetailsHolder)
            }
            // Does nothing without a requestId. Otherwise the chat store's state is set to the
            // request context's chat jid before the request is marked, so the mark applies to that
            // chat.
            18 -> {
                val chatDetailsHolder: ChatDetailsHolder = this.target as ChatDetailsHolder
                val requestId: String? = chatDetailsHolder.requestId
                if (requestId != null) {
                    val requestContext: RequestContext = chatDetailsHolder.requestContext
                    val g: LazyHolder<*> = requestContext.chatStoreLazy
                    (g.get() as ChatStore).state().set(requestContext.chatJid)
                    (g.get() as ChatStore).markRequest(requestId)
                }
            }
            // Files a report for the holder's request, and does nothing without a requestId.
            19 -> {
                val chatDetailsHolder: ChatDetailsHolder = this.target as ChatDetailsHolder
                val requestId: String? = chatDetailsHolder.requestId
                if (requestId != null) {
                    val requestContext: RequestContext = chatDetailsHolder.requestContext
                    val chatJid: ChatJid? = chatDetailsHolder.chatJid
                    val messageKey: MessageKey? = chatDetailsHolder.messageKey
                    // i is 1 when chatJid and messageKey differ and 0 when they are equal (both
                    // null included). Example: when they differ the array is chat_jid,
                    // message_key_id, request_id; when equal, message_key_id overwrites chat_jid
                    // at index 0 and index 1 stays null.
                    val i: Int = if (chatJid != messageKey) 1 else 0
                    // As in branch 18, the chat store state is pointed at the request context's
                    // chat jid before the report data is built.
                    requestContext.chatStoreLazy.get().state().set(requestContext.chatJid)
                    val requestStore: RequestStore = requestContext.requestStoreLazy.get()
                    val ms: Array<Pair<*, *>?> = arrayOfNulls(3)
                    ms[0] = Pair("chat_jid", chatJid)
                    ms[i] = Pair("message_key_id", "")
                    ms[2] = Pair("request_id", requestId)
                    val map: LinkedHashMap<String, Any?> = MapUtils.toLinkedMap(ms)
                    // The request store's entries are replaced as a whole (clear, then putAll), so
                    // keys from an earlier report never carry over into this one.
                    val map1: AbstractMap<String, Any?> = requestStore.entries
                    map1.clear()
                    map1.putAll(map)
                    // The report is made for messageKey with ActionSource.REPORT only after the
                    // request store holds the new entries.
                    requestContext.reportManagerLazy.get().report(messageKey, ActionSource.REPORT)
                }
            }
            // Flips the private-processing setting. A null enabled value leaves it unchanged, and
            // a missing viewModel throws UninitializedPropertyAccessException; the
            // NullPointerException after it is never reached.
            20 -> {
                val settingsChatPrivateProcessingActivity: SettingsChatPrivateProcessingActivity = this.target as SettingsChatPrivateProcessingActivity
                val va: SettingsMemoryActivityViewModel? = settingsChatPrivateProcessingActivity.viewModel
                if (va != null) {
                    val value: Boolean? = va.enabled.value
                    if (value != null) {
                        val vb: SettingsMemoryActivityViewModel? = settingsChatPrivateProcessingActivity.viewModel
                        if (vb != null) {
                            // The new value is the negation of the one just read, e.g. true
                            // becomes false.
                            vb.setEnabled(!value)
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel")
                            throw NullPointerException()
                        }
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel")
                    throw NullPointerException()
                }
            }
            // The only branch that passes the clicked view on.
            21 -> {
                (this.target as ReportButtonsHolder).onRequestReportClicked(v)
            }
            // Ids 22 and 23 both finish the target activity.
            22, 23 -> {
                (this.target as Activity).finish()
            }
            24 -> {
                MetaAiVoiceMultimodalComposerActivity.getViewModel(this.target as MetaAiVoiceMultimodalComposerActivity).refresh()
            }
            // Opens the contextual help entry under the fixed key, then dismisses the banner. If
            // contextualHelpHandlerLazy is unset the throw comes first, so the banner stays.
            25 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val helpHandlerLazy: LazyHolder<*>? = metaAiVoiceMultimodalComposerActivity.contextualHelpHandlerLazy
                if (helpHandlerLazy != null) {
                    IntentUtils.getHelper(helpHandlerLazy).open(metaAiVoiceMultimodalComposerActivity, "meta-ai-voice-experience-learn-more")
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("contextualHelpHandlerLazy")
                    throw NullPointerException()
                }
                BannerUtils.dismiss(metaAiVoiceMultimodalComposerActivity.banner)
            }
            26 -> {
                (this.target as MetaAiVoiceMultimodalComposerActivity).onBackPressed()
            }
            // Opens a chat with the composer's jid, and only when that jid resolves to a UserJid.
            // Otherwise the click has no effect.
            27 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val jid: Jid? = IntentUtils.getJid(metaAiVoiceMultimodalComposerActivity.chatJidHolder)
                if (jid != null) {
                    val userJid: UserJid? = JidResolver.toUserJid(jid)
                    if (userJid != null) {
                        // The draft is cleared and the input button flag is set to false before
                        // the chat intent launches, so the composer is reset when the user comes
                        // back.
                        MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).clearDraft()
                        ButtonUtils.setFlag(MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).inputButton, false)
                        val wAIntentsLazy: LazyHolder<*>? = metaAiVoiceMultimodalComposerActivity.waIntents
                        if (wAIntentsLazy != null) {
                            wAIntentsLazy.get()
                            // The chat intent is launched with request code 1 through the shared
                            // intent sender.
                            val intent: Intent = IntentFactory.createChatIntent(metaAiVoiceMultimodalComposerActivity, userJid, IntentBuilder.defaultFlags(), true, true)
                            DialogUtils.intentSender().launch(metaAiVoiceMultimodalComposerActivity, intent, 1)
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("waIntents")
                            throw NullPointerException()
                        }
                    }
                }
            }
            // Opens the memory screen by class name inside this app's package, so the intent needs
            // no compile-time reference to that activity.
            28 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val wAIntentsLazy: LazyHolder<*>? = metaAiVoiceMultimodalComposerActivity.waIntents
                if (wAIntentsLazy != null) {
                    wAIntentsLazy.get()
                    val str: String? = IntentUtils.getJid(BotJids.META_AI).rawString
                    val intent: Intent = IntentBuilder.newIntent()
                    intent.setClassName(metaAiVoiceMultimodalComposerActivity.getPackageName(), "com.lanvedor.bot.botmemory.MemoryActivity")
                    // memoryBotJidKey is added only when the bot jid has a raw string, but
                    // isMetaAIKey is always set to true.
                    if (str != null) {
                        intent.putExtra("memoryBotJidKey", str)
                    }
                    intent.putExtra("isMetaAIKey", true)
                    metaAiVoiceMultimodalComposerActivity.launchActivity(intent)
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("waIntents")
                    throw NullPointerException()
                }
                // The banner is dismissed after the launch, and is not reached if waIntents is
                // unset.
                BannerUtils.dismiss(metaAiVoiceMultimodalComposerActivity.banner)
            }
            29 -> {
                MetaAiVoiceMultimodalComposerActivity.restartVoice(this.target as MetaAiVoiceMultimodalComposerActivity)
            }
            // Switches the composer to voice input. The multimodal state is read before
            // setInputMode so the choice below uses the state from before the switch.
            30 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val multimodalState: MultimodalState = MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).multimodalState()
                MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).setInputMode(InputMode.VOICE)
                // With no multimodal state yet, the journey action runs in the activity's
                // coroutine scope. Otherwise the voice state becomes LISTENING, and only while the
                // hint banner is visible.
                if (multimodalState === MultimodalState.NONE) {
                    val scopeOf = CoroutineScopes.scopeOf(metaAiVoiceMultimodalComposerActivity)
                    CoroutineUtils.runIn(MetaAiVoiceMultimodalComposerActivity.multimodalJourneyAction(metaAiVoiceMultimodalComposerActivity, null), scopeOf)
                }
                else {
                    val hintBanner: BotBanner? = metaAiVoiceMultimodalComposerActivity.hintBanner
                    if (BannerUtils.isVisible(hintBanner)) {
                        MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).voiceState.setValue(VoiceState.LISTENING)
                    }
                }
                // Input mode is set to VOICE a second time, after the journey or state change
                // above.
                MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).setInputMode(InputMode.VOICE)
                val g_multimodalJourneyLoggerLazy: LazyHolder<*>? = metaAiVoiceMultimodalComposerActivity.multimodalJourneyLoggerLazy
                // An unset multimodalJourneyLoggerLazy throws only at this point, after the mode
                // change and journey launch have already happened.
                if (g_multimodalJourneyLoggerLazy != null) {
                    applyIntRange(ViewModelUtils.logger(g_multimodalJourneyLoggerLazy), 138, 128)
                    val hintBanner: BotBanner? = metaAiVoiceMultimodalComposerActivity.hintBanner
                    // Onboarding is refreshed only while the hint banner is still visible.
                    if (BannerUtils.isVisible(hintBanner)) {
                        MetaAiVoiceMultimodalComposerActivity.refreshOnboarding(metaAiVoiceMultimodalComposerActivity)
                    }
                    MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).setSource(ActionSource.REPORT)
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("multimodalJourneyLoggerLazy")
                    throw NullPointerException()
                }
            }
            // The toggle action runs in a scope taken from the view model rather than from the
            // activity.
            31 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val viewModel: MetaAiVoiceMultimodalComposerViewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity)
                val scopeOf = ViewModelScopes.scopeOf(viewModel)
                CoroutineUtils.runIn(MetaAiVoiceMultimodalComposerViewModel.toggleMultimodalButtonClickedStateAction(viewModel, true), scopeOf)
            }
            // Sends the chat bar text. Empty or null text does nothing, and a missing chatBarEntry
            // throws UninitializedPropertyAccessException.
            32 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val mentionableEntry: MentionableEntry? = metaAiVoiceMultimodalComposerActivity.chatBarEntry
                if (mentionableEntry != null) {
                    val editable: Editable? = mentionableEntry.getText()
                    if (!TextUtils.isEmpty(editable)) {
                        // Input state, the entry's text and the stored draft are all cleared
                        // before send is called. The text passed on comes from the editable
                        // captured before the entry was emptied.
                        MetaAiVoiceMultimodalComposerActivity.clearInputState(metaAiVoiceMultimodalComposerActivity)
                        val mentionableEntry2: MentionableEntry? = metaAiVoiceMultimodalComposerActivity.chatBarEntry
                        if (mentionableEntry2 != null) {
                            mentionableEntry2.setText("")
                            MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity).setDraftText("")
                            val viewModel: MetaAiVoiceMultimodalComposerViewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity)
                            val it: ChatJid? = CoroutineUtils.getChatJid(metaAiVoiceMultimodalComposerActivity.chatJidHolder)
                            val value: String = editable.toString()
                            // send receives the chat jid from chatJidHolder, the activity's send
                            // context and options, and the text.
                            viewModel.send(it, metaAiVoiceMultimodalComposerActivity.sendContext, value, metaAiVoiceMultimodalComposerActivity.sendOptions)
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("chatBarEntry")
                            throw NullPointerException()
                        }
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatBarEntry")
                    throw NullPointerException()
                }
            }
            // Switches to text input: posts TEXT_INPUT with an empty string, mutes voice, logs,
            // then refreshes the activity.
            33 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val viewModel: MetaAiVoiceMultimodalComposerViewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity)
                ViewUtils.postPair(viewModel.inputEvents, InputSource.TEXT_INPUT, "")
                viewModel.voiceState.setValue(VoiceState.MUTE)
                applyIntRange(ViewModelUtils.logger(viewModel.journeyLoggerLazy), 138, 102)
                MetaAiVoiceMultimodalComposerActivity.refresh(metaAiVoiceMultimodalComposerActivity)
            }
            // The voice counterpart of branch 33: voice goes to LISTENING, a different log code is
            // used, and the activity is refreshed.
            34 -> {
                val metaAiVoiceMultimodalComposerActivity: MetaAiVoiceMultimodalComposerActivity = this.target as MetaAiVoiceMultimodalComposerActivity
                val viewModel: MetaAiVoiceMultimodalComposerViewModel = MetaAiVoiceMultimodalComposerActivity.getViewModel(metaAiVoiceMultimodalComposerActivity)
                viewModel.voiceState.setValue(VoiceState.LISTENING)
                applyIntRange(ViewModelUtils.logger(viewModel.journeyLoggerLazy), 138, 101)
                MetaAiVoiceMultimodalComposerActivity.refresh(metaAiVoiceMultimodalComposerActivity)
            }
            // Toggles the default-voice preference. The new value is the negation of isEnabled()
            // read before the write.
            35 -> {
                val metaAiVoiceSettingActivity: MetaAiVoiceSettingActivity = this.target as MetaAiVoiceSettingActivity
                val loadable: Loadable<*> = metaAiVoiceSettingActivity.stateHolder
                val value: VoiceSettingsState = loadable.value as VoiceSettingsState
                val prefsStore: PrefsStore = value.prefsStore
                val enabled: Boolean = !prefsStore.isEnabled()
                PrefsUtils.edit(prefsStore.prefs).putBoolean("meta_ai_default_voice_preference", enabled).apply()
                // The log code is chosen from isEnabled() read after the write: 136 when it
                // reports true, 137 otherwise. The switch is also set from isEnabled(), so both
                // follow whatever it reports at that point.
                VoiceLogger.log(ViewModelUtils.logger(value.logger), null, if (prefsStore.isEnabled()) 136 else 137)
                metaAiVoiceSettingActivity.switchHolder.value.setChecked((loadable.value as VoiceSettingsState).prefsStore.isEnabled())
            }
            // Logs 134 only when the state's flag is set, and goes back either way.
            36 -> {
                val metaAiVoiceSettingActivity: MetaAiVoiceSettingActivity = this.target as MetaAiVoiceSettingActivity
                val value: VoiceSettingsState = metaAiVoiceSettingActivity.stateHolder.value
                if (value.flag) {
                    VoiceLogger.log(ViewModelUtils.logger(value.logger), null, 134)
                }
                metaAiVoiceSettingActivity.onBackPressed()
            }
            // The state is refreshed before updateUi, so the UI is drawn from the refreshed state.
            37 -> {
                val metaAiVoiceSettingActivity: MetaAiVoiceSettingActivity = this.target as MetaAiVoiceSettingActivity
                metaAiVoiceSettingActivity.stateHolder.value.refreshState()
                MetaAiVoiceSettingActivity.updateUi(metaAiVoiceSettingActivity)
            }
            // Logs 133 and then updates the UI; the state itself is not refreshed here.
            38 -> {
                val metaAiVoiceSettingActivity: MetaAiVoiceSettingActivity = this.target as MetaAiVoiceSettingActivity
                val value: VoiceSettingsState = metaAiVoiceSettingActivity.stateHolder.value
                VoiceLogger.log(ViewModelUtils.logger(value.logger), null, 133)
                MetaAiVoiceSettingActivity.updateUi(metaAiVoiceSettingActivity)
            }
            // Confirms the voice disclosure opened from the FAB. It logs the sheet's isEnabled
            // choice, writes the same meta_ai_default_voice_preference key that branch 35 toggles,
            // runs doneCallback if set and dismisses last.
            39 -> {
                val aiVoiceDisclosureForFabBottomSheet: AiVoiceDisclosureForFabBottomSheet = this.target as AiVoiceDisclosureForFabBottomSheet
                val value: AiVoiceSettings = aiVoiceDisclosureForFabBottomSheet.aiVoiceSettings.get()
                val isEnabled: Boolean = aiVoiceDisclosureForFabBottomSheet.isEnabled
                val event: LogEvent = LogEvent()
                ArgsUtils.setSurface(event, 28)
                IntentUtils.setAction(event, 187)
                event.enabled = isEnabled
                EventLogging.emit(event, value.eventSink)
                val prefsStore: PrefsStore = ViewModelUtils.getPrefsStore(aiVoiceDisclosureForFabBottomSheet.prefsSource)
                val enabled: Boolean = aiVoiceDisclosureForFabBottomSheet.isEnabled
                val editor: SharedPreferences.Editor = PrefsUtils.edit(prefsStore.prefs)
                editor.putBoolean("meta_ai_default_voice_preference", enabled)
                editor.apply()
                if (aiVoiceDisclosureForFabBottomSheet.doneCallback != null) {
                    aiVoiceDisclosureForFabBottomSheet.doneCallback!!.invoke()
                }
                aiVoiceDisclosureForFabBottomSheet.dismiss()
            }
            // Dismiss without saving: only the optional dismissCallback runs, and it runs before
            // dismiss().
            40 -> {
                val aiVoiceDisclosureForFabBottomSheet: AiVoiceDisclosureForFabBottomSheet = this.target as AiVoiceDisclosureForFabBottomSheet
                if (aiVoiceDisclosureForFabBottomSheet.dismissCallback != null) {
                    aiVoiceDisclosureForFabBottomSheet.dismissCallback!!.invoke()
                }
                aiVoiceDisclosureForFabBottomSheet.dismiss()
            }
            // Confirms the waveform disclosure. The event is built from the sheet's source and
            // given action 73; nothing is written to preferences here, unlike branch 39.
            41 -> {
                val aiVoiceDisclosureForWaveformBottomSheet: AiVoiceDisclosureForWaveformBottomSheet = this.target as AiVoiceDisclosureForWaveformBottomSheet
                val value: AiVoiceSettings = aiVoiceDisclosureForWaveformBottomSheet.aiVoiceSettings.get()
                val event: LogEvent = WaveformArgs.create(aiVoiceDisclosureForWaveformBottomSheet.source)
                IntentUtils.setAction(event, 73)
                EventLogging.emit(event, value.eventSink)
                if (aiVoiceDisclosureForWaveformBottomSheet.doneCallback != null) {
                    aiVoiceDisclosureForWaveformBottomSheet.doneCallback!!.invoke()
                }
                aiVoiceDisclosureForWaveformBottomSheet.dismiss()
            }
            // The sheet's source is recorded as shown before the optional callback runs and the
            // sheet is dismissed.
            42 -> {
                val aiVoiceDisclosureForWaveformBottomSheet: AiVoiceDisclosureForWaveformBottomSheet = this.target as AiVoiceDisclosureForWaveformBottomSheet
                aiVoiceDisclosureForWaveformBottomSheet.aiVoiceSettings.get().recordShown(aiVoiceDisclosureForWaveformBottomSheet.source)
                if (aiVoiceDisclosureForWaveformBottomSheet.callback != null) {
                    aiVoiceDisclosureForWaveformBottomSheet.callback!!.invoke()
                }
                aiVoiceDisclosureForWaveformBottomSheet.dismiss()
            }
            43 -> {
                (this.target as MetaAiVoiceHolder).viewModel.refresh()
            }
            44 -> {
                MetaAiVoiceViewModel.setState((this.target as MetaAiVoiceHolder).viewModel, 1, 2)
            }
            45 -> {
                (this.target as MetaAiVoiceHolder).viewModel.stop()
            }
            // Toggles mute. The new value is the negation of the current flag, and it goes to both
            // the UI flag and the voice controller so they stay in step.
            46 -> {
                val viewModel: MetaAiVoiceViewModel = (this.target as MetaAiVoiceHolder).viewModel
                val muteFlag = viewModel.muteFlag
                val muted: Boolean = !MuteUtils.isMuted(muteFlag)
                ButtonUtils.setFlag(muteFlag, muted)
                viewModel.voiceControllerLazy.get().setMuted(muted)
            }
            // A sheet with no Context (not attached) ignores the click. Otherwise the draft is
            // cleared and the connection state is set to CONNECTING before the voice intent
            // launches from the fragment with request code 1.
            47 -> {
                val sheet: MetaAiVoiceInputBottomSheet = this.target as MetaAiVoiceInputBottomSheet
                val context: Context? = sheet.getContext()
                if (context != null) {
                    val holder: Loadable<*> = sheet.viewModelHolder
                    (holder.value as MetaAiVoiceViewModel).clearDraft()
                    (holder.value as MetaAiVoiceViewModel).connectionState.setValue(ConnectionState.CONNECTING)
                    val launcher: ActivityLauncher = DialogUtils.intentSender()
                    val g: LazyHolder<*>? = sheet.waIntents
                    if (g != null) {
                        requireNonNullGet(g)
                        val intent: Intent? = IntentFactory.createVoiceIntent(context, false)
                        launcher.launchFromFragment(intent, sheet, 1)
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("waIntents")
                        throw NullPointerException()
                    }
                }
            }
            // Posts a TierRunnable with 40 and the jid's raw string, only when the view model has
            // a current jid with a non-null raw string.
            48 -> {
                val metaAiVoiceViewModel: MetaAiVoiceViewModel = this.target as MetaAiVoiceViewModel
                val jid: Jid? = metaAiVoiceViewModel.currentJid
                if (jid != null) {
                    val rawString: String? = jid.rawString
                    if (rawString != null) {
                        val sink: ViewModelEventSink = getValueFive(metaAiVoiceViewModel.eventSinkLazy)
                        sink.post(TierRunnable(40, rawString, metaAiVoiceViewModel))
                    }
                }
            }
            // Runs the optional onDone callback before dismissing the feedback sheet.
            49 -> {
                val fragment: RewriteFeedbackBottomSheetFragment = this.target as RewriteFeedbackBottomSheetFragment
                if (fragment.onDone != null) {
                    fragment.onDone!!.invoke()
                }
                fragment.dismiss()
            }
            else -> {
                // A Fragment target whose host is an ImagineMeOnboardingActivity finishes
                // onboarding. Any other host, or a detached fragment with no activity, makes the
                // click a no-op.
                val activity: Activity? = (this.target as Fragment).getActivity()
                if (activity is ImagineMeOnboardingActivity) {
                    val imagineMeOnboardingActivity: ImagineMeOnboardingActivity? = activity
                    if (imagineMeOnboardingActivity != null) {
                        imagineMeOnboardingActivity.finishOnboarding()
                    }
                }
            }
        }
    }
}
