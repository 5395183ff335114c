/*
 * Loads the available regions from GetAvailableRegionsUseCase, shows them in a searchable list and
 * lets the user pick one to continue registration. The loaded TaxInfo list stays in `regions`.
 * filterRegions rebuilds the adapter's RegionItem list from it, flagging the chosen code, while
 * typed search text goes through the adapter's own filter. The select button is enabled only after
 * a tap. Its click then takes one of two paths: it stores the region locally and navigates, or it
 * submits the region to the server and then runs checkWorkflowStatus.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.cyrabex.samoz.samozan.server.model.WorkflowStatus as WorkflowStatusResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableRegionsUseCase
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper
import com.cyrabex.samoz.samozan.view.base.BaseActivity
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.ActivityChooseRegionBinding
import unnamed.RegionAdapter
import unnamed.RegionItem
import com.cyrabex.samoz.samozan.server.ServerHelper.sendRequestWithTokenBody0CheckRefresh as sendRegisterData
import androidx.core.content.edit
import com.cyrabex.samoz.samozan.server.ServerApiService
import com.cyrabex.samoz.samozan.server.request.SetSettingsRequest
import unnamed.TaxInfo
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier3
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogScreen
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize
import unnamed.ThemeResolver.resolveAttribute as resolveColor
import unnamed.subscribeSubTryLastError
import unnamed.viewBinding
import unnamed.ConfigHolder2
import unnamed.NavOptions
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper
import com.cyrabex.samoz.samozan.utils.registration.SharedPrefsHellper
import unnamed.RegistrationMessage
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod

class ChooseRegionActivity : BaseActivity() {
    val binding by viewBinding(ActivityChooseRegionBinding::inflate)
    /**
     * This is null until the use case succeeds, and filterRegions treats null like an empty list.
     */
    private var regions: List<TaxInfo>? = null
    private val regionUseCase by inject<GetAvailableRegionsUseCase>()

    private val searchListener = SearchQueryListener()
    /**
     * The adapter reports the tapped item here. It is attached to the RecyclerView at the end of
     * onCreate.
     */
    private val regionAdapter = RegionAdapter(::onItemSelected)

    private fun onItemSelected(item: RegionItem) {
        // Rebuilds the items from the full `regions` list so that only entries with this code have
        // selected set, which drops any earlier selection.
        filterRegions(item.code)
        // Clear the query without notifying the listener
        binding.searchEditText.setOnQueryTextListener(null)
        // The listener is detached first and reattached right after, so the emptied query does not
        // reach onQueryTextChange, while later typing still filters.
        binding.searchEditText.setQuery("", false)
        binding.searchEditText.setOnQueryTextListener(searchListener)
        // Both click paths look up `last { it.selected }`, which throws NoSuchElementException
        // when nothing is selected. The button is enabled here, after a tap has marked an item.
        binding.selectRegion.isEnabled = true
    }

    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        /**
         * Returning false leaves submit handling to SearchView; filtering already happens on every
         * change.
         */
        override fun onQueryTextSubmit(query: String) = false

        override fun onQueryTextChange(newText: String): Boolean {
            // Android's Filter runs the filtering asynchronously and publishes the result to the
            // adapter afterwards.
            regionAdapter.filter.filter(newText)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar takes the top inset as its margin, the button and the content the bottom one.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ -> binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.topWindowSize } }
        binding.selectRegion.applyInsetsPadding { insets, _, margin -> updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottomWindowSize + margin.bottom } }
        binding.scrollableContent.applyInsetsPadding(WindowInsetsApplier3(24))

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) {
            SpannableString(getString(R.string.step_four_of_four))
        } else {
            SpannableString(getString(R.string.step_three_of_fife))
        }
        // The range 0 to 1 with an exclusive end colours only the first character of the step
        // text.
        title.setSpan(
            ForegroundColorSpan(resolveColor(R.attr.colorSecondary, this).data),
            0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.toolbarTitle.text = title
        binding.selectRegion.setOnClickListener { onSelectRegion() }
        // The loading dialog is dismissed in onSuccess, or in onFailure on any of the three error
        // paths.
        showLoadingDialog()
        binding.toolbar.menu.findItem(R.id.action_help)
            .setOnMenuItemClickListener {
                HelpDialogScreen.newInstance(getString(R.string.choose_region_text), getString(R.string.choose_region_helper_message), null)
                    .show(supportFragmentManager, "help")
                true
            }
        // Results are observed on the main thread because the callbacks touch views. addTo ties
        // the subscription to createDisposables.
        regionUseCase.getAvailableRegions().observeOn(AndroidSchedulers.mainThread())
            .subscribeSubTryLastError(
                onSuccess = {
                    dismissLoadingDialog()
                    regions = it
                    filterRegions(null)
                },
                onHttpError = ::onFailure,
                onParseError = ::onFailure,
                onError = { onFailure(it) }
            )
            .addTo(createDisposables)
        binding.searchEditText.setOnQueryTextListener(searchListener)
        binding.regionRecycler.adapter = regionAdapter
    }

    // Sends the registration data and continues with the workflow status
    private fun onSelectRegion() {
        // As the compiled copy of this click (RegistrationClickListener case 0): with SMS approval
        // (by INN or through ESIA) or a pending restart (by passport) the region is kept and the
        // workflow waits for it; the approval shows the taxpayer first, and its result screen sends
        // the region; the passport scan opens in a new MainActivity.
        if (WorkflowStatusCheckHelper.isSmsApprovalEnabled || WorkflowStatusCheckHelper.isRestartPending) {
            // In this branch the region is only stored locally, and the return skips the server
            // submission below.
            TokenHelper.registrationWorkflowStatus = WorkflowStatusResponse.WorkflowStatusType.WAITING_ADD_REGION
            SharedPrefsHellper.saveRegistrationRegion(this, regionAdapter.items.last { it.selected }.code)
            // The destination depends only on isSmsApprovalEnabled, so a pending restart without
            // SMS approval takes the ConfigHolder2 branch.
            navigateTo(if (WorkflowStatusCheckHelper.isSmsApprovalEnabled) RegistrationMessage(RegistrationMethod.ByInn.INSTANCE, NavOptions(9)) else ConfigHolder2(NavOptions(13)))
            return
        }
        showLoadingDialog()
        sendRegisterData(
            ::submitRegion,
            ::onWorkflowStatusReceived,
            ::onFailure,
            ::onFailure
        )
    }

    /**
     * The tapped region is kept as the registration's OKTMO, where the workflow helpers read it,
     * and sent to the server as the workflow's region.
     */
    private fun submitRegion(): retrofit2.Call<WorkflowStatusResponse> {
        // The same lookup is used in onSelectRegion. If duplicate codes were ever selected
        // together, the last one wins.
        val code = regionAdapter.items.last { it.selected }.code
        // commit = true writes synchronously, so the code is saved under "registration_oktmo"
        // before the request is built.
        getSharedPreferences("selfemployed", MODE_PRIVATE).edit(commit = true) { putString("registration_oktmo", code) }
        return get<ServerApiService>().workflowSubmitRegion(SetSettingsRequest(code, emptyList()))
    }

    /**
     * The response body is not used; the next step is decided by checkWorkflowStatus.
     */
    private fun onWorkflowStatusReceived(response: WorkflowStatusResponse) {
        checkWorkflowStatus()
    }

    /**
     * Serves both the HTTP and parse failures of the region load and both failure callbacks of
     * sendRegisterData.
     */
    private fun onFailure(text: String) {
        dismissLoadingDialog()
        showMessageDialog(text) {
            // OK only closes the message.
        }
    }

    /**
     * For example, regions with codes A and B and selectedCode B give [A unselected, B selected],
     * while null marks nothing. If regions is still null, data is null, the empty view shows, and
     * null is submitted.
     */
    private fun filterRegions(selectedCode: String?) {
        val data = regions?.mapTo(ArrayList()) {
            RegionItem(it.code, it.name, it.code == selectedCode)
        }
        binding.emptyView.isVisible = data.isNullOrEmpty()
        regionAdapter.submitItems(data, true)
    }
}
