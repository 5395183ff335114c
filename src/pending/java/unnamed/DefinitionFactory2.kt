/*
 * Maps a fixed integer index to one object-construction recipe, so one class with a single invoke
 * can serve as many two-argument creation functions. Each call casts its first argument to a Koin
 * Scope and pulls collaborators from it by class, sometimes with a name qualifier or forwarded
 * parameters. Values the caller supplies are taken by position from the ParametersHolder, and both
 * kinds of input go to a constructor. Most branches build a presentation model, repository or
 * context-backed helper in one step. The branch for index 12 instead assembles the Room database
 * by hand: it records migrations, builds a configuration, loads the generated implementation
 * class, matches auto-migration specs and type converters, and wires executors and coroutine
 * contexts. The only state is the index, fixed at construction, so one instance always yields the
 * same kind of object.
 */
package unnamed
import com.cyrabex.samoz.samozan.new_arch.storage.preferences.IPreferencesHandler as PreferenceStore
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import com.cyrabex.samoz.samozan.data.repository.BankRepository
import com.cyrabex.samoz.samozan.data.repository.DossRepositoryImpl
import com.cyrabex.samoz.samozan.data.repository.RedesignConfigurationRepository
import com.cyrabex.samoz.samozan.data.repository.ReportsRepositoryImpl
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import com.cyrabex.samoz.samozan.data.storage.features.AvailableFeaturesDao
import com.cyrabex.samoz.samozan.data.storage.token.ReactiveTokenMigrationHelper
import com.cyrabex.samoz.samozan.domain.usecase.AnalyzePassportPhotoQuality
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.OpenAppSettings
import com.cyrabex.samoz.samozan.domain.usecase.SavePassportPhotoUseCase
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ScanDocumentErrorPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.intro.ScanDocumentIntroPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ticket.TicketScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.UpdatePhonePM
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds one dependency per factoryIndex. scope must be a Scope and params a ParametersHolder,
 * otherwise the cast throws ClassCastException. Index 21 is the exception: it takes a nullable
 * ScopedContextElement and a context element. Indices above 25 all build UpdatePhonePM.
 */
class DefinitionFactory2(val factoryIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The branch is chosen from factoryIndex on every call, and the casts run before any lookup,
     * so a wrong argument type fails with ClassCastException before anything is built. Branches
     * ending in run return the block's last expression; the rest return directly. The else branch
     * catches every index without its own branch, including 2, 3, 9, 13, 23, 24 and negative
     * values, not only those above 25.
     */
    override fun invoke(scope: Any?, params: Any?): Any? {
        return when (factoryIndex) {
            0 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // Lookups without a qualifier or parameters resolve the unnamed binding of each
                // type.
                // The ReportsRepositoryImpl definition moved into reportsModule (ReportsModule.kt).
            }
            1 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // Kotlin evaluates these arguments left to right, so the collaborators are
                // resolved in constructor order, and a missing definition for any of them stops
                // construction before BankRepository exists.
                return BankRepository(aScope.get(Reflection.getOrCreateKotlinClass(Interactor::class.java), null, null) as Interactor,
                                      aScope.get(Reflection.getOrCreateKotlinClass(BankApi::class.java), null, null) as BankApi,
                                      aScope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider::class.java), null, null) as DispatcherProvider)
            }
            // 2 (RedesignConfigurationRepository) and 3 (DossRepositoryImpl) are in di/Modules.kt's appModule.
            4 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // The scope's Context binding is the only input. Indices 5 and 16 build their own
                // helpers from the same Context lookup, and each call constructs a fresh object on
                // this side.
                return AppContextHolder(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
            }
            5 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                return AppContextAccessor(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
            }
            6 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // The parameters holder is cast but never read, so any parameters a caller passes
                // are ignored for this presentation model.
                return ScanDocumentIntroPM(aScope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2::class.java), null, null) as ResourceProvider2,
                                           aScope.get(Reflection.getOrCreateKotlinClass(Logger6::class.java), null, null) as Logger6,
                                           aScope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase::class.java), null, null) as GetAppStateUseCase)
            }
            7 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    // Position 0 of the caller's parameters must be a Fragment and position 1 a
                    // PartnerDataHolder. elementAt reads by index, so callers must keep this
                    // order, and swapping the two fails the cast.
                    val fragment = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", Fragment::class.java)) as Fragment
                    val partnerData = container.elementAt(1, Reflection.getOrCreateKotlinClass(PartnerDataHolder::class.java)) as PartnerDataHolder
                    // The fragment is passed on to the AnalyzeFaceSession lookup inside
                    // FragmentArgs, so that definition receives caller-derived parameters instead
                    // of null. The partner data reaches the ScanPresenterFactory lookup the same
                    // way, inside ArgumentsProvider.
                    val faceSession = scope2.get(Reflection.getOrCreateKotlinClass(AnalyzeFaceSession::class.java), null, FragmentArgs(2, fragment)) as AnalyzeFaceSession
                    val presenterFactory = scope2.get(Reflection.getOrCreateKotlinClass(ScanPresenterFactory::class.java), null, ArgumentsProvider(2, partnerData)) as ScanPresenterFactory
                    val photoQuality = scope2.get(Reflection.getOrCreateKotlinClass(AnalyzePassportPhotoQuality::class.java), null, null) as AnalyzePassportPhotoQuality
                    val analyticsTracker = scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null, null) as AnalyticsTracker
                    val openAppSettings = scope2.get(Reflection.getOrCreateKotlinClass(OpenAppSettings::class.java), null, null) as OpenAppSettings
                    val scanModule = ScanDocumentModules.module
                    // The "smartEngine" qualifier selects a named SmartEngineProvider definition,
                    // and an unnamed binding of that type does not satisfy this lookup.
                    val smartEngine = scope2.get(Reflection.getOrCreateKotlinClass(SmartEngineProvider::class.java), NameQualifier("smartEngine"), null) as SmartEngineProvider
                    val dateValidator = scope2.get(Reflection.getOrCreateKotlinClass(PassportDateValidator::class.java), null, null) as PassportDateValidator
                    val savePhoto = scope2.get(Reflection.getOrCreateKotlinClass(SavePassportPhotoUseCase::class.java), null, null) as SavePassportPhotoUseCase

                    // The lookups above run in a different order from this argument list. Only
                    // this list's order reaches the constructor, with dateValidator placed before
                    // openAppSettings and smartEngine.
                    ScanDocumentPM(faceSession, presenterFactory, photoQuality, analyticsTracker, dateValidator, openAppSettings, smartEngine, savePhoto)
                }
            }
            8 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    // The ErrorType comes from the caller as parameter 0 and is the only value
                    // here not taken from the scope.
                    val argument1 = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", ErrorType::class.java)) as ErrorType

                    ScanDocumentErrorPM(argument1,
                                        scope2.get(Reflection.getOrCreateKotlinClass(ResourceProvider2::class.java), null, null) as ResourceProvider2,
                                        scope2.get(Reflection.getOrCreateKotlinClass(DataStoreSource::class.java), null, null) as DataStoreSource,
                                        scope2.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase::class.java), null, null) as GetAppStateUseCase)
                }
            }
            10 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // Only scope lookups feed this constructor. Context, SessionStorage and
                // DispatcherProvider are resolved left to right, so a missing SessionStorage stops
                // construction before the dispatcher lookup.
                return ReactiveTokenMigrationHelper(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context,
                                                    aScope.get(Reflection.getOrCreateKotlinClass(SessionStorage::class.java), null, null) as SessionStorage,
                                                    aScope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider::class.java), null, null) as DispatcherProvider)
            }
            11 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // PreferenceStore is an import alias, not a separate type, so the KClass requested
                // here is that of the aliased preferences handler interface.
                return TokenPreferences(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context,
                                        aScope.get(Reflection.getOrCreateKotlinClass(PreferenceStore::class.java), null, null) as PreferenceStore)
            }
            12 -> {
                val scope2 = scope as Scope
                return run {
                    // The versions are fixed: every migration in the loop below is recorded as
                    // going from 1 to 2, whatever the migration object itself holds.
                    val endVersion = 2
                    // Unlike the factory branches, params is cast inside this lookup call rather
                    // than up front. Only the application context taken from the resolved Context
                    // is passed on, to the database configuration and to the journal-mode check.
                    val context = scope2.get(DefinitionChecks.checkedClass(scope2, "\$this\$single", params as ParametersHolder, "it", Context::class.java), null, null) as Context
                    val startVersion = 1
                    val applicationContext = context.applicationContext
                    if ("smz_database".isBlank()) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    // Nothing adds to the callback, converter or auto-migration-spec lists in this
                    // branch, so the configuration receives them empty.
                    val callbacks = ArrayList<Any>()
                    val typeConverterList = ArrayList<Any>()
                    val journalMode = RoomDatabase.JournalMode.TRUNCATE
                    val migrationContainer = RoomDatabase.b()
                    val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                    val migrationVersions = LinkedHashSet<Int>()
                    val autoMigrationSpecList = ArrayList<Any>()
                    val databaseClass = Reflection.getOrCreateKotlinClass(SmzDatabase::class.java)
                    // copyOf with length 1 keeps exactly one slot. It holds the first entry of
                    // SmzMigrations.migrations, later entries are dropped, and the slot is null if
                    // that array is empty.
                    val migrations = Arrays.copyOf(SmzMigrations.migrations, 1)
                    // Start and end versions of every supplied migration
                    for (migration in migrations) {
                        // migrationVersions is a LinkedHashSet, so adding 1 and 2 for each
                        // migration leaves just {1, 2}, in insertion order, however many
                        // migrations there are.
                        migrationVersions.add(startVersion)
                        migrationVersions.add(endVersion)
                    }
                    val migrationsCopy = Arrays.copyOf(migrations, migrations.size)
                    for (migration in migrationsCopy) {
                        migrationContainer.a(migration)
                    }
                    val queryExecutor = IoExecutors.ioThreadExecutor
                    // Each recorded version is checked against migrationsNotRequiredFrom. With
                    // versions {1, 2} and that set still empty, the loop runs twice and throws
                    // nothing.
                    if (!migrationVersions.isEmpty()) {
                        val iterator = migrationVersions.iterator()
                        while (iterator.hasNext()) {
                            val version = (iterator.next() as Number).toInt()
                            if (migrationsNotRequiredFrom.contains(version)) {
                                throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: $version")
                            }
                        }
                    }
                    val openHelperFactory = OpenHelperFactory()
                    if (-1L > 0L) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    val defaultJournalMode = RoomDatabase.JournalMode.TRUNCATE
                    // "activity" is the Context.ACTIVITY_SERVICE key. If the service is missing or
                    // is not an ActivityManager, manager is null and the journal mode falls back
                    // to TRUNCATE.
                    val systemService = applicationContext.getSystemService("activity")
                    val manager = if (systemService is ActivityManager) systemService else null
                    // Write-ahead logging unless the device reports low RAM
                    val resolvedJournalMode = if (manager != null && !manager.isLowRamDevice)
                        RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
                    // The same queryExecutor fills two argument positions, and
                    // migrationsNotRequiredFrom is passed as the same set checked above.
                    val configuration = androidx.room.b(applicationContext, "smz_database", openHelperFactory, migrationContainer, callbacks,
                        false, resolvedJournalMode, queryExecutor, queryExecutor, null, true, false, migrationsNotRequiredFrom, null, null, null,
                        typeConverterList, autoMigrationSpecList, false, null, null)
                    configuration.v = true

                    // Locate the generated "<Name>_Impl" class next to the database class
                    val databaseJavaClass = databaseClass.java
                    // For SmzDatabase in com.cyrabex.samoz.samozan.data.storage, removing the
                    // package and its dot from the canonical name leaves SmzDatabase, which gives
                    // SmzDatabase_Impl. A nested Outer.Inner would become Outer_Inner_Impl. A
                    // class whose package name comes out empty keeps its bare name, and the lookup
                    // below then uses no prefix.
                    val packageName = databaseJavaClass.getPackage()?.name ?: ""
                    // canonicalName is null for local and anonymous classes, so the !! throws if
                    // the database class were one of those.
                    var canonicalName = databaseJavaClass.canonicalName!!
                    if (packageName.length != 0) {
                        canonicalName = canonicalName.substring(packageName.length + 1)
                    }
                    val implName = canonicalName.replace('.', '_', false) + "_Impl"
                    val instance = try {
                        // forName initializes the class and uses the database class's own loader,
                        // so the generated class must be visible to that loader. Its no-argument
                        // constructor is then invoked reflectively.
                        val implClass = Class.forName(if (packageName.length == 0) implName else "$packageName.$implName", true, databaseJavaClass.classLoader)
                        implClass.getDeclaredConstructor().newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + databaseJavaClass.canonicalName + ". " + implName
                                + " does not exist. Is Room annotation processor correctly configured?", e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor " + databaseJavaClass.canonicalName, e)
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of " + databaseJavaClass.canonicalName, e)
                    }
                    val database = instance as RoomDatabase
                    database.i = configuration.v
                    var openDelegate: androidx.room.h? = null
                    try {
                        // A NotImplementedError from this call is swallowed and leaves
                        // openDelegate null. Other throwables and a failing cast are not caught
                        // here.
                        openDelegate = database.c() as androidx.room.h
                    } catch (e: NotImplementedError) {
                    }
                    // On this path the callback is built and handed on, but the branch then throws
                    // NullPointerException, so the database is only returned when a delegate was
                    // obtained.
                    if (openDelegate == null) {
                        val callback = DatabaseActions(12, database)
                        androidx.room.f(configuration, callback)
                        throw NullPointerException()
                    }
                    database.e = androidx.room.f(configuration, openDelegate)
                    database.f = database.b()

                    // Match every required auto migration spec with a provided one
                    val autoMigrationSpecMap = LinkedHashMap<Any, Any>()
                    // The provided specs are scanned from the end, so the last matching instance
                    // wins. For example, with required [A] and provided [a1, a2], both instances
                    // of A, a2 at index 1 is taken, a1 at index 0 stays unused, and the check
                    // below rejects it.
                    val requiredSpecs = database.e()
                    val providedSpecs = configuration.r
                    val size = providedSpecs.size
                    val usedSpecs = BooleanArray(size)
                    for (spec in requiredSpecs) {
                        var index = providedSpecs.size - 1
                        while (index >= 0 && !spec.isInstance(providedSpecs[index])) {
                            index--
                        }
                        if (index < 0) {
                            throw IllegalArgumentException("A required auto migration spec (" + spec.qualifiedName
                                    + ") is missing in the database configuration.")
                        }
                        usedSpecs[index] = true
                        autoMigrationSpecMap[spec] = providedSpecs[index]
                    }
                    // Every provided spec must have been claimed by some required one. Because
                    // size equals providedSpecs.size, only the unused test can raise this error.
                    for (index in providedSpecs.size - 1 downTo 0) {
                        if (index >= size || !usedSpecs[index]) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                    }
                    // A returned migration is added only if no entry exists yet under start key 1
                    // with end key 2. Those fixed versions are used for every migration, so once
                    // such an entry exists, all returned migrations are skipped.
                    for (migration in database.a(autoMigrationSpecMap)) {
                        val container = configuration.d
                        val migrationsByStart = container.a
                        val containsKey: Boolean
                        if (migrationsByStart.containsKey(startVersion)) {
                            // A start key mapped to null is treated as an empty map, which reports
                            // no target, so the migration is added.
                            val targets = (migrationsByStart[startVersion] as Map<*, *>?) ?: emptyMap<Any, Any>()
                            containsKey = targets.containsKey(endVersion)
                        } else {
                            containsKey = false
                        }
                        if (!containsKey) {
                            container.a(migration)
                        }
                    }

                    // Match every required type converter with a provided one
                    val requiredConverters = database.f()
                    val providedConverters = configuration.q
                    val usedConverters = BooleanArray(providedConverters.size)
                    // Each key class can require several converter classes, and each is matched
                    // like the specs above: the last matching provided instance wins, and a
                    // missing one throws with both class names. The chosen instance is put into
                    // database.h keyed by the required converter class, so two requirements can
                    // share one provided object.
                    for ((key, converterClasses) in requiredConverters) {
                        for (converterClass in converterClasses) {
                            var index = providedConverters.size - 1
                            while (index >= 0 && !converterClass.isInstance(providedConverters[index])) {
                                index--
                            }
                            if (index < 0) {
                                throw IllegalArgumentException("A required type converter (" + converterClass.qualifiedName + ") for " + key.qualifiedName
                                        + " is missing in the database configuration.")
                            }
                            usedConverters[index] = true
                            val converter = providedConverters[index]
                            database.h.put(converterClass, converter)
                        }
                    }
                    // A provided converter that no requirement claimed is rejected. An empty
                    // provided list passes trivially.
                    for (index in providedConverters.size - 1 downTo 0) {
                        if (!usedConverters[index]) {
                            throw IllegalArgumentException("Unexpected type converter " + providedConverters[index]
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                        }
                    }

                    database.c = configuration.h
                    val transactionExecutor = configuration.i
                    database.d = QueuedTransactionExecutor(transactionExecutor)
                    // SupervisorJob keeps one failed child coroutine from cancelling the scope or
                    // its siblings. The scope's dispatcher is built from the executor just copied
                    // from the configuration into database.c.
                    database.a_4 = CoroutineScope(database.c.asCoroutineDispatcher() + SupervisorJob())
                    val scopeContext = database.a_4.coroutineContext
                    // In a CoroutineContext sum the right-hand element wins for each key. Adding
                    // the transaction dispatcher therefore replaces the scope's dispatcher, while
                    // the SupervisorJob is kept.
                    database.b = scopeContext + database.d.asCoroutineDispatcher()

                    var helper: SupportOpenHelper? = database.e.j()
                    // The loop walks the helper chain through DelegatingOpenHelper delegates until
                    // it finds a PrepackagedOpenHelper. Any other non-delegating helper ends the
                    // walk with null.
                    while (helper != null && helper !is PrepackagedOpenHelper) {
                        helper = if (helper is DelegatingOpenHelper) helper.delegate() else null
                    }
                    val prepackagedHelper = helper as PrepackagedOpenHelper?
                    var autoClosingHelper: SupportOpenHelper? = database.e.j()
                    // A second walk looks for an AutoClosingOpenHelper the same way. Finding one
                    // ends in NullPointerException, so construction completes only when the chain
                    // contains none.
                    while (autoClosingHelper != null && autoClosingHelper !is AutoClosingOpenHelper) {
                        autoClosingHelper = if (autoClosingHelper is DelegatingOpenHelper) autoClosingHelper.delegate() else null
                    }
                    if (autoClosingHelper as AutoClosingOpenHelper? != null) {
                        throw NullPointerException()
                    }
                    // This final cast throws ClassCastException if the loaded implementation is
                    // not an SmzDatabase.
                    database as SmzDatabase
                }
            }
            14 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                return AppStorage(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
            }
            15 -> {
                val scope2 = scope as Scope
                // The unnamed SmzDatabase definition is resolved and its stopWordDao returned,
                // read on each call from whatever instance the scope hands back.
                return (scope2.get(DefinitionChecks.checkedClass(scope2, "\$this\$single", params as ParametersHolder, "it", SmzDatabase::class.java), null, null) as SmzDatabase).stopWordDao
            }
            16 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                return AppContextService(aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context)
            }
            17 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    // The caller's String at position 0 becomes HistoryTaxScreenPM's first
                    // constructor argument, ahead of two scope lookups.
                    val argument1 = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", String::class.java)) as String

                    HistoryTaxScreenPM(argument1,
                                       scope2.get(Reflection.getOrCreateKotlinClass(ListCopier::class.java), null, null) as ListCopier,
                                       scope2.get(Reflection.getOrCreateKotlinClass(PaymentRepository2::class.java), null, null) as PaymentRepository2)
                }
            }
            18 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    val argument1 = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", ItemCallback::class.java)) as ItemCallback

                    // The caller supplies the ItemCallback and nothing comes from the scope, so
                    // the adapter depends only on parameter 0.
                    ItemListAdapter(argument1)
                }
            }
            19 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                val context = aScope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null, null) as Context
                val taxModule = TaxDetailsModules.module
                // The formatter is looked up under the "periodYearMonthFormatter" qualifier; any
                // other DateTimeFormatter binding is not considered.
                return PeriodTextFormatter(context,
                                           aScope.get(Reflection.getOrCreateKotlinClass(DateTimeFormatter::class.java), NameQualifier("periodYearMonthFormatter"), null) as DateTimeFormatter)
            }
            20 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    val argument1 = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", String::class.java)) as String

                    // Unlike index 17, the caller's String becomes the last constructor argument
                    // here, after the two scope lookups.
                    PaymentHistoryPM(scope2.get(Reflection.getOrCreateKotlinClass(PaymentRepository2::class.java), null, null) as PaymentRepository2,
                                     scope2.get(Reflection.getOrCreateKotlinClass(PaymentStore::class.java), null, null) as PaymentStore,
                                     argument1)
                }
            }
            21 -> {
                // Unlike every other branch, the arguments here are not a scope and parameters:
                // the first is an optional ScopedContextElement and the second an optional context
                // element. The result is the first when it is non-null, otherwise the second if it
                // is a ScopedContextElement, otherwise null. For example, (null, someOtherElement)
                // yields null.
                val receiver = scope as ScopedContextElement?
                val param = params as CoroutineContext.Element?
                if (receiver != null) receiver else if (param is ScopedContextElement) param else null
            }
            22 -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // Nothing is resolved here; the casts alone still require a Scope and a
                // ParametersHolder.
                return DefaultComponent()
            }
            // 23 and 24 (the ticket screen's permission helper and files' adapter) moved into di/Modules.kt's ticketchat scope.
            25 -> {
                val scope2 = scope as Scope
                val container = params as ParametersHolder
                return run {
                    val argument1 = container.elementAt(0, DefinitionChecks.checkedClass(scope2, "\$this\$factory", container, "<destruct>", String::class.java)) as String
                    // Position 0 must be a String and position 1 a Date, so callers need at least
                    // two parameters in that order; reversing them fails the first cast.
                    val argument2 = container.elementAt(1, Reflection.getOrCreateKotlinClass(Date::class.java)) as Date

                    // The two caller values come first, followed by three scope lookups.
                    // JobsInteractor is an import alias, so that lookup requests the aliased
                    // interactor interface's class.
                    ConfirmUnregisterPM(argument1, argument2,
                                        scope2.get(Reflection.getOrCreateKotlinClass(DataStoreSource::class.java), null, null) as DataStoreSource,
                                        scope2.get(Reflection.getOrCreateKotlinClass(JobsInteractor::class.java), null, null) as JobsInteractor,
                                        scope2.get(Reflection.getOrCreateKotlinClass(ResourceProvider2::class.java), null, null) as ResourceProvider2)
                }
            }
            else -> {
                val aScope = scope as Scope
                val parametersHolder = params as ParametersHolder
                // Three unnamed scope lookups supply the constructor, and the caller's parameters
                // are cast but never read.
                return UpdatePhonePM(aScope.get(Reflection.getOrCreateKotlinClass(JobsInteractor::class.java), null, null) as JobsInteractor,
                                     aScope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase::class.java), null, null) as GetAppStateUseCase,
                                     aScope.get(Reflection.getOrCreateKotlinClass(AuthSession::class.java), null, null) as AuthSession)
            }
        }
    }
}
