/*
 * Serves as one Function1 implementation for many unrelated callbacks across screens, activities
 * and presentation models. The constructor fixes a branch number and a receiver, and each invoke
 * casts both the receiver and the incoming value to the types that branch expects. Some branches
 * update views (visibility, text, focus, theme colours). Others forward to another callback or
 * command, or map the value to a result such as a Pair, Boolean, Integer or Rx source. Instances
 * share no state, but the caller must pair each number with a matching receiver and value type, or
 * a cast fails only when invoke runs.
 */
package unnamed;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.disposables.Disposable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.base.Screen;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result.ScanDocumentResultScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimeScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.balance.TaxBalanceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhoneScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.webView.WebViewScreen;
import com.cyrabex.samoz.samozan.view.authorization.RegistrationActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultInnActivity;
import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.onboarding.SoftposOnboardingScreen;
import com.cyrabex.samoz.samozan.view.main.statistic.StatisticActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

// Shared callback class: caseIndex selects which small handler runs on the captured target.
public final class ActionHandler implements Function1 {

    /**
     * Chooses the branch in invoke; 0 to 28 have their own cases, and any other value, negatives
     * included, falls to the web-view branch.
     */
    public final int caseIndex;
    /**
     * Receiver for the chosen branch; its runtime type must match that branch's cast, for example
     * a ProductCatalogPM for 0, or a ClassCastException follows.
     */
    public final Object target;

    public ActionHandler(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Most branches return Unit.INSTANCE, so callers that need a result must use one of the
     * mapping branches (1, 2, 7, 9, 15, 16, 19, 23, 27).
     */
    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0: {
                // Receives a Disposable, and hands the model's isLoading state and Boolean.TRUE to
                // PresentationModel.A without reading the Disposable.
                ProductCatalogPM pm = (ProductCatalogPM) target;
                Disposable disposable = (Disposable) value;
                PresentationModel.A(pm.isLoading, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                ValueHolder holder = (ValueHolder) target;
                // Pairs the incoming flag (first) with the captured holder (second); a null flag
                // fails the non-null check before the Pair is built.
                Boolean flag = (Boolean) value;
                Intrinsics.checkNotNullParameter(flag, "it");
                return new Pair(flag, holder);
            }
            case 2: {
                RedesignedHomeOnboardingScreen screen = (RedesignedHomeOnboardingScreen) target;
                // For each Unit event, the result is the view pager's current page index at that
                // moment, for example 2 while the third page shows.
                Unit unit = (Unit) value;
                RedesignedHomeOnboardingScreen.Factory factory = RedesignedHomeOnboardingScreen.factory;
                Intrinsics.checkNotNullParameter(unit, "it");
                return Integer.valueOf(screen.getBinding().viewPager.getCurrentItem());
            }
            case 3: {
                // Translates a clicked position into the adapter's item and passes that item, not
                // the position, on to the adapter's onItemClick callback.
                RegionAdapter adapter = (RegionAdapter) target;
                int position = ((Integer) value).intValue();
                Function1 onItemClick = adapter.onItemClick;
                Object item = adapter.getItem(position);
                // A null item from getItem stops here with an exception, so onItemClick never
                // receives null.
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            }
            case 4: {
                RegionsOfActivityHistoryScreen screen = (RegionsOfActivityHistoryScreen) target;
                String text = (String) value;
                RegionsOfActivityHistoryScreen.Factory factory = RegionsOfActivityHistoryScreen.factory;
                Intrinsics.checkNotNullParameter(text, "it");
                View message = screen.getBinding().message;
                Intrinsics.checkNotNullExpressionValue(message, "message");
                // The message view is VISIBLE only for non-empty text; an empty string sets it
                // GONE, so no blank gap remains.
                message.setVisibility(text.length() > 0 ? 0 : 8);
                screen.getBinding().message.setText(text);
                return Unit.INSTANCE;
            }
            case 5: {
                RegistrationActivity activity = (RegistrationActivity) target;
                // The error is only checked for null; whatever its kind, the submit button is
                // disabled and the same dialog (built with action 3) is shown.
                Throwable error = (Throwable) value;
                RegistrationActivity.Companion companion = RegistrationActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(error, "it");
                activity.getBinding().submitButton.setEnabled(false);
                DialogFactory.show(activity, new DialogBuilderAction(3));
                return Unit.INSTANCE;
            }
            case 6: {
                RegistrationResultInnActivity activity = (RegistrationResultInnActivity) target;
                // Logs the stack trace, then shows the avatar-update error text through the
                // activity's showError, with ErrorCallback 19 as the follow-up.
                Throwable error = (Throwable) value;
                KProperty<Object>[] properties = RegistrationResultInnActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(error, "it");
                error.printStackTrace();
                String string = activity.getString(com.gnivts.selfemployed.R.string.update_avatar_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.showError(string, new ErrorCallback(19));
                return Unit.INSTANCE;
            }
            case 7: {
                ScanDocumentErrorPM pm = (ScanDocumentErrorPM) target;
                // Ignores the Unit beyond the null check and builds a TipShown command from two
                // string resources, passing null as its third argument.
                Intrinsics.checkNotNullParameter((Unit) value, "it");
                ResourceProvider resourceProvider = pm.stringProvider;
                return new NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.passport_data_title),
                        resourceProvider.getString(com.gnivts.selfemployed.R.string.passport_data_helper_message), null);
            }
            case 8: {
                ScanDocumentErrorScreen screen = (ScanDocumentErrorScreen) target;
                // Sets the title and description to match the scan error kind; a kind that is
                // neither UnableToRead, Handwritten nor Forensic throws
                // NoWhenBranchMatchedException.
                ErrorType errorType = (ErrorType) value;
                ScanDocumentErrorScreen.Companion companion = ScanDocumentErrorScreen.Companion;
                Intrinsics.checkNotNullParameter(errorType, "it");
                if (errorType.equals(ErrorType.UnableToRead.INSTANCE)) {
                    screen.getBinding().title.setText(com.gnivts.selfemployed.R.string.scan_passport_failed_title);
                    screen.getBinding().description.setText(com.gnivts.selfemployed.R.string.scan_passport_failed_description);
                } else if (errorType.equals(ErrorType.Handwritten.INSTANCE)) {
                    screen.getBinding().title.setText(com.gnivts.selfemployed.R.string.handwritten_passport);
                    screen.getBinding().description.setText(com.gnivts.selfemployed.R.string.forensic_check_handwritten_fields);
                    // Only the handwritten case changes the hint, making it INVISIBLE so it keeps
                    // its layout space; the other two kinds leave the hint as it was.
                    screen.getBinding().hintView.setVisibility(4);
                } else {
                    if (!(errorType instanceof ErrorType.Forensic)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    screen.getBinding().title.setText(com.gnivts.selfemployed.R.string.forensic_check_title);
                    // Forensic errors show their own message text instead of a fixed description
                    // resource.
                    screen.getBinding().description.setText(((ErrorType.Forensic) errorType).message);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ItemDetails itemDetails = (ItemDetails) target;
                // Pairs in the order (itemDetails, amount), the reverse of branch 1, where the
                // incoming value comes first.
                Double amount = (Double) value;
                Intrinsics.checkNotNullParameter(amount, "it");
                return new Pair(itemDetails, amount);
            }
            case 10: {
                ScanDocumentResultScreen screen = (ScanDocumentResultScreen) target;
                boolean accepted = ((Boolean) value).booleanValue();
                ScanDocumentResultScreen.Companion companion = ScanDocumentResultScreen.Companion;
                // True selects the accepted info text and false the not-accepted one; no other
                // views change.
                screen.getBinding().infoText.setText(accepted ? com.gnivts.selfemployed.R.string.passport_data_info : com.gnivts.selfemployed.R.string.passport_data_info_not_accepted);
                return Unit.INSTANCE;
            }
            case 11: {
                EditText editText = (EditText) target;
                // The string acts as a mode code: "-" disables the field, hides the cursor and
                // uses the light style; any other value enables it with the medium style.
                String error = (String) value;
                Intrinsics.checkNotNullParameter(error, "error");
                Context context = editText.getContext();
                editText.setEnabled(!error.equals("-"));
                editText.setCursorVisible(!error.equals("-"));
                editText.setTextAppearance(error.equals("-") ? com.gnivts.selfemployed.R.style.TextAppearance_AppTheme_Body14_Light : com.gnivts.selfemployed.R.style.TextAppearance_AppTheme_Body14_Medium);
                int data;
                // Only "--" takes the secondary theme colour; "-", the empty string and all other
                // text use colorOnBackground, so "-" is both disabled and coloured normally.
                if (error.equals("--")) {
                    Intrinsics.checkNotNull(context);
                    data = ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorSecondary, context).data;
                } else {
                    Intrinsics.checkNotNull(context);
                    data = ThemeResolver.resolveAttribute(com.gnivts.selfemployed.R.attr.colorOnBackground, context).data;
                }
                editText.setTextColor(data);
                return Unit.INSTANCE;
            }
            case 12: {
                Fragment fragment = (Screen) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                // Shows a short toast; requireContext throws if the fragment is not attached when
                // the message arrives.
                Toast.makeText(fragment.requireContext(), message, 0).show();
                return Unit.INSTANCE;
            }
            case 13: {
                // Turns a visibility flag into lifecycle events on the model's relay.
                LifecycleEvents lifecycle = ((ScreenPresentationModel) target).lifecycle;
                boolean isVisible = ((Boolean) value).booleanValue();
                LifecycleEvents.Event event = LifecycleEvents.Event.Hidden.INSTANCE;
                // When true and relay.c() yields a Visible event, Hidden is passed to relay.b
                // before Visible is sent, so showing twice gives Hidden then Visible rather than
                // two Visible events in a row.
                if (isVisible) {
                    if (lifecycle.relay.c() instanceof LifecycleEvents.Event.Visible) {
                        lifecycle.relay.b.accept(event);
                    }
                    PresentationModel.D(lifecycle.relay).accept(LifecycleEvents.Event.Visible.INSTANCE);
                } else if (lifecycle.relay.c() instanceof LifecycleEvents.Event.Visible) {
                    lifecycle.relay.b.accept(event);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SearchView searchView = (SearchView) target;
                boolean isFocused = ((Boolean) value).booleanValue();
                // Requests focus only if the search view lacks it and clears it on false, so the
                // view follows the flag without redundant focus requests.
                if (isFocused && !searchView.hasFocus()) {
                    searchView.requestFocus();
                }
                if (!isFocused) {
                    searchView.clearFocus();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 state = (Function0) target;
                // Whatever the input is, the result comes from the captured Function0, evaluated
                // anew on each call; only a null input is rejected.
                Intrinsics.checkNotNullParameter(value, "it");
                return state.invoke();
            }
            case 16: {
                // Acts as a filter: the result is false only when a filter income type is set and
                // the operation is Online with a different income type.
                IncomeType incomeType = (IncomeType) target;
                Operation operation = (Operation) value;
                Intrinsics.checkNotNullParameter(operation, "it");
                Operation.Online online = null;
                boolean matches = true;
                // With a null income type, or for any operation that is not Online, the result
                // stays true, so those operations always pass.
                if (incomeType != null) {
                    if (operation instanceof Operation.Online) {
                        online = (Operation.Online) operation;
                    }
                    if (online != null && online.incomeType != incomeType) {
                        matches = false;
                    }
                }
                return matches;
            }
            case 17: {
                SoftposOnboardingScreen screen = (SoftposOnboardingScreen) target;
                Rect insets = (Rect) value;
                SoftposOnboardingScreen.Companion companion = SoftposOnboardingScreen.Companion;
                Intrinsics.checkNotNullParameter(insets, "it");
                // Places the guideline at the bottom inset in pixels, for example 48 for a
                // 48-pixel navigation bar, keeping content above it.
                screen.getBinding().guideline.setGuidelineBegin(insets.bottom);
                return Unit.INSTANCE;
            }
            case 18: {
                SoftposSetupCheckingBottomSheetDialog dialog = (SoftposSetupCheckingBottomSheetDialog) target;
                boolean isSuccess = ((Boolean) value).booleanValue();
                SoftposSetupCheckingBottomSheetDialog.Factory factory = SoftposSetupCheckingBottomSheetDialog.Companion;
                // Picks the icon and message together: success gives the done icon and success
                // text, failure the close icon and error text.
                Pair pair = isSuccess ? new Pair(Integer.valueOf(com.gnivts.selfemployed.R.drawable.ic_done_56), Integer.valueOf(com.gnivts.selfemployed.R.string.softpos_setup_checking_success)) : new Pair(Integer.valueOf(com.gnivts.selfemployed.R.drawable.ic_close_56), Integer.valueOf(com.gnivts.selfemployed.R.string.softpos_setup_error));
                Drawable drawable = dialog.requireContext().getDrawable(((Number) pair.getFirst()).intValue());
                dialog.getBinding().statusImage.setImageDrawable(drawable);
                // Hides the progress and shows the status image in the same pass, so the two are
                // never visible together after a result.
                dialog.getBinding().progress.setVisibility(8);
                dialog.getBinding().statusImage.setVisibility(0);
                // Message and close-button texts are resolved through the dialog's L method with
                // the chosen string resource ids.
                dialog.getBinding().message.setText(dialog.L(((Number) pair.getSecond()).intValue()));
                dialog.getBinding().closeButton.setText(dialog.L(com.gnivts.selfemployed.R.string.close));
                return Unit.INSTANCE;
            }
            case 19: {
                Holder holder = (Holder) target;
                // Each Signal maps to the same captured holder, so every emission produces that
                // one object.
                Intrinsics.checkNotNullParameter((Signal) value, "it");
                return holder;
            }
            case 20: {
                StatisticActivity activity = (StatisticActivity) target;
                Statistic statistic = (Statistic) value;
                KProperty<Object>[] properties = StatisticActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(statistic, "statistic");
                // Stores the statistic and clears the loading flag before render, so render draws
                // the new data rather than the loading state.
                activity.statistic = statistic;
                activity.loading = false;
                activity.render();
                return Unit.INSTANCE;
            }
            case 21: {
                SubmitTerminationOtherTaxRegimeScreen screen = (SubmitTerminationOtherTaxRegimeScreen) target;
                ConnectionState connectionState = (ConnectionState) value;
                SubmitTerminationOtherTaxRegimeScreen.Companion companion = SubmitTerminationOtherTaxRegimeScreen.Companion;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                // Shows the offline banner for every connection state except Online, and hides it
                // (GONE) when online.
                ConstraintLayout root = (ConstraintLayout) screen.getBinding().offlineBanner.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(!(connectionState instanceof ConnectionState.Online) ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 22: {
                TaxBalanceScreen screen = (TaxBalanceScreen) target;
                PartnerStatus status = (PartnerStatus) value;
                TaxBalanceScreen.Companion companion = TaxBalanceScreen.Companion;
                Intrinsics.checkNotNullParameter(status, "it");
                Group totalSum = screen.getBinding().totalSum;
                Intrinsics.checkNotNullExpressionValue(totalSum, "totalSum");
                // The total-sum group is VISIBLE or GONE per the status's visible flag, and its
                // value text is set either way.
                totalSum.setVisibility(status.visible ? 0 : 8);
                screen.getBinding().totalSumValue.setText(status.text);
                return Unit.INSTANCE;
            }
            case 23: {
                TaxBannerScreenPM pm = (TaxBannerScreenPM) target;
                // Builds the action pipeline from the incoming Observable: throttled() first, then
                // a switch-map to Maybe results.
                Observable action = (Observable) value;
                Intrinsics.checkNotNullParameter(action, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed throttled = action.throttled();
                // The per-event work is PresenterFunction 15 bound to this model, wrapped as
                // FunctionAdapter2 16 before being handed to the switch-map operator.
                PresenterFunction presenterFunction = new PresenterFunction(15, pm);
                FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(16, presenterFunction);
                return new ObservableSwitchMapMaybe(throttled, functionAdapter2);
            }
            case 24: {
                TaxDetailScreen screen = (TaxDetailScreen) target;
                List spinnerItems = (List) value;
                TaxDetailScreen.Factory factory = TaxDetailScreen.factory;
                Intrinsics.checkNotNullParameter(spinnerItems, "spinnerItems");
                MaterialAutoCompleteTextView spinner = screen.getBinding().spinner;
                // Rebuilds the spinner adapter from the new list on each call, using the tax tab
                // item layout.
                spinner.setAdapter(new ArrayAdapter(spinner.getContext(), com.gnivts.selfemployed.R.layout.tax_tab_spinner_item, spinnerItems));
                String first = (String) CollectionsKt.firstOrNull(spinnerItems);
                // Preselects the first item without filtering the dropdown; an empty list leaves
                // the current text unchanged.
                if (first != null) {
                    spinner.setText(first, false);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TicketsScreen screen = (TicketsScreen) target;
                boolean isLoading = ((Boolean) value).booleanValue();
                TicketsScreen.Companion companion = TicketsScreen.Companion;
                View progress = screen.getBinding().progress;
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                // Progress and ticket list are exclusive: loading shows progress and hides the
                // list (GONE), and the reverse when loading ends.
                progress.setVisibility(isLoading ? 0 : 8);
                View ticketRecycler = screen.getBinding().ticketRecycler;
                Intrinsics.checkNotNullExpressionValue(ticketRecycler, "ticketRecycler");
                ticketRecycler.setVisibility(!isLoading ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 26: {
                UpdatePhoneScreen screen = (UpdatePhoneScreen) target;
                ConnectionState connectionState = (ConnectionState) value;
                UpdatePhoneScreen.Companion companion = UpdatePhoneScreen.Companion;
                Intrinsics.checkNotNullParameter(connectionState, "it");
                // Uses the same rule as branch 21: the offline banner is visible for any
                // connection state other than Online.
                ConstraintLayout root = (ConstraintLayout) screen.getBinding().offlineBanner.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(!(connectionState instanceof ConnectionState.Online) ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 27: {
                WebPaymentActivity activity = (WebPaymentActivity) target;
                // Every error yields the empty Completable, which completes at once; only
                // ActivityNotFoundException also shows a short toast that no suitable app was
                // found.
                Throwable error = (Throwable) value;
                WebPaymentActivity.Companion companion = WebPaymentActivity.Companion;
                Intrinsics.checkNotNullParameter(error, "e");
                if (error instanceof ActivityNotFoundException) {
                    Toast.makeText(activity, activity.getString(com.gnivts.selfemployed.R.string.no_third_party_app_found), 0).show();
                }
                return CompletableEmpty.INSTANCE;
            }
            case 28: {
                TextInputPM pm = (TextInputPM) target;
                String url = (String) value;
                // Matches the URL against two fixed addresses with a null-safe check; the success
                // address sends a flagged message command and then Completed, in that order.
                if (Intrinsics.areEqual(url, "http://payments.example/bind_acquirer/success")) {
                    pm.sendCommand(new NavCommand.TextWithFlag(pm.router.getString(com.gnivts.selfemployed.R.string.connect_acquirer_success_message), true));
                    pm.sendCommand(NavCommand.Completed.INSTANCE);
                } else if (Intrinsics.areEqual(url, "http://payments.example/bind_acquirer/failure")) {
                    // The failure address sends ResetWithOptions 0; any other URL, null included,
                    // sends nothing.
                    pm.sendCommand(new NavCommand.ResetWithOptions(0));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every case number outside 0 to 28; loads the given URL into the
                // screen's web view.
                WebViewScreen screen = (WebViewScreen) target;
                String url = (String) value;
                WebViewScreen.Factory factory = WebViewScreen.factory;
                Intrinsics.checkNotNullParameter(url, "it");
                screen.getBinding().webView.loadUrl(url);
                return Unit.INSTANCE;
            }
        }
    }
}
