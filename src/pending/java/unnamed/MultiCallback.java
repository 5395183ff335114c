/*
 * Packs many small callbacks into one class. kind picks the behavior and how target is cast, so
 * one instance can serve as an RxJava Predicate or Function, a tab title strategy, a future
 * resolver or the r2 callback. apply and test switch on kind, and kinds without a case fall to a
 * default branch; onConfigureTab, a and attachCompleter ignore kind and each assume a fixed target
 * type. A kind paired with a target of another type fails with ClassCastException when the call is
 * made.
 */
package unnamed;
import kotlin.Unit;
import io.reactivex.functions.Predicate;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.Mode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsInfoState;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import com.gnivts.selfemployed.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements Predicate, io.reactivex.functions.Function, TabLayoutMediator.TabConfigurationStrategy, CallbackToFutureAdapter.Resolver, r2 {
    /**
     * Selects the branch in apply and test, and must match the type of target.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object p0) {
        // Most branches pass p0 to the target function and cast its result to the expected type.
        // Kinds 4, 5 and 6 call the function only for its effect and return a fixed Paging action
        // instead.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                MappingFunction fn = (MappingFunction) target;
                // Each branch rejects a null p0 with Kotlin's null-parameter exception before the
                // function is called.
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (IP) fn.invoke(p0);
            }
            case 2: {
                MappingFunction fn = (MappingFunction) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) fn.invoke(p0);
            }
            case 3: {
                DossPaymentsFunction fn = (DossPaymentsFunction) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Observable3) fn.invoke(p0);
            }
            case 4: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                fn.invoke(p0);
                // Kind 4 turns each event into a request for the next page.
                return Paging.Action.LOAD_NEXT_PAGE;
            }
            case 5: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                fn.invoke(p0);
                // Kinds 5 and 6 map any event to a refresh.
                return Paging.Action.REFRESH;
            }
            case 6: {
                ModuleDispatcher fn = (ModuleDispatcher) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                fn.invoke(p0);
                return Paging.Action.REFRESH;
            }
            case 7: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            case 8: {
                CallbackDispatcher fn = (CallbackDispatcher) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.TipShown) fn.invoke(p0);
            }
            case 10: {
                ThrottleDuration fn = (ThrottleDuration) target;
                EnterSmsActivity.IntentBuilder companion = EnterSmsActivity.companion;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (String) fn.invoke(p0);
            }
            case 11: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (String) fn.invoke(p0);
            }
            case 13: {
                TextMapper fn = (TextMapper) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (CharSequence) fn.invoke(p0);
            }
            case 14: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            case 15: {
                ThrottleDuration fn = (ThrottleDuration) target;
                FilterCalendarActivity.Companion companion = FilterCalendarActivity.companion;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Mode) fn.invoke(p0);
            }
            case 16: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            case 18: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (DateRange) fn.invoke(p0);
            }
            case 22: {
                CallbackDispatcher fn = (CallbackDispatcher) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (AppTips) fn.invoke(p0);
            }
            case 23: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.ReturnWithOptions) fn.invoke(p0);
            }
            case 24: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.AccrualInfoSelected) fn.invoke(p0);
            }
            case 25: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Integer) fn.invoke(p0);
            }
            case 26: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Unit) fn.invoke(p0);
            }
            case 27: {
                CallbackDispatcher fn = (CallbackDispatcher) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (IP) fn.invoke(p0);
            }
            case 28: {
                ThrottleDuration fn = (ThrottleDuration) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Unit) fn.invoke(p0);
            }
            // Any kind without a case, such as 0 or 9, lands here and needs a
            // PensionRegistrationMapper target.
            default: {
                PensionRegistrationMapper fn = (PensionRegistrationMapper) target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (IP) fn.invoke(p0);
            }
        }
    }

    @Override
    public void a(Object p0) {
        // Ignores kind; target must be the SmsRetrieverHelper whose launcherSource receives the
        // code.
        SmsRetrieverHelper helper = (SmsRetrieverHelper) this.target;
        ActivityResult result = (ActivityResult) p0;
        Intrinsics.checkNotNullParameter(result, "it");
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK; any other result emits nothing.
        if (resultCode == -1) {
            Intent data = result.getData();
            // Reads the SMS body from the SMS Retriever extra. A missing intent or extra becomes
            // an empty message, so the matcher below still runs.
            String message = data != null ? data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
            if (message == null) {
                message = "";
            }

            PublishSubject2<String> source = helper.launcherSource;
            // Takes the first run of six digits, which can sit inside a longer number: 12345678
            // yields 123456.
            Regex regex = new Regex("(\\d{6})");
            Matcher matcher = regex.nativePattern.matcher(message);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            SmsCodeMatcher result2 = null;
            if (matcher.find(0)) {
                result2 = new SmsCodeMatcher(matcher, message);
            }

            // With no match the empty string is emitted, so subscribers still get a value after
            // every OK result.
            String group = "";
            if (result2 != null) {
                group = result2.matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            }

            source.onNext(group);
        }
    }

    @Override
    public boolean test(Object p0) {
        // Kinds 0, 12 and 17 each cast target to their own function type; any other kind is
        // handled like 17.
        switch (this.kind) {
            case 0: {
                MappingFunction fn = (MappingFunction) this.target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            case 12: {
                ThrottleDuration fn = (ThrottleDuration) this.target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            case 17: {
                FilterFunction fn = (FilterFunction) this.target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
            default: {
                FilterFunction fn = (FilterFunction) this.target;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) fn.invoke(p0);
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab p0, int p1) {
        // Ignores kind; target is the EnsDetailScreen whose lazily created view model holds one
        // state per tab.
        EnsDetailScreen screen = (EnsDetailScreen) this.target;
        EnsDetailScreen.Companion companion = EnsDetailScreen.companion;
        EnsDetailViewModel viewModel = (EnsDetailViewModel) ((Lazy) screen.adapter).getValue();
        Context context = screen.requireContext();
        viewModel.getClass();
        String string;
        // p1 is the tab position and indexes the view model's tab state list directly.
        Object object = viewModel.tabState.items.get(p1);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        EnsInfoState state = (EnsInfoState) object;
        // Loaded states get the balance title and Updated states the payments title; any other
        // state subtype throws NoWhenBranchMatchedException.
        if (state instanceof EnsInfoState.Loaded) {
            string = context.getString(R.string.balance_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            if (!(state instanceof EnsInfoState.Updated)) {
                throw new NoWhenBranchMatchedException();
            }
            string = context.getString(R.string.payments_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        p0.setText(string);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer p0) {
        // Ignores kind. Queues a DispatchRunnable3 of kind 10, carrying the target and the
        // completer, on the target's b executor, and leaves completion to that runnable. The
        // returned string serves as the future's debug label.
        fw pipeline = (fw) this.target;
        pipeline.b.execute(new DispatchRunnable3(10, pipeline, p0));
        return "triggerAePrecapture";
    }
}
