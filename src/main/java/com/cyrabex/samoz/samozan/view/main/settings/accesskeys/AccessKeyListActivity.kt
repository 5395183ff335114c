/*
 * Shows a list of access items under three tabs (all, active, annulled), starting from an
 * AccessItemsResponse passed in the launching Intent and cached in itemsResp. Picking a tab
 * filters that cached response into the adapter. Tapping an item opens a bottom sheet, whose
 * callbacks come back here to share, annul or reissue a key. Network calls go through the injected
 * interactor as Rx streams held in one CompositeDisposable, observed on the main thread, with
 * progress shown around each call. A successful create, reissue or annul refetches the list,
 * replaces the cache and returns to the all tab.
 */
package com.cyrabex.samoz.samozan.view.main.settings.accesskeys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.accesskeys.IAccessKeyInteractor
import com.cyrabex.samoz.samozan.server.model.AccessItemsResponse
import com.cyrabex.samoz.samozan.server.model.PublicAccessItem
import com.cyrabex.samoz.samozan.utils.extensions.rx.defaultObserver
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.cyrabex.samoz.samozan.view.utils.DialogHelpFragment
import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject

class AccessKeyListActivity : BaseActivity(), AccessItemsAdapter.AccessItemClickListener,
    AccessKeyBottomSheetDialog.AccessKeyDialogClickListener, TabLayout.OnTabSelectedListener {

    private val accessKeyInteractor: IAccessKeyInteractor by inject()

    /**
     * Cleared in onStop, so requests still in flight are dropped when the screen stops; clear()
     * leaves the container usable for calls made after a restart.
     */
    private val compositeDisposable = CompositeDisposable()
    private val itemsAdapter: AccessItemsAdapter = AccessItemsAdapter(this)
    /**
     * Every filter and every launch of the create screen reads this value; it is set in onCreate
     * before any reader runs and is replaced after each refetch.
     */
    private lateinit var itemsResp: AccessItemsResponse
    private lateinit var tabLayout: TabLayout
    private var confirmDialog: MaterialDialog? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires. Only RESULT_OK triggers a refetch; a cancelled
     * create screen keeps the current list.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            compositeDisposable.add(accessKeyInteractor.getAccessItems()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribeWith(defaultObserver {
                    itemsResp = it
                    showAllAccessItems()
                }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_key_list)

        // Throws if the activity was started without the extra; start() in the companion is what
        // supplies it.
        itemsResp = intent.getParcelableExtra(ITEMS_EXTRA_KEY)!!

        tabLayout = findViewById(R.id.tab_layout)

        findViewById<RecyclerView>(R.id.access_items_recycler_view).apply {
            adapter = itemsAdapter
            layoutManager = LinearLayoutManager(this@AccessKeyListActivity, LinearLayoutManager.VERTICAL, false)
        }

        // This runs before setupTabLayout, which attaches the tab listener only after adding the
        // tabs, so adding the first tab does not cause a second fill.
        showAllAccessItems()
        setupTabLayout()

        findViewById<ImageView>(R.id.back_button).setOnClickListener { onBackPressed() }

        findViewById<ImageView>(R.id.access_key_help_view).setOnClickListener {
            DialogHelpFragment.newInstance(
                getString(R.string.access_keys_text),
                getString(R.string.access_keys_list_help_text)
            ).show(supportFragmentManager, "")
        }

        findViewById<TextView>(R.id.create_access_key_button).setOnClickListener {
            val intent = CreateAccessKeyActivity.getStartIntent(this, itemsResp)
            resultLauncher.launch(intent)
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        // Dismisses any share or annul dialog still showing, so it does not outlive the activity's
        // window.
        confirmDialog?.dismiss()
        confirmDialog = null
        super.onDestroy()
    }

    override fun setupOnlineStateUi() {
        super.setupOnlineStateUi()
        // Online and offline states toggle the same three views in opposite directions; creating a
        // key is disabled while offline.
        findViewById<RecyclerView>(R.id.access_items_recycler_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.create_access_key_button).isEnabled = true
        findViewById<TextView>(R.id.offline_state_text_view).visibility = View.GONE
    }

    override fun setupOfflineStateUi() {
        super.setupOfflineStateUi()
        findViewById<RecyclerView>(R.id.access_items_recycler_view).visibility = View.GONE
        findViewById<TextView>(R.id.create_access_key_button).isEnabled = false
        findViewById<TextView>(R.id.offline_state_text_view).visibility = View.VISIBLE
    }

    private fun setupTabLayout() {
        val allTab = tabLayout.newTab().apply {
            text = getString(R.string.all_tab_text)
        }
        val activeTab = tabLayout.newTab().apply {
            text = getString(R.string.active_tab_text)
        }
        val annulledTab = tabLayout.newTab().apply {
            text = getString(R.string.annulled_tab_text)
        }

        // The positions must match the constants that onTabSelected switches on, or a tab would
        // show the wrong filter.
        tabLayout.addTab(allTab, ALL_TAB_POSITION)
        tabLayout.addTab(activeTab, ACTIVE_TAB_POSITION)
        tabLayout.addTab(annulledTab, ANNULLED_TAB_POSITION)

        tabLayout.addOnTabSelectedListener(this)

        // Reaches into the TabLayout's view tree: child 0 is taken as the tab strip, and its
        // children 1 and 2 as the active and annulled tab views. If that structure differs, the
        // casts throw.
        val activeTabView = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(1) as LinearLayout
        val annulledTabView = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout

        // The same weighted params are applied to both tab views
        val activeTabLayoutParams =
            (activeTabView.layoutParams as LinearLayout.LayoutParams).apply {
                // Weight 1 lets these two tabs share the strip's spare width; the all tab at index
                // 0 keeps its own params.
                weight = 1f
            }

        activeTabView.layoutParams = activeTabLayoutParams
        annulledTabView.layoutParams = activeTabLayoutParams
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reads the TabLayout's selected position rather than the tab argument; a position outside
        // the three constants changes nothing.
        when (tabLayout.selectedTabPosition) {
            ALL_TAB_POSITION -> showAllAccessItems()
            ACTIVE_TAB_POSITION -> showActiveAccessItems()
            ANNULLED_TAB_POSITION -> showAnnulledAccessItems()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    private fun showAllAccessItems() {
        // Suppose the active tab is selected. This call selects the all tab, which fires
        // onTabSelected and calls this method again. The second selectTab hits an already selected
        // tab, which goes to the empty onTabReselected, so the recursion stops after one round.
        tabLayout.selectTab(tabLayout.getTabAt(ALL_TAB_POSITION))
        findViewById<TextView>(R.id.empty_list_text_view).visibility = View.GONE
        itemsAdapter.setupItems(itemsResp.accessItems)
    }

    /**
     * Filters the cached response rather than asking the server, so it reflects the last fetch.
     */
    private fun showActiveAccessItems() {
        // The empty-state text is shown only in the filtered views.
        val items = itemsResp.accessItems.filter { it.isActive }
        findViewById<TextView>(R.id.empty_list_text_view).visibility =
            if (items.isEmpty()) View.VISIBLE else View.GONE
        itemsAdapter.setupItems(items)
    }

    private fun showAnnulledAccessItems() {
        // If every item is active, this list is empty and the empty-state text is shown.
        val items = itemsResp.accessItems.filter { !it.isActive }
        findViewById<TextView>(R.id.empty_list_text_view).visibility =
            if (items.isEmpty()) View.VISIBLE else View.GONE
        itemsAdapter.setupItems(items)
    }

    override fun onActiveItemClick(item: PublicAccessItem) {
        // Active and annulled items open different bottom sheet variants; their button taps come
        // back through the AccessKeyDialogClickListener methods below.
        AccessKeyBottomSheetDialog.newActiveInstance(item)
            .show(supportFragmentManager, "")
    }

    override fun onInactiveItemClick(item: PublicAccessItem) {
        AccessKeyBottomSheetDialog.newAnnulledInstance(item)
            .show(supportFragmentManager, "")
    }

    override fun onShareKeyClicked(accessItem: PublicAccessItem) {
        // Fetches a token for the item's id, then asks the user to confirm before sharing it.
        // Failures go to errorConsumer, and progress is hidden whether the call succeeds or fails.
        compositeDisposable.add(accessKeyInteractor.getToken(accessItem.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(errorConsumer)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribeWith(defaultObserver {
                askShareConfirm(it.token)
            }))
    }

    override fun onAnnulKeyClicked(accessItem: PublicAccessItem) {
        // The analytics event fires when the annul option is tapped, before the user confirms.
        Analytics.AccessKeys.annulToken()
        // Kept in confirmDialog so onDestroy can dismiss it. Because it is not cancelable, only
        // the two buttons close it.
        confirmDialog = MaterialDialog.Builder(this)
            .content(getString(R.string.annul_key_question))
            .positiveText(R.string.positive_annul_text)
            .onPositive { dialog, _ ->
                confirmAnnul(accessItem)
                dialog.dismiss()
            }
            .negativeText(getString(R.string.capital_cancel_text))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .apply {
                show()
            }
    }

    private fun confirmAnnul(accessItem: PublicAccessItem) {
        // Annuls the key, discards that result and only then fetches a fresh list. If the annul
        // fails, the fetch never runs and the cached list stays as it was.
        compositeDisposable.add(
            accessKeyInteractor.annulKey(accessItem.id)
                .ignoreElement()
                .andThen(accessKeyInteractor.getAccessItems())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doOnError(errorConsumer)
                .doFinally { hideProgress() }
                .subscribeWith(defaultObserver {
                    itemsResp = it
                    Toast.makeText(
                        this,
                        getString(R.string.annulled_access_key_toast_text),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Resets to the all tab so the freshly fetched list is shown unfiltered.
                    showAllAccessItems()
                }))
    }

    override fun onIssueKeyAgainClicked(accessItem: PublicAccessItem) {
        // Reissuing reuses the create screen with the item passed along; its result comes back
        // through resultLauncher, which refetches on success.
        val intent = CreateAccessKeyActivity.getStartRecreateIntent(this, itemsResp, accessItem)
        resultLauncher.launch(intent)
    }

    private fun askShareConfirm(token: String) {
        // The token is shared only after the user accepts this warning; cancelling drops the
        // fetched token.
        confirmDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.warning_exclamation_text))
            .content(getString(R.string.share_access_key_dialog_text))
            .positiveText(R.string.accept_text)
            .onPositive { dialog, _ ->
                Analytics.AccessKeys.shareTokenFromList()
                shareToken(this, token)
                dialog.dismiss()
            }
            .negativeText(getString(R.string.capital_cancel_text))
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveColorRes(R.color.orangeMain)
            .negativeColorRes(R.color.orangeMain)
            .cancelable(false)
            .build()
            .apply {
                show()
            }
    }

    companion object {

        /**
         * These must follow the order in which setupTabLayout adds the tabs.
         */
        private const val ALL_TAB_POSITION = 0
        private const val ACTIVE_TAB_POSITION = 1
        private const val ANNULLED_TAB_POSITION = 2

        private const val ITEMS_EXTRA_KEY = "ITEMS_EXTRA_KEY"

        /**
         * Puts the response into the Intent under ITEMS_EXTRA_KEY, which onCreate reads with a
         * non-null assertion.
         */
        fun start(from: Activity, itemsResp: AccessItemsResponse) {
            val intent = Intent(from, AccessKeyListActivity::class.java).apply {
                putExtra(ITEMS_EXTRA_KEY, itemsResp)
            }

            from.startActivity(intent)
        }
    }

}
