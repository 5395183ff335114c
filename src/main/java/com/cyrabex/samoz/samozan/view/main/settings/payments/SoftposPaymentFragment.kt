/*
 * Builds a settings screen that turns SoftPOS payment acceptance on or off and shows its services.
 * onViewCreated attaches the setup-check and enable listeners. It then loads the enabled flag
 * through RxJava on the main thread and shows it in the checkbox and the services row.
 * Subscriptions are collected in compositeDisposable, which onDestroyView clears together with the
 * separate disposable field. The listener classes reach the fragment through the public delegates,
 * softposService and setServicesVisible.
 */
package com.cyrabex.samoz.samozan.view.main.settings.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import unnamed.AnalyticsTracker
import unnamed.SoftposInteractor
import unnamed.SoftposPaymentBinding
import unnamed.SoftposSetupHandler
import unnamed.NavigationHandler
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding

class SoftposPaymentFragment : Fragment(R.layout.fragment_softpos_payment) {

    /**
     * onDestroyView disposes this through DisposableHelper when it is set; the safe call skips it
     * when it is null.
     */
    private var disposable: LambdaObserver<*>? = null

    private val binding by viewBinding(SoftposPaymentBinding::bind)

    private val viewModel: SoftposInteractor by inject()
    private val paymentsRepository: AnalyticsTracker by inject()
    /**
     * parametersOf(this) passes this fragment into the Koin definition that builds the handler.
     */
    private val softposSetupHandler: SoftposSetupHandler by inject {
        parametersOf(this)
    }
    /**
     * onDestroyView calls clear instead of dispose, so the same container can take new
     * subscriptions when the view is created again.
     */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** What the listeners use: the analytics tracker and this activity's navigation, each looked up on first use, and the SoftPOS settings. */
    @JvmField
    val analyticsTrackerDelegate: Lazy<AnalyticsTracker> = inject()
    @JvmField
    val navigationHandlerDelegate: Lazy<NavigationHandler> = lazy { (requireActivity() as BaseActivity).getNavigationHandler() }
    val softposService: SoftposSetupHandler get() = softposSetupHandler

    override fun onDestroyView() {
        disposable?.let(DisposableHelper::dispose)
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.softposInfoButton.setOnClickListener {
        }
        binding.checkSoftposSetup.setOnClickListener(CheckSetupClickListener(this))
        binding.enableSoftposCheckbox.setOnCheckedChangeListener(EnableSwitchListener(this))
        viewModel.getSoftposEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = { isSoftposEnabled ->
                    val softposEnabledBoolean = isSoftposEnabled == 1
                    binding.enableSoftposCheckbox.setOnCheckedChangeListener(null)
                    binding.enableSoftposCheckbox.isChecked = softposEnabledBoolean
                    binding.enableSoftposCheckbox.setOnCheckedChangeListener(EnableSwitchListener(this))
                    setServicesVisible(softposEnabledBoolean)
                }
            )
            .addTo(compositeDisposable)
    }

    fun setServicesVisible(visible: Boolean) {
        // GONE takes the row out of the layout, not just out of sight.
        binding.softposServices.visibility = if (visible) View.VISIBLE else View.GONE
        if(visible)
        {
            // The services are read synchronously each time the section is made visible.
            val services = viewModel.getSoftposServices()
            binding.servicesText.text = getString(R.string.softpos_services_for_payments)
            if (services.isNotEmpty()) {
                binding.softposServices.setOnClickListener {
                    // The services open on the screen that picks the default one (ViewClickHandler's case 28).
                    startActivity(MainActivity.StartIntentFactory.createIntent(requireContext(), MainActivity.StartMode.SoftposDefaultServiceScreen.INSTANCE, null, 12))
                }
                binding.softposServicesTrailingArrow.visibility = View.VISIBLE
            }
            else {
                // With no services the arrow is hidden and the row ignores taps.
                binding.softposServicesTrailingArrow.visibility = View.GONE
                binding.softposServices.setOnClickListener(null)
            }
        }
    }

    companion object {
        /** The companion as the listeners name it. */
        @JvmField
        val COMPANION = this

        fun create() = SoftposPaymentFragment()
    }
}
