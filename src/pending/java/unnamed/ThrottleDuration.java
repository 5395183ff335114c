package unnamed;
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

import j$.time.LocalDate;
import j$.time.YearMonth;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import org.koin.core.definition.Kind;

/**
 * Packs many unrelated one-argument functions into one class. The classId fixed at construction
 * decides which branch invoke runs for the object's whole life. Values 0 to 28 have their own
 * branch, and any other value, negative ones included, falls to the default branch.
 */
public final class ThrottleDuration implements ActionFunction {
    // Selects which function body invoke runs.
    public final int classId;

    /**
     * There is no range check on the int. An unlisted value does not raise an error; it gets the
     * ComplaintEvent.RetryEvent test in the default branch.
     */
    public ThrottleDuration(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects, so passing the wrong type throws
        // ClassCastException instead of returning a value.
        switch (this.classId) {
            case 0: {
                // Returns the same Boolean unchanged, acting as an identity predicate.
                Boolean value = (Boolean) obj;
                NullChecks.checkNotNullParameter(value, "it");
                return value;
            }
            // The Integer's value is ignored, so any Integer maps to LOAD_NEXT_PAGE.
            case 1:
                NullChecks.checkNotNullParameter((Integer) obj, "it");
                return Paging.Action.LOAD_NEXT_PAGE;
            case 2:
                NullChecks.checkNotNullParameter((UnitValue) obj, "it");
                return Paging.Action.REFRESH;
            case 3:
                // There is no null check here, so a null obj fails on unboxing with
                // NullPointerException. Subtracts 50 and clamps at zero: 120 gives 70, and 30
                // gives 0.
                return Integer.valueOf(Math.max(0, ((Integer) obj).intValue() - 50));
            case 4: {
                String text = (String) obj;
                NullChecks.checkNotNullParameter(text, "it");
                // A null result counts as 0.0, so text that yields no number gives false. The
                // bound is inclusive: "1" gives true and "0.99" gives false.
                Double amount = StringNumbers.toDoubleOrNull(text);
                return Boolean.valueOf((amount != null ? amount.doubleValue() : 0.0d) >= 1.0d);
            }
            case 5: {
                ComplaintEvent event = (ComplaintEvent) obj;
                NullChecks.checkNotNullParameter(event, "it");
                // True for every event except a LoadingEvent.
                return Boolean.valueOf(!(event instanceof ComplaintEvent.LoadingEvent));
            }
            case 6: {
                Long seconds = (Long) obj;
                EnterSmsActivity.IntentBuilder builder = EnterSmsActivity.INSTANCE;
                NullChecks.checkNotNullParameter(seconds, "it");
                long value = seconds.longValue();
                // Formats a count of seconds as minutes and seconds, so 125 gives "02:05". Minutes
                // are not wrapped into hours: 3600 gives "60:00" and 6000 gives "100:00". The
                // copied two-element array is the varargs for String.format, which uses the
                // default locale.
                return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(value / 60), Long.valueOf(value % 60)}, 2));
            }
            case 7: {
                // The Throwable is ignored and not null-checked, so any error, or null, yields
                // Unit.
                Throwable error = (Throwable) obj;
                EnterSmsActivity.IntentBuilder builder2 = EnterSmsActivity.INSTANCE;
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Registers root-scope definitions. Kind.Factory builds a new instance on every
                // lookup.
                ModuleDefinition module = (ModuleDefinition) obj;
                NullChecks.checkNotNullParameter(module, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition beanDefinition = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(FormHandle.class), null, new KoinDefinitions(21), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition, 0));
                BeanDefinition beanDefinition2 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ImageCompressor.class), null, new ServiceFactoryLambdaF(26), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition2, 0));
                BeanDefinition beanDefinition3 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(KeyProvider.class), null, new KoinDefinitions(24), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition3, 0));
                // BytesCipher is registered three times, told apart only by the "SHA256"
                // qualifier, the default qualifier and "base64-nowrap". Each lookup must name the
                // qualifier it wants, and two registrations with the same type and qualifier would
                // claim the same key.
                NamedQualifier namedQualifier = new NamedQualifier("SHA256");
                BeanDefinition beanDefinition4 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(BytesCipher.class), namedQualifier, new ServiceFactoryLambdaF(27), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition4, 0));
                NamedQualifier namedQualifierDefaultQualifier = Preconditions2.defaultQualifier();
                BeanDefinition beanDefinition5 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(BytesCipher.class), namedQualifierDefaultQualifier, new ServiceFactoryLambdaF(21), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition5, 0));
                NamedQualifier namedQualifier2 = new NamedQualifier("base64-nowrap");
                BeanDefinition beanDefinition6 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(BytesCipher.class), namedQualifier2, new KoinDefinitions(18), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition6, 0));
                BeanDefinition beanDefinition7 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(PinCodeCipher.class), null, new ServiceFactoryLambdaF(22), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition7, 0));
                BeanDefinition beanDefinition8 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AnalyticsTracker2.class), null, new KoinDefinitions(19), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition8, 0));
                BeanDefinition beanDefinition9 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(SettingsStore.class), null, new ServiceFactoryLambdaF(23), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition9, 0));
                BeanDefinition beanDefinition10 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AesKeyProvider.class), null, new KoinDefinitions(20), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition10, 0));
                BeanDefinition beanDefinition11 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ShareStore.class), null, new ServiceFactoryLambdaF(24), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition11, 0));
                BeanDefinition beanDefinition12 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(MessageCallback.class), null, new KoinDefinitions(22), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition12, 0));
                BeanDefinition beanDefinition13 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AppSettings.class), null, new ServiceFactoryLambdaF(25), Kind.Factory, emptyList);
                module.register(new InstanceFactory(beanDefinition13, 0));
                BeanDefinition beanDefinition14 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(FileStore.class), null, new KoinDefinitions(23), Kind.Factory, emptyList);
                ModuleRegistrar.registerObserver(beanDefinition14, module);
                return UnitValue.INSTANCE;
            }
            case 9: {
                MaterialDialogBuilder dialogBuilder = (MaterialDialogBuilder) obj;
                ExternalServerPendingActivity.Companion companion = ExternalServerPendingActivity.INSTANCE;
                NullChecks.checkNotNullParameter(dialogBuilder, "$this$showDialog");
                dialogBuilder.setTitle(R.string.passport_registration_text);
                dialogBuilder.setMessage(R.string.vl_init_fail_dialog_text);
                DialogButtons.setPositiveButton(dialogBuilder, R.string.understood_text, new DialogClickLambda(13));
                // Marks the dialog as not cancelable, so back press and touches outside it do not
                // close it. The user leaves through the positive button.
                dialogBuilder.params.cancelable = false;
                return UnitValue.INSTANCE;
            }
            case 10: {
                String text = (String) obj;
                NullChecks.checkNotNullParameter(text, "it");
                // toString turns the trimmed CharSequence back into a String.
                return StringUtils2.trim(text).toString();
            }
            case 11: {
                String text = (String) obj;
                NullChecks.checkNotNullParameter(text, "it");
                // Accepts an empty string or three or more characters; only lengths 1 and 2 fail.
                // "" and "abc" give true, while "ab" gives false.
                return Boolean.valueOf(text.length() > 2 || text.length() == 0);
            }
            case 12: {
                ComplaintEvent event = (ComplaintEvent) obj;
                NullChecks.checkNotNullParameter(event, "it");
                // True only for an OfflineState event.
                return Boolean.valueOf(event instanceof ComplaintEvent.OfflineState);
            }
            case 13: {
                Integer id = (Integer) obj;
                FilterCalendarActivity.Companion companion = FilterCalendarActivity.INSTANCE;
                NullChecks.checkNotNullParameter(id, "it");
                Mode mode;
                // Maps a filter view id to its Mode. Any id other than the four listed throws
                // IllegalStateException, so a new filter button needs its own branch here.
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
            case 14: {
                Mode mode = (Mode) obj;
                NullChecks.checkNotNullParameter(mode, "it");
                // Only CALENDAR gives true; DAY, MONTH and YEAR give false.
                return Boolean.valueOf(mode == Mode.CALENDAR);
            }
            case 15: {
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "dates");
                DateUtilsKt dateUtilsKt = DateUtilsKt.INSTANCE;
                // Takes the first and last elements as start and end in list order, without
                // sorting. An empty list gives a range with both ends null, and a list with one
                // date gives equal start and end.
                Date firstDate = (Date) CollectionJoiner.first(list);
                LocalDate start = firstDate != null ? DateUtilsKt.toLocalDate2(dateUtilsKt, firstDate) : null;
                Date lastDate = (Date) (list.isEmpty() ? null : list.get(list.size() - 1));
                LocalDate end = lastDate != null ? DateUtilsKt.toLocalDate2(dateUtilsKt, lastDate) : null;
                return new DateRange(start, end);
            }
            case 16:
                NullChecks.checkNotNullParameter((UnitValue) obj, "it");
                // The Unit argument carries no data, and each call builds a fresh
                // ReturnWithOptions.
                return new UnregisterEvents.ReturnWithOptions(new OptionsLambda(13));
            case 17: {
                AccrualRecord accrualRecord = (AccrualRecord) obj;
                NullChecks.checkNotNullParameter(accrualRecord, "it");
                // AccrualInfoArgs receives its values by position, so the argument order must
                // follow its constructor. taxpayer is dereferenced twice, so a record with a null
                // taxpayer throws NullPointerException.
                return new UnregisterEvents.AccrualInfoSelected(new AccrualInfoArgs(accrualRecord.accrualId, accrualRecord.type, accrualRecord.period, accrualRecord.taxpayer.regionId, accrualRecord.taxpayer.regionName, accrualRecord.serialNumber, accrualRecord.baseAmount, accrualRecord.taxAmount, accrualRecord.bonusAmount, accrualRecord.chargeDate, accrualRecord.dueDate), new OptionsLambda(13));
            }
            case 18: {
                ModuleDefinition module2 = (ModuleDefinition) obj;
                NullChecks.checkNotNullParameter(module2, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                // Kind.Singleton with SingleInstanceFactory keeps one CountFlag for the whole
                // container, unlike the per-lookup factories.
                BeanDefinition beanDefinition15 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(CountFlag.class), null, new KoinDefinitions(29), Kind.Singleton, emptyList);
                module2.register(new SingleInstanceFactory(beanDefinition15, 0));
                PushTokenProvider.Companion companion = PushTokenProvider.INSTANCE;
                // StoreInstaller is registered only under the "APPGALLERY" qualifier, so an
                // unqualified lookup does not match it.
                BeanDefinition beanDefinition16 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(StoreInstaller.class), new NamedQualifier("APPGALLERY"), new ServiceFactoryLambdaG(2), Kind.Factory, emptyList);
                ModuleRegistrar.registerObserver(beanDefinition16, module2);
                return UnitValue.INSTANCE;
            }
            case 19: {
                Integer value = (Integer) obj;
                NullChecks.checkNotNullParameter(value, "it");
                // Adds one. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(value.intValue() + 1);
            }
            case 20: {
                ModuleDefinition module3 = (ModuleDefinition) obj;
                NullChecks.checkNotNullParameter(module3, "$this$module");
                AbstractCollection scopes = module3.scopes;
                EmptyList emptyList = EmptyList.INSTANCE;
                // AppConfig is one shared instance. The BindingsRegistrar.bind call is handed that
                // same factory together with the BindingsSource class.
                BeanDefinition beanDefinition17 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AppConfig.class), null, new ServiceFactoryLambdaH(4), Kind.Singleton, emptyList);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition17, 0);
                module3.register(singleInstanceFactory);
                BindingsRegistrar.bind(new BindingsWrapper(module3, singleInstanceFactory), new KClassRef[]{ClassReferenceHelper.kClassOf(BindingsSource.class)});
                // Each TypeQualifier names a scope tied to a screen class. Definitions created
                // with it resolve only from that scope, and the qualifier is added to the module's
                // scopes after its definitions.
                TypeQualifier typeQualifier = new TypeQualifier(ClassReferenceHelper.kClassOf(RedesignedOperationListScreen.class));
                // Kind.Scoped with ScopedInstanceFactory keeps one OperationListComponent per
                // scope instance, shared by every lookup in that screen's scope. The other types
                // in this scope are rebuilt on each lookup.
                BeanDefinition beanDefinition18 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(OperationListComponent.class), null, new ServiceFactoryLambdaH(8), Kind.Scoped, emptyList);
                module3.register(new ScopedInstanceFactory(beanDefinition18));
                BeanDefinition beanDefinition19 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(androidx.viewpager2.widget.b.class), null, new ServiceFactoryLambdaH(0), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition19, 0));
                BeanDefinition beanDefinition20 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(SwipeManager.class), null, new ServiceFactoryLambdaG(3), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition20, 0));
                BeanDefinition beanDefinition21 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(BannerPagerAdapter.class), null, new ServiceFactoryLambdaH(1), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition21, 0));
                BeanDefinition beanDefinition22 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(OperationListRouter.class), null, new ServiceFactoryLambdaG(4), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition22, 0));
                BeanDefinition beanDefinition23 = new BeanDefinition(typeQualifier, ClassReferenceHelper.kClassOf(OperationListPM.class), null, new ServiceFactoryLambdaH(2), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition23, 0));
                scopes.add(typeQualifier);
                // The onboarding scope has no scoped component; all four of its definitions are
                // factories.
                TypeQualifier typeQualifier2 = new TypeQualifier(ClassReferenceHelper.kClassOf(RedesignedHomeOnboardingScreen.class));
                BeanDefinition beanDefinition24 = new BeanDefinition(typeQualifier2, ClassReferenceHelper.kClassOf(PagingController.class), null, new ServiceFactoryLambdaG(5), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition24, 0));
                BeanDefinition beanDefinition25 = new BeanDefinition(typeQualifier2, ClassReferenceHelper.kClassOf(OnboardingTipAdapter.class), null, new ServiceFactoryLambdaH(3), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition25, 0));
                BeanDefinition beanDefinition26 = new BeanDefinition(typeQualifier2, ClassReferenceHelper.kClassOf(ViewPager2.g.class), null, new ServiceFactoryLambdaG(6), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition26, 0));
                BeanDefinition beanDefinition27 = new BeanDefinition(typeQualifier2, ClassReferenceHelper.kClassOf(OnboardingPresenter.class), null, new ServiceFactoryLambdaG(7), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition27, 0));
                scopes.add(typeQualifier2);
                // OperationListScreen gets the same six types as RedesignedOperationListScreen,
                // each with its own factory lambda, so editing one scope leaves the other
                // unchanged.
                TypeQualifier typeQualifier3 = new TypeQualifier(ClassReferenceHelper.kClassOf(OperationListScreen.class));
                BeanDefinition beanDefinition28 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(OperationListComponent.class), null, new ServiceFactoryLambdaH(5), Kind.Scoped, emptyList);
                module3.register(new ScopedInstanceFactory(beanDefinition28));
                BeanDefinition beanDefinition29 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(androidx.viewpager2.widget.b.class), null, new ServiceFactoryLambdaG(8), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition29, 0));
                BeanDefinition beanDefinition30 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(SwipeManager.class), null, new ServiceFactoryLambdaH(6), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition30, 0));
                BeanDefinition beanDefinition31 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(BannerPagerAdapter.class), null, new ServiceFactoryLambdaG(9), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition31, 0));
                BeanDefinition beanDefinition32 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(OperationListRouter.class), null, new ServiceFactoryLambdaH(7), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition32, 0));
                BeanDefinition beanDefinition33 = new BeanDefinition(typeQualifier3, ClassReferenceHelper.kClassOf(OperationListPM.class), null, new ServiceFactoryLambdaG(10), Kind.Factory, emptyList);
                module3.register(new InstanceFactory(beanDefinition33, 0));
                scopes.add(typeQualifier3);
                return UnitValue.INSTANCE;
            }
            // Cases 21 and 22 only null-check the String, ignore it and return Unit.
            case 21:
                NullChecks.checkNotNullParameter((String) obj, "it");
                return UnitValue.INSTANCE;
            case 22:
                NullChecks.checkNotNullParameter((String) obj, "it");
                return UnitValue.INSTANCE;
            case 23: {
                ModuleDefinition module4 = (ModuleDefinition) obj;
                NullChecks.checkNotNullParameter(module4, "$this$module");
                // Declares the InnDetailsScreen scope. Both definitions are tied to it, and the
                // qualifier joins the module's scopes last.
                TypeQualifier typeQualifier4 = new TypeQualifier(ClassReferenceHelper.kClassOf(InnDetailsScreen.class));
                BeanDefinition beanDefinition34 = new BeanDefinition(typeQualifier4, ClassReferenceHelper.kClassOf(ListConverter.class), null, new ServiceFactoryLambdaH(10), Kind.Factory, EmptyList.INSTANCE);
                module4.register(new InstanceFactory(beanDefinition34, 0));
                BeanDefinition beanDefinition35 = new BeanDefinition(typeQualifier4, ClassReferenceHelper.kClassOf(InnDetailsPM.class), null, new ServiceFactoryLambdaG(12), Kind.Factory, EmptyList.INSTANCE);
                ModuleRegistrar.registerObserver(beanDefinition35, module4);
                module4.scopes.add(typeQualifier4);
                return UnitValue.INSTANCE;
            }
            case 24: {
                ModuleDefinition module5 = (ModuleDefinition) obj;
                NullChecks.checkNotNullParameter(module5, "$this$module");
                EmptyList emptyList = EmptyList.INSTANCE;
                // Data-layer definitions in the root scope. All of them are factories except the
                // last three.
                BeanDefinition beanDefinition36 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(PendingStateSource.class), null, new ServiceFactoryLambdaH(18), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition36, 0));
                BeanDefinition beanDefinition37 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(DataStoreSource.class), null, new ServiceFactoryLambdaH(14), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition37, 0));
                BeanDefinition beanDefinition38 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(IUserInteractor.class), null, new ServiceFactoryLambdaG(19), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition38, 0));
                BeanDefinition beanDefinition39 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(BasicRepository.class), null, new ServiceFactoryLambdaG(20), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition39, 0));
                BeanDefinition beanDefinition40 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ValueRepository.class), null, new ServiceFactoryLambdaH(19), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition40, 0));
                BeanDefinition beanDefinition41 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ConfigStore.class), null, new ServiceFactoryLambdaG(21), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition41, 0));
                BeanDefinition beanDefinition42 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(InvoiceRepository.class), null, new ServiceFactoryLambdaH(20), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition42, 0));
                BeanDefinition beanDefinition43 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(SingleDataSource.class), null, new ServiceFactoryLambdaG(22), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition43, 0));
                BeanDefinition beanDefinition44 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(PartnerDataSource.class), null, new ServiceFactoryLambdaH(21), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition44, 0));
                BeanDefinition beanDefinition45 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(DocumentStore.class), null, new ServiceFactoryLambdaG(23), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition45, 0));
                BeanDefinition beanDefinition46 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AccountRepository.class), null, new ServiceFactoryLambdaH(22), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition46, 0));
                BeanDefinition beanDefinition47 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ICheckInteractor.class), null, new ServiceFactoryLambdaG(24), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition47, 0));
                BeanDefinition beanDefinition48 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(TaxRepository.class), null, new ServiceFactoryLambdaH(23), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition48, 0));
                BeanDefinition beanDefinition49 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(SyncRepository.class), null, new ServiceFactoryLambdaG(25), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition49, 0));
                BeanDefinition beanDefinition50 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(BankAccountSbpRequestFactory.class), null, new ServiceFactoryLambdaH(24), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition50, 0));
                BeanDefinition beanDefinition51 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(TokenRepository.class), null, new ServiceFactoryLambdaG(26), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition51, 0));
                BeanDefinition beanDefinition52 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(DeviceRepository.class), null, new ServiceFactoryLambdaH(25), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition52, 0));
                BeanDefinition beanDefinition53 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(NotificationRepository.class), null, new ServiceFactoryLambdaG(27), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition53, 0));
                BeanDefinition beanDefinition54 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ReceiptRepository.class), null, new ServiceFactoryLambdaH(13), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition54, 0));
                BeanDefinition beanDefinition55 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ProfileRepository.class), null, new ServiceFactoryLambdaG(15), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition55, 0));
                BeanDefinition beanDefinition56 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(PaymentRepository2.class), null, new ServiceFactoryLambdaG(16), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition56, 0));
                BeanDefinition beanDefinition57 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(Logger6.class), null, new ServiceFactoryLambdaH(15), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition57, 0));
                BeanDefinition beanDefinition58 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(SessionRepository.class), null, new ServiceFactoryLambdaG(17), Kind.Factory, emptyList);
                module5.register(new InstanceFactory(beanDefinition58, 0));
                // AuthSession, ValueSource2 and PartnerCache are singletons, so every requester
                // shares one instance. Switching any of them to Factory would hand each caller a
                // separate instance.
                BeanDefinition beanDefinition59 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(AuthSession.class), null, new ServiceFactoryLambdaH(16), Kind.Singleton, emptyList);
                module5.register(new SingleInstanceFactory(beanDefinition59, 0));
                BeanDefinition beanDefinition60 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(ValueSource2.class), null, new ServiceFactoryLambdaG(18), Kind.Singleton, emptyList);
                module5.register(new SingleInstanceFactory(beanDefinition60, 0));
                BeanDefinition beanDefinition61 = new BeanDefinition(RootScopeId.INSTANCE, ClassReferenceHelper.kClassOf(PartnerCache.class), null, new ServiceFactoryLambdaH(17), Kind.Singleton, emptyList);
                module5.register(new SingleInstanceFactory(beanDefinition61, 0));
                return UnitValue.INSTANCE;
            }
            case 25: {
                YearMonth month = (YearMonth) obj;
                NullChecks.checkNotNullParameter(month, "it");
                // Cases 25 and 27 are the same month-to-range conversion.
                return DateUtilsKt.toDateRange(month);
            }
            case 26:
                NullChecks.checkNotNullParameter((String) obj, "it");
                // The String's value is ignored, so any String triggers FORCE_REFRESH. Case 28
                // does the same for any DateRange.
                return Paging.Action.FORCE_REFRESH;
            case 27: {
                YearMonth month = (YearMonth) obj;
                NullChecks.checkNotNullParameter(month, "it");
                return DateUtilsKt.toDateRange(month);
            }
            case 28:
                NullChecks.checkNotNullParameter((DateRange) obj, "it");
                return Paging.Action.FORCE_REFRESH;
            default: {
                ComplaintEvent event = (ComplaintEvent) obj;
                NullChecks.checkNotNullParameter(event, "it");
                // Reached for classId 29 and every value without its own case. Returns true only
                // for a RetryEvent.
                return Boolean.valueOf(event instanceof ComplaintEvent.RetryEvent);
            }
        }
    }

    /**
     * The pm argument is neither stored nor read. This constructor only selects case 4, the check
     * that the text parses to at least 1.0.
     */
    public ThrottleDuration(EnsBalanceScreenPM pm) {
        this.classId = 4;
    }
}
