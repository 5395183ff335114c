/*
 * Packs many unrelated one-argument functions into one Function1, and the classId given at
 * construction picks which one runs. invoke switches on classId on every call. Values 0 through 28
 * each have their own case, and any other value falls to the default. Some bodies are small
 * mappers and predicates: they turn signals into Paging actions, parse amounts, format second
 * counts, filter ComplaintEvent subtypes, map filter ids to Modes and build DateRange or
 * navigation values. Other bodies receive a Koin Module and register factory, singleton and scoped
 * bean definitions, either in the root scope or in scopes keyed by a screen class. The immutable
 * classId is the only state, so an instance can be invoked any number of times with the same
 * behaviour.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import androidx.viewpager2.widget.ViewPager2;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.AccrualInfoArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.FilterCalendarActivity;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter.Mode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen;
import com.cyrabex.samoz.samozan.paging.Paging;
import com.cyrabex.samoz.samozan.services.messaging.PushTokenProvider;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity;
import com.gnivts.selfemployed.R;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.qualifier.StringQualifier;

/**
 * Implements the raw Kotlin Function1 interface, so invoke takes and returns Object and each case
 * casts its argument to the type it expects; an argument of another type throws ClassCastException
 * at that cast.
 */
public final class ThrottleDuration implements Function1 {
    // Selects which function body invoke runs.
    public final int classId;

    /**
     * Stores the case number as given, with no range check; any value outside 0 to 28, negatives
     * included, later runs the default branch of invoke.
     */
    public ThrottleDuration(int i) {
        this.classId = i;
    }

    /**
     * Every case except 3 and 7 rejects a null argument through checkNotNullParameter. Case 3
     * fails on unboxing instead, and case 7 accepts null without complaint.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Identity on Booleans: TRUE comes back as TRUE and FALSE as FALSE, and only a null
            // argument is refused.
            case 0: {
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return value;
            }
            // The Integer is checked only for null and its value is never read, so every call
            // yields LOAD_NEXT_PAGE.
            case 1:
                Intrinsics.checkNotNullParameter((Integer) obj, "it");
                return Paging.Action.LOAD_NEXT_PAGE;
            // Any Unit signal becomes a plain REFRESH action, which is a different action from the
            // FORCE_REFRESH returned by cases 26 and 28.
            case 2:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Paging.Action.REFRESH;
            case 3:
                // Subtracts 50 and clamps at zero, so 120 gives 70 and 30 gives 0 rather than -20.
                // There is no null check, so unboxing a null throws NullPointerException. For
                // values within 50 of Integer.MIN_VALUE the int subtraction wraps to a large
                // positive number, which max keeps.
                return Integer.valueOf(Math.max(0, ((Integer) obj).intValue() - 50));
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                Double amount = StringsKt.toDoubleOrNull(text);
                return Boolean.valueOf((amount != null ? amount.doubleValue() : 0.0d) >= 1.0d);
            }
            // Predicate that passes every ComplaintEvent except LoadingEvent; because instanceof
            // is used, any subclass of LoadingEvent is excluded too.
            case 5: {
                ComplaintEvent event = (ComplaintEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                return Boolean.valueOf(!(event instanceof ComplaintEvent.LoadingEvent));
            }
            // Splits a second count into minutes and seconds, each padded to two digits: 125 gives
            // "02:05" and 59 gives "00:59". Minutes are not capped at 59, so 3725 gives "62:05".
            // String.format uses the default locale.
            case 6: {
                Long seconds = (Long) obj;
                EnterSmsActivity.IntentBuilder builder = EnterSmsActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(seconds, "it");
                long value = seconds.longValue();
                // Arrays.copyOf builds the two-element varargs array passed to String.format; the
                // minutes come from integer division and the seconds from the remainder.
                return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(value / 60), Long.valueOf(value % 60)}, 2));
            }
            // The Throwable is never inspected or null-checked; any argument, null included, leads
            // to Unit.
            case 7: {
                Throwable error = (Throwable) obj;
                EnterSmsActivity.IntentBuilder builder2 = EnterSmsActivity.INSTANCE;
                return Unit.INSTANCE;
            }
            // Module body that registers fourteen root-scope definitions, each Kind.Factory, so
            // Koin builds a new instance every time one is requested.
            case 8: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                // Each BeanDefinition pairs a primary class with an optional qualifier and the
                // lambda object that builds the instance. The empty secondary-type list means
                // indexPrimaryType makes the definition findable only under that class and
                // qualifier.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FormHandle.class), null, new KoinDefinitions(21), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                BeanDefinition beanDefinition2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageCompressor.class), null, new ServiceFactoryLambdaF(26), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(KeyProvider.class), null, new KoinDefinitions(24), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                // BytesCipher is registered three times, under "SHA256", under the qualifier from
                // Preconditions2.defaultQualifier() and under "base64-nowrap". The distinct
                // qualifiers keep the three definitions apart in the index, so a lookup names the
                // qualifier to pick the matching one.
                StringQualifier namedQualifier = new StringQualifier("SHA256");
                BeanDefinition beanDefinition4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BytesCipher.class), namedQualifier, new ServiceFactoryLambdaF(27), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
                StringQualifier namedQualifierDefaultQualifier = Preconditions2.defaultQualifier();
                BeanDefinition beanDefinition5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BytesCipher.class), namedQualifierDefaultQualifier, new ServiceFactoryLambdaF(21), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));
                StringQualifier namedQualifier2 = new StringQualifier("base64-nowrap");
                BeanDefinition beanDefinition6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BytesCipher.class), namedQualifier2, new KoinDefinitions(18), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
                BeanDefinition beanDefinition7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PinCodeCipher.class), null, new ServiceFactoryLambdaF(22), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition7));
                BeanDefinition beanDefinition8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, new KoinDefinitions(19), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition8));
                BeanDefinition beanDefinition9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, new ServiceFactoryLambdaF(23), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition9));
                BeanDefinition beanDefinition10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AesKeyProvider.class), null, new KoinDefinitions(20), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition10));
                BeanDefinition beanDefinition11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareStore.class), null, new ServiceFactoryLambdaF(24), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition11));
                BeanDefinition beanDefinition12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageCallback.class), null, new KoinDefinitions(22), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition12));
                BeanDefinition beanDefinition13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, new ServiceFactoryLambdaF(25), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition13));
                BeanDefinition beanDefinition14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileStore.class), null, new KoinDefinitions(23), Kind.Factory, emptyList);
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition14));
                return Unit.INSTANCE;
            }
            // Configures the dialog builder it is given. Title and message come from string
            // resources, the one positive button's click goes to DialogClickLambda(13), and
            // setCancelable(false) stops back presses and outside touches from dismissing it. It
            // returns Unit because it only mutates the builder.
            case 9: {
                MaterialAlertDialogBuilder dialogBuilder = (MaterialAlertDialogBuilder) obj;
                ExternalServerPendingActivity.Companion companion = ExternalServerPendingActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(dialogBuilder, "$this$showDialog");
                dialogBuilder.setTitle(R.string.passport_registration_text);
                dialogBuilder.setMessage(R.string.vl_init_fail_dialog_text);
                DialogButtons.setPositiveButton(dialogBuilder, R.string.understood_text, new DialogClickLambda(13));
                dialogBuilder.setCancelable(false);
                return Unit.INSTANCE;
            }
            // Strips leading and trailing whitespace and keeps inner spaces, so "  12 3 " becomes
            // "12 3".
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return StringsKt.trim(text).toString();
            }
            // Length rule that accepts empty text or text longer than two characters: "" and "abc"
            // pass, while "a" and "ab" fail.
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return Boolean.valueOf(text.length() > 2 || text.length() == 0);
            }
            // True only for OfflineState events, subclasses included, and false for every other
            // ComplaintEvent.
            case 12: {
                ComplaintEvent event = (ComplaintEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                return Boolean.valueOf(event instanceof ComplaintEvent.OfflineState);
            }
            // Maps a clicked view id to a Mode by comparing it in turn against the day, month,
            // year and calendar filter ids. Any other id throws IllegalStateException, so a new
            // filter control needs its own branch here before it can be used.
            case 13: {
                Integer id = (Integer) obj;
                FilterCalendarActivity.Companion companion = FilterCalendarActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(id, "it");
                Mode mode;
                if (id.intValue() == R.id.day_filter) {
                    mode = Mode.DAY;
                } else if (id.intValue() == R.id.month_filter) {
                    mode = Mode.MONTH;
                } else if (id.intValue() == R.id.year_filter) {
                    mode = Mode.YEAR;
                } else {
                    if (id.intValue() != R.id.calendar_filter) {
                        throw new IllegalStateException("Another id is not supported yet");
                    }
                    mode = Mode.CALENDAR;
                }
                return mode;
            }
            // Predicate that is true only for Mode.CALENDAR and false for any other Mode.
            case 14: {
                Mode mode = (Mode) obj;
                Intrinsics.checkNotNullParameter(mode, "it");
                return Boolean.valueOf(mode == Mode.CALENDAR);
            }
            // Builds a DateRange from the list's first and last elements by position, not by
            // earliest and latest date, so a proper range needs the list in date order. An empty
            // list gives null for both ends, and a single element gives the same day for start and
            // end.
            case 15: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "dates");
                DateUtilsKt dateUtilsKt = DateUtilsKt.INSTANCE;
                // Elements are cast to Date, so a list of another element type throws
                // ClassCastException here. A null first or last element leaves that end of the
                // range null.
                Date firstDate = (Date) (list.isEmpty() ? null : list.get(0));
                LocalDate start = firstDate != null ? DateUtilsKt.toLocalDate2(dateUtilsKt, firstDate) : null;
                Date lastDate = (Date) (list.isEmpty() ? null : list.get(list.size() - 1));
                LocalDate end = lastDate != null ? DateUtilsKt.toLocalDate2(dateUtilsKt, lastDate) : null;
                return new DateRange(start, end);
            }
            // Ignores the Unit and returns a return-navigation command built with NavOptions(13),
            // the same options that case 17 attaches.
            case 16:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return new NavCommand.ReturnWithOptions(new NavOptions(13));
            // Copies eleven fields of the accrual record into AccrualInfoArgs by position, so the
            // argument order must match that constructor's parameter order; fields of the same
            // type could be swapped without a compile error. Region id and name are read through
            // accrualRecord.taxpayer, so a null taxpayer throws NullPointerException.
            case 17: {
                AccrualRecord accrualRecord = (AccrualRecord) obj;
                Intrinsics.checkNotNullParameter(accrualRecord, "it");
                return new NavCommand.AccrualInfoSelected(new AccrualInfoArgs(accrualRecord.accrualId, accrualRecord.type, accrualRecord.period, accrualRecord.taxpayer.regionId, accrualRecord.taxpayer.regionName, accrualRecord.serialNumber, accrualRecord.baseAmount, accrualRecord.taxAmount, accrualRecord.bonusAmount, accrualRecord.chargeDate, accrualRecord.dueDate), new NavOptions(13));
            }
            // CountFlag is a singleton, built once per Koin container and then shared.
            // StoreInstaller is a factory registered under the "APPGALLERY" qualifier, so a lookup
            // has to name that qualifier to reach it.
            case 18: {
                Module module2 = (Module) obj;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition beanDefinition15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountFlag.class), null, new KoinDefinitions(29), Kind.Singleton, emptyList);
                module2.indexPrimaryType(new SingleInstanceFactory(beanDefinition15));
                PushTokenProvider.Companion companion = PushTokenProvider.INSTANCE;
                BeanDefinition beanDefinition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreInstaller.class), new StringQualifier("APPGALLERY"), new ServiceFactoryLambdaG(2), Kind.Factory, emptyList);
                module2.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition16));
                return Unit.INSTANCE;
            }
            // Adds one with plain int arithmetic, so 4 gives 5 and Integer.MAX_VALUE wraps to
            // Integer.MIN_VALUE.
            case 19: {
                Integer value = (Integer) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return Integer.valueOf(value.intValue() + 1);
            }
            // Module body with one root singleton and three screen scopes. The scopes collection
            // is read once up front, and each scope's TypeQualifier is added to it after that
            // scope's definitions have been indexed.
            case 20: {
                Module module3 = (Module) obj;
                Intrinsics.checkNotNullParameter(module3, "$this$module");
                AbstractCollection scopes = module3.getScopes();
                EmptyList emptyList = EmptyList.INSTANCE;
                // AppConfig is a singleton. Its factory object is kept in a local so the same
                // instance can be passed, with the BindingsSource class, to
                // BindingsRegistrar.bind.
                BeanDefinition beanDefinition17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppConfig.class), null, new ServiceFactoryLambdaH(4), Kind.Singleton, emptyList);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition17);
                module3.indexPrimaryType(singleInstanceFactory);
                BindingsRegistrar.bind(new BindingsWrapper(module3, singleInstanceFactory), new KClassRef[]{Reflection.getOrCreateKotlinClass(BindingsSource.class)});
                // Definitions keyed by this TypeQualifier are resolved only within a scope created
                // for RedesignedOperationListScreen. OperationListComponent is Scoped, so one
                // instance lives per scope instance and later lookups in that scope reuse it. The
                // other five definitions are Factory and are built anew on each lookup.
                TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(RedesignedOperationListScreen.class));
                BeanDefinition beanDefinition18 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(OperationListComponent.class), null, new ServiceFactoryLambdaH(8), Kind.Scoped, emptyList);
                module3.indexPrimaryType(new ScopedInstanceFactory(beanDefinition18));
                BeanDefinition beanDefinition19 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, new ServiceFactoryLambdaH(0), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition19));
                BeanDefinition beanDefinition20 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(SwipeManager.class), null, new ServiceFactoryLambdaG(3), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition20));
                BeanDefinition beanDefinition21 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(BannerPagerAdapter.class), null, new ServiceFactoryLambdaH(1), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition21));
                BeanDefinition beanDefinition22 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(OperationListRouter.class), null, new ServiceFactoryLambdaG(4), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition22));
                BeanDefinition beanDefinition23 = new BeanDefinition(typeQualifier, Reflection.getOrCreateKotlinClass(OperationListPM.class), null, new ServiceFactoryLambdaH(2), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition23));
                scopes.add(typeQualifier);
                // The onboarding screen's scope holds four Factory definitions and no Scoped one,
                // so every lookup in it constructs a fresh object.
                TypeQualifier typeQualifier2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(RedesignedHomeOnboardingScreen.class));
                BeanDefinition beanDefinition24 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(PagingController.class), null, new ServiceFactoryLambdaG(5), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition24));
                BeanDefinition beanDefinition25 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(OnboardingTipAdapter.class), null, new ServiceFactoryLambdaH(3), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition25));
                BeanDefinition beanDefinition26 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(ViewPager2.g.class), null, new ServiceFactoryLambdaG(6), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition26));
                BeanDefinition beanDefinition27 = new BeanDefinition(typeQualifier2, Reflection.getOrCreateKotlinClass(OnboardingPresenter.class), null, new ServiceFactoryLambdaG(7), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition27));
                scopes.add(typeQualifier2);
                // OperationListScreen gets the same six types as the redesigned screen, with the
                // same Scoped and Factory split but different builder lambdas. Because the scope
                // qualifiers differ, both sets are indexed side by side without clashing.
                TypeQualifier typeQualifier3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(OperationListScreen.class));
                BeanDefinition beanDefinition28 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(OperationListComponent.class), null, new ServiceFactoryLambdaH(5), Kind.Scoped, emptyList);
                module3.indexPrimaryType(new ScopedInstanceFactory(beanDefinition28));
                BeanDefinition beanDefinition29 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(androidx.viewpager2.widget.MarginPageTransformer.class), null, new ServiceFactoryLambdaG(8), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition29));
                BeanDefinition beanDefinition30 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(SwipeManager.class), null, new ServiceFactoryLambdaH(6), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition30));
                BeanDefinition beanDefinition31 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(BannerPagerAdapter.class), null, new ServiceFactoryLambdaG(9), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition31));
                BeanDefinition beanDefinition32 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(OperationListRouter.class), null, new ServiceFactoryLambdaH(7), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition32));
                BeanDefinition beanDefinition33 = new BeanDefinition(typeQualifier3, Reflection.getOrCreateKotlinClass(OperationListPM.class), null, new ServiceFactoryLambdaG(10), Kind.Factory, emptyList);
                module3.indexPrimaryType(new FactoryInstanceFactory(beanDefinition33));
                scopes.add(typeQualifier3);
                return Unit.INSTANCE;
            }
            // Rejects a null String; otherwise the text is discarded and Unit is returned.
            case 21:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            // Same behaviour as case 21: null is refused and any other String is ignored.
            case 22:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            // Scope keyed by InnDetailsScreen with two Factory definitions. getScopes() is called
            // after indexing rather than held in a local, and it records the qualifier in the same
            // way as in case 20.
            case 23: {
                Module module4 = (Module) obj;
                Intrinsics.checkNotNullParameter(module4, "$this$module");
                TypeQualifier typeQualifier4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(InnDetailsScreen.class));
                BeanDefinition beanDefinition34 = new BeanDefinition(typeQualifier4, Reflection.getOrCreateKotlinClass(ListConverter.class), null, new ServiceFactoryLambdaH(10), Kind.Factory, EmptyList.INSTANCE);
                module4.indexPrimaryType(new FactoryInstanceFactory(beanDefinition34));
                BeanDefinition beanDefinition35 = new BeanDefinition(typeQualifier4, Reflection.getOrCreateKotlinClass(InnDetailsPM.class), null, new ServiceFactoryLambdaG(12), Kind.Factory, EmptyList.INSTANCE);
                module4.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition35));
                module4.getScopes().add(typeQualifier4);
                return Unit.INSTANCE;
            }
            // Twenty-six root-scope definitions. The first twenty-three are Factory and are
            // rebuilt on each request, and the last three are Singleton and created once. Changing
            // a Kind here changes whether callers share one instance or each get their own.
            case 24: {
                Module module5 = (Module) obj;
                Intrinsics.checkNotNullParameter(module5, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition beanDefinition36 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PendingStateSource.class), null, new ServiceFactoryLambdaH(18), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition36));
                BeanDefinition beanDefinition37 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, new ServiceFactoryLambdaH(14), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition37));
                BeanDefinition beanDefinition38 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, new ServiceFactoryLambdaG(19), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition38));
                BeanDefinition beanDefinition39 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BasicRepository.class), null, new ServiceFactoryLambdaG(20), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition39));
                BeanDefinition beanDefinition40 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueRepository.class), null, new ServiceFactoryLambdaH(19), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition40));
                BeanDefinition beanDefinition41 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigStore.class), null, new ServiceFactoryLambdaG(21), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition41));
                BeanDefinition beanDefinition42 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InvoiceRepository.class), null, new ServiceFactoryLambdaH(20), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition42));
                BeanDefinition beanDefinition43 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SingleDataSource.class), null, new ServiceFactoryLambdaG(22), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition43));
                BeanDefinition beanDefinition44 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PartnerDataSource.class), null, new ServiceFactoryLambdaH(21), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition44));
                BeanDefinition beanDefinition45 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DocumentStore.class), null, new ServiceFactoryLambdaG(23), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition45));
                BeanDefinition beanDefinition46 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountRepository.class), null, new ServiceFactoryLambdaH(22), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition46));
                BeanDefinition beanDefinition47 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, new ServiceFactoryLambdaG(24), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition47));
                BeanDefinition beanDefinition48 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TaxRepository.class), null, new ServiceFactoryLambdaH(23), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition48));
                BeanDefinition beanDefinition49 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncRepository.class), null, new ServiceFactoryLambdaG(25), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition49));
                BeanDefinition beanDefinition50 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BankAccountSbpRequestFactory.class), null, new ServiceFactoryLambdaH(24), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition50));
                BeanDefinition beanDefinition51 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenRepository.class), null, new ServiceFactoryLambdaG(26), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition51));
                BeanDefinition beanDefinition52 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, new ServiceFactoryLambdaH(25), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition52));
                BeanDefinition beanDefinition53 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, new ServiceFactoryLambdaG(27), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition53));
                BeanDefinition beanDefinition54 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReceiptRepository.class), null, new ServiceFactoryLambdaH(13), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition54));
                BeanDefinition beanDefinition55 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, new ServiceFactoryLambdaG(15), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition55));
                BeanDefinition beanDefinition56 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepository2.class), null, new ServiceFactoryLambdaG(16), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition56));
                BeanDefinition beanDefinition57 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Logger6.class), null, new ServiceFactoryLambdaH(15), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition57));
                BeanDefinition beanDefinition58 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRepository.class), null, new ServiceFactoryLambdaG(17), Kind.Factory, emptyList);
                module5.indexPrimaryType(new FactoryInstanceFactory(beanDefinition58));
                // AuthSession, ValueSource2 and PartnerCache use SingleInstanceFactory, so every
                // component that resolves one of them receives the same object for the container's
                // lifetime.
                BeanDefinition beanDefinition59 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthSession.class), null, new ServiceFactoryLambdaH(16), Kind.Singleton, emptyList);
                module5.indexPrimaryType(new SingleInstanceFactory(beanDefinition59));
                BeanDefinition beanDefinition60 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueSource2.class), null, new ServiceFactoryLambdaG(18), Kind.Singleton, emptyList);
                module5.indexPrimaryType(new SingleInstanceFactory(beanDefinition60));
                BeanDefinition beanDefinition61 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PartnerCache.class), null, new ServiceFactoryLambdaH(17), Kind.Singleton, emptyList);
                module5.indexPrimaryType(new SingleInstanceFactory(beanDefinition61));
                return Unit.INSTANCE;
            }
            // Converts the month to a DateRange through DateUtilsKt.toDateRange; case 27 runs the
            // identical body.
            case 25: {
                YearMonth month = (YearMonth) obj;
                Intrinsics.checkNotNullParameter(month, "it");
                return DateUtilsKt.toDateRange(month);
            }
            // Only null is refused; any String content, empty included, triggers FORCE_REFRESH.
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Paging.Action.FORCE_REFRESH;
            case 27: {
                YearMonth month = (YearMonth) obj;
                Intrinsics.checkNotNullParameter(month, "it");
                return DateUtilsKt.toDateRange(month);
            }
            case 28:
                // The DateRange only has to be non-null; its bounds are never read before
                // FORCE_REFRESH is returned.
                Intrinsics.checkNotNullParameter((DateRange) obj, "it");
                return Paging.Action.FORCE_REFRESH;
            // Reached for every classId without its own case, including 29 and above and all
            // negatives. It is true only for RetryEvent instances, subclasses included.
            default: {
                ComplaintEvent event = (ComplaintEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                return Boolean.valueOf(event instanceof ComplaintEvent.RetryEvent);
            }
        }
    }

    /**
     * The EnsBalanceScreenPM argument is not stored. An instance built this way is fixed to case
     * 4, the check that text parses to at least 1.0.
     */
    public ThrottleDuration(EnsBalanceScreenPM pm) {
        this.classId = 4;
    }
}
