/*
 * Builds, on each call, the value a screen or component needs. Most branches read fragment
 * arguments or intent extras and wrap them with Koin's parametersOf, imported as toObjectList.
 * Others return an observable straight from a presentation model or use case, or perform an action
 * and return Unit. Both fields are fixed by the constructor, so a given instance always takes the
 * same branch. The holder must already carry its arguments, extras or view model value when invoke
 * runs, because every read happens then.
 */
package unnamed
import io.reactivex.internal.operators.observable.ObservableMap

import android.os.Parcelable
import com.cyrabex.samoz.samozan.App
import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.DefaultTaxPayerInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.DossBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FNSNotificationBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.FaqBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.InfoBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.*
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUnregister.ConfirmUnregisterScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerActivity
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.success.DossSuccessfulConnectScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.EnsDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.balance.EnsBalanceScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.InnDetailsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.create.CreateAccessKeyPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals.HistoryTaxScreen
import com.cyrabex.samoz.samozan.view.authorization.registration.ConfirmPhoneNumberActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity
import com.cyrabex.samoz.samozan.view.authorization.registration.FailedSilentInstallationActivity
import com.cyrabex.samoz.samozan.view.onboarding.MainOnboardingFragment
import com.cyrabex.samoz.samozan.view.onboarding.OnboardingAdapter
import java.io.IOException
import java.time.OffsetDateTime
import java.util.Date
import okhttp3.internal.http2.ErrorCode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf as toObjectList

/**
 * One Function0 type serves many screens, and myFunctionIndex picks the branch. elementHolder is
 * cast to the type that branch expects, so a mismatched pair fails with ClassCastException at
 * invoke time, not at construction.
 */
class ScreenArgsProvider : Function0<Any?> {
    /**
     * The holder is typed Any?, so any object can be passed in. It is only checked against the
     * index when invoke casts it.
     */
    val elementHolder: Any?
    val myFunctionIndex: Int

    constructor(myIndex: Int, element: Any?) : super() {
        myFunctionIndex = myIndex
        elementHolder = element
    }

    /**
     * Nothing is cached. Each call reads the arguments again and builds a new result. Calling it
     * again also repeats the side effects of branches 7, 9, 20 and 24.
     */
    override operator fun invoke(): Any? {
        when (myFunctionIndex) {
            0 -> return (elementHolder as ComplaintPM).appState.observe(false)
            1 -> {
                val fragment = elementHolder as ComplaintScreen
                // Bundle.getLong returns 0 when the key is absent, so a missing ticket id still
                // reaches the parameters as 0 and does not throw.
                return toObjectList(
                    fragment.requireArguments().getLong("ARG_TICKET_ID"),
                )
            }

            // The !! throws if the activity was started without the phone extra.
            2 -> return (elementHolder as ConfirmPhoneNumberActivity).intent
                .getStringExtra("extra_user_phone")!!

            3 -> {
                val fragment = elementHolder as ConfirmUnregisterScreen
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle. This happens before either required value is checked.
                val bundle = fragment.requireArguments()
                // Both arguments are required. A missing date, or one of the wrong type (as?
                // yields null), fails in requireNotNull with IllegalArgumentException.
                return toObjectList(
                    requireNotNull(
                        bundle.getString(
                            "REASON_ARGS_KEY",
                            null,
                        ),
                    ) { "Required value was null." },
                    requireNotNull(
                        bundle.getSerializable(
                            "DATE_ARGS_KEY",
                        ) as? Date,
                    ) { "Required value was null." },
                )
            }

            // The screen itself is the only parameter. Branches 13 and 15 and the else branch do
            // the same with their own types.
            4 -> return toObjectList(elementHolder as ConfirmUpdatePhoneScreen)
            5 -> {
                val source = (elementHolder as CreateAccessKeyPM).accessKeyUseCase.observe()
                // ObservableMap only wraps the source. Nothing is subscribed here, and the mapping
                // runs on each item once a subscriber attaches.
                return ObservableMap(source, MapperFunction(21, ValueMapper(12)))
            }

            6 -> {
                val datePickerActivity = elementHolder as DatePickerActivity
                val extras = datePickerActivity.intent.extras
                // Missing extras throw IllegalStateException. Extras whose args are absent or not
                // DatePickerArgs throw IllegalArgumentException.
                if (extras != null) {
                    // The key is read as a plain Parcelable. The is check below is what filters
                    // the type, and a null value fails it as well.
                    val datePickerArgs = extras.getParcelable<Parcelable>("EXTRA_ARGS_KEY")
                    if (datePickerArgs is DatePickerArgs) {
                        return toObjectList(datePickerArgs)
                    }

                    throw IllegalArgumentException("Required value was null.")
                }

                throw IllegalStateException("no passed extra")
            }

            7 -> {
                val context = (elementHolder as DefaultTaxPayerInteractor).context
                // The cast throws ClassCastException if the interactor holds a context that is not
                // the App instance, for example an Activity.
                val app = context as App
                // The names are reset to empty strings, not null, and then persisted. The result
                // is only Unit.
                app.name = ""
                app.surname = ""
                app.fatherName = ""
                // The save comes after all three fields are cleared, so the stored user data holds
                // the empty names.
                app.saveUserData(app)
                return Unit
            }

            // The cast fails if the view model holds a different banner kind. Branches 14 and 16
            // follow the same pattern.
            8 -> return ParametersHolder(arrayListOf((elementHolder as DossBannerScreen).viewModel.value as OnlineBanner.Doss))
            9 -> {
                val fragment = elementHolder as DossPaymentsScreen
                // This branch only pushes Unit into filterVisible and returns Unit. Branch 24 does
                // the same with trigger.
                fragment.presentationModel.filterVisible.consumer.accept(Unit)
                return Unit
            }

            10 -> {
                val fragment = elementHolder as DossSuccessfulConnectScreen
                val bundle = fragment.requireArguments()
                // getString returns null for a missing reg_number, and requireNotNull turns that
                // into IllegalArgumentException. A reg_date stored under another type fails the
                // same way through as?.
                return toObjectList(
                    requireNotNull(
                        bundle.getString("reg_number"),
                    ) { "Required value was null." },
                    requireNotNull(
                        bundle.getSerializable("reg_date") as? OffsetDateTime,
                    ) { "Required value was null." },
                )
            }

            11 -> {
                val fragment = elementHolder as EnsBalanceScreen
                // The key contains a literal "::". It must match, character for character, the key
                // the caller used to store the response.
                val ensInfoResponse =
                    fragment.requireArguments()
                        .getParcelable<Parcelable>("EnsBalanceScreen::ENS_ARGS")
                // An absent key or a parcelable of another type throws. Branches 12 and 21 check
                // the same way.
                if (ensInfoResponse is EnsInfoResponse) {
                    return toObjectList(ensInfoResponse)
                }

                throw IllegalArgumentException("Required value was null.")
            }

            12 -> {
                val fragment = elementHolder as EnsDetailScreen
                val ensDetailScreenArgs =
                    fragment.requireArguments().getParcelable<Parcelable>("ENS_ARGS")
                if (ensDetailScreenArgs is EnsInfoResponse) {
                    return toObjectList(ensDetailScreenArgs)
                }

                throw IllegalArgumentException("Required value was null.")
            }

            13 -> return toObjectList(elementHolder as EnterSmsActivity)
            // The holder is built directly from a one-element list rather than through
            // toObjectList.
            14 -> return ParametersHolder(arrayListOf((elementHolder as FNSNotificationBannerScreen).viewModel.value as OnlineBanner.FnsNotification))
            15 -> return toObjectList(elementHolder as FailedSilentInstallationActivity)
            16 -> return ParametersHolder(arrayListOf((elementHolder as FaqBannerScreen).viewModel.value as OnlineBanner.Faq))
            17 -> {
                val model = elementHolder as DateFilterScreenModel
                val source = model.dateRange.observable
                // Two mapping steps applied one after another
                val firstMapped = ObservableMap(source, IndexedMapperFunction(0, DateFilterMapper(model, 0)))
                // The output of the first map is the input of the second, so every range item
                // passes through mapper 0 and then mapper 1. Both mappers share the same model.
                return ObservableMap(firstMapped, IndexedMapperFunction(1, DateFilterMapper(model, 1)))
            }

            // An unchecked cast; the list itself is returned, not wrapped.
            18 -> return elementHolder as List<*>
            19 -> {
                val fragment = elementHolder as HistoryTaxScreen
                // No requireNotNull here, so a missing REGION_KEY goes on as a null parameter.
                // Branch 22 treats InnExtra the same way.
                return toObjectList(
                    fragment.requireArguments().getString("REGION_KEY"),
                )
            }

            20 -> {
                // The session's writer is used without any prior check. Only IOException is caught
                // below, so any other exception from ping still propagates.
                val http2Session = elementHolder as Http2Session
                try {
                    // This sends a ping that is not an ack. An IOException closes the session with
                    // PROTOCOL_ERROR for both codes and is not rethrown, so the branch always
                    // returns Unit.
                    http2Session.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    // The caught exception is passed as the cause and the same error code is given
                    // twice.
                    http2Session.close(
                        ErrorCode.PROTOCOL_ERROR,
                        ErrorCode.PROTOCOL_ERROR,
                        e,
                    )
                }

                return Unit
            }

            21 -> {
                val infoBannerScreen = elementHolder as InfoBannerScreen
                val args = infoBannerScreen.requireArguments()
                    .getParcelable<Parcelable>("BANNER_OBJECT_KEY")
                if (args is `OnlineBannerArgs$Info`) {
                    // Unlike branches 11 and 12, the converted banner is returned as it is, not
                    // wrapped in a parameter holder.
                    return args.toBanner()
                }

                throw IllegalArgumentException("Required value was null.")
            }

            22 -> {
                val fragment = elementHolder as InnDetailsScreen
                return toObjectList(
                    fragment.requireArguments().getString("InnExtra"),
                )
            }

            23 -> {
                val database = (elementHolder as androidx.room.d).a
                // This yields false only when g() is true and h() is false. Every other
                // combination yields true.
                return if (database.g() && !database.h()) false else true
            }

            24 -> {
                val fragment = elementHolder as InvoiceListScreen
                fragment.presentationModel.trigger.consumer.accept(Unit)
                return Unit
            }

            // As in branch 0, the value from the use case is returned without wrapping, with false
            // as the argument.
            25 -> return (elementHolder as JobsPM).appStateUseCase.observeState(false)
            26 -> {
                val screen = elementHolder as JobsScreen
                // getLongArray returns null when JobsExtra is absent, and requireNotNull then
                // throws IllegalArgumentException. The array itself is the single parameter.
                return toObjectList(
                    requireNotNull(
                        screen.requireArguments().getLongArray("JobsExtra"),
                    ) { "Required value was null." },
                )
            }

            // Index 27 has no branch of its own. It falls into else and must therefore hold a
            // MessagesScreen.
            28 -> {
                // requireActivity throws if the fragment is not attached.
                val decorView = (elementHolder as MainOnboardingFragment)
                    .requireActivity()
                    .window
                    .decorView
                // Each call creates a new adapter around the current activity's decor view.
                return OnboardingAdapter(decorView)
            }

            else -> return toObjectList(elementHolder as MessagesScreen)
        }
    }
}
