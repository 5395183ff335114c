/*
 * Shows the outcome screen at the end of self-employed registration and finishes the registration
 * flow with the server. On each resume it reads the "photos_sent" flag from the "selfemployed"
 * preferences. If the flag is unset, it sets the flag, sends the saved "registration_oktmo" value
 * through workflowSetSettings, and then checks the workflow status. If the flag is already set, it
 * checks the workflow status straight away. Callbacks stored on WorkflowStatusCheckHelper send a
 * successful check to onCompleteRegistration and a failed one to showRegistrationError. Those two
 * methods then decide what the single button does.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.settings.SHOW_WEBPAGE_TITLE_KEY
import com.cyrabex.samoz.samozan.view.main.WebActivity.Companion.URL_EXTRA as SHOW_WEBPAGE_URL_KEY
import com.cyrabex.samoz.samozan.view.main.WebActivity as SettingsShowWebPage
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import com.cyrabex.samoz.samozan.databinding.ActivityRegistrationResultBinding
import unnamed.NetworkRequestHelper.requestWithBody as observeRequestValue
import unnamed.NetworkRequestHelper.request as observeValue
import unnamed.DataStoreSource
import unnamed.InsetsListener
import unnamed.NpdRegistrationEvent.INSTANCE as RegistrationCompleted
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import unnamed.viewBinding

class RegistrationResultInnActivity: BaseActivity() {

    private val binding by viewBinding { ActivityRegistrationResultBinding.inflate(it) }

    private val workflowRepository: DataStoreSource by inject()

    private val photoUploadUseCase: UpdateAvatar by inject()

    override fun isOfflineModeAllowed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.llRoot.applyInsetsPadding(InsetsListener(27))
        binding.button.applyInsetsPadding(WindowInsetsApplier(13))
        // Making the view clickable with LinkMovementMethod lets links in its text respond to
        // taps; a tap elsewhere opens the in-app web page below.
        binding.registrationCheckFns.isClickable = true
        binding.registrationCheckFns.movementMethod = LinkMovementMethod.getInstance()
        binding.registrationCheckFns.setOnClickListener {
            startActivity(Intent(this@RegistrationResultInnActivity, SettingsShowWebPage::class.java)
                .putExtra(SHOW_WEBPAGE_TITLE_KEY, Html.fromHtml(getString(R.string.check_data_from_fns)))
                .putExtra(SHOW_WEBPAGE_URL_KEY, getString(R.string.check_data_from_fns_link))
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // photos uploaded
        if (getSharedPreferences("selfemployed", MODE_PRIVATE).getBoolean("photos_sent", false)) {
            // Both callbacks are set on the shared helper before the check starts: success leads
            // to onCompleteRegistration, and a failed response shows that response's message.
            WorkflowStatusCheckHelper.pendingAction = { onCompleteRegistration() }
            WorkflowStatusCheckHelper.pendingResponseAction = { response ->
                dismissLoadingDialog()
                showRegistrationError(response.message)
            }
            checkWorkflowStatus()
        } else {
            SharedPrefsHellper.saveRegistrationInnPendingState(this, true)
            getSharedPreferences("selfemployed", MODE_PRIVATE)
                .edit(commit = true) {
                    putBoolean("photos_sent", true)
                }
            // If no "registration_oktmo" was saved, the elvis branch shows the default error text
            // and no request is sent.
            getSharedPreferences("selfemployed", MODE_PRIVATE)
                .getString("registration_oktmo", null)
                ?.also { oktmo ->
                    SetSettingsRequest(oktmo, emptyList()).also {
                        showLoadingDialog()
                        // Takes the lifecycle, the request, the repository call, a success
                        // callback and two error callbacks; every path dismisses the loading
                        // dialog opened just above.
                        observeRequestValue(
                            lifecycle,
                            it,
                            repository::workflowSetSettings,
                            { workflowResponse ->
                                dismissLoadingDialog()
                                // After the settings are applied, the same status-check callbacks
                                // as the first branch are installed.
                                WorkflowStatusCheckHelper.pendingAction = {
                                    onCompleteRegistration()
                                }
                                WorkflowStatusCheckHelper.pendingResponseAction = { checkResponse ->
                                    dismissLoadingDialog()
                                    showRegistrationError(checkResponse.message)
                                }
                                checkWorkflowStatus()
                            },
                            {
                                dismissLoadingDialog()
                                showRegistrationError(it)
                            },
                            {
                                dismissLoadingDialog()
                                showRegistrationError(it)
                            }
                        )
                    }
                } ?: kotlin.run {
                    showRegistrationError(null)
                }
        }
    }

    /**
     * Opens a loading dialog that the bonus callbacks below dismiss. It also posts the completion
     * event, then turns the button into the exit to the main screen.
     */
    private fun onCompleteRegistration() {
        showLoadingDialog()
        router.send(RegistrationCompleted)
        binding.pbOperation.visibility = View.GONE
        binding.button.isEnabled = true
        binding.button.setOnClickListener {
            startActivity(MainActivity.StartIntentFactory.createIntent(this, MainActivity.StartMode.PinAuth.INSTANCE, null, 8))
            // finishAffinity closes this activity and those below it in the task, so Back does not
            // return to registration.
            finishAffinity()
        }

        // The stored photo URI may be null and is passed to the upload use case unchanged.
        getSharedPreferences("selfemployed", MODE_PRIVATE)
            .getString("uriphoto", null)
            .let {
                // Results are observed on the main thread because the error path updates views.
                // The subscription is added to createDisposables, and a successful upload does
                // nothing further.
                photoUploadUseCase((it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            showRegistrationError(getString(R.string.something_went_wrong))
                        },
                        onComplete = {

                        }
                    )
                    .addTo(createDisposables)
            }

        // Requests the bonus and puts its amount, as a whole-number string, into the
        // registration_description text.
        observeValue(
            lifecycle,
            repository::getBonus,
            { stack ->
                binding.tvDescription.text = resources.getString(
                    R.string.registration_description,
                    stack.amount.toBigInteger().toString()
                )
                dismissLoadingDialog()
            },
            { errorType ->
                dismissLoadingDialog()
                // On either kind of error the description is cleared rather than left with
                // placeholder text.
                binding.tvDescription.text = ""
            },
            { errorMessage ->
                dismissLoadingDialog()
                binding.tvDescription.text = ""
            },
        )
    }

    /**
     * Switches the screen to its error state. A null message falls back to the registration_error
     * resource, and the button then only closes this screen.
     */
    private fun showRegistrationError(errorMessage: String?) {
        binding.ivImage.setImageResource(R.drawable.ic_registration_error)
        binding.pbOperation.visibility = View.GONE
        binding.tvDescription.text = errorMessage ?: resources.getString(R.string.registration_error)
        binding.button.isEnabled = true
        binding.button.setOnClickListener {
            finish()
        }
    }
}
