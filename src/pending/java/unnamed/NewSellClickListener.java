/*
 * Handles clicks on the new-sale screen, with actionId choosing what a click does on the
 * NewSellActivity it holds: 0 goes back, 1 creates a check, 2 opens the sale-date picker, and any
 * other value runs the submit checks. The create and submit paths both show the loading dialog,
 * drop empty services and validate the rest, then stop with a dialog while the service adapter
 * still reports invalid items. The create path first requires an Online connection state, then
 * validates client data and splits the sale by whether it holds services, acquirer items or both,
 * either creating the check directly or navigating on. Dialogs are created under stateLock and
 * only while the activity is resumed.
 */
package unnamed;

import com.cyrabex.samoz.samozan.utils.main.InnValidator;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.CheckType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.gnivts.selfemployed.R;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class NewSellClickListener implements View.OnClickListener {

    public final int actionId;

    public final NewSellActivity activity;

    public NewSellClickListener(NewSellActivity newSellActivity, int i) {
        this.actionId = i;
        this.activity = newSellActivity;
    }

    // Validates the entered sale and routes it to the matching payment flow
    private final void handleCreateCheck(View view) {
        NewSellActivity newSellActivity = this.activity;
        // Checked before the loading dialog is shown, so an offline click only raises the
        // ActionDispatcher3 dialog and changes nothing else.
        if (!(newSellActivity.getAppStateUseCase().stateHolder.getValue() instanceof ConnectionState.Online)) {
            DialogFactory.show(newSellActivity, new ActionDispatcher3(21));
            return;
        }
        // Order matters: empty services are removed before validateServices runs, so only the
        // remaining rows are validated and then checked by hasInvalidItems.
        newSellActivity.showLoadingDialog();
        newSellActivity.removeEmptyServices();
        newSellActivity.validateServices();
        if (newSellActivity.serviceAdapter.hasInvalidItems()) {
            newSellActivity.dismissDialog();
            newSellActivity.dismissLoadingDialog();
            Object lock = newSellActivity.stateLock;
            // The error dialog is created under stateLock and only while resumed; when the
            // activity is not resumed no dialog appears, but the loading dialog has already been
            // dismissed.
            synchronized (lock) {
                if (newSellActivity.resumed) {
                    newSellActivity.dialog = DialogFactory.create(newSellActivity, new KoinModuleLambda(24));
                    newSellActivity.dialog.show();
                }
                Unit unit = Unit.INSTANCE;
            }
            return;
        }
        // Client sales need a name and an INN; when the foreign agency box is checked, innText is
        // empty and every INN check is skipped, which leaves only the name check.
        if (newSellActivity.isClientSale) {
            boolean foreignAgency = newSellActivity.getBinding().foreignAgencyCheckBox.isChecked();
            String innText;
            if (foreignAgency) {
                innText = "";
            } else {
                innText = String.valueOf(newSellActivity.getBinding().innEditText.getText());
            }
            String wrongInnTitle = newSellActivity.getString(R.string.wrong_inn_title_text);
            Intrinsics.checkNotNullExpressionValue(wrongInnTitle, "getString(...)");
            // Checks run in this order, and the first failure shows its message dialog and
            // returns: empty INN, empty name, INN failing the \d+ pattern, wrong length, then
            // InnValidator.
            if (innText.length() == 0 && !foreignAgency) {
                String message = newSellActivity.getString(R.string.new_sell_empty_inn_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                newSellActivity.showMessageDialog(message, new SwitchLambda(19));
                return;
            }
            CharSequence text = newSellActivity.getBinding().nameEditText.getText();
            // A null text passes this check; only an empty one is rejected, with foreign agency or
            // legal entity wording depending on the box.
            if (text != null && text.length() == 0) {
                String message = newSellActivity.getString(foreignAgency ? R.string.new_sell_empty_foreign_agency_name : R.string.new_sell_empty_ul_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                newSellActivity.showMessageDialog(message, new SwitchLambda(19));
                return;
            }
            if (!new Regex("\\d+").b(innText) && !foreignAgency) {
                newSellActivity.getBinding().innInputLayout.setError(wrongInnTitle);
                String message = newSellActivity.getString(R.string.new_sell_inn_number_error_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                newSellActivity.showMessageDialog(message, new SwitchLambda(19));
                return;
            }
            // Only 10 or 12 characters pass; a 9-digit INN, for example, is rejected here before
            // InnValidator runs.
            if (innText.length() != 10 && innText.length() != 12 && !foreignAgency) {
                newSellActivity.getBinding().innInputLayout.setError(wrongInnTitle);
                String message = newSellActivity.getString(R.string.new_sell_wrong_length_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                newSellActivity.showMessageDialog(message, new SwitchLambda(19));
                return;
            }
            if (!InnValidator.INSTANCE.isValid(innText) && !foreignAgency) {
                newSellActivity.getBinding().innInputLayout.setError(wrongInnTitle);
                String message = newSellActivity.getString(R.string.wrong_inn_text);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                newSellActivity.showMessageDialog(message, new SwitchLambda(19));
                return;
            }
        }
        // With neither pending services nor pending items the sale stops here, closing the loading
        // dialog and showing the NewSellActionLambda dialog.
        if (newSellActivity.pendingServices.isEmpty() && newSellActivity.pendingItems.isEmpty()) {
            newSellActivity.dismissLoadingDialog();
            DialogFactory.show(newSellActivity, new NewSellActionLambda(newSellActivity, 1));
            return;
        }
        ArrayList items = newSellActivity.pendingItems;
        ArrayList services = newSellActivity.pendingServices;
        // calculateServiceTotals returns the positions first and the total amount second.
        Pair totals = newSellActivity.calculateServiceTotals();
        BigDecimal totalAmount = (BigDecimal) totals.getSecond();
        List positions = (List) totals.getFirst();
        String displayName;
        // The buyer name is the entered name for client sales; otherwise it is the current
        // session's display name, falling back to an empty string when there is no session or no
        // name.
        if (newSellActivity.isClientSale) {
            displayName = String.valueOf(newSellActivity.getBinding().nameEditText.getText());
        } else {
            TaxPayerResponse currentSession = newSellActivity.getCurrentSession();
            if (currentSession != null) {
                displayName = currentSession.getDisplayName();
            } else {
                displayName = null;
            }
            if (displayName == null) {
                displayName = "";
            }
        }
        String inn = String.valueOf(newSellActivity.getBinding().innEditText.getText());
        // A sale that is not a client sale gives FROM_INDIVIDUAL; a client sale gives
        // FROM_FOREIGN_AGENCY when the box is checked and FROM_LEGAL_ENTITY otherwise.
        ClientType clientType = newSellActivity.isClientSale ? newSellActivity.getBinding().foreignAgencyCheckBox.isChecked() ? ClientType.FROM_FOREIGN_AGENCY : ClientType.FROM_LEGAL_ENTITY : ClientType.FROM_INDIVIDUAL;
        // Services only: the empty case returned above, so services holds at least one entry here.
        // One service creates a MANUAL check directly; more than one closes the loading dialog and
        // navigates to the payment type choice with previousScreen.
        if (items.isEmpty()) {
            if (services.size() == 1) {
                newSellActivity.createNewCheck(CheckType.MANUAL, (PaymentInfoResponse) CollectionsKt.first(services), null, new ClientInfo(displayName, inn, clientType), totalAmount, positions);
            }
            if (services.size() > 1) {
                NewCheckPaymentsInfo newCheckPaymentsInfo = new NewCheckPaymentsInfo(services, items, positions, totalAmount, new ClientInfo(displayName, inn, clientType));
                String previousScreen = newSellActivity.previousScreen;
                newSellActivity.dismissLoadingDialog();
                newSellActivity.getRouter().navigateTo(new PaymentTypeMessage(newCheckPaymentsInfo, previousScreen));
                return;
            }
            return;
        }
        // The acquirer configuration is stored as JSON under this key in the selfemployed
        // preferences and is parsed with Gson each time it is needed.
        String configKey = "ACQUIRERS_CONFIG_INFO";
        String prefsName = "selfemployed";
        if (services.isEmpty()) {
            // Several acquirer items: observePayment is called before navigating to
            // CheckPaymentsReady, and each receives its own NewCheckPaymentsInfo with the same
            // contents.
            if (items.size() != 1) {
                newSellActivity.observePayment(new NewCheckPaymentsInfo(services, items, positions, totalAmount, new ClientInfo(displayName, inn, clientType)));
                newSellActivity.getRouter().navigateTo(new NavCommand.CheckPaymentsReady(new NewCheckPaymentsInfo(services, items, positions, totalAmount, new ClientInfo(displayName, inn, clientType))));
                return;
            }
            ClientInfo clientInfo = new ClientInfo(displayName, inn, clientType);
            SharedPreferences aggregatorConfigSharedPreferences = newSellActivity.getSharedPreferences(prefsName, 0);
            String acquirersConfigInfo = aggregatorConfigSharedPreferences.getString(configKey, "");
            PaymentAggregatorConfigResponse aggregatorConfigResponse = null;
            // A missing or empty stored config leaves aggregatorConfigResponse null, and then no
            // check is created and no dialog is shown.
            if (!(acquirersConfigInfo == null || acquirersConfigInfo.length() == 0)) {
                Object fromJsonWithType = new Gson().fromJson(acquirersConfigInfo, PaymentAggregatorConfigResponse.class);
                if (fromJsonWithType != null) {
                    aggregatorConfigResponse = (PaymentAggregatorConfigResponse) fromJsonWithType;
                }
            }
            if (aggregatorConfigResponse != null) {
                // Example: with the threshold enabled and a limit of 10000, a total of 10000.01
                // compares greater and shows the limit dialog, while exactly 10000 compares as 0
                // and creates the ACQUIRER check for the single item.
                if (aggregatorConfigResponse.isTotalAmountThresholdEnable() && totalAmount.compareTo(aggregatorConfigResponse.getTotalAmountLimit()) > 0) {
                    newSellActivity.dismissLoadingDialog();
                    DialogFactory.show(newSellActivity, new BannerActionFunction(4, aggregatorConfigResponse));
                } else {
                    newSellActivity.createNewCheck(CheckType.ACQUIRER, null, (AcquirerInfoResponse) CollectionsKt.first(items), clientInfo, totalAmount, positions);
                }
            }
        } else {
            // Services and items together: with a stored config, the loading dialog closes,
            // AggregatorConfigReady is navigated to and observePayment receives the same
            // NewCheckPaymentsInfo instance; without a config nothing happens.
            SharedPreferences aggregatorConfigSharedPreferences2 = newSellActivity.getSharedPreferences(prefsName, 0);
            String acquirersConfigInfo2 = aggregatorConfigSharedPreferences2.getString(configKey, "");
            PaymentAggregatorConfigResponse aggregatorConfigResponse2 = null;
            if (!(acquirersConfigInfo2 == null || acquirersConfigInfo2.length() == 0)) {
                Object fromJsonWithType2 = new Gson().fromJson(acquirersConfigInfo2, PaymentAggregatorConfigResponse.class);
                if (fromJsonWithType2 != null) {
                    aggregatorConfigResponse2 = (PaymentAggregatorConfigResponse) fromJsonWithType2;
                }
            }
            if (aggregatorConfigResponse2 != null) {
                NewCheckPaymentsInfo newCheckPaymentsInfo2 = new NewCheckPaymentsInfo(services, items, positions, totalAmount, new ClientInfo(displayName, inn, clientType));
                newSellActivity.dismissLoadingDialog();
                newSellActivity.getRouter().navigateTo(new NavCommand.AggregatorConfigReady(newCheckPaymentsInfo2, aggregatorConfigResponse2));
                newSellActivity.observePayment(newCheckPaymentsInfo2);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // Routing through OnBackPressedDispatcher lets registered back callbacks handle
                // the press before the default back behaviour.
                ComponentActivity componentActivity = this.activity;
                NewSellActivity.IntentFactory companion = NewSellActivity.companion;
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1:
                handleCreateCheck(view);
                return;
            case 2: {
                NewSellActivity newSellActivity = this.activity;
                NewSellActivity.IntentFactory companion = NewSellActivity.companion;
                newSellActivity.hideKeyboardAndCollapse();
                Calendar currentDate = Calendar.getInstance();
                // maxDate is taken before the calendar is moved, and Calendar.getTime returns a
                // new Date, so it stays at the current moment.
                Date maxDate = currentDate.getTime();
                DatePicker datePicker = newSellActivity.datePicker;
                String title = newSellActivity.getString(R.string.date_of_sale_text);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Field 1 is Calendar.YEAR, so minDate becomes the same moment ten years ago and
                // the picker allows dates from then up to now.
                currentDate.add(1, -10);
                Unit unit = Unit.INSTANCE;
                Date minDate = currentDate.getTime();
                Intrinsics.checkNotNullExpressionValue(minDate, "getTime(...)");
                Intrinsics.checkNotNull(maxDate);
                Date date = newSellActivity.selectedDate;
                // The picker opens on the previously selected date, or on today when none was
                // chosen.
                Date initialDate = date == null ? maxDate : date;
                datePicker.launch(new DatePickerArgs(title, minDate, maxDate, initialDate));
                return;
            }
            default: {
                NewSellActivity newSellActivity = this.activity;
                NewSellActivity.IntentFactory companion = NewSellActivity.companion;
                newSellActivity.showLoadingDialog();
                newSellActivity.removeEmptyServices();
                // isValid is kept for the final branch, while hasInvalidItems still decides
                // whether to stop here.
                boolean isValid = newSellActivity.validateServices();
                if (newSellActivity.serviceAdapter.hasInvalidItems()) {
                    newSellActivity.dismissDialog();
                    newSellActivity.dismissLoadingDialog();
                    Object lock = newSellActivity.stateLock;
                    synchronized (lock) {
                        if (newSellActivity.resumed) {
                            newSellActivity.dialog = DialogFactory.create(newSellActivity, new KoinModuleLambda(27));
                            newSellActivity.dialog.show();
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
                TaxPayerResponse currentSession = newSellActivity.getCurrentSession();
                // True when there is no session or the session has no first receipt register time.
                boolean isRegDateNullable = (currentSession != null ? currentSession.getFirstReceiptRegisterTime() : null) == null;
                SharedPreferences sharedPref = newSellActivity.getSharedPreferences("selfemployed", 0);
                String js = sharedPref.getString("incomes", "");
                // An empty stored string counts as no incomes; otherwise the JSON under incomes is
                // parsed into IncomeList and its list is checked for emptiness.
                boolean noIncomes = ((Collection) (js != null && js.length() == 0 ? new ArrayList<>()
                        : (new Gson().fromJson(js, IncomeList.class)).getIncomes())).isEmpty();
                // Having no first receipt time and no stored incomes takes priority and shows the
                // NewSellActionLambda dialog; otherwise a true isValid shows the NewSellCallback
                // dialog and a false one calls submitSale directly. Both dialogs appear only while
                // resumed, under stateLock.
                if (isRegDateNullable && noIncomes) {
                    Object lock = newSellActivity.stateLock;
                    synchronized (lock) {
                        if (newSellActivity.resumed) {
                            newSellActivity.dismissLoadingDialog();
                            newSellActivity.dialog = DialogFactory.create(newSellActivity, new NewSellActionLambda(newSellActivity, 7));
                            newSellActivity.dialog.show();
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } else if (isValid) {
                    Object lock = newSellActivity.stateLock;
                    synchronized (lock) {
                        if (newSellActivity.resumed) {
                            newSellActivity.dismissLoadingDialog();
                            newSellActivity.dialog = DialogFactory.create(newSellActivity, new NewSellCallback(newSellActivity, 7));
                            newSellActivity.dialog.show();
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } else {
                    newSellActivity.submitSale();
                }
                return;
            }
        }
    }
}
