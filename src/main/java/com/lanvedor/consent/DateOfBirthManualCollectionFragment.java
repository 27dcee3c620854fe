/*
 * Builds the manual date-of-birth entry screen, where the user types a year and a day and picks a
 * month from a dropdown. onCreateView inflates the root layout and fills its view stub with the
 * inputs layout. onViewCreated then binds titles, labels, inputs, the month dropdown, the
 * call-to-action button and the close button, makes this fragment the click listener, and starts
 * two coroutines. setupMonthDropdown needs monthDropdown to be bound already, and it takes its
 * locale from the lazily created view model. onDestroyView clears this class's own view fields,
 * and the null checks around them skip any view the layout lacks.
 */
package com.lanvedor.consent;

import kotlin.jvm.internal.Intrinsics;

import app.clicks.ActionSource;
import app.clicks.BannerUtils;
import app.clicks.ButtonUtils;
import shared.CloseListener;
import app.clicks.CoroutineUtils;
import shared.DayInputView;
import shared.DayNamesInit;
import app.clicks.DialogUtils;
import shared.DobConfig;
import shared.InputBinder;
import app.clicks.IntentUtils;
import shared.ItemClickListener;
import shared.LazyFactory;
import app.clicks.LazyHolder;
import shared.LifecycleScope;
import shared.ListUtils;
import shared.ManualFactoryGetter;
import shared.ManualFactoryHolder;
import shared.ManualOwnerGetter;
import shared.ManualOwnerLambda;
import shared.ManualStoreGetter;
import shared.MonthNamesInit;
import shared.ServiceLocator;
import shared.ViewModelDelegates;
import shared.ViewStubHolder;
import app.clicks.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.wewhatsapp.R;
import com.lanvedor.WaEditText;

import java.text.DateFormatSymbols;

public final class DateOfBirthManualCollectionFragment extends Hilt_DateOfBirthManualCollectionFragment {
    public final LazyHolder viewModel;
    public final DobConfig dobConfig;
    /**
     * Built with the same LazyFactory mode as the view model holder, and each is given this
     * fragment.
     */
    public final LazyHolder dayNamesProvider;
    public final LazyHolder monthNamesProvider;

    public WaEditText yearInput;
    public DayInputView dayInput;
    public TextInputLayout monthInputLayout;
    public AutoCompleteTextView monthDropdown;
    public TextInputLayout dayInputLayout;
    public TextView errorText;
    public ViewGroup inputsContainer;

    public DateOfBirthManualCollectionFragment() {
        DateOfBirthManualCollectionFragment self = this;
        LazyHolder vmHolder = LazyFactory.create(ActionSource.LAZY_MODE,
                new ManualOwnerLambda(new ManualOwnerGetter(self)));
        // Uses the same DateOfBirthCollectionViewModel class as the non-manual collection
        // fragment, but through this class's own Manual getters.
        this.viewModel = ViewModelDelegates.create(
                new ManualStoreGetter(vmHolder),
                new ManualFactoryHolder(self, vmHolder),
                new ManualFactoryGetter(vmHolder),
                IntentUtils.toKClass(DateOfBirthCollectionViewModel.class));
        this.dobConfig = (DobConfig) ServiceLocator.getService(49358);
        this.dayNamesProvider = LazyFactory.create(ActionSource.LAZY_MODE,
                new DayNamesInit(self));
        this.monthNamesProvider = LazyFactory.create(ActionSource.LAZY_MODE,
                new MonthNamesInit(self));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the inflater is checked for null. viewGroup and bundle may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // attachToRoot is false, so the root is returned unattached and viewGroup supplies only
        // its layout parameters.
        View root = layoutInflater.inflate(2131624173, viewGroup, false);
        // The inputs are not in the root layout itself. They sit behind this stub, which is
        // inflated with a second layout and kept as inputsContainer.
        ViewStub stub = (ViewStub) CoroutineUtils.findView(root, R.id.consent_dob_inputs_view_stub);
        View inputs = ButtonUtils.inflateStub(stub, 2131624176);
        this.inputsContainer = ButtonUtils.asViewGroup(inputs);
        return root;
    }

    /**
     * Binds every view after super has run. Each field assigned here is cleared again in
     * onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.inputsContainer = view.findViewById(R.id.consent_dob_inputs_view_stub);
        TextView titleText = IntentUtils.findTextView(view, R.id.consent_dob_title);
        titleText.setText(getTitle());
        TextView descText = IntentUtils.findTextView(view, R.id.consent_dob_description);
        descText.setText(getDescription());

        View illustration = view.findViewById(R.id.illustration);
        setupIllustration(illustration);

        TextView helpButton = IntentUtils.findTextView(view, R.id.consent_dob_help);
        helpButton.setText(2131886639);
        // This fragment is also the click listener for the date input and the CTA button, so all
        // three clicks reach the same listener method.
        helpButton.setOnClickListener(this);

        // These are base-class fields assigned through super, so this class's onDestroyView does
        // not clear them.
        super.inputBackground = view.findViewById(R.id.consent_dob_year_input_background);

        TextView yearLabel = IntentUtils.findTextView(view, R.id.consent_dob_year_label);
        super.yearLabel = yearLabel;
        // The label may be missing from the layout, so its text is set only when the view was
        // found.
        if (yearLabel != null) {
            yearLabel.setText(2131899880);
        }
        TextView dateLabel = IntentUtils.findTextView(view, R.id.consent_dob_date_label);
        super.dateLabel = dateLabel;
        if (dateLabel != null) {
            dateLabel.setText(2131886642);
        }
        super.inputBackground = view.findViewById(R.id.consent_dob_year_input_background);
        TextView yearLabel2 = IntentUtils.findTextView(view, R.id.consent_dob_year_label);
        super.yearLabel = yearLabel2;
        if (yearLabel2 != null) {
            yearLabel2.setText(2131899880);
        }

        TextView dateLabel2 = IntentUtils.findTextView(view, R.id.consent_dob_date_label);
        super.dateLabel = dateLabel2;
        if (dateLabel2 != null) {
            dateLabel2.setText(2131886642);
        }

        super.errorView = IntentUtils.findTextView(view, R.id.consent_dob_error);
        TextView errorMsg = IntentUtils.findTextView(view, R.id.manual_input_error_message);
        this.errorText = errorMsg;

        WaEditText yearEdit = view.findViewById(R.id.manual_consent_dob_year_input);
        this.yearInput = yearEdit;
        if (yearEdit != null) {
            // Wires the year field to this fragment through InputBinder with the value 4. The day
            // input uses 5 instead.
            InputBinder.bind(yearEdit, this, 4);
        }

        DayInputView dayInputView = (DayInputView) view.findViewById(R.id.consent_dob_day_input);
        this.dayInput = dayInputView;
        if (dayInputView != null) {
            dayInputView.setHint(2131886628);
        }

        DayInputView dayInputView2 = this.dayInput;
        // Reads this.dayInput again, so binding is skipped as well when the day view is absent.
        if (dayInputView2 != null) {
            InputBinder.bind(dayInputView2, this, 5);
        }
        this.monthInputLayout = (TextInputLayout) view.findViewById(R.id.month_dropdown_menu_parent);
        this.monthDropdown = (AutoCompleteTextView) view.findViewById(R.id.month_dropdown_menu);

        TextInputLayout monthInputLayoutView = this.monthInputLayout;
        if (monthInputLayoutView != null) {
            // getText keeps the resource as a CharSequence, so any styling in it is kept in the
            // hint.
            monthInputLayoutView.setHint(getText(2131886642));
        }

        this.dayInputLayout = (TextInputLayout) view.findViewById(R.id.day_text_input_parent);

        TextInputLayout dayLayout = this.dayInputLayout;
        if (dayLayout != null) {
            dayLayout.setHint(getText(2131886628));
        }

        // Must run after monthDropdown is assigned above. It configures the dropdown only when
        // that field is non-null.
        setupMonthDropdown(this);

        TextView dateInput = IntentUtils.findTextView(view, R.id.consent_dob_date_input);
        super.dateInput = dateInput;
        if (dateInput != null) {
            dateInput.setOnClickListener(this);
        }

        TextView counterView = IntentUtils.findTextView(view, R.id.consent_dob_counter);
        super.counterView = counterView;

        super.errorView = IntentUtils.findTextView(view, R.id.consent_dob_error);

        Button ctaButton = (Button) view.findViewById(R.id.consent_dob_cta);
        ctaButton.setText(2131886625);
        ctaButton.setOnClickListener(this);
        super.ctaButton = ctaButton;

        ViewStubHolder closeStubWrapper = BannerUtils.getCloseButtonStub(view, R.id.date_of_birth_close_button_stub);
        this.closeButton = closeStubWrapper;
        // isCloseButtonVisible is mapped to 1 or 0 and then to a visibility value by
        // BannerUtils.toVisibility.
        closeButton.setVisibility(BannerUtils.toVisibility(isCloseButtonVisible() ? 1 : 0));
        ViewStubHolder closeButtonHolder = this.closeButton;
        if (closeButtonHolder != null) {
            // The close listener is attached only when the stub holder was found.
            closeButtonHolder.setListener(new CloseListener(this, 3));
        }
        LifecycleScope lifecycleScope = DialogUtils.getLifecycleScope(this);
        // Both coroutines start after every view above is bound, run on the scope from
        // DialogUtils.getLifecycleScope, and are each given this fragment.
        lifecycleScope.launch(new DateOfBirthManualCollectionFragment$onViewCreated$1$1(this, null));

        lifecycleScope.launch(new DateOfBirthManualCollectionFragment$onViewCreated$1$2(this, null));
    }

    /**
     * Drops every view reference taken in onViewCreated, so none outlives the torn-down view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.inputsContainer = null;
        this.errorText = null;
        this.yearInput = null;
        this.dayInput = null;
        this.monthInputLayout = null;
        this.monthDropdown = null;
        this.dayInputLayout = null;
    }

    // Fills the month dropdown with the month names of the user's locale.
    public static final void setupMonthDropdown(DateOfBirthManualCollectionFragment fragment) {
        // requireContext throws when the fragment has no context, so this must run only while
        // attached, as it does from onViewCreated.
        Context context = fragment.requireContext();
        ArrayAdapter adapter = new ArrayAdapter(context, 2131626344);
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(
                ViewUtils.getDateOfBirthViewModel(fragment).delegate.localeHolder.getLocale());
        // getMonths can return thirteen entries. copyOf keeps only the first twelve, and it would
        // pad with null if fewer came back.
        String[] monthStrings = java.util.Arrays.copyOf(symbols.getMonths(), 12);
        Intrinsics.checkNotNull(monthStrings);

        // Adapter positions follow the month order, so position 0 is the first month of the
        // locale's array.
        adapter.addAll(ListUtils.asList(monthStrings));
        TextView monthDropdownView = fragment.monthDropdown;
        if (monthDropdownView != null) {
            // Uses the same text resource as the month input layout's hint.
            monthDropdownView.setHint(2131886642);
        }
        AutoCompleteTextView monthDropdownAutoCompleteDisp = fragment.monthDropdown;
        if (monthDropdownAutoCompleteDisp != null) {
            monthDropdownAutoCompleteDisp.setAdapter(adapter);
        }
        TextView monthDropdownViewone = fragment.monthDropdown;
        if (monthDropdownViewone != null) {
            monthDropdownViewone.setCursorVisible(false);
        }
        AutoCompleteTextView monthDropdownAutoComplete = fragment.monthDropdown;
        if (monthDropdownAutoComplete != null) {
            monthDropdownAutoComplete.setOnItemClickListener(new ItemClickListener(fragment, 4));
        }
    }
}
