/*
 * Runs the callbacks of the new-sell screen for a NewSellActivity. The index chosen at
 * construction selects which of eleven behaviours invoke runs, and what type its argument is cast
 * to. Several branches build dialogs whose buttons create further instances of this class or of
 * NewSellCallback. In this way index 6 checks the form, can show the stop-word dialog built by
 * index 4, and that dialog's positive button goes to index 8, which creates the sell. The default
 * branch reacts to text typed into the tax-number field.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.BillOnboardingScreen;
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.SoftposOnboardingScreen;
import com.cyrabex.samoz.samozan.utils.main.InnValidator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewSellActionLambda implements Function1 {

    public final int index;
    public final NewSellActivity activity;

    public NewSellActionLambda(NewSellActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        int visible = 0;
        switch (index) {
            case 0:
                {
                    FragmentHostActivity host = activity;
                    Triple triple = (Triple) o;
                    Intrinsics.checkNotNullParameter(triple, "<destruct>");
                    Boolean first = (Boolean) triple.first;
                    Boolean second = (Boolean) triple.second;
                    Boolean third = (Boolean) triple.third;
                    // Softpos onboarding opens only when the first flag is false and the third
                    // true. Otherwise the bill onboarding opens when the second flag is true, and
                    // with neither, nothing happens. For example (false, true, true) opens the
                    // softpos screen, not the bill one.
                    if (!first && third) {
                        SupportFragmentManager fragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        Exceptions.replaceFragment(fragmentManager, new SoftposOnboardingScreen(), true, 14);
                    } else if (second) {
                        SupportFragmentManager fragmentManager = host.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        Exceptions.replaceFragment(fragmentManager, new BillOnboardingScreen(), true, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$showDialog");
                    builder.setTitle(com.gnivts.selfemployed.R.string.no_favorite_payments_title);
                    builder.setMessage(com.gnivts.selfemployed.R.string.no_favorite_payments_message);
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.yes_text,
                            new NewSellCallback(activity, 8));
                    DialogFactory.negativeButton(builder, com.gnivts.selfemployed.R.string.cancellation_text,
                            new ActionDispatcher(14));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseActivity base = activity;
                    base.getRouter().navigateTo(Screens.NEXT);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BaseActivity base = activity;
                    base.showLoadingDialog();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
                    builder.setMessage(com.gnivts.selfemployed.R.string.stop_word_dialog_text);
                    // Confirming the stop-word warning goes to index 8 of this class, which
                    // creates the sell anyway.
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.make_bill_text,
                            new NewSellActionLambda(activity, 8));
                    DialogFactory.negativeButton(builder, com.gnivts.selfemployed.R.string.cancellation_text,
                            new ActionDispatcher(14));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Every error is reported as the no-internet message, whatever its cause, and
                    // its stack trace is printed after the message is shown.
                    String message = activity.getString(com.gnivts.selfemployed.R.string.no_interner_error_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    activity.showError(message, new ErrorActionLambda(19));
                    error.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Empty service rows are removed before the stop-word check and the error
                    // check below, so neither of them sees those rows.
                    activity.hideKeyboardAndCollapse();
                    activity.showLoadingDialog();
                    activity.removeEmptyServices();
                    // Taken now, but it only matters once validation passes and some income data
                    // exists.
                    boolean hasStopWords = activity.containsStopWords();
                    // On errors both open dialogs are dismissed and an error dialog is shown
                    // instead of going on with the sell.
                    if (activity.serviceAdapter.hasErrors()) {
                        activity.dismissDialog();
                        activity.dismissLoadingDialog();
                        // Dialogs are shown only under dialogLock and while canShowDialog is true,
                        // and the shown dialog is stored in currentDialog.
                        synchronized (activity.dialogLock) {
                            if (activity.canShowDialog) {
                                (activity.currentDialog = DialogFactory.buildDialog(activity, new ActionDispatcher(22))).show();
                            }
                        }
                    } else {
                        SellInfo sellInfo = activity.getSellInfo();
                        // 1 when sell info exists and carries an income, else 0.
                        int hasIncome = (sellInfo != null ? sellInfo.getIncome() : null) != null ? 1 : 0;
                        // Saved incomes are read as JSON from the selfemployed preferences; a
                        // missing entry defaults to an empty string, which counts as an empty list
                        // without parsing, and any other text is parsed by Gson into an
                        // IncomeList.
                        String jsonData = activity.getSharedPreferences("selfemployed", 0).getString("incomes", "");
                        boolean noIncomes = ((Collection) (jsonData != null && jsonData.length() == 0 ? new ArrayList<>()
                                : (new Gson().fromJson(jsonData, IncomeList.class)).getItems())).isEmpty();
                        // With no income on this sell and no saved incomes, the NewSellCallback
                        // index 2 dialog is shown instead, and stop words are looked at only after
                        // this check.
                        if (hasIncome == 0 && noIncomes) {
                            synchronized (activity.dialogLock) {
                                if (activity.canShowDialog) {
                                    activity.dismissLoadingDialog();
                                    (activity.currentDialog = DialogFactory.buildDialog(activity, new NewSellCallback(activity, 2))).show();
                                }
                            }
                        } else if (hasStopWords) {
                            synchronized (activity.dialogLock) {
                                if (activity.canShowDialog) {
                                    activity.dismissLoadingDialog();
                                    (activity.currentDialog = DialogFactory.buildDialog(activity, new NewSellActionLambda(activity, 4))).show();
                                }
                            }
                        } else {
                            // Only valid input with some income data and no stop words creates the
                            // sell straight away.
                            activity.createNewSell(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildDialog");
                    builder.setTitle(com.gnivts.selfemployed.R.string.please_note);
                    builder.setMessage(com.gnivts.selfemployed.R.string.tax_will_be_calculated_automatically_message);
                    // Acknowledging the tax notice hands off to NewSellCallback index 10.
                    DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.understood_text,
                            new NewSellCallback(activity, 10));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Positive button of the stop-word dialog built by index 4; the dialog
                    // argument itself is not needed.
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
                    Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                    activity.createNewSell(null);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) o;
                    Intrinsics.checkNotNullParameter(dialog, "<unused var>");
                    activity.continueSell();
                    return Unit.INSTANCE;
                }
            default:
                {
                    CharSequence text = (CharSequence) o;
                    // Tax numbers are 10 or 12 characters long
                    if (text.length() != 10 && text.length() != 12) {
                        // Any other length hides the check icon at once, for example 11
                        // characters.
                        activity.getBinding().innCheckIcon.setVisibility(8);
                    } else {
                        // The icon changes only when the connection is Online, OfflineServerError
                        // or OfflineTimeout; in any other state a number of valid length leaves
                        // the icon as it was.
                        ConnectionState connectionState = activity.getAppStateUseCase().connectionState.getValue();
                        if (connectionState instanceof ConnectionState.Online
                                || connectionState instanceof ConnectionState.OfflineServerError
                                || connectionState instanceof ConnectionState.OfflineTimeout) {
                            // Visible (0) only when InnValidator accepts the text, otherwise GONE
                            // (8).
                            activity.getBinding().innCheckIcon.setVisibility(!InnValidator.INSTANCE.isValid(text.toString()) ? 8 : visible);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
