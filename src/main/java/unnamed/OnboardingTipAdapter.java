/*
 * Drives a RecyclerView of onboarding tip pages, one page per LayoutState item in the submitted
 * list. RecyclerView calls getItemViewType first, which maps each tip to a layout resource id;
 * onCreateViewHolder then takes that same id as the view type, inflates the layout, checks that
 * its required child views exist, wraps them in a binding and picks the matching holder; finally
 * onBindViewHolder hands the item to that holder's bind. Every holder gets anchorView, and only
 * the preliminary amount, income, previous tax and previous income holders also get uiInteractor.
 * A new LayoutState kind needs a branch in both getItemViewType and onCreateViewHolder.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTipAdapter extends ListAdapter {

    /**
     * Passed unchanged into every view holder this adapter creates. Unlike uiInteractor, the
     * constructor does not null-check it.
     */
    public final View anchorView;

    /**
     * Only the four holders built in the final else branch of onCreateViewHolder receive it.
     */
    public final PagingController uiInteractor;

    public OnboardingTipAdapter(View anchorView, PagingController uiInteractor) {
        // ListAdapter uses this callback to diff each newly submitted list against the current one
        // on its own.
        super(new ItemDiffCallback<>());
        // Throws at construction if uiInteractor is null, so later code never meets a null
        // uiInteractor.
        Intrinsics.checkNotNullParameter(uiInteractor, "uiInteractor");
        this.anchorView = anchorView;
        this.uiInteractor = uiInteractor;
        // Stable ids come from getItemId, which returns the position, so an item that moves to
        // another index gets a different id.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Example: the third tip has id 2 whatever its content, so the id follows the slot and not
        // the tip.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout id is used as the view type, so one value both identifies the type and names
        // the layout that onCreateViewHolder inflates.
        LayoutState tip = (LayoutState) getItem(position);
        // A null item throws IllegalArgumentException below, and a LayoutState not matched by any
        // branch throws NoWhenBranchMatchedException.
        if (tip != null) {
            // The singleton tips are matched with equals against their INSTANCE.
            if (tip.equals(LayoutState.NewSellTip.INSTANCE)) {
                return R.layout.page_redesigned_home_onboarding_new_sell_tip;
            }
            if (tip.equals(LayoutState.MenuTip.INSTANCE)) {
                return R.layout.page_redesigned_home_onboarding_menu_tip;
            }
            if (tip.equals(LayoutState.RecentTip.INSTANCE)) {
                return R.layout.page_redesigned_home_onboarding_recent_tip;
            }
            if (tip.equals(LayoutState.OperationDetailTip.INSTANCE)) {
                return R.layout.page_redesigned_home_onboarding_operation_detail_tip;
            }
            if (tip.equals(LayoutState.OperationActionsTip.INSTANCE)) {
                return R.layout.page_redesigned_home_onboarding_operation_actions_tip;
            }
            // These four tips are matched by class with instanceof, so every instance of the class
            // maps to the same layout whatever it holds.
            if (tip instanceof LayoutState.PreliminaryAmountTip) {
                return R.layout.page_redesigned_home_onboarding_preliminary_amount_tip;
            }
            if (tip instanceof LayoutState.IncomeTip) {
                return R.layout.page_redesigned_home_onboarding_income_tip;
            }
            if (tip instanceof LayoutState.PrevTaxTip) {
                return R.layout.page_redesigned_home_onboarding_prev_tax_tip;
            }
            if (tip instanceof LayoutState.PrevIncomeTip) {
                return R.layout.page_redesigned_home_onboarding_prev_income_tip;
            }
            if (tip.equals(LayoutState.BannersTip.INSTANCE)) {
                return R.layout.page_home_onboarding_banners_tip;
            }
            if (tip.equals(LayoutState.NotificationsTip.INSTANCE)) {
                return R.layout.page_home_onboarding_notifications_tip;
            }
            throw new NoWhenBranchMatchedException();
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Works only if every holder built by onCreateViewHolder is an OnboardingTipViewHolder;
        // any other holder type fails here with a ClassCastException.
        OnboardingTipViewHolder onboardingTipViewHolder = (OnboardingTipViewHolder) holder;
        LayoutState tip = (LayoutState) getItem(position);
        if (tip != null) {
            // Binding always runs on the item now at this position, so a recycled holder is
            // refreshed with the current tip.
            onboardingTipViewHolder.bind(tip);
            return;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All branches inflate with attachToRoot false because RecyclerView attaches the item view
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each branch looks up its required ids in a fixed order and sets missingId before each
        // lookup. On the first absent view, control falls out of the nested ifs to the throw, and
        // the message carries that view's resource name. Example: if end_guideline is absent,
        // missingId is still R.id.end_guideline and the message is "Missing required view with ID:
        // " plus its name.
        if (viewType == R.layout.page_redesigned_home_onboarding_new_sell_tip) {
            View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_new_sell_tip, parent, false);
            int missingId = R.id.bottom_navigation_guideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.bottom_navigation_guideline);
            if (bottomGuideline != null) {
                missingId = R.id.end_guideline;
                Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.end_guideline);
                if (endGuideline != null) {
                    missingId = R.id.main_menu_onboarding_page_arrow;
                    // The arrow and the view14 to view16 views below are checked only for presence
                    // and are not passed to the binding.
                    if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.main_menu_onboarding_page_arrow)) != null) {
                        missingId = R.id.start_guideline;
                        Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.start_guideline);
                        if (startGuideline != null) {
                            missingId = R.id.top_navigation_guideline;
                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.top_navigation_guideline);
                            if (topGuideline != null) {
                                missingId = R.id.view14;
                                if (ViewBindings.findChildViewById(itemView, R.id.view14) != null) {
                                    missingId = R.id.view15;
                                    if (ViewBindings.findChildViewById(itemView, R.id.view15) != null) {
                                        missingId = R.id.view16;
                                        if (ViewBindings.findChildViewById(itemView, R.id.view16) != null) {
                                            // Guidelines are passed to the binding as top, start,
                                            // end, bottom, which is not the order they were looked
                                            // up in. This holder uses the constructor with an
                                            // extra byte argument, while the banners and
                                            // notifications branches use the one without it.
                                            return new ToolbarOverlapUpdater(new OverlayBinding((ConstraintLayout) itemView, topGuideline, startGuideline, endGuideline, bottomGuideline), this.anchorView, (byte) 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == R.layout.page_redesigned_home_onboarding_menu_tip) {
            View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_menu_tip, parent, false);
            int missingId = R.id.bottom_navigation_guideline;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.bottom_navigation_guideline);
            if (bottomGuideline != null) {
                missingId = R.id.main_menu_onboarding_page_arrow;
                if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.main_menu_onboarding_page_arrow)) != null) {
                    missingId = R.id.top_navigation_guideline;
                    Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(itemView, R.id.top_navigation_guideline);
                    if (topGuideline != null) {
                        // The binding takes the bottom guideline before the top one; the arrow is
                        // only checked.
                        return new BottomNavInsetsGuidelines(new PageRedesignedHomeOnboardingMenuTipBinding((ConstraintLayout) itemView, bottomGuideline, topGuideline), this.anchorView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == R.layout.page_redesigned_home_onboarding_recent_tip) {
            View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_recent_tip, parent, false);
            int missingId = R.id.recent_onboarding_page_arrow;
            if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.recent_onboarding_page_arrow)) != null) {
                missingId = R.id.recent_operations_header;
                TextView headerView = (TextView) ViewBindings.findChildViewById(itemView, R.id.recent_operations_header);
                if (headerView != null) {
                    missingId = R.id.recent_tip_message_holder;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.recent_tip_message_holder)) != null) {
                        // Of the three required views, only the header is kept in the binding.
                        return new OperationsHeaderMarginHolder(new PageRedesignedHomeOnboardingRecentTipBinding((ConstraintLayout) itemView, headerView), this.anchorView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == R.layout.page_redesigned_home_onboarding_operation_detail_tip) {
            View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_operation_detail_tip, parent, false);
            // The stub must be found before the rest of the layout is checked.
            int missingId = R.id.operation_list_item_stub;
            View itemStub = ViewBindings.findChildViewById(itemView, R.id.operation_list_item_stub);
            if (itemStub != null) {
                // The stub is bound as an OperationDetailBinding as soon as it is found, before the
                // remaining views are checked.
                OperationDetailBinding itemBinding = OperationDetailBinding.bind(itemStub);
                missingId = R.id.operation_sum_onboarding_page_arrow;
                if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.operation_sum_onboarding_page_arrow)) != null) {
                    missingId = R.id.operation_sum_tip_message_holder;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.operation_sum_tip_message_holder)) != null) {
                        // The binding keeps the root and the stub's OperationDetailBinding; the
                        // arrow and message holder are only checked.
                        return new ConstraintOverlay(new PageRedesignedHomeOnboardingOperationDetailTipBinding((ConstraintLayout) itemView, itemBinding), this.anchorView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (viewType == R.layout.page_redesigned_home_onboarding_operation_actions_tip) {
            View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_operation_actions_tip, parent, false);
            // This layout has the longest required chain: eight views checked in order, then the
            // two stubs.
            int missingId = R.id.action_swipe_icon;
            if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.action_swipe_icon)) != null) {
                missingId = R.id.include;
                View includeView = ViewBindings.findChildViewById(itemView, R.id.include);
                if (includeView != null) {
                    // The returned binding is not kept; the included view is bound here but not
                    // passed to the holder.
                    ConstraintBinding.bind(includeView);
                    missingId = R.id.operation_action_cancel_message_holder;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.operation_action_cancel_message_holder)) != null) {
                        missingId = R.id.operation_action_cancel_onboarding_page_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.operation_action_cancel_onboarding_page_arrow)) != null) {
                            missingId = R.id.operation_action_repeat_message_holder;
                            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.operation_action_repeat_message_holder)) != null) {
                                missingId = R.id.operation_action_repeat_onboarding_page_arrow;
                                if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.operation_action_repeat_onboarding_page_arrow)) != null) {
                                    missingId = R.id.operation_actions_onboarding_page_arrow;
                                    if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.operation_actions_onboarding_page_arrow)) != null) {
                                        missingId = R.id.operation_actions_tip_message_holder;
                                        if (((TextView) ViewBindings.findChildViewById(itemView, R.id.operation_actions_tip_message_holder)) != null) {
                                            missingId = R.id.operationListItemStub;
                                            View itemStub = ViewBindings.findChildViewById(itemView, R.id.operationListItemStub);
                                            if (itemStub != null) {
                                                OperationDetailBinding itemBinding = OperationDetailBinding.bind(itemStub);
                                                // The menu stub is looked up before its id is
                                                // written to missingId. The id is set on the null
                                                // path just below, so the exception still names the
                                                // right view.
                                                ConstraintLayout menuStub = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.operation_list_item_with_menu_stub);
                                                if (menuStub != null) {
                                                    // The holder gets the root, the binding of the plain
                                                    // item stub, and the menu stub as a
                                                    // ConstraintLayout.
                                                    return new OperationActionsHolder(new PageRedesignedHomeOnboardingOperationActionsTipBinding((ConstraintLayout) itemView, itemBinding, menuStub), this.anchorView);
                                                }
                                                missingId = R.id.operation_list_item_with_menu_stub;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Read once here for the four holder branches below, which are the only ones that need
            // it.
            PagingController uiInteractor = this.uiInteractor;
            if (viewType == R.layout.page_redesigned_home_onboarding_preliminary_amount_tip) {
                View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_preliminary_amount_tip, parent, false);
                // The description, message holder and arrow are checked only for presence; only
                // the tax group and tax text reach the binding.
                int missingId = R.id.preliminary_amount_tip_description;
                if (((TextView) ViewBindings.findChildViewById(itemView, R.id.preliminary_amount_tip_description)) != null) {
                    missingId = R.id.preliminary_amount_tip_message_holder;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.preliminary_amount_tip_message_holder)) != null) {
                        missingId = R.id.preliminary_onboarding_page_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.preliminary_onboarding_page_arrow)) != null) {
                            missingId = R.id.preliminary_tax_group;
                            Group taxGroup = (Group) ViewBindings.findChildViewById(itemView, R.id.preliminary_tax_group);
                            if (taxGroup != null) {
                                missingId = R.id.tax;
                                TextView taxView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tax);
                                if (taxView != null) {
                                    // Passes uiInteractor before anchorView, unlike the
                                    // single-argument holders above.
                                    return new OverlapViewHolder(new LayoutViewBinding((ConstraintLayout) itemView, taxGroup, taxView), uiInteractor, this.anchorView);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            } else if (viewType == R.layout.page_redesigned_home_onboarding_income_tip) {
                View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_income_tip, parent, false);
                // Same pattern as the previous branch: the arrow and message holder are only
                // checked, and the summary text and group are kept.
                int missingId = R.id.income_onboarding_page_arrow;
                if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.income_onboarding_page_arrow)) != null) {
                    missingId = R.id.income_tip_message_holder;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.income_tip_message_holder)) != null) {
                        missingId = R.id.onboarding_income_summary;
                        TextView summaryView = (TextView) ViewBindings.findChildViewById(itemView, R.id.onboarding_income_summary);
                        if (summaryView != null) {
                            missingId = R.id.summary_group;
                            Group summaryGroup = (Group) ViewBindings.findChildViewById(itemView, R.id.summary_group);
                            if (summaryGroup != null) {
                                return new IncomeTipHolder(new PartnerViewBinding((ConstraintLayout) itemView, summaryView, summaryGroup), uiInteractor, this.anchorView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            } else if (viewType == R.layout.page_redesigned_home_onboarding_prev_tax_tip) {
                View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_prev_tax_tip, parent, false);
                // Here the kept views, prev_tax and its group, are checked first, and the arrow
                // and message holder last.
                int missingId = R.id.prev_tax;
                TextView prevTaxView = (TextView) ViewBindings.findChildViewById(itemView, R.id.prev_tax);
                if (prevTaxView != null) {
                    missingId = R.id.prev_tax_group;
                    Group prevTaxGroup = (Group) ViewBindings.findChildViewById(itemView, R.id.prev_tax_group);
                    if (prevTaxGroup != null) {
                        missingId = R.id.prev_tax_onboarding_page_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.prev_tax_onboarding_page_arrow)) != null) {
                            missingId = R.id.prev_tax_tip_message_holder;
                            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.prev_tax_tip_message_holder)) != null) {
                                // The text view is passed before the group, the reverse of the
                                // preliminary amount branch, although both build a
                                // LayoutViewBinding.
                                return new PrevTaxViewHolder(new LayoutViewBinding((ConstraintLayout) itemView, prevTaxView, prevTaxGroup), uiInteractor, this.anchorView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            } else if (viewType == R.layout.page_redesigned_home_onboarding_prev_income_tip) {
                View itemView = inflater.inflate(R.layout.page_redesigned_home_onboarding_prev_income_tip, parent, false);
                // Mirrors the previous tax branch with the prev_summary ids, and builds a
                // PartnerViewBinding like the income branch.
                int missingId = R.id.prev_summary;
                TextView prevSummaryView = (TextView) ViewBindings.findChildViewById(itemView, R.id.prev_summary);
                if (prevSummaryView != null) {
                    missingId = R.id.prev_summary_group;
                    Group prevSummaryGroup = (Group) ViewBindings.findChildViewById(itemView, R.id.prev_summary_group);
                    if (prevSummaryGroup != null) {
                        missingId = R.id.prev_summary_onboarding_page_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(itemView, R.id.prev_summary_onboarding_page_arrow)) != null) {
                            missingId = R.id.prev_summary_tip_message_holder;
                            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.prev_summary_tip_message_holder)) != null) {
                                return new PrevIncomeViewHolder(new PartnerViewBinding((ConstraintLayout) itemView, prevSummaryView, prevSummaryGroup), uiInteractor, this.anchorView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            } else if (viewType == R.layout.page_home_onboarding_banners_tip) {
                // No id chain here: OverlayBinding.inflateBannersTip does the inflating with the
                // same inflater and parent.
                return new ToolbarOverlapUpdater(OverlayBinding.inflateBannersTip(inflater, parent), this.anchorView);
            } else {
                // Reached only by a view type that none of the branches above handle.
                if (viewType != R.layout.page_home_onboarding_notifications_tip) {
                    throw new IllegalStateException("Another viewType is not supported yet");
                }
                // Inflation is left to NotificationsTipBinding.inflate, as with the banners tip.
                return new ToolbarOverlapUpdater(NotificationsTipBinding.inflate(inflater, parent), this.anchorView);
            }
        }
    }
}
