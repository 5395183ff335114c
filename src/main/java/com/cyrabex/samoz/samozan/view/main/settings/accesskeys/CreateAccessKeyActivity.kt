/*
 * Collects a name and an optional lifetime in days for a new access key, checks them against the
 * key list passed in the launching intent, and asks the injected interactor to create the key. The
 * companion builds that intent, adding the old item for a reissue so its name pre-fills the title
 * field. On success the activity sets RESULT_OK and opens a share screen over its own content. The
 * create button is enabled only in the online UI state.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.extensions.openScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.PublicAccessItem
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultObserver
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.koin.android.ext.android.inject

class CreateAccessKeyActivity : BaseActivity() {
    /**
     * These getters call findViewById on every access, so they work only after setContentView in
     * onCreate.
     */
    private val access_key_expire_edit_text: EditText get() = findViewById(R.id.access_key_expire_edit_text)
    private val access_key_help_view: TextView get() = findViewById(R.id.access_key_help_view)
    private val back_button: Button get() = findViewById(R.id.back_button)
    private val contractor_title_edit_text: TextView get() = findViewById(R.id.contractor_title_edit_text)
    private val create_access_key_button: Button get() = findViewById(R.id.create_access_key_button)
    private val endless_key_switch: CheckBox get() = findViewById(R.id.endless_key_switch)


    private val accessKeyInteractor: IAccessKeyInteractor by inject()

    /**
     * The items extra is required: it is unwrapped with !!, so a missing extra throws the first
     * time validation reads this list.
     */
    private val accessItems: List<PublicAccessItem> by lazy {
        intent.getParcelableExtra<AccessItemsResponse>(ITEMS_EXTRA_KEY)?.accessItems!!
    }
    /**
     * Set only when launched through getStartRecreateIntent; null for a brand-new key.
     */
    private val itemToIssueAgain: PublicAccessItem?
            by lazy { intent.getParcelableExtra<PublicAccessItem>(ACCESS_ITEM_KEY) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_access_key)

        back_button.setOnClickListener { onBackPressed() }
        create_access_key_button.setOnClickListener { processKeyCreation() }

        //если мы посмотрели название существующего ключа и решили перевыпустить ключ для него
        itemToIssueAgain?.let { contractor_title_edit_text.setText(it.accessName) }

        access_key_help_view.setOnClickListener {
            DialogHelpFragment.newInstance(
                getString(R.string.new_access_key_text),
                getString(R.string.new_access_key_help_text)
            )
                .show(supportFragmentManager, "")
        }

        // Checked means the key never expires, so the days field is disabled and emptied.
        // Unchecking enables it again and puts DEFAULT_NUMBER_OF_DAYS (30) back into an empty
        // field.
        endless_key_switch.setOnCheckedChangeListener { _, isChecked ->
            with(access_key_expire_edit_text) {
                if (isChecked) {
                    isEnabled = false
                    text?.clear()
                } else {
                    if (text.isNullOrEmpty())
                        setText("$DEFAULT_NUMBER_OF_DAYS")
                    isEnabled = true
                }
            }
        }
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        create_access_key_button.isEnabled = true
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        create_access_key_button.isEnabled = false
    }

    private fun processKeyCreation() {
        if (checkIfFieldsValid()) sendKey()
    }

    private fun sendKey() {
        Analytics.AccessKeys.createNewToken()

        // A null lifetime is sent for an endless key; with the switch off, validation has already
        // required the text to parse as a non-zero Long.
        val numberOfDays = if (endless_key_switch.isChecked) null
        else access_key_expire_edit_text.text.toString().toLongOrNull()

        val contractorName = contractor_title_edit_text.text.toString().trim()

        // The subscription is added to compositeStop, and results are observed on the main thread.
        // Progress shows on subscribe, and doFinally hides it after both success and error. Errors
        // go to errorConsumer.
        compositeStop.add(
            accessKeyInteractor.createKey(contractorName, numberOfDays)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .doOnError { errorConsumer.accept(it) }
                .subscribeWith(defaultObserver { key ->
                    setResult(Activity.RESULT_OK)
                    // RESULT_OK is set before the share fragment is placed over
                    // android.R.id.content, so the caller gets success even if the user then
                    // leaves from the share screen.
                    supportFragmentManager.openScreen(
                        ShareAccessKeyFragment.newInstance(key),
                        container = android.R.id.content
                    )
                })
        )
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own dialog: a blank
     * name, then a name matching an active key ignoring case, then the days field.
     */
    private fun checkIfFieldsValid(): Boolean {
        with(contractor_title_edit_text.text.toString()) {
            // если введенная строка пробельная или пустая
            if (isBlank()) {
                showFailWithCloseButton(getString(R.string.empty_contractor_name_alert_text))
                return false

            } else {
                // если уже есть не удаленный ключ с таким же названием
                val isDuplicate = accessItems
                    .filter { it.isActive }
                    .any { it.accessName.equals(this, true) }

                if (isDuplicate) {
                    val title = getString(R.string.not_unique_title_text)
                    val message = getString(R.string.contractor_name_duplicate_alert_text)
                    showFailTitleWithCloseButton(title, message)
                    return false
                }
            }
        }

        // Example: with the switch on and the field empty, the check passes. With the switch off,
        // "abc" parses to null and fails. "0" fails in either switch state.
        with(access_key_expire_edit_text.text.toString()) {
            if (isBlank() && !endless_key_switch.isChecked) {
                val title = getString(R.string.wrong_expiration_date_alert_header)
                val message = getString(R.string.wrong_expiration_date_alert_text)
                showFailTitleWithCloseButton(title, message)
                return false

            } else {
                val days = this.toLongOrNull()
                // Reached only when the text is non-blank or the switch is on. The inner check
                // runs when a number parsed or the switch is off, so it is skipped only for
                // unparseable text with the switch on.
                if (days != null || !endless_key_switch.isChecked) {
                    // Zero days is rejected, and so is text that is not a number while the switch is off.
                    if (days == null || days == 0L) {
                        val title = getString(R.string.wrong_expiration_date_alert_header)
                        val message = getString(R.string.wrong_expiration_date_alert_text)
                        showFailTitleWithCloseButton(title, message)
                        return false
                    }
                }
            }
        }
        return true
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_DAYS = 30
        private const val ITEMS_EXTRA_KEY = "ITEMS_EXTRA_KEY"
        private const val ACCESS_ITEM_KEY = "ACCESS_ITEM_KEY"

        /**
         * Each launcher reports the screen-opening analytics event before building the intent.
         * start launches the screen itself, while the other two return the intent for the caller
         * to start.
         */
        fun start(
            from: Activity,
            itemsResp: AccessItemsResponse
        ) {
            Analytics.AccessKeys.openNewAccessKeyScreen()
            val intent = Intent(from, CreateAccessKeyActivity::class.java).also {
                it.putExtra(ITEMS_EXTRA_KEY, itemsResp)
            }
            from.startActivity(intent)
        }

        fun getStartIntent(
            from: Activity,
            itemsResp: AccessItemsResponse
        ): Intent {
            Analytics.AccessKeys.openNewAccessKeyScreen()
            return Intent(from, CreateAccessKeyActivity::class.java).also {
                it.putExtra(ITEMS_EXTRA_KEY, itemsResp)
            }
        }

        /**
         * The extra old item pre-fills the name, but the duplicate check still runs, so reusing
         * the name of a key that is still active is rejected.
         */
        fun getStartRecreateIntent(
            from: Activity,
            itemsResp: AccessItemsResponse,
            accessItem: PublicAccessItem
        ): Intent {
            Analytics.AccessKeys.openNewAccessKeyScreen()
            return Intent(from, CreateAccessKeyActivity::class.java).also {
                it.putExtra(ITEMS_EXTRA_KEY, itemsResp)
                it.putExtra(ACCESS_ITEM_KEY, accessItem)
            }
        }
    }
}
