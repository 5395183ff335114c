/*
 * Implements a Kotlin one-argument function whose behaviour is chosen by the integer case id fixed
 * at construction. The stored target is cast to whatever type that branch expects. Most branches
 * take the argument as a state value (a Boolean, a connection state, a list, a result) and push it
 * into a screen's views or a presentation model's state, returning Unit. Some branches return
 * values instead: navigation commands, a DataStore migration list, an Rx stream or a Single, and
 * the preferences branch returns null. If an id is paired with the wrong target type, the cast in
 * that branch throws ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.cyrabex.samoz.samozan.server.model.JobItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.TaxPayerRequest;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.Mode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainActionHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory.EnsPaymentHistoryScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreenPM;
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.view.authorization.FingerprintAllowToUseActivity;
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity;
import com.cyrabex.samoz.samozan.view.authorization.LoginInnActivity;
import com.cyrabex.samoz.samozan.view.base.BaseActivity;
import com.gnivts.selfemployed.R;
import com.google.firebase.datastorage.JavaDataStorage;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.Collections;
import java.util.Objects;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.ListBuilder;

import me.soldavio.rxpm.PresentationModel;

import retrofit2.HttpException;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

// Single-argument callback whose behaviour is selected by the case id given at construction.
public final class ActionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Any id without a case of its own, such as 12 or anything above
     * 28, falls to the default branch.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch. Each branch casts it to its own type, so whoever creates the
     * dispatcher must pair the id with a target of the matching type.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.caseId = i; this.target= obj; }

    @Override
    public final Object invoke(Object obj) { int gone = 8; String storedInput = null;
        switch (this.caseId) {
            // Passes the activity and the back-press callback to the activity's static handler and
            // returns whatever that handler returns.
            case 28: return LoginInnActivity.handleBackPress((LoginInnActivity) this.target, (androidx.activity.OnBackPressedCallback) obj);
            case 27: {
                LoginEsiaActivity.ExtrasHolder extrasHolder = LoginEsiaActivity.extras;
                Throwable th = (Throwable) obj;
                // Every throwable that arrives leads to the same dialog, built by DialogFactory
                // from a KoinModuleLambda with case 11. The throwable's type and message are not
                // used.
                DialogFactory.show((LoginEsiaActivity) this.target, new KoinModuleLambda(11));
                return Unit.INSTANCE;
            }
            case 26:
                ((LimitOffsetPagingImpl) this.target).pageSubject.onNext((Paging.PageSnapshot) obj);
                return Unit.INSTANCE;
            case 25: {
                // Builds a grouped job list. An item without a parent id opens a new JobEntry
                // group, and an item with one is added as a JobItem to the last group. Example:
                // for A(id 1), B(id 5, parent 1), C(id 6, parent 1) with selectedJobIds {6}, the
                // result is one group A holding B unselected and C selected.
                JobsPM jobsPm = (JobsPM) this.target;
                List list = (List) obj;
                ListBuilder snapshot = CollectionsKt.createListBuilder();
                int size = ((Collection<?>) list).size(); int i = 0; while (i<size) {
                    JobItem jobInfo = (JobItem) list.get(i);

                    // Entries with a parent id are nested under the most recently added group.
                    if(jobInfo.getParentId() != null) {
                        // A child is attached by position to the most recent group, not by
                        // matching its parentId. So a parent-less item must come before any child
                        // in the input list.
                        JobEntry last = (JobEntry) snapshot.get(snapshot.a() - 1);
                        long lastId = last.id;
                        Long parentId = jobInfo.getParentId();
                        if (parentId != null) {
                            long value = parentId;
                            int comparison = lastId < value ? -1 : lastId == value ? 0 : 1;
                        }
                        ArrayList arrayList = ((JobEntry) snapshot.get(snapshot.a() - 1)).items;
                        String name = jobInfo.getName();
                        long id = jobInfo.getId();
                        boolean enabled = jobInfo.isEnabled();
                        int length = jobsPm.selectedJobIds.length;
                        int i2 = 0;
                        Long selectedId = null;
                        // Linear search of selectedJobIds for the item's id. selectedId stays null
                        // when nothing matches, which makes the selected flag passed below false.
                        while (true) {
                            if (i2 < length) {
                                long candidateId = jobsPm.selectedJobIds[i2];
                                if (candidateId == jobInfo.getId()) {
                                    selectedId = Long.valueOf(candidateId);
                                } else {
                                    i2++;
                                    continue;
                                }
                            }
                            break;
                        }
                        arrayList.add(new JobItem(id, name, enabled, selectedId != null));
                    } else {
                        snapshot.add(new JobEntry(jobInfo.getId(), jobInfo.getName()));
                    }

                    i++; }
                ListBuilder built = CollectionsKt.build(snapshot);
                // emptyVisible is true only when no top-level group was created. Children are
                // counted only inside their groups.
                PresentationModel.A(jobsPm.emptyVisible, built.isEmpty());
                PresentationModel.A(jobsPm.jobs, built);
                return Unit.INSTANCE;
            }
            case 24: {
                JavaDataStorage storage = (JavaDataStorage) this.target;
                Context context = (Context) obj;
                // Returns a one-element list holding a migration that imports the
                // SharedPreferences file named by the storage's a_4 field into DataStore.
                String sharedPreferencesName = storage.a_4;
                return CollectionsKt.listOf(SharedPreferencesMigrationKt.SharedPreferencesMigration(context, sharedPreferencesName));
            }
            case 23: {
                InnDetailsScreen.Factory factory = InnDetailsScreen.companion;
                ConnectionState state = (ConnectionState) obj;
                View errorView = ((ConstraintLayout) ((InnDetailsScreen) this.target).getBinding().noConnection.rootView);
                // The no-connection overlay is shown for every state except Online, so any
                // non-Online state is treated as offline.
                errorView.setVisibility(!(state instanceof ConnectionState.Online) ? 0 : gone);
                return Unit.INSTANCE;
            }
            // Returns a tip navigation command whose title and message strings are read through
            // the presentation model's navigator. The third argument is left null.
            case 22: return new NavCommand.TipShown(((InnDetailsPM) this.target).navigator.getString(R.string.inn_details_helper_title), ((InnDetailsPM) this.target).navigator.getString(R.string.inn_details_helper_message), null);
            case 21: {
                List list = (List) obj;
                // Items and the empty flag are published first, and the loading flag is cleared
                // last, after both are set.
                PresentationModel.A(((HistoryTaxScreenPM) this.target).items, list);
                PresentationModel.A(((HistoryTaxScreenPM) this.target).emptyVisible, list.isEmpty());
                PresentationModel.A(((HistoryTaxScreenPM) this.target).loading, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                HistoryTaxScreen.Companion newInstance = HistoryTaxScreen.companion;
                HistoryTaxScreen screen = (HistoryTaxScreen) this.target;
                boolean isEmpty = ((Boolean) obj).booleanValue();
                View emptyOrError = screen.getBinding().emptyOrError;
                // The message and the list are shown alternately: true shows the message and hides
                // the list, false does the reverse.
                emptyOrError.setVisibility(isEmpty ? 0 : 8);
                // The text is reset to the generic unknown-error message on every call, whatever
                // the flag.
                screen.getBinding().emptyOrError.setText(screen.L(R.string.error_unknown_error_message));
                View recyclerView = screen.getBinding().recyclerView;
                recyclerView.setVisibility(!isEmpty ? 0 : gone);
                return Unit.INSTANCE;
            }
            case 19: {
                HelpDialogScreen.Factory factory2 = HelpDialogScreen.factory;
                HelpDialogScreen screen = (HelpDialogScreen) this.target;
                boolean expand = ((Boolean) obj).booleanValue();
                View view = screen.getDialogBinding().scrollableContent;
                Resources resources = screen.getResources();
                int resId;
                // Expanded gives margin_210 bottom padding and shows the tips button, while
                // collapsed gives margin_158 and hides it. Only the bottom padding changes; the
                // other three sides keep their current values.
                if (expand) {
                    resId = R.dimen.margin_210;
                } else {
                    if (expand) {
                        throw new NoWhenBranchMatchedException();
                    }
                    resId = R.dimen.margin_158;
                }
                int dimensionPixelSize = resources.getDimensionPixelSize(resId);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), dimensionPixelSize);
                View button = screen.getDialogBinding().showTipsButton;
                button.setVisibility(expand ? 0 : gone);
                return Unit.INSTANCE;
            }


            case 18: {
                DailyPreferences dailyPreferences = (DailyPreferences) this.target;
                MutablePreferences preferences = (MutablePreferences) obj;
                androidx.datastore.preferences.core.Preferences.Key key = DailyPreferences.countKey;
                long keptCount = 0L;
                // Rewrites the given preferences in place and returns null. Example: with entries
                // a={d1, today} and b={d1}, a becomes {today}, b is removed, and the count key is
                // set to 1.
                Iterator it = preferences.asMap().entrySet().iterator();
                // Keeps only today's value in every set-valued entry and stores how many entries survived.
                while (true) {
                    if (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object value = entry.getValue();
                    // Only Set values are examined. Scalar entries, including the count key
                    // itself, which holds a Long, are left alone.
                    if (value instanceof Set) {
                        androidx.datastore.preferences.core.Preferences.Key entryKey = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The date string is recomputed from the current clock for each Set entry
                        // rather than once for the whole pass.
                        String today = dailyPreferences.formatDate(System.currentTimeMillis());
                        if (set.contains(today)) {
                            Set todayOnly = Collections.unmodifiableSet(new HashSet(Arrays.asList(Objects.requireNonNull(today))));
                            preferences.set(entryKey, todayOnly);
                            keptCount++;
                        } else {
                            preferences.remove(entryKey);
                        }
                    }
                } else {
                        // A count of zero removes the count key instead of storing 0.
                        if (keptCount == 0) preferences.remove(key); else preferences.set(key, keptCount);
                        return null;
                    } }
            }
            case 17: {
                OK<Object>[] extrasHolder2 = FingerprintAllowToUseActivity.extras;
                BaseActivity activity = (FingerprintAllowToUseActivity) this.target;
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                // The stack trace is printed, then the activity executes a toggle command with
                // options. The error's type does not change which command is sent.
                activity.execute(new NavCommand.ToggleWithOptions(true, new NavOptions(9)));
                return Unit.INSTANCE;
            }
            case 16: {
                FilterCalendarActivity.Companion newInstance2 = FilterCalendarActivity.companion;
                Mode mode = (Mode) obj;
                // Maps the mode's ordinal to a filter id: 0 gives day, 1 month, 2 year and 3
                // calendar, and any other ordinal throws NoWhenBranchMatchedException. Because the
                // mapping depends on ordinals, reordering the Mode constants changes it.
                int i2 = mode.ordinal();
                int filterId;
                if (i2 != 0) {
                    if (i2 == 1) {
                        filterId = R.id.month_filter;
                    } else if (i2 == 2) {
                        filterId = R.id.year_filter;
                    } else if (i2 != 3) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        filterId = R.id.calendar_filter;
                    }
                } else {
                    filterId = R.id.day_filter;
                }
                ((FilterCalendarActivity) this.target).getBinding30().filterGroup.b(filterId);
                return Unit.INSTANCE;
            }
            case 15: {
                FaqScreen.Companion factory3 = FaqScreen.companion;
                FaqScreen screen = (FaqScreen) this.target;
                // Offline shows both the offline container and its text and disables the scroll
                // view. Online hides both and re-enables scrolling.
                boolean isOffline = ((Boolean) obj).booleanValue();
                View view2 = ((ConstraintLayout) screen.getBinding().offlineState.rootView);
                view2.setVisibility(isOffline ? 0 : 8);

                View offlineStateTextView = screen.getBinding().offlineStateTextView;
                offlineStateTextView.setVisibility(isOffline ? 0 : gone);
                View scrollView = screen.getBinding().scrollView;
                scrollView.setEnabled(!isOffline);
                return Unit.INSTANCE;
            }
            case 14: {
                TaxPayerRequest request = (TaxPayerRequest) this.target;
                // Example: a ConnectException, an UnknownHostException or an HttpException whose a
                // field is 503 returns the Single produced by request.invoke(). An HttpException
                // with 500, or any other throwable, is re-emitted through Single.error.
                Throwable e = (Throwable) obj;
                // Connection failures and HTTP 503 fall back to the request; other errors are passed on.
                return !(e instanceof ConnectException) && !(e instanceof UnknownHostException)
                        && (!(e instanceof HttpException) || ((HttpException) e).a != 503) ? io.reactivex.Single.error(e)
                        : (RxSingleSource) request.invoke();
            }
            case 13: {
                EnsPaymentHistoryScreen.Companion newInstance3 = EnsPaymentHistoryScreen.companion;
                EnsPaymentHistoryScreen screen = (EnsPaymentHistoryScreen) this.target;
                boolean isEmpty2 = ((Boolean) obj).booleanValue();
                // Sets the message text first, then toggles visibility. The list is visible only
                // when the flag is false, and the message only when it is true.
                screen.getBinding().emptyOrError.setText(screen.L(R.string.error_unknown_error_message));
                View recyclerView2 = screen.getBinding().recyclerView;
                recyclerView2.setVisibility(!isEmpty2 ? 0 : 8);
                View emptyOrError = screen.getBinding().emptyOrError;
                emptyOrError.setVisibility(isEmpty2 ? 0 : gone);
                return Unit.INSTANCE;
            }
            // Builds the same kind of tip command as case 22, using this screen's helper title and
            // message strings.
            case 11: return new NavCommand.TipShown(((DossSuccessfulConnectPM) this.target).navigator.getString(R.string.success_send_pfr_helper_title), ((DossSuccessfulConnectPM) this.target).navigator.getString(R.string.success_send_pfr_helper_message), null);
            case 10: {
                DossPaymentsScreen.Companion factory5 = DossPaymentsScreen.Companion;
                DossPaymentsScreen screen = (DossPaymentsScreen) this.target;
                boolean isFiltering = ((Boolean) obj).booleanValue();
                // A true flag first calls y(null) on the adapter, which the Lazy creates on first
                // access, and then shows the empty state. False only hides the empty state and
                // leaves the adapter alone.
                if (isFiltering) {
                    ((PfrHistoryAdapter) ((Lazy) screen.adapter).getValue()).y(null);
                }
                View linearLayout = screen.getBinding().emptyState;
                linearLayout.setVisibility(isFiltering ? 0 : gone);
                return Unit.INSTANCE;
            }
            case 9: {
                DossPaymentManagementScreen.Companion newInstance4 = DossPaymentManagementScreen.companion;
                DossPaymentManagementScreen screen = (DossPaymentManagementScreen) this.target;
                PaymentSummary summary = (PaymentSummary) obj;
                View emptyView = screen.getBinding().noData;
                // Empty shows only the no-data view. Amounts hides that view and shows sum and
                // total. Any other summary type hides all three views.
                emptyView.setVisibility((summary instanceof PaymentSummary.Empty) ? 0 : 8);

                TextView sumAmountTextView = screen.getBinding().sum;
                boolean isAmounts = summary instanceof PaymentSummary.Amounts;
                sumAmountTextView.setVisibility(isAmounts ? 0 : 8);

                TextView totalAmountTextView = screen.getBinding().total;
                totalAmountTextView.setVisibility(isAmounts ? 0 : gone);

                // Texts are written only for Amounts, so other summaries leave the earlier texts
                // in the now-hidden views.
                if (isAmounts) {
                    TextView sumAmountTextView2 = screen.getBinding().sum;
                    PaymentSummary.Amounts amounts = (PaymentSummary.Amounts) summary;
                    sumAmountTextView2.setText(amounts.sum);

                    TextView totalAmountTextView2 = screen.getBinding().total;
                    totalAmountTextView2.setText(amounts.total);
                }

                return Unit.INSTANCE;
            }
            case 8: {
                // Takes the throttled stream and maps each action through a MaybeMapper (case 24)
                // wrapping a DossMainActionHandler. Through flatMapMaybe, each action yields at
                // most one result into the returned stream.
                DossMainScreenPM pm = (DossMainScreenPM) this.target;
                ActionStream action = (ActionStream) obj;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ObservableThrottleFirstTimed throttled = action.throttled();
                DossMainActionHandler handler = new DossMainActionHandler(pm, 0);
                MaybeMapper mapper = new MaybeMapper(24, handler);
                return new ObservableFlatMapMaybe<>(throttled, mapper);
            }
            case 7: {
                DossMainScreen.Companion factory6 = DossMainScreen.companion;
                ConnectionState state = (ConnectionState) obj;
                View errorView2 = ((ConstraintLayout) ((DossMainScreen) this.target).getBinding().noConnection.rootView);
                // Same rule as case 23: any state other than Online shows this screen's
                // no-connection overlay.
                errorView2.setVisibility(!(state instanceof ConnectionState.Online) ? 0 : gone);

                return Unit.INSTANCE;
            }
            case 6: {
                DossInputPaymentAmountScreen.Factory factory7 = DossInputPaymentAmountScreen.Companion;
                ConnectionState state = (ConnectionState) obj;
                View errorView3 = ((ConstraintLayout) ((DossInputPaymentAmountScreen) this.target).getBinding().noConnection.rootView);
                // Same rule as case 23, applied to the payment amount input screen.
                errorView3.setVisibility(!(state instanceof ConnectionState.Online) ? 0 : gone);

                return Unit.INSTANCE;
            }
            case 5: {
                DossConnectScreen.Companion factory8 = DossConnectScreen.COMPANION;
                // Loads the attributes' URL into the web view and sends their headers as
                // additional HTTP request headers.
                NamedAttributes namedAttributes = (NamedAttributes) obj;
                ((DossConnectScreen) this.target).getBinding().webView.loadUrl(namedAttributes.url, namedAttributes.headers);
                return Unit.INSTANCE;
            }
            case 4: {
                DossAccountScreen.Companion newInstance5 = DossAccountScreen.companion;
                // Same as case 5, applied to the account screen's web view.
                NamedAttributes namedAttributes2 = (NamedAttributes) obj;
                ((DossAccountScreen) this.target).getBinding().webView.loadUrl(namedAttributes2.url, namedAttributes2.headers);

                return Unit.INSTANCE;
            }
            // Dismisses the target; the argument is ignored.
            case 3: ((GuidedAccess_2) this.target).dismiss(); return Unit.INSTANCE;
            case 2: {
                EditText editText = (EditText) this.target;
                Boolean b = (Boolean) obj;
                // True requests focus only when the field does not already have it. False never
                // clears focus.
                if (b.booleanValue() && (!editText.hasFocus())) { editText.requestFocus(); }

                return Unit.INSTANCE;
            }
            case 1: {
                DatePickerActivity.Companion companion = DatePickerActivity.companion;
                Activity activity = (DatePickerActivity) this.target;
                Result data = (Result) obj;
                // Loading sets RESULT_CANCELED with no data, and Success sets RESULT_OK. Any other
                // Result throws before finish is reached.
                if (data instanceof Result.Loading) {
                    activity.setResult(0);
                } else {
                    if (!(data instanceof Result.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The success value must be Serializable, or this cast throws and the activity
                    // is not finished.
                    activity.setResult(-1, new Intent().putExtra("EXTRA_PICKED_DATE", (Serializable) ((Result.Success) data).value));
                }
                activity.finish();
                return Unit.INSTANCE;
            }
            case 0: {
                CreateAccessKeyScreen.Companion companion1 = CreateAccessKeyScreen.companion;
                CreateAccessKeyScreen screen = (CreateAccessKeyScreen) this.target;
                boolean isLoading = ((Boolean) obj).booleanValue();
                // While loading, the progress overlay is shown and the create button is disabled,
                // so it cannot be pressed again until loading ends.
                View progressBar = ((ConstraintLayout) screen.getBinding().progress.rootView);
                progressBar.setVisibility(isLoading ? 0 : gone);
                screen.getBinding().createButton.setEnabled(!((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                // Calls process on the listener with the target, false and null, and returns Unit.
                v90 source = (v90) this.target;
                LivenessListener listener = (LivenessListener) obj;
                listener.process(source, false, null);
                return Unit.INSTANCE;
            }
        }
    }
}
