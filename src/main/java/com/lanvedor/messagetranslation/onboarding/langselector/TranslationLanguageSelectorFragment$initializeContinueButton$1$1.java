/*
 * Work block for the continue button: when run it saves the selected language, sends it back as a
 * fragment result and dismisses the sheet.
 */
package com.lanvedor.messagetranslation.onboarding.langselector;

import android.content.Context;
import android.os.Bundle;

import app.clicks.ButtonUtils;
import app.clicks.WorkBlock;

import core.TaskContinuation;

public final class TranslationLanguageSelectorFragment$initializeContinueButton$1$1 extends WorkBlock {
    public final TranslationLanguageSelectorFragment this$0;

    public TranslationLanguageSelectorFragment$initializeContinueButton$1$1(TranslationLanguageSelectorFragment fragment, TaskContinuation continuation) {
        super(continuation);
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        String language = this.this$0.selectedLanguage;
        // Uses the same preferences file and key that onCreateView reads, so the sheet reopens
        // with this choice; apply saves in the background.
        this.this$0.requireContext().getSharedPreferences("message_translation", Context.MODE_PRIVATE).edit().putString("target_language", language).apply();
        Bundle result = new Bundle();
        result.putString("language", language);
        // Listeners for "translation_language" receive the code under "language".
        ButtonUtils.setFragmentResult(result, this.this$0, "translation_language");
        this.this$0.dismiss();
    }

    @Override
    public TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Returns a new block for the same fragment bound to the given continuation; obj is
        // ignored.
        return new TranslationLanguageSelectorFragment$initializeContinueButton$1$1(this.this$0, continuation);
    }
}
