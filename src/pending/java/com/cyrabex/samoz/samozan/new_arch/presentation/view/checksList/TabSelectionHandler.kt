/*
 * Turns tab layout selection events into presenter state changes, all made through
 * presenter.accept. Selecting a tab records its index, 0 to 3, and either requests a checks list
 * by status string or changes that tab's radio button. Reselecting the returns or paid tab toggles
 * its arrow-expand flag. Unselecting one of those tabs collapses the flag and resets its radio
 * button to -1. The isBannerClicked flag, fixed at construction, changes how the returns tab
 * chooses its radio button.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import com.cyrabex.samoz.samozan.R
import com.jakewharton.rxbinding3.material.TabLayoutSelectionEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionReselectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent

class TabSelectionHandler(private val presenter: ChecksListPM, private val isBannerClicked: Boolean) :
    (TabLayoutSelectionEvent) -> Unit {
    override fun invoke(tabSelectingEvent: TabLayoutSelectionEvent) {
        when (tabSelectingEvent) {
            is TabLayoutSelectionSelectedEvent -> {
                when (tabSelectingEvent.tab.id) {
                    R.id.tab_sales -> {
                        presenter.accept(presenter.getChecksList, "")
                        presenter.accept(presenter.selectedTabIndex, 0)
                    }
                    R.id.tab_returns -> {
                        // With the banner flag set, only the radio button is chosen, from
                        // startWithBannerChecksType. Any other value leaves the button unchanged,
                        // and this handler requests no list in that branch.
                        if (isBannerClicked) {
                            // Preselect the radio button matching the checks type the banner was opened with
                            when (presenter.startWithBannerChecksType.value) {
                                "CREATED" -> {
                                    presenter.accept(presenter.currentCreatedRadioButton, R.id.radio_created)
                                }
                                "FUND_RECEIVED" -> {
                                    presenter.accept(presenter.currentCreatedRadioButton, R.id.radio_fund_received)
                                }
                            }
                        } else {
                            // If radio_created is already current, the CREATED list is requested
                            // directly. Otherwise only the radio button is switched, and this
                            // handler requests no list.
                            if (presenter.currentCreatedRadioButton.value == R.id.radio_created) {
                                presenter.accept(presenter.getChecksList, "CREATED")
                            } else {
                                presenter.accept(presenter.currentCreatedRadioButton, R.id.radio_created)
                            }
                        }
                        presenter.accept(presenter.selectedTabIndex, 1)
                    }
                    R.id.tab_payed -> {
                        // Works like the returns tab without a banner. After an unselect has
                        // stored -1, the else branch runs and sets radio_paid instead of
                        // requesting PAID.
                        if (presenter.currentPaidRadioButton.value == R.id.radio_paid) {
                            presenter.accept(presenter.getChecksList, "PAID")
                        } else {
                            presenter.accept(presenter.currentPaidRadioButton, R.id.radio_paid)
                        }
                        presenter.accept(presenter.selectedTabIndex, 2)
                    }
                    R.id.tab_errors -> {
                        // No radio button is involved here, so the CANCELLED list is always
                        // requested directly.
                        presenter.accept(presenter.getChecksList, "CANCELLED")
                        presenter.accept(presenter.selectedTabIndex, 3)
                    }
                }
            }

            is TabLayoutSelectionReselectedEvent -> {
                when (tabSelectingEvent.tab.id) {
                    // Flips the current arrow-expand flag. The !! requires that the flag already
                    // holds a value; if it does not, a NullPointerException is thrown.
                    R.id.tab_payed -> presenter.accept(presenter.paidTabArrowExpand, presenter.paidTabArrowExpand.value!!.not())
                    R.id.tab_returns -> presenter.accept(presenter.createdTabArrowExpand, presenter.createdTabArrowExpand.value!!.not())
                }
            }

            is TabLayoutSelectionUnselectedEvent -> {
                when (tabSelectingEvent.tab.id) {
                    R.id.tab_payed -> {
                        // Pushes false only when the arrow is expanded. The -1 then makes the next
                        // selection of this tab switch the radio button. For example, -1 !=
                        // radio_paid, so the else branch runs.
                        if (presenter.paidTabArrowExpand.value!!) presenter.accept(presenter.paidTabArrowExpand, false)
                        presenter.accept(presenter.currentPaidRadioButton, -1)
                    }
                    R.id.tab_returns -> {
                        // Same as for the paid tab. After -1, reselecting the returns tab without
                        // the banner flag sets radio_created instead of requesting CREATED.
                        if (presenter.createdTabArrowExpand.value!!) presenter.accept(presenter.createdTabArrowExpand, false)
                        presenter.accept(presenter.currentCreatedRadioButton, -1)
                    }
                }
            }
        }
    }
}
