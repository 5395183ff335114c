/*
 * Settings screen for PIN change, biometric login and access keys. Its initial call loads an
 * AccessItemsResponse through the injected interactor, stores it and fills the key summary. The
 * stored response then gates navigation to the key list and key creation screens, and each of them
 * receives it. The online and offline hooks restyle the key controls and enable or disable them,
 * and the online hook reads the stored totalCount. The load subscription sits in one
 * CompositeDisposable that is cleared in onStop, so a pending load is dropped when the screen
 * stops.
 */
package com.cyrabex.samoz.samozan.view.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.pin.IPinCodeRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessItemsResponseInteractor
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultObserver
import com.cyrabex.samoz.samozan.utils.extensions.setColor
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.main.settings.accesskeys.AccessKeyListActivity
import com.cyrabex.samoz.samozan.view.main.settings.accesskeys.CreateAccessKeyActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrabex.samoz.samozan.view.base.OrangeRadioButton

import org.koin.android.ext.android.inject

class AccessActivity : BaseActivity() {
    /**
     * Each view property calls findViewById on every access instead of caching, so none can be
     * read before setContentView in onCreate.
     */
    private val access_key_summary_text_view: TextView get() = findViewById(R.id.access_key_summary_text_view)
    private val access_keys_summary_container: LinearLayout get() = findViewById(R.id.access_keys_summary_container)
    private val access_management_help_view: TextView get() = findViewById(R.id.access_management_help_view)
    private val arrow_access_keys_image_view: ImageView get() = findViewById(R.id.arrow_access_keys_image_view)
    private val backButton: Button get() = findViewById(R.id.backButton)
    private val chain_image_view: ImageView get() = findViewById(R.id.chain_image_view)
    private val change_pin: TextView get() = findViewById(R.id.change_pin)
    private val create_access_key_button: TextView get() = findViewById(R.id.create_access_key_button)
    private val orange_radio: OrangeRadioButton get() = findViewById(R.id.orange_radio)
    private val touch_id: TextView get() = findViewById(R.id.touch_id)

    /**
     * Stays null until a load succeeds. While it is null, taps on the key list and create-key
     * controls do nothing, and the online state leaves the summary container enabled.
     */
    var accessItemsResponse: AccessItemsResponse? = null

    private val pinCodeRepository: IPinCodeRepository by inject()
    private val accessItemsResponseInteractor: IAccessItemsResponseInteractor by inject()

    /**
     * Holds the load subscription. clear() in onStop disposes it but leaves the container usable
     * for a later initial call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the load as a lambda instead of running it. Progress is shown on subscribe and
     * hidden in doFinally, which runs on success, on error and on disposal.
     */
    override fun getInitialCall(): () -> Unit = {
        compositeDisposable.add(
                accessItemsResponseInteractor.getAccessItemsResponse()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showProgress() }
                        .doFinally { hideProgress() }
                        .doOnError {
                            // Errors are passed to the base errorConsumer before they reach the
                            // observer.
                            errorConsumer.accept(it)
                        }
                        .subscribeWith(defaultObserver {
                            // The response is stored before the summary is drawn, so the
                            // navigation handlers and setupOnlineStateUi see the same data that
                            // the summary shows.
                            accessItemsResponse = it
                            setupAccessKeysSummaryView(it)
                        })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any view property is read below, because those properties look up
        // views in this layout.
        setContentView(R.layout.access_activity)

        backButton.setOnClickListener { onBackPressed() }

        change_pin.setOnClickListener {
            startActivity(Intent(this, ChangePinActivity::class.java))
        }

        // Only the touch_id label is hidden when biometrics are unsupported. The radio button is
        // still set up and wired below.
        touch_id.visibility = if (pinCodeRepository.bioAuthSupported) View.VISIBLE else View.GONE
        orange_radio.setCheckedState(pinCodeRepository.bioAuthEnabled)
        orange_radio.setOnClickListener {
            // The button is toggled by hand and the new state is written to the repository on
            // every tap. For example, true becomes false and bioAuthEnabled is set to false.
            orange_radio.setCheckedState(!orange_radio.isCheckedState)
            pinCodeRepository.bioAuthEnabled = orange_radio.isCheckedState
        }

        access_keys_summary_container.setOnClickListener { navigateToKeysListActivity() }
        create_access_key_button.setOnClickListener { navigateToCreateAccessKey() }
        access_management_help_view.setOnClickListener {
            DialogHelpFragment.newInstance(this.getString(R.string.public_access_help_dialog_title),
                    this.getString(R.string.public_access_help_dialog_text)).show(supportFragmentManager, "")
        }
    }

    override fun onStop() {
        super.onStop()
        // Uses clear() instead of dispose(), so a restart can add a new subscription to the same
        // container.
        compositeDisposable.clear()
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // A null response gives true, totalCount 0 gives false and 3 gives true. Unlike
        // setupAccessKeysSummaryView, this leaves the arrow's visibility unchanged.
        access_keys_summary_container.isEnabled = accessItemsResponse?.let { it.totalCount > 0 } ?: true
        chain_image_view.setColor(R.color.active_access_item_icon_background_color)
        // Only the colour is restored here. Any keys_not_available text set while offline remains
        // until setupAccessKeysSummaryView runs again.
        access_key_summary_text_view.setTextColor(ContextCompat.getColor(this, R.color.darkGray))
        arrow_access_keys_image_view.setColor(R.color.darkGray)
        create_access_key_button.isEnabled = true
        create_access_key_button.setTextColor(ContextCompat.getColor(this, R.color.orangeMain))
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        access_keys_summary_container.isEnabled = false
        chain_image_view.setColor(R.color.disabled_menu)
        access_key_summary_text_view.text = getString(R.string.keys_not_available)
        access_key_summary_text_view.setTextColor(ContextCompat.getColor(this, R.color.disabled_menu))
        arrow_access_keys_image_view.setColor(R.color.disabled_menu)
        create_access_key_button.isEnabled = false
        create_access_key_button.setTextColor(ContextCompat.getColor(this, R.color.orange_disabled))
    }

    /**
     * Two separate counts are used: activeCount picks the text, and totalCount decides whether the
     * list can be opened. For example, activeCount 0 with totalCount 2 shows the no-keys text but
     * keeps the container enabled and the arrow visible.
     */
    fun setupAccessKeysSummaryView(response: AccessItemsResponse) {
        if (response.activeCount > 0) {
            access_key_summary_text_view.text =
                    String.format(getString(R.string.access_keys_total_formatted), response.activeCount)
        } else {
            access_key_summary_text_view.text = getString(R.string.no_acess_keys_text)
        }
        if (response.totalCount > 0) {
            access_keys_summary_container.isEnabled = true
            arrow_access_keys_image_view.visibility = View.VISIBLE
        } else {
            access_keys_summary_container.isEnabled = false
            arrow_access_keys_image_view.visibility = View.GONE
        }
    }

    private fun navigateToCreateAccessKey() {
        // Does nothing until a response has loaded. The create screen receives the loaded
        // response.
        accessItemsResponse?.let { CreateAccessKeyActivity.start(this, it) }
    }

    private fun navigateToKeysListActivity() {
        // Also does nothing before a load. The summary container is already disabled whenever the
        // loaded totalCount is 0.
        accessItemsResponse?.let { AccessKeyListActivity.start(this, it) }
    }
}
