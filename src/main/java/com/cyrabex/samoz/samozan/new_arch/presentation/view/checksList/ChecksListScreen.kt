/*
 * Shows the user's checks as a list grouped under headers. Above the list sit a swipeable month
 * pager, filter tabs with expandable radio-button sub-filters, a search field and an optional
 * date-range bar. View events are turned into Rx streams with RxBinding and bound into
 * ChecksListPM consumers. PM states and commands are bound back to fill the adapters, toggle
 * visibility and build dialogs. The PM is built from the fragment arguments that instance()
 * writes. The view lookups in the bindings are null-safe, so a missing view or tab turns a binding
 * into a no-op instead of a crash.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRange
import com.cyrabex.samoz.samozan.new_arch.domain.datepicker.DateRangePickerContract
import com.cyrabex.samoz.samozan.new_arch.presentation.data.checkList.InvoiceList
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.ChecksHeaderItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.ChecksListItemListener
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.InvoiceListItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList.adapter.MonthItem
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat
import com.cyrabex.samoz.samozan.utils.extensions.overScrollModeCompat
import com.cyrabex.samoz.samozan.utils.main.offline.manager.AppState
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.BaseBottomNavigationScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model.BottomTab
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.material.selectionEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.viewpager2.pageSelections
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Чеки
 */
class ChecksListScreen : Screen<ChecksListPM>(), ChecksListItemListener {

    /**
     * Layout resource id that layoutRes hands to the Screen base class.
     */
    private val screenLayout: Int
        get() = R.layout.fragment_checks_list

    override val layoutRes get() = screenLayout

    /**
     * Holds the MonthItem pages shown by the month ViewPager2. The monthItems binding fills it
     * only once per view, while it is still empty.
     */
    internal val monthItemAdapter = ItemAdapter<MonthItem>()
    /**
     * FastAdapter that wraps the month items; onViewCreated sets it as the adapter of
     * view_pager_months.
     */
    internal val monthsAdapter = FastAdapter.with(monthItemAdapter)

    /**
     * Maps each InvoiceList model to a list row: a month header becomes a ChecksHeaderItem and
     * invoice data becomes an InvoiceListItem. The when has no else branch, so a new InvoiceList
     * subtype needs its own branch here before this compiles.
     */
    private val itemAdapter = ModelAdapter<InvoiceList, AbstractItem<*>> { model ->
        when (model) {
            is InvoiceList.MonthInvoicesHeader -> {
                ChecksHeaderItem(model)
            }
            is InvoiceList.InvoiceItemData -> {
                // Passing the screen as listener routes row swipe callbacks to
                // onChecksListItemSwiped.
                InvoiceListItem(
                    invoiceItemData = model,
                    listener = this
                )
            }
        }
    }

    /**
     * Adapter of rv_checks. It wraps only itemAdapter, so the global positions that click hooks
     * report are the same as positions inside itemAdapter, header rows included. updateItem relies
     * on this when it writes back by position.
     */
    private val checksInfoAdapter = FastAdapter.with(itemAdapter)

    /**
     * Koin resolves ChecksListPM with three parameters, in this order: the DateRange, the filter
     * status string and the banner flag. requireArguments throws if the fragment has no arguments.
     * requireNotNull throws if the date range is missing or is not a DateRange. getString can
     * yield null when the key is absent. The order must match the PM's Koin definition.
     */
    override fun providePresentationModel() = getKoin().get<ChecksListPM>(
        parameters = {
            parametersOf(
                requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_DATE_RANGE) as? DateRange),
                requireArguments().getString(ARG_FILTER_STATUS_TYPE),
                requireArguments().getBoolean(ARG_IS_BANNER_CLICKED)
            )
        }
    )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A null result, returned when the picker closes without a
     * choice, is dropped. Any other range goes to the PM. showDateRangePicker launches this
     * picker.
     */
    private val dateRangePickerResult = registerForActivityResult(
        DateRangePickerContract()) { result ->
        if (result != null) {
            presentationModel.dateRangeReceived.consumer.accept(result)
        }
    }

    /**
     * Wires the month pager, the checks list, its click hooks, the filter tabs, the radio buttons
     * and the bottom navigation. The tabs and radio buttons created here carry the indexes and ids
     * that the PM bindings select and check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both dimensions feed the page transformer below; the spacing between page centres comes
        // from their sum.
        val pageMarginPx = resources.getDimensionPixelSize(R.dimen.page_margin)
        val pageOffsetPx = resources.getDimensionPixelSize(R.dimen.page_offset)
        val viewPager_months: ViewPager2 = view.findViewById(R.id.view_pager_months)
        viewPager_months.adapter = monthsAdapter
        // With clipping off, pages are drawn outside the pager's own bounds, so neighbouring
        // months can show beside the current one once they are translated.
        viewPager_months.apply {
            clipToPadding = false
            clipChildren = false

            // Disable over scroll
            overScrollModeCompat = View.OVER_SCROLL_NEVER

            // Setup page transform
            this.offscreenPageLimit = 3
            // The offscreen limit keeps three pages on each side laid out so they exist to be
            // shifted. position is the page's offset from the current page: 0 for the current
            // page, 1 for the next. The page is shifted toward the centre by position × (2 ×
            // offset + margin). For example, with offset 20 px and margin 10 px, the next page
            // moves by −50 px. In right-to-left layouts the pages are mirrored, so the sign flips.
            setPageTransformer { page, position ->
                val offset = position * -(2 * pageOffsetPx + pageMarginPx)
                if (ViewCompat.getLayoutDirection(this) ==
                    ViewCompat.LAYOUT_DIRECTION_RTL
                ) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            }
        }

        val rvChecks: RecyclerView = view.findViewById(R.id.rv_checks)
        rvChecks.adapter = checksInfoAdapter
        // Adds the bottom system-window inset to the bottom padding the listener supplies, so the
        // last rows can scroll clear of the navigation bar.
        rvChecks.setOnApplyWindowInsetsListenerCompat { insets, padding, _ ->
            updatePadding(bottom = padding.bottom + insets.systemWindowInsetBottom)
        }
        // A tap on an invoice row opens that check through the PM; taps on headers do nothing.
        // Returning false leaves the click unconsumed, so FastAdapter's own click handling still
        // runs.
        checksInfoAdapter.onClickListener = { _, _, item, _ ->
            if (item is InvoiceListItem) {
                presentationModel.goToCheckScreen.consumer.accept(item.invoiceItemData.invoiceData.data)
            }
            false
        }
        // Attaches a click listener only to the cancel icon of invoice rows; onBind returns null
        // for other holders, so no listener is attached there. The row's adapter position travels
        // with the invoice data so that the PM can later replace just that row through updateItem.
        checksInfoAdapter.addEventHook(object : ClickEventHook<InvoiceListItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is InvoiceListItem.ViewHolder) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_check_cancel)
                } else {
                    null
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<InvoiceListItem>,
                item: InvoiceListItem
            ) {
                presentationModel.cancelCheckItemClicks.consumer.accept(
                    Pair(
                        item.invoiceItemData.invoiceData.data,
                        position
                    )
                )
            }
        })
        // Same pattern for the repeat icon; only the invoice data is sent, without a position.
        checksInfoAdapter.addEventHook(object : ClickEventHook<InvoiceListItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is InvoiceListItem.ViewHolder) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.iv_item_check_repeat)
                } else {
                    null
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<InvoiceListItem>,
                item: InvoiceListItem
            ) {
                presentationModel.repeatCheckItemClicks.consumer.accept(item.invoiceItemData.invoiceData.data)
            }
        })

        setUpTabLayout()
        setUpRadioButtons()

        // set up bottom navigation
        val bottomNavigationView: BottomNavigationView = view.findViewById(R.id.bottom_navigation)
        // Taps on the bottom bar are routed to onNavigationItemSelected.
        bottomNavigationView.setOnItemSelectedListener(::onNavigationItemSelected)
    }

    /**
     * Binds PM streams to views and view events to PM consumers. For appState: Online re-enables
     * the screen, and the three offline variants disable it. Reconnect and ForceReconnect ask for
     * the list again with an empty string. Other states are ignored.
     */
    override fun onBindPresentationModel(pm: ChecksListPM) {
        super.onBindPresentationModel(pm)

        // show/hide no internet screen
        pm.appState
            .bindTo { appState ->
                when (appState) {
                    is AppState.Online -> toggleScreenViews(true)
                    is AppState.OfflineNoInternet,
                    is AppState.OfflineTimeout,
                    is AppState.OfflineServerError -> toggleScreenViews(false)
                    // update list when reconnected
                    is AppState.Reconnect,
                    AppState.ForceReconnect -> pm.getChecksList.consumer.accept("")
                    else -> Unit
                }
            }

        // A tap on the no-internet placeholder goes to the PM, which decides what to retry.
        view?.findViewById<View>(R.id.no_internet_container)?.clicks()
            ?.bindTo(pm.noInternetClick)

        // Selects a tab by position. The selection also fires TabLayout's selection events, so the
        // tabSelection binding below passes it back to the PM. An index beyond the four tabs finds
        // no tab and does nothing.
        pm.selectedTabIndex.bindTo {
            view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)?.getTabAt(it)?.select()
        }

        pm.message
            .bindTo { message ->
                val tvMessage = view?.findViewById<TextView>(R.id.tv_message)
                // An empty message hides the text view; any other text shows it.
                tvMessage?.isVisible = message.isNotEmpty()
                view?.findViewById<TextView>(R.id.tv_message)?.text = message
            }

        // Each emission replaces the whole list: clear, then add. Single-row changes go through
        // updateItem instead.
        pm.checksList
            .bindTo { checkList ->
                itemAdapter.clear()
                itemAdapter.add(checkList)
            }

        pm.monthItems
            .bindTo { months ->
                // months are set only once
                if (monthItemAdapter.itemList.isEmpty) {
                    // The guard lets only the first non-empty fill through. If the first emission
                    // held 12 months, a later emission is ignored for the life of this view. If
                    // the first emission was empty, the next one is still accepted.
                    monthItemAdapter.clear()
                    monthItemAdapter.add(months)
                    // The months run from the current one back (position n is n months back, as
                    // selectedMonthPosition reads it), so the pager opens on the current month.
                    view?.findViewById<ViewPager2>(R.id.view_pager_months)
                        ?.setCurrentItem(0, false)
                }
            }

        // pageSelections emits the current page on subscription. Skipping it keeps the bind from
        // reporting position 0 to the PM as if the user had chosen it.
        view?.findViewById<ViewPager2>(R.id.view_pager_months)
            ?.pageSelections()
            ?.skipInitialValue()
            ?.bindTo(pm.selectedMonthPosition)

        // The total info for the date range is rendered by MonthTotalCheckInfoHandler, which
        // receives both the PM and this screen.
        pm.setDateRangeTotalInfo.bindTo(MonthTotalCheckInfoHandler(pm, this))

        // selectionEvents reports selected, reselected and unselected events, and all of them
        // reach the PM.
        view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)
            ?.selectionEvents()
            ?.bindTo(pm.tabSelection)

        pm.createdTabArrowExpand
            .bindTo {
                // CREATED_TAB_INDEX is 1 because setUpTabLayout adds All, Created, Paid and
                // Cancelled in that order. Expanding swaps the arrow icon and shows the created
                // sub-filter row.
                toggleTabWithArrow(CREATED_TAB_INDEX, it)
                view?.findViewById<HorizontalScrollView>(R.id.created_checks_scroll_view)?.isVisible =
                    it
            }

        pm.paidTabArrowExpand
            .bindTo {
                // Same for the Paid tab at index 2 and its sub-filter row.
                toggleTabWithArrow(PAID_TAB_INDEX, it)
                view?.findViewById<HorizontalScrollView>(R.id.paid_checks_scroll_view)?.isVisible =
                    it
            }

        // checkedChanges emits the checked button id, or −1 when the group is cleared. The initial
        // value is skipped so that binding does not count as a user choice.
        view?.findViewById<RadioGroup>(R.id.rg_paid_checks)
            ?.checkedChanges()
            ?.skipInitialValue()
            ?.bindTo(pm.rbPaidChecked)

        view?.findViewById<RadioGroup>(R.id.rg_created_checks)
            ?.checkedChanges()
            ?.skipInitialValue()
            ?.bindTo(pm.rbCreatedChecked)

        pm.currentCreatedRadioButton.bindTo {
            // Only positive ids are applied, so 0 and RadioGroup's −1 (no selection) are ignored.
            // check() fires the group's listener, so the id is also sent back through
            // rbCreatedChecked.
            if (it > 0) {
                view?.findViewById<RadioGroup>(R.id.rg_created_checks)
                    ?.check(it)
            }
        }

        pm.currentPaidRadioButton.bindTo {
            // Same for the paid group, feeding rbPaidChecked.
            if (it > 0) {
                view?.findViewById<RadioGroup>(R.id.rg_paid_checks)
                    ?.check(it)
            }
        }

        // Unlike the groups above, the initial text is not skipped, so the current field text
        // reaches the PM as soon as the binding is made.
        view?.findViewById<EditText>(R.id.et_search)
            ?.textChanges()
            ?.bindTo(pm.searchTextChanges)

        // The PM's search input is bound to the same field through rxpm's widget binding.
        view?.findViewById<EditText>(R.id.et_search)?.let { pm.searchInput.bindTo(it) }

        pm.changeSearchCrossVisibility
            .bindTo {
                // The clear-search cross is shown or hidden as the PM decides.
                view?.findViewById<ImageView>(R.id.iv_clear_search)?.isVisible = it
            }

        // Taps on the cross are sent to the PM's clearSearch.
        view?.findViewById<ImageView>(R.id.iv_clear_search)?.clicks()?.bindTo(pm.clearSearch)

        // binding upload menu item
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_upload)
            ?.clicks()
            ?.bindTo(pm.uploadToEmailClicks)

        // email enter dialog binding
        pm.uploadDialog.bindTo { email, _ ->
            val builder = AlertDialog.Builder(
                requireActivity(),
                R.style.AlertDialogCustom
            )
                .setTitle(getString(R.string.title_enter_email))
                .setItems(arrayOf(email)) { _, _ ->
                    pm.dialogUploadClick.consumer.accept(email)
                }
                .setPositiveButton(getString(R.string.back)) { dialog, _ ->
                    dialog.dismiss()
                    // For the upload dialog, the list holds a single entry, the email, and tapping
                    // it sends that email to dialogUploadClick. The lambda returns the created
                    // dialog for rxpm's dialog control to show.
                    dialog.cancel()
                }
                .create()
            // AlertDialog creates its buttons only when it is set up for showing, so restyling
            // them has to wait for this listener.
            builder.setOnShowListener {
                val positiveButton = builder.getButton(AlertDialog.BUTTON_POSITIVE)
                val textButton =
                    ContextCompat.getColor(requireContext(), R.color.main_text)
                // The positive button's text takes the main_text colour.
                positiveButton.setTextColor(textButton)
                val positiveButton1 =
                    builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                val negativeButton = ContextCompat.getColor(
                    requireContext(), R.color.warning_red
                )
                positiveButton1.setTextColor(negativeButton)
                val cancelButton = builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                // A rounded drawable with a stroke becomes the background of the button fetched as
                // BUTTON_NEGATIVE.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.cornerRadius = 20f
                gradientDrawable.setColor(Color.parseColor("#ffffff"))
                gradientDrawable.setStroke(4, Color.parseColor("#979797"))
                cancelButton.background = gradientDrawable
                // The theme wrapper makes the drawable resolve its themed attributes from
                // ButtonColorOverlay rather than from the fragment's theme.
                val mWrapper = ContextThemeWrapper(requireContext(), R.style.ButtonColorOverlay)
                @SuppressLint("RestrictedApi")
                val mButtonDrawable = AppCompatResources.getDrawable(mWrapper, R.drawable.bg_btn_bottom)
                // The drawable's state is fixed to enabled only, so it draws its enabled look.
                mButtonDrawable?.state = intArrayOf(
                    android.R.attr.state_enabled
                )
                val layout = builder.getButton(AlertDialog.BUTTON_POSITIVE)
                // The positive button gets the themed drawable as its background.
                layout.background = mButtonDrawable
            }
            // The created dialog is the lambda's result.
            builder
        }

        // incorrect e-mail dialog binding
        pm.incorrectEmailDialog.bindTo { _, _ ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.incorrect_email))
                .setMessage(getString(R.string.description_incorrect_email))
                .setNegativeButton(getString(R.string.enter_another)) { dialog, _ ->
                    dialog.dismiss()
                    // Both buttons of the incorrect-email dialog only close it; no result goes
                    // back to the PM.
                    dialog.cancel()
                }
                .setPositiveButton(getString(R.string.back)) { dialog, _ ->
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // send completed dialog binding
        pm.sendCompletedDialog.bindTo { _, _ ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.title_send_completed))
                .setMessage(getString(R.string.description_send_completed))
                .setPositiveButton(getString(R.string.back)) { dialog, _ ->
                    dialog.dismiss()
                    // The send-completed dialog has a single button that only closes it.
                    dialog.cancel()
                }
                .create()
        }

        // calendar toolbar button binding
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.let {
            // The toolbar's navigation icon serves as the calendar button.
            it.navigationClicks().bindTo(pm.calendarClicks)
        }

        pm.showDateRangePicker.bindTo {
            // The PM decides when to open the picker; the contract takes no input, and its result
            // comes back in dateRangePickerResult.
            dateRangePickerResult.launch(Unit)
        }

        // Taps on the close icon of the date-range bar go to the PM's closeDateRange.
        view?.findViewById<ImageView>(R.id.iv_close_range)?.clicks()?.bindTo(pm.closeDateRange)

        pm.dateRangeFilter
            .bindTo { dateRangeFilter ->
                val dateFilterContainer =
                    view?.findViewById<ConstraintLayout>(R.id.date_filter_container)
                // When a date range is active, the range bar replaces the month pager; otherwise
                // the pager shows and the bar hides, so exactly one of them is visible.
                dateFilterContainer?.isVisible = dateRangeFilter.isNeedToShowDateRange
                view?.findViewById<ViewPager2>(R.id.view_pager_months)?.isVisible =
                    !dateRangeFilter.isNeedToShowDateRange
            }

        // cancel check item dialog binding
        pm.cancelCheckItemDialog.bindTo { _, _ ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.cancel_check))
                .setMessage(getString(R.string.description_cancel_check))
                .setPositiveButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                    pm.cancelCheckItemDialog.sendResult(ChecksListPM.DialogResult.YES)
                    // Here confirmation sits on the negative button, which sends YES. The positive
                    // button, labelled cancel, dismisses without sending a result.
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // cancel receipt dialog binding
        pm.cancelReceiptDialog.bindTo { receiptId, _ ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.cancel_receipt))
                .setMessage(getString(R.string.description_cancel_receipt))
                .setPositiveButton(getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                    dialog.cancel()
                }
                .setNegativeButton(getString(R.string.yes)) { dialog, _ ->
                    pm.cancelReceiptDialog.sendResult(receiptId to true)
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // select cancel receipt reason dialog binding
        pm.selectCancelReceiptReasonDialog.bindTo { receiptId, _ ->
            val impactedUponContract =
                getString(R.string.impact_upon_the_draft_conclusion_of_the_contract)
            val impactedToRegulatory =
                getString(R.string.impact_to_the_regulatory_authorities)
            val impactedToReceipt =
                getString(R.string.impact_to_the_receipt_operator)
            val impactedToTheBuyer =
                getString(R.string.impact_to_the_buyer)
            val necessityToCorrectErrors =
                getString(R.string.necessity_to_correct_errors)
            // The tapped index picks a string from a list in the same order as the shown items.
            // For example, which = 2 sends the receipt-operator text. The reason is sent as
            // localized display text, paired with the receipt id.
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.cancel_receipt_explanation))
                .setItems(
                    arrayOf(
                        impactedUponContract,
                        impactedToRegulatory,
                        impactedToReceipt,
                        impactedToTheBuyer,
                        necessityToCorrectErrors
                    )
                ) { dialog, which ->
                    pm.selectCancelReceiptReasonDialog.sendResult(receiptId to listOf(impactedUponContract, impactedToRegulatory, impactedToReceipt, impactedToTheBuyer, necessityToCorrectErrors)[which])
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // cancel receipt manual dialog binding
        pm.cancelReceiptManualDialog.bindTo { _, _ ->
            val canceledConsentToFP = getString(R.string.canceled_consent_to_fp)
            val declaredNullCheck = getString(R.string.declared_null_check)
            // The choice is not passed on: either item sends Unit and closes the dialog.
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.getting_a_receipt_to_cancel_it))
                .setItems(arrayOf(canceledConsentToFP, declaredNullCheck)
                ) { dialog, which ->
                    pm.cancelReceiptManualDialog.sendResult(Unit)
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // cancel without receipt dialog binding
        pm.cancelWithoutReceiptDialog.bindTo { _, _ ->
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle(getString(R.string.cancel_without_receipt))
                .setMessage(getString(R.string.description_cancel_without_receipt))
                .setPositiveButton(getString(R.string.back)) { dialog, _ ->
                    dialog.dismiss()
                    dialog.cancel()
                }
                .setNegativeButton(getString(R.string.cancel_purchase)) { dialog, _ ->
                    pm.cancelWithoutReceiptDialog.sendResult(Unit)
                    dialog.dismiss()
                    dialog.cancel()
                }
                .create()
        }

        // Both shown values select the tab at CREATED_TAB_INDEX; any other string leaves the tabs
        // as they are.
        pm.startWithBannerChecksType.bindTo {
            when (it) {
                "CREATED" -> {
                    view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)
                        ?.getTabAt(CREATED_TAB_INDEX)?.select()
                }
                "FUND_RECEIVED" -> {
                    view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)
                        ?.getTabAt(CREATED_TAB_INDEX)?.select()
                    view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)
                        ?.getTabAt(CREATED_TAB_INDEX)?.select()
                }
            }
        }

        // The pair is (new model, position). Only that model is replaced and only that row is
        // notified, so the rest of the list keeps its state. The position is the one the cancel
        // icon hook sent.
        pm.updateItem.bindTo { invoiceItem ->
            itemAdapter.set(invoiceItem.second, invoiceItem.first)
            checksInfoAdapter.notifyAdapterItemChanged(invoiceItem.second)
        }

        // The toolbar's help item feeds informerClick.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_help)
            ?.clicks()
            ?.bindTo(pm.informerClick)
    }

    override fun onResume() {
        super.onResume()
        // Setting the id fires the selection listener, and the navigation_checks branch returns
        // true without starting anything. This marks the bottom bar on Checks again after
        // returning from another screen.
        view?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId =
            R.id.navigation_checks
    }

    /**
     * Keeps at most one row swiped open. If a different row was open, it is closed with animation
     * before the new one is stored. A null argument still closes the previous row and stores null.
     */
    override fun onChecksListItemSwiped(swipeLayout: SwipeLayout?) {
        // close another swiped item on open
        if (presentationModel.currentSwipedLayout.valueOrNull != swipeLayout) {
            presentationModel.currentSwipedLayout.valueOrNull?.close(true)
        }
        presentationModel.setCurrentSwipedLayout.consumer.accept(swipeLayout)
    }

    /**
     * Checks is the only item that returns true. The other known items start the bottom-navigation
     * host on the matching tab and return false, which leaves the bar's selection unchanged.
     * Unknown ids return true. The inner return false exits the function directly.
     */
    private fun onNavigationItemSelected(it: MenuItem): Boolean {
        return when (it.itemId) {
            R.id.navigation_main -> {
                startActivity(
                    tabIntent(BottomTab.Home.INSTANCE)
                )
                return false
            }
            R.id.navigation_operations -> {
                startActivity(
                    tabIntent(BottomTab.Receipts.INSTANCE)
                )
                return false
            }
            R.id.navigation_checks -> {
                true
            }
            R.id.navigation_settings -> {
                startActivity(
                    tabIntent(BottomTab.Other.INSTANCE)
                )
                return false
            }

            R.id.navigation_tax -> {
                startActivity(
                    tabIntent(BottomTab.Taxes.INSTANCE)
                )
                return false
            }
            else -> true
        }
    }

    // The bottom menu's other sections are tabs of the bottom-navigation host (what the older
    // activities were).
    private fun tabIntent(tab: BottomTab): Intent =
        Intent(requireContext(), BottomNavigationScreen::class.java)
            .putExtra(BaseBottomNavigationScreen.START_MODE_EXTRA, tab)

    /**
     * Offline, the search is disabled, month swiping is blocked, the list is hidden and the
     * no-internet container is shown; online reverses all four.
     */
    private fun toggleScreenViews(isOnline: Boolean) {
        view?.findViewById<EditText>(R.id.et_search)?.isEnabled = isOnline
        view?.findViewById<ViewPager2>(R.id.view_pager_months)?.isUserInputEnabled = isOnline
        view?.findViewById<RecyclerView>(R.id.rv_checks)?.isVisible = isOnline
        view?.findViewById<View>(R.id.no_internet_container)?.isGone = isOnline
    }

    /**
     * View.findViewById also matches the view itself, so this works when the inflated TextView
     * root from getExpandableTabView carries this id; otherwise nothing changes. Only the end
     * drawable is set, orange while expanded and black while collapsed, and the other three sides
     * are cleared.
     */
    private fun toggleTabWithArrow(tabIndex: Int, isSelected: Boolean) {
        view?.findViewById<TabLayout>(R.id.tab_layout_check_filter)
            ?.getTabAt(tabIndex)
            ?.customView
            ?.findViewById<TextView>(R.id.tv_tab_title_with_arrow)
            ?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isSelected) {
                        R.drawable.ic_dropdown_orange
                    } else {
                        R.drawable.ic_dropdown_black
                    }
                ),
                null
            )
    }

    // добавляем вкладки в список
    private fun setUpTabLayout() {
        // Tabs are added with setSelected false, so none starts selected and no selection event
        // fires here. The first selection then comes from the PM. The order fixes the indexes: All
        // 0, Created 1, Paid 2, Cancelled 3.
        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout_check_filter) ?: return
        tabLayout.addTab(
            tabLayout.newTab()
                .setId(ALL_TAB_ID).setText(getString(R.string.checks_list_tab_all)),
            false
        )
        tabLayout.addTab(
            tabLayout.newTab().setId(
                CREATED_TAB_ID
            ).setCustomView(
                getExpandableTabView(R.string.checks_list_tab_created)
            ),
            false
        )
        tabLayout.addTab(
            tabLayout.newTab().setId(
                PAID_TAB_ID
            ).setCustomView(
                getExpandableTabView(R.string.checks_list_tab_paid)
            ),
            false
        )
        tabLayout.addTab(
            tabLayout.newTab().setId(
                CANCELLED_TAB_ID
            ).setText(getString(R.string.checks_list_tab_canceled)),
            false
        )
    }

    // вкладки с стрлочкой на вниз, с заголовками Оплаченные и Создданные
    private fun getExpandableTabView(@StringRes titleId: Int): View {
        // Inflated with no parent because the tab attaches the custom view itself. It starts with
        // the black arrow, which matches the collapsed state in toggleTabWithArrow.
        val tabTitle = layoutInflater.inflate(R.layout.tab_with_arrow, null) as TextView
        tabTitle.setText(titleId)
        tabTitle.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_dropdown_black),
            null
        )

        return tabTitle
    }

    // добавляем с заголовками кнопки
    private fun setUpRadioButtons() {
        // The buttons are created in code with fixed ids, 2220–2225. These are the values that
        // checkedChanges reports and that the PM sends back to be checked, so they must stay in
        // step with the PM. The order of addView is the display order.
        val allPaidRadioButton = RadioButton(requireContext()).apply {
            id = RB_ALL_PAID_ID
            text = getString(R.string.radio_all_paid_checks)
        }.also {
            setStyle(it)
        }

        val allPaidWithReceiptRadioButton = RadioButton(requireContext()).apply {
            id = RB_PAID_WITH_RECEIPT_ID
            text = getString(R.string.radio_paid_with_receipt)
        }.also {
            setStyle(it)
        }

        val allPaidWithoutReceiptRadioButton = RadioButton(requireContext()).apply {
            id = RB_PAID_WITHOUT_RECEIPT_ID
            text = getString(R.string.radio_paid_without_receipt)
        }.also {
            setStyle(it)
        }

        val rgPaidCheckViewGroup: RadioGroup? =
            view?.findViewById(R.id.rg_paid_checks)
        rgPaidCheckViewGroup?.addView(allPaidRadioButton)
        rgPaidCheckViewGroup?.addView(allPaidWithReceiptRadioButton)
        rgPaidCheckViewGroup?.addView(allPaidWithoutReceiptRadioButton)

        val allCreatedRadioButton = RadioButton(requireContext()).apply {
            id = RB_ALL_CREATED_ID
            text = getString(R.string.radio_all_created_checks)
        }.also {
            setStyle(it)
        }

        val createdAndToBePayRadioButton = RadioButton(requireContext()).apply {
            id = RB_CREATED_TO_PAY
            text = getString(R.string.radio_created_without_acquirers)
        }.also {
            setStyle(it)
        }

        val fundReceivedRadioButton = RadioButton(requireContext()).apply {
            id = RB_FUND_RECEIVED
            text = getString(R.string.radio_fund_received)
        }.also {
            setStyle(it)
        }

        val rgCreatedCheckViewGroup: RadioGroup? =
            view?.findViewById(R.id.rg_created_checks)
        rgCreatedCheckViewGroup?.addView(allCreatedRadioButton)
        rgCreatedCheckViewGroup?.addView(createdAndToBePayRadioButton)
        rgCreatedCheckViewGroup?.addView(fundReceivedRadioButton)
    }

    // размеры кнопок
    private fun setStyle(radioButton: RadioButton) {
        // The margins and paddings are passed to the view APIs as raw pixels.
        radioButton.layoutParams = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(
                RB_START_MARGIN,
                RB_TOP_MARGIN,
                RB_END_MARGIN,
                RB_BOTTOM_MARGIN
            )
        }
        // The drawable background replaces the default radio look.
        radioButton.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_radio_checks_status
        )
        // A colour state list lets the text colour change with the button's state.
        radioButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.radio_checks_status_color
            )
        )
        // Resource 0 removes the radio circle, leaving just the background and text.
        radioButton.setButtonDrawable(0)
        radioButton.setPadding(
            RB_PADDING_START,
            RB_PADDING_TOP,
            RB_PADDING_END,
            RB_PADDING_BOTTOM
        )
    }

    /**
     * Keys for the fragment arguments, plus fixed ids and indexes for the tabs and radio buttons.
     */
    companion object {
        private const val ARG_DATE_RANGE = "ARG_DATE_RANGE"
        private const val ARG_FILTER_STATUS_TYPE = "ARG_FILTER_STATUS_TYPE"
        private const val ARG_IS_BANNER_CLICKED = "ARG_IS_BANNER_CLICKED"

        /**
         * Tab ids are set with setId; tab indexes are the positions used by getTabAt.
         */
        private const val ALL_TAB_ID = 1110

        private const val CREATED_TAB_ID = 1111
        private const val PAID_TAB_ID = 1112
        private const val CANCELLED_TAB_ID = 1113

        /**
         * Must match the order in which setUpTabLayout adds the tabs.
         */
        private const val CREATED_TAB_INDEX = 1
        private const val PAID_TAB_INDEX = 2

        private const val RB_ALL_PAID_ID = 2220
        private const val RB_PAID_WITH_RECEIPT_ID = 2221
        private const val RB_PAID_WITHOUT_RECEIPT_ID = 2222

        private const val RB_ALL_CREATED_ID = 2223
        private const val RB_CREATED_TO_PAY = 2224
        private const val RB_FUND_RECEIVED = 2225

        private const val RB_START_MARGIN = 20
        private const val RB_TOP_MARGIN = 10
        private const val RB_END_MARGIN = 20
        private const val RB_BOTTOM_MARGIN = 10

        private const val RB_PADDING_START = 80
        private const val RB_PADDING_TOP = 8
        private const val RB_PADDING_END = 80
        private const val RB_PADDING_BOTTOM = 8

        /**
         * The defaults are an empty DateRange(), an empty filter string and a false banner flag.
         * bundleOf stores the DateRange as a Parcelable, which providePresentationModel reads back
         * and casts.
         */
        fun instance(
            dateRange: DateRange = DateRange(),
            filterStatusType: String = "",
            isBannerClicked: Boolean = false
        ): ChecksListScreen {
            val screen =
                ChecksListScreen()
            screen.arguments = bundleOf(
                ARG_DATE_RANGE to dateRange,
                ARG_FILTER_STATUS_TYPE to filterStatusType,
                ARG_IS_BANNER_CLICKED to isBannerClicked,
            )
            return screen
        }
    }

}
