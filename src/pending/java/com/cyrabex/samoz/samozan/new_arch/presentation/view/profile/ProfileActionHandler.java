/*
 * Serves ProfilePM in one of several roles, chosen by kind. Kinds 0 to 3 wrap click streams: each
 * throttles taps, maps them, and hands the result to a wrapper around pm's sendMessage. Any other
 * kind treats its argument as a ProfileState and renders it. That means refreshing pm.items with
 * the taxpayer's job ids, then pushing a title, field texts and flags into pm's subjects, mostly
 * gated on the connection state read from pm.stateSubject.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ReceiptModuleFunction;
import unnamed.CallbackAdapter;
import unnamed.ValueHolder;
import kotlin.Unit;
import unnamed.FunctionAdapter;
import unnamed.ConsumerAdapter3;
import com.cyrabex.samoz.samozan.server.model.JobItem;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PhoneMaskUtilsKt;
import kotlin.jvm.functions.Function1;
import unnamed.ConsumerAdapter4;
import unnamed.ProfileActions;
import kotlin.text.StringsKt;
import unnamed.ProfileMapper;
import unnamed.ConnectionState;
import unnamed.MapFunction;
import unnamed.TaxPayerResponse;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.ArrayConverter;
import io.reactivex.internal.functions.Functions;

public final class ProfileActionHandler implements Function1 {

    // Selects which click action (0..3) or the state handler this instance implements
    public final int kind;
    public final ProfilePM pm;

    public ProfileActionHandler(ProfilePM profilePM, int kind) {
        this.kind = kind;
        this.pm = profilePM;
    }

    @Override
    public final Object invoke(Object o) {
        // Any kind outside 0..3, for example 4 or -1, falls to the renderer, which casts its
        // argument to ProfileState instead of Observable.
        switch (kind) {
            case 0: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // All four click cases share one shape. throttleFirst keeps the first tap of each
                // 300 ms window, so repeated taps send one message; only the mapper and the
                // wrapper differ.
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new unnamed.MappingFunction(28, new ReceiptModuleFunction(11))).doOnNext(new ConsumerAdapter4(20, new ProfilePM$clickUnregister$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            case 1: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new MapFunction(0, new ProfileMapper(this.pm, 5))).doOnNext(new ConsumerAdapter4(22, new ProfilePM$clickInn$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            case 2: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new CallbackAdapter(25, new ProfileActions(this.pm, 2))).doOnNext(new ConsumerAdapter3(16, new ProfilePM$clickJobs$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            case 3: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new unnamed.MappingFunction(29, new ReceiptModuleFunction(12))).doOnNext(new ConsumerAdapter4(21, new ProfilePM$clickPhone$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            default: {
                // taxPayer and jobs are dereferenced below without checks, so both must be
                // non-null.
                ProfilePM.ProfileState state = (ProfilePM.ProfileState) o;
                TaxPayerResponse taxPayer = state.taxPayer;
                String name = state.name;
                List<JobItem> jobs = state.jobs;

                boolean hasInternet = state.hasInternet;
                boolean visible = state.visible;

                ProfilePM profilePM = this.pm;

                // Clearing first makes items mirror the latest state's job ids instead of
                // accumulating across renders.
                profilePM.items.clear();
                profilePM.items.addAll((Collection) taxPayer.getJobIds());

                // A null value fails instanceof, so online stays false until the subject holds an
                // Online value.
                boolean online = profilePM.stateSubject.getValue() instanceof ConnectionState.Online;
                String displayName = taxPayer.getDisplayName();
                // An empty or null display name falls back to state.name: displayName "" with name
                // "X" gives the title "X".
                String title = (displayName == null || displayName.length() == 0) ? name : displayName;

                PresentationModel.accept(profilePM.titleSubject, title);

                String passportSeries = taxPayer.getPassportSeries();
                if (passportSeries == null) {
                    passportSeries = "";
                }

                String passportNumber = taxPayer.getPassportNumber();
                if (passportNumber == null) {
                    passportNumber = "";
                }

                // Null parts become "" and the trim removes the gap an empty part leaves. Series
                // "" with number "123456" formats to " 123456" and trims to "123456". The text
                // goes to emailSubject.
                PresentationModel.accept(profilePM.emailSubject, new ValueHolder(StringsKt.trim(String.format("%1$s %2$s", Arrays.copyOf(new Object[]{passportSeries, passportNumber}, 2))).toString(), false, online, 2));

                ArrayList matchedJobs = new ArrayList();
                // Keeps jobs from state.jobs whose id is among the taxpayer's job ids, in
                // state.jobs order; a job listed twice is kept twice.
                for (Object obj : jobs) {
                    if (taxPayer.getJobIds().contains(((JobItem) obj).getId())) {
                        matchedJobs.add(obj);
                    }
                }

                String joinToString = ArrayConverter.joinToString(matchedJobs, " ", null, null, profilePM.navigator.getString(com.gnivts.selfemployed.R.string.and_other_suffix), ProfilePM$onCreate$3$4.instance, 6);

                boolean visibleRegion = hasInternet && online;
                // The second flag marks an empty job list only while connected. No match with both
                // flags true gives ("", true, true); with hasInternet false it gives ("", false,
                // false). The holder goes to regionSubject.
                ValueHolder<String> regionHolder = new ValueHolder<>(joinToString, joinToString.length() == 0 && hasInternet && online, visibleRegion);
                PresentationModel.accept(profilePM.regionSubject, regionHolder);

                String snils = taxPayer.getSnils();
                // A null or empty SNILS is shown as "-" and goes to nameSubject.
                if (snils == null || snils.length() == 0) snils = "-";

                PresentationModel.accept(profilePM.nameSubject, snils);

                String email = taxPayer.getEmail();
                boolean visibleEmail = hasInternet && online;
                // A null email becomes "", and its second flag is set only when the email is empty
                // and both connectivity flags hold. The holder goes to jobsSubject.
                ValueHolder<String> emailHolder = new ValueHolder<>(email == null ? "" : email, (email == null || email.length() == 0) && hasInternet && online, visibleEmail);

                PresentationModel.accept(profilePM.jobsSubject, emailHolder);

                String phone = taxPayer.getPhone();

                boolean visiblePhone = hasInternet && online;
                String formattedPhone = phone != null ? PhoneMaskUtilsKt.toFormattedPhone(phone) : null;
                // Unlike email, the second flag is set when a non-empty phone exists and both
                // connectivity flags hold. toFormattedPhone runs only for a non-null phone. The
                // holder goes to passportSubject.
                ValueHolder<String> phoneHolder = new ValueHolder<>(formattedPhone == null ? "" : formattedPhone, phone != null && phone.length() != 0 && hasInternet && online, visiblePhone);

                PresentationModel.accept(profilePM.passportSubject, phoneHolder);

                // getOktmo() is dereferenced unchecked, so it must be non-null; only its code may
                // be null, which becomes "". The holder goes to innSubject.
                String oktmoCode = taxPayer.getOktmo().getCode();
                if (oktmoCode == null) {
                    oktmoCode = "";
                }

                boolean visibleOktmo = hasInternet && online;
                ValueHolder<String> oktmoHolder = new ValueHolder<>(oktmoCode, false, visibleOktmo, 2);

                PresentationModel.accept(profilePM.innSubject, oktmoHolder);

                String inn = taxPayer.getInn();
                String innValue = inn != null ? inn : "";
                // The INN holder depends on online alone, not hasInternet, and goes to
                // phoneSubject.
                ValueHolder<String> innHolder = new ValueHolder<>(innValue, false, online, 2);
                PresentationModel.accept(profilePM.phoneSubject, innHolder);

                ValueHolder<Boolean> activeHolder = new ValueHolder<>(visible, false, online, 2);
                // The state's visible flag is wrapped with online as its third argument and passed
                // straight to the subject's consumer.
                PresentationModel.getConsumer(profilePM.userActiveSubject).accept(activeHolder);

                // This value equals the third argument of the region, email, phone and OKTMO
                // holders.
                PresentationModel.accept(profilePM.isVisibleSubject, hasInternet && online);

                return Unit.INSTANCE;
            }
        }
    }
}
