/*
 * Collects a date of birth and routes on the resulting age. onClick opens a year list or a date
 * picker, and each pick updates the AgeViewModel, then render redraws the counter, error and
 * input. onNext either moves from the year step to the month-and-day step or validates the date.
 * onAgeSettled then compares the age with AgeConfig and shows the ban, an under-18 notice or the
 * subclass's confirmation, turning IllegalStateException into a failure message. monthDayStep is
 * the shared step flag read by render, onClick, onNext and the screen-name logging.
 */
package com.lanvedor.consent.common;

import app.clicks.AgeState;
import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import app.clicks.IntentUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.lanvedor.consent.DateOfBirthRemediationViewModel;
import com.lanvedor.consent.U13BanDialog;
import com.wewhatsapp.R;

import java.util.List;

import shared.AgeConfig;
import shared.AgeSource;
import shared.AgeViewModel;
import shared.CloseListener;
import shared.FunnelLogger;
import shared.ItemKey;
import shared.ServiceRegistry;
import shared.UiState;
import shared.ViewModelArgs;
import shared.ViewStubHolder;

/**
 * The date of birth screen. With the date input in its layout it takes the year, then the month
 * and day, from pickers; without, the whole date on one screen. The age of a valid date decides
 * what follows. It is injected on attach.
 */
public abstract class AgeCollectionFragment extends WaFragment implements View.OnClickListener {
    /**
     * Marked activated while the state holds an error, so its background can show it.
     */
    public View inputBackground;
    public TextView yearLabel;
    public TextView dateLabel;
    public TextView errorView;
    /**
     * Found only in the picker layout; when it is null the screen stays on one step.
     */
    public TextView dateInput;
    /**
     * Shows how many of year, month and day are set, out of 3.
     */
    public TextView counterView;
    public Button ctaButton;
    public ViewStubHolder closeButton;
    /**
     * False on the year step and true on the month-and-day step. It is only ever set true when
     * dateInput exists.
     */
    public boolean monthDayStep;

    public abstract AgeViewModel getViewModel();

    public abstract AgeConfig getConfig();

    public abstract void setupIllustration(View view);

    public abstract AgeConfirmationDialog createConfirmationDialog(int age);

    public abstract void inject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, so subclass fields are set before views are made and before
        // events are logged.
        inject();
    }

    public int getTitle() {
        return R.string.consent_dob_title;
    }

    public int getDescription() {
        return R.string.consent_dob_description;
    }

    public boolean isCloseButtonVisible() {
        // With no arguments, or arg_closeable unset, the close button stays hidden.
        return getArguments() != null && getArguments().getBoolean("arg_closeable");
    }

    public String getInputScreenName(boolean monthDay) {
        // Subclasses may rename the screens; every log method below builds its names from these
        // two methods.
        return monthDay ? "age_remediation_monthday" : "age_remediation_year";
    }

    public String getDateScreenName(boolean date) {
        // false falls back to the year screen: with these names, true gives age_remediation_date
        // and false gives age_remediation_year.
        return date ? "age_remediation_date" : getInputScreenName(false);
    }

    public abstract FunnelLogger getFunnelLogger();

    private void log(String screenName, String event, String action, String detail) {
        getFunnelLogger().logEvent(screenName, event, action, detail);
    }

    public void logEducationNuxView() {
        log(getDateScreenName(true), "age_remediation_education_nux_landing", "view", null);
    }

    public void logMonthDayNext() {
        // The event is the screen name plus a suffix, for example age_remediation_monthday_next.
        log(getInputScreenName(true), getInputScreenName(true) + "_next", "next", null);
    }

    public void logMonthDaySelect(boolean monthDay) {
        // Only the screen follows the argument; the event stays the month-day input. So false logs
        // age_remediation_monthday_input on the age_remediation_year screen.
        log(getInputScreenName(monthDay), getInputScreenName(true) + "_input", "select", null);
    }

    public void logMonthDayView() {
        log(getInputScreenName(true), getInputScreenName(true) + "_landing", "view", null);
    }

    public void logNonRecoverableError(String detail) {
        log(getDateScreenName(true), "age_remediation_non_recoverable_error_dialog_landing", "view", detail);
    }

    public void logUnder13ErrorView() {
        log(getDateScreenName(true), "age_remediation_u13_ban_dialog_landing", "view", null);
    }

    public void logUnder18View() {
        log(getDateScreenName(true), "age_remediation_under18_confirmation_landing", "view", null);
    }

    public void logYearNext() {
        log(getInputScreenName(false), getInputScreenName(false) + "_next", "next", null);
    }

    public void logYearView() {
        log(getInputScreenName(false), getInputScreenName(false) + "_landing", "view", null);
    }

    public void logYearSelect(boolean monthDay) {
        // Called with true when the date picker changes the year: that logs
        // age_remediation_year_input on the month-day screen.
        log(getInputScreenName(monthDay), getInputScreenName(false) + "_input", "select", null);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model asked of this fragment is built here from the saved state and the
        // registered AgeSource. DateOfBirthRemediationViewModel gets its own type; any other class
        // gets a DateOfBirthCollectionViewModel, so an unrelated class throws ClassCastException
        // at the cast.
        return new AbstractSavedStateViewModelFactory(this, getArguments()) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                ViewModelArgs args = new ViewModelArgs(handle);
                AgeSource ageSource = ServiceRegistry.get(AgeSource.class);
                return modelClass.cast(modelClass == DateOfBirthRemediationViewModel.class
                        ? new DateOfBirthRemediationViewModel(args, ageSource) : new DateOfBirthCollectionViewModel(args, ageSource));
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(2131624173, viewGroup, false);
        ButtonUtils.inflateStub((ViewStub) root.findViewById(R.id.consent_dob_inputs_view_stub), R.layout.consent_dob_picker);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        IntentUtils.findTextView(view, R.id.consent_dob_title).setText(getTitle());
        IntentUtils.findTextView(view, R.id.consent_dob_description).setText(getDescription());
        setupIllustration(view.findViewById(R.id.illustration));
        TextView helpButton = IntentUtils.findTextView(view, R.id.consent_dob_help);
        helpButton.setText(2131886639);
        helpButton.setOnClickListener(this);
        this.inputBackground = view.findViewById(R.id.consent_dob_year_input_background);
        this.yearLabel = IntentUtils.findTextView(view, R.id.consent_dob_year_label);
        this.dateLabel = IntentUtils.findTextView(view, R.id.consent_dob_date_label);
        this.dateInput = IntentUtils.findTextView(view, R.id.consent_dob_date_input);
        this.counterView = IntentUtils.findTextView(view, R.id.consent_dob_counter);
        this.errorView = IntentUtils.findTextView(view, R.id.consent_dob_error);
        // Only the picker layout has the labels and a clickable date input.
        if (this.dateInput != null) {
            this.yearLabel.setText(2131899880);
            this.dateLabel.setText(2131886642);
            this.dateInput.setOnClickListener(this);
        }
        this.ctaButton = view.findViewById(R.id.consent_dob_cta);
        this.ctaButton.setText(2131886625);
        this.ctaButton.setOnClickListener(this);
        this.closeButton = BannerUtils.getCloseButtonStub(view, R.id.date_of_birth_close_button_stub);
        // BannerUtils maps 1 or 0 to a visibility for the close stub.
        this.closeButton.setVisibility(BannerUtils.toVisibility(isCloseButtonVisible() ? 1 : 0));
        this.closeButton.setListener(new CloseListener(this, 3));
        // A whole date in the saved state goes on at the month and day.
        this.monthDayStep = this.dateInput != null && getViewModel().getReady();
        // render runs after monthDayStep is set, because it picks the labels and input text by
        // step.
        render();
        // The landing event matches the step the screen opens on.
        if (this.monthDayStep) {
            logMonthDayView();
        } else {
            logYearView();
        }
    }

    /**
     * The button, the help, or the date input, which picks the part of the date its step asks for.
     */
    @Override
    public void onClick(View view) {
        AgeViewModel viewModel = getViewModel();
        if (view.getId() == R.id.consent_dob_cta) {
            onNext();
        } else if (view.getId() == R.id.consent_dob_help) {
            logEducationNuxView();
            showMessage(R.string.consent_dob_education, null);
        } else if (this.monthDayStep) {
            UiState state = viewModel.getState();
            // The stored month is one-based and the picker's is zero-based, so the picker opens at
            // month minus one, clamped at 0, and at day clamped to 1. Unset month 0 and day 0 open
            // at January 1 of state.year.
            new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
                // state is captured when the picker opens, so a changed year is measured against
                // the year at opening.
                if (year != state.year) {
                    logYearSelect(true);
                }
                // The picker's month 2 becomes month 3 in the view model.
                viewModel.onRangeChanged(year, month + 1, day);
                logMonthDaySelect(true);
                render();
            }, state.year, Math.max(state.month - 1, 0), Math.max(state.day, 1)).show();
        } else {
            // The year step lists getItems as strings; the tapped index goes back through
            // getItemAt with the YEAR key.
            List years = viewModel.getItems();
            String[] labels = new String[years.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(years.get(i));
            }
            new AlertDialog.Builder(requireContext()).setTitle(2131899880).setItems(labels, (dialog, which) -> {
                viewModel.onSelected((Integer) viewModel.getItemAt(ItemKey.YEAR, which));
                logYearSelect(false);
                render();
            }).show();
        }
    }

    /**
     * On the year step a set year leads on to the month and day. Otherwise the date is checked,
     * and a valid one shows what its age calls for; an unlikely age is first put to the user.
     */
    public void onNext() {
        AgeViewModel viewModel = getViewModel();
        if (this.monthDayStep) {
            logMonthDayNext();
        } else {
            logYearNext();
            // Leaving the year step needs the picker layout and a chosen year; without either,
            // control falls through to the full check.
            if (this.dateInput != null && viewModel.getItemOrNull(ItemKey.YEAR) != null) {
                this.monthDayStep = true;
                render();
                logMonthDayView();
                return;
            }
        }
        // onRefresh validates the date into the state, and render shows any error before the early
        // return.
        viewModel.onRefresh();
        render();
        UiState state = viewModel.getState();
        // A nonzero error is a string resource id; the date stays as it is for the user to
        // correct.
        if (state.error != 0) {
            return;
        }
        // An unlikely age is copied into the collection view model's state and passed as the
        // dialog's age argument. The dialog calls onAgeSettled on dismiss once showAgeDialog is
        // cleared, so this path returns instead of going on.
        if (state instanceof AgeState && ((AgeState) state).showAgeDialog && viewModel instanceof DateOfBirthCollectionViewModel) {
            ((DateOfBirthCollectionViewModel) viewModel).state.age = state.age;
            ImpossibleAgeConfirmationDialog dialog = new ImpossibleAgeConfirmationDialog();
            Bundle args = new Bundle();
            args.putInt("age", state.age);
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), "impossible_age");
            return;
        }
        onAgeSettled();
    }

    /**
     * The age of the date decides what follows: the under-13 ban, which clears the date, the
     * under-18 notice, or the confirmation.
     */
    public void onAgeSettled() {
        AgeViewModel viewModel = getViewModel();
        // The age is read once and captured by the under-18 callback, so the confirmation uses
        // this value.
        int age = viewModel.getState().age;
        try {
            // With a minimum age of 13 and an adult age of 18, ages up to 12 get the ban. Ages 13
            // to 17 get the notice when isEnabled, and 18 or more go straight to confirmation.
            if (age < getConfig().getMinimumAge()) {
                logUnder13ErrorView();
                // The date is cleared and the step reset, so a retry starts at the year.
                viewModel.onClear();
                this.monthDayStep = false;
                render();
                new U13BanDialog().show(getChildFragmentManager(), "u13_ban");
            } else if (age < getConfig().getAdultAge() && viewModel.isEnabled()) {
                logUnder18View();
                // The notice cannot be cancelled, so its OK is the only way on to the
                // confirmation.
                showMessage(R.string.consent_dob_under18, (dialog, which) -> showConfirmation(age));
            } else {
                showConfirmation(age);
            }
        } catch (IllegalStateException e) {
            logNonRecoverableError(e.getMessage());
            showMessage(R.string.consent_dob_failed, null);
        }
    }

    public void showMessage(int message, DialogInterface.OnClickListener onOk) {
        // The dialog is cancelable only without an OK action, so a message that leads on must be
        // acknowledged.
        new AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, onOk).setCancelable(onOk == null).show();
    }

    public void showConfirmation(int age) {
        // Every confirmation dialog goes into the child fragment manager under the same tag.
        createConfirmationDialog(age).show(getChildFragmentManager(), "age_confirmation");
    }

    /**
     * Shows how many parts of the date are set, the date's error, and on the picker layout the
     * step's label and part of the date.
     */
    public void render() {
        AgeViewModel viewModel = getViewModel();
        UiState state = viewModel.getState();
        if (this.counterView != null) {
            // Counts the nonzero parts: year 2001 with month and day unset shows 1/3.
            this.counterView.setText(((state.year != 0 ? 1 : 0) + (state.month != 0 ? 1 : 0) + (state.day != 0 ? 1 : 0)) + "/3");
        }
        if (this.inputBackground != null) {
            this.inputBackground.setActivated(state.error != 0);
        }
        if (this.errorView != null) {
            // Null clears the text when there is no error.
            this.errorView.setText(state.error != 0 ? getString(state.error) : null);
        }
        if (this.dateInput != null) {
            this.yearLabel.setVisibility(this.monthDayStep ? View.GONE : View.VISIBLE);
            this.dateLabel.setVisibility(this.monthDayStep ? View.VISIBLE : View.GONE);
            // The year step shows the YEAR item. The month-and-day step shows month, a space, day,
            // a comma and the year once getReady is true, and is empty before that. Items "Mar"
            // and "5" with year 2001 show "Mar 5, 2001".
            this.dateInput.setText(!this.monthDayStep ? (String) viewModel.getItemOf(ItemKey.YEAR)
                    : viewModel.getReady() ? viewModel.getItemOf(ItemKey.MONTH) + " " + viewModel.getItemOf(ItemKey.DAY) + ", " + state.year : "");
        }
    }
}
