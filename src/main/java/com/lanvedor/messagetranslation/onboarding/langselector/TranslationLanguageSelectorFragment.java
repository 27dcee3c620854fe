/*
 * Language sheet with one radio button per code in LANGUAGES, labelled with its display name, and
 * the saved or device language checked. Checking a button updates selectedLanguage, and close and
 * continue dispatch click kinds 23 and 24.
 */
package com.lanvedor.messagetranslation.onboarding.langselector;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.clicks.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wewhatsapp.R;

import java.util.Locale;

public class TranslationLanguageSelectorFragment extends BottomSheetDialogFragment {
    public static final String[] LANGUAGES = {"en", "es", "pt", "fr", "de", "hi"};
    public String selectedLanguage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.translation_language_selector, container, false);
        // With nothing saved the device language is used; if it is not in LANGUAGES no button is
        // checked, yet selectedLanguage keeps that code.
        this.selectedLanguage = requireContext().getSharedPreferences("message_translation", Context.MODE_PRIVATE).getString("target_language", Locale.getDefault().getLanguage());
        RadioGroup group = view.findViewById(R.id.languages);
        for (int i = 0; i < LANGUAGES.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // Ids are index plus one, which the listener undoes: "pt" at index 2 gets id 3.
            button.setId(i + 1);
            button.setText(new Locale(LANGUAGES[i]).getDisplayLanguage());
            group.addView(button);
            button.setChecked(LANGUAGES[i].equals(this.selectedLanguage));
        }
        // Set after the loop, so the initial check does not run it.
        group.setOnCheckedChangeListener((radioGroup, id) -> this.selectedLanguage = LANGUAGES[id - 1]);
        view.findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 23));
        view.findViewById(R.id.language_continue).setOnClickListener(new ClickHandler(this, 24));
        return view;
    }
}
