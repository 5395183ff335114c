/*
 * Shows onboarding tips as a RecyclerView list, with one page per OnboardingTip item.
 * getItemViewType maps each tip to a layout resource id, and RecyclerView passes that id back to
 * onCreateViewHolder as the view type. onCreateViewHolder then inflates that layout, checks its
 * required child views, wraps the found views in a binding and builds a holder. onBindViewHolder
 * hands the tip at that position to the holder's bind method. The View given to the constructor is
 * passed unchanged to every holder that onCreateViewHolder returns, and ItemDiffCallback decides
 * how submitted lists are diffed.
 */
package com.cyrabex.samoz.samozan.view.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gnivts.selfemployed.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ConstraintBinding;
import unnamed.PageHomeOnboardingOperationActionsTipBinding;
import unnamed.BannerLayoutHolder;
import androidx.viewbinding.ViewBinding;
import unnamed.ItemDiffCallback;
import unnamed.MenuTipViewHolder;
import unnamed.OnboardingViewHolder;
import unnamed.OperationActionsViewHolder;
import unnamed.OperationDetailViewHolder;
import unnamed.OperationDetailBinding;
import unnamed.OperationsHeaderTopMarginHolder;
import unnamed.PageHomeOnboardingPreliminaryAmountTipBinding;
import unnamed.TipViewHolder;
import androidx.viewbinding.ViewBindings;
import unnamed.PageHomeOnboardingIncomeTipBinding;
import unnamed.PageHomeOnboardingMenuTipBinding;
import unnamed.PageHomeOnboardingNewSellTipBinding;
import unnamed.PageHomeOnboardingOperationDetailTipBinding;
import unnamed.PageHomeOnboardingPayableAmountTipBinding;
import unnamed.PageHomeOnboardingRecentTipBinding;

public final class OnboardingAdapter extends ListAdapter {
    /**
     * Passed to each holder as the second constructor argument; the adapter itself never reads it
     * otherwise.
     */
    public final View arrowView;

    public OnboardingAdapter(View view) {
        super(new ItemDiffCallback<>());
        this.arrowView = view;
        // RecyclerView only accepts this before observers are registered, so it is set in the
        // constructor, before the adapter can be attached; getItemId below then supplies the ids.
        setHasStableIds(true);
    }

    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches item views
     * itself. Required children are looked up in a fixed order, and missingId or missingViewId
     * always names the next id to be checked. The first one found absent is reported in a
     * NullPointerException whose message uses getResourceName, which has the form package:id/name.
     * Only some of the checked views are kept in the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // id of the first required child view that turned out to be missing
        int missingId = R.id.main_menu_onboarding_page_arrow;
        // Checks bottom_guideline, then the main menu arrow, then new_sell. For example, if the
        // guideline exists but the arrow does not, missingId keeps its initial arrow id and the
        // message names main_menu_onboarding_page_arrow.
        if (type == R.layout.page_home_onboarding_new_sell_tip) {
            View view = inflater.inflate(R.layout.page_home_onboarding_new_sell_tip, parent, false);
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.bottom_guideline);
            if (bottomGuideline != null) {
                // The arrow and new_sell only have to exist; the binding keeps just the root and
                // the guideline.
                if (ViewBindings.findChildViewById(view, R.id.main_menu_onboarding_page_arrow) != null) {
                    missingId = R.id.new_sell;
                    if (ViewBindings.findChildViewById(view, R.id.new_sell) != null) {
                        return new TipViewHolder(new PageHomeOnboardingNewSellTipBinding((ConstraintLayout) view, bottomGuideline), arrowView);
                    }
                }
            } else {
                // The guideline is checked first, so its absence sets the name here instead of on
                // the success path.
                missingId = R.id.bottom_guideline;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type == R.layout.page_home_onboarding_menu_tip) {
            View view = inflater.inflate(R.layout.page_home_onboarding_menu_tip, parent, false);
            Guideline bottomNavigationGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.bottom_navigation_guideline);
            if (bottomNavigationGuideline != null) {
                if (ViewBindings.findChildViewById(view, R.id.main_menu_onboarding_page_arrow) != null) {
                    return new MenuTipViewHolder(new PageHomeOnboardingMenuTipBinding((ConstraintLayout) view, bottomNavigationGuideline), arrowView);
                }
            } else {
                missingId = R.id.bottom_navigation_guideline;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (type == R.layout.page_home_onboarding_recent_tip) {
            // The order is arrow, header, then message holder, and only the header TextView goes
            // into the binding.
            View view = inflater.inflate(R.layout.page_home_onboarding_recent_tip, parent, false);
            int missingViewId = R.id.recent_onboarding_page_arrow;
            if (ViewBindings.findChildViewById(view, R.id.recent_onboarding_page_arrow) != null) {
                missingViewId = R.id.recent_operations_header;
                TextView recentOperationsHeader = (TextView) ViewBindings.findChildViewById(view, R.id.recent_operations_header);
                if (recentOperationsHeader != null) {
                    missingViewId = R.id.recent_tip_message_holder;
                    if (ViewBindings.findChildViewById(view, R.id.recent_tip_message_holder) != null) {
                        return new OperationsHeaderTopMarginHolder(new PageHomeOnboardingRecentTipBinding((ConstraintLayout) view, recentOperationsHeader), arrowView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_operation_detail_tip) {
            // The stub is bound as an OperationDetailBinding as soon as it is found, before the
            // arrow and message holder are checked. The binding keeps the root and that nested
            // binding.
            View view = inflater.inflate(R.layout.page_home_onboarding_operation_detail_tip, parent, false);
            int missingViewId = R.id.operation_list_item_stub;
            View operationListItemStub = ViewBindings.findChildViewById(view, R.id.operation_list_item_stub);
            if (operationListItemStub != null) {
                OperationDetailBinding operationItem = OperationDetailBinding.bind(operationListItemStub);
                missingViewId = R.id.operation_sum_onboarding_page_arrow;
                if (ViewBindings.findChildViewById(view, R.id.operation_sum_onboarding_page_arrow) != null) {
                    missingViewId = R.id.operation_sum_tip_message_holder;
                    if (ViewBindings.findChildViewById(view, R.id.operation_sum_tip_message_holder) != null) {
                        return new OperationDetailViewHolder(new PageHomeOnboardingOperationDetailTipBinding((ConstraintLayout) view, operationItem), arrowView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_operation_actions_tip) {
            // This branch checks ten ids in order: swipe icon, include, cancel message and arrow,
            // repeat message and arrow, actions arrow and message, the camel-case
            // operationListItemStub, and the with-menu stub. The binding keeps only the root, the
            // bound stub and the with-menu ConstraintLayout.
            View view = inflater.inflate(R.layout.page_home_onboarding_operation_actions_tip, parent, false);
            int missingViewId = R.id.action_swipe_icon;
            if (ViewBindings.findChildViewById(view, R.id.action_swipe_icon) != null) {
                missingViewId = R.id.include;
                View include = ViewBindings.findChildViewById(view, R.id.include);
                if (include != null) {
                    // binding only verifies the included layout
                    ConstraintBinding.bind(include);
                    missingViewId = R.id.operation_action_cancel_message_holder;
                    if (ViewBindings.findChildViewById(view, R.id.operation_action_cancel_message_holder) != null) {
                        missingViewId = R.id.operation_action_cancel_onboarding_page_arrow;
                        if (ViewBindings.findChildViewById(view, R.id.operation_action_cancel_onboarding_page_arrow) != null) {
                            missingViewId = R.id.operation_action_repeat_message_holder;
                            if (ViewBindings.findChildViewById(view, R.id.operation_action_repeat_message_holder) != null) {
                                missingViewId = R.id.operation_action_repeat_onboarding_page_arrow;
                                if (ViewBindings.findChildViewById(view, R.id.operation_action_repeat_onboarding_page_arrow) != null) {
                                    missingViewId = R.id.operation_actions_onboarding_page_arrow;
                                    if (ViewBindings.findChildViewById(view, R.id.operation_actions_onboarding_page_arrow) != null) {
                                        missingViewId = R.id.operation_actions_tip_message_holder;
                                        if (ViewBindings.findChildViewById(view, R.id.operation_actions_tip_message_holder) != null) {
                                            // This id is a different resource from
                                            // operation_list_item_stub, which the operation detail
                                            // layout uses.
                                            missingViewId = R.id.operationListItemStub;
                                            View operationListItemStub = ViewBindings.findChildViewById(view, R.id.operationListItemStub);
                                            if (operationListItemStub != null) {
                                                OperationDetailBinding operationItem = OperationDetailBinding.bind(operationListItemStub);
                                                ConstraintLayout itemWithMenuStub = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                        R.id.operation_list_item_with_menu_stub);
                                                if (itemWithMenuStub != null) {
                                                    return new OperationActionsViewHolder(
                                                            new PageHomeOnboardingOperationActionsTipBinding((ConstraintLayout) view, operationItem, itemWithMenuStub),
                                                            arrowView);
                                                }
                                                // The last lookup has no name set in advance, so it
                                                // is set after the failure; otherwise the message
                                                // would name operationListItemStub.
                                                missingViewId = R.id.operation_list_item_with_menu_stub;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_preliminary_amount_tip) {
            // Checks the description, message holder, arrow and tax in that order; only the tax
            // TextView is kept for the holder.
            View view = inflater.inflate(R.layout.page_home_onboarding_preliminary_amount_tip, parent, false);
            int missingViewId = R.id.preliminary_amount_tip_description;
            if (ViewBindings.findChildViewById(view, R.id.preliminary_amount_tip_description) != null) {
                missingViewId = R.id.preliminary_amount_tip_message_holder;
                if (ViewBindings.findChildViewById(view, R.id.preliminary_amount_tip_message_holder) != null) {
                    missingViewId = R.id.preliminary_onboarding_page_arrow;
                    if (ViewBindings.findChildViewById(view, R.id.preliminary_onboarding_page_arrow) != null) {
                        missingViewId = R.id.tax;
                        TextView tax = (TextView) ViewBindings.findChildViewById(view, R.id.tax);
                        if (tax != null) {
                            return new PreliminaryTaxViewHolder(new PageHomeOnboardingPreliminaryAmountTipBinding((ConstraintLayout) view, tax), arrowView);
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_payable_amount_tip) {
            // The TextView is checked before the arrow, so a layout missing both reports payable.
            View view = inflater.inflate(R.layout.page_home_onboarding_payable_amount_tip, parent, false);
            int missingViewId = R.id.payable;
            TextView payable = (TextView) ViewBindings.findChildViewById(view, R.id.payable);
            if (payable != null) {
                missingViewId = R.id.payable_onboarding_page_arrow;
                if (ViewBindings.findChildViewById(view, R.id.payable_onboarding_page_arrow) != null) {
                    return new PayableViewHolder(new PageHomeOnboardingPayableAmountTipBinding((ConstraintLayout) view, payable), arrowView);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_income_tip) {
            // Checks the arrow, then the message holder, then the summary TextView; only the
            // summary is kept.
            View view = inflater.inflate(R.layout.page_home_onboarding_income_tip, parent, false);
            int missingViewId = R.id.income_onboarding_page_arrow;
            if (ViewBindings.findChildViewById(view, R.id.income_onboarding_page_arrow) != null) {
                missingViewId = R.id.income_tip_message_holder;
                if (ViewBindings.findChildViewById(view, R.id.income_tip_message_holder) != null) {
                    missingViewId = R.id.onboarding_income_summary;
                    TextView incomeSummary = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_income_summary);
                    if (incomeSummary != null) {
                        return new IncomeViewHolder(new PageHomeOnboardingIncomeTipBinding((ConstraintLayout) view, incomeSummary), arrowView);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else if (type == R.layout.page_home_onboarding_banners_tip) {
            // Inflation and any checks for the banners layout are left to
            // BannerLayoutHolder.inflateBannersTip.
            return new TipViewHolder(BannerLayoutHolder.inflateBannersTip(inflater, parent), arrowView);
        } else if (type == R.layout.page_home_onboarding_notifications_tip) {
            View notificationsTip = inflater.inflate(R.layout.page_home_onboarding_notifications_tip, parent, false);
            // This layout has no required children. ViewBinding has one method, getRoot, so the
            // lambda works as a binding that just returns the inflated view.
            return new TipViewHolder((ViewBinding) () -> notificationsTip, arrowView);
        }

        // This can only be reached if a view type comes from somewhere other than getItemViewType,
        // which returns one of the ten ids above or throws.
        throw new IllegalStateException("Another viewType is not supported yet");
    }

    /**
     * The cast requires each holder made by onCreateViewHolder to be an OnboardingViewHolder; the
     * tip itself is passed to bind untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnboardingViewHolder onboardingHolder = (OnboardingViewHolder) holder;
        Object item = getItem(position);
        // A null list entry stops binding with IllegalArgumentException rather than passing null
        // to bind.
        if (item == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        onboardingHolder.bind((OnboardingTip) item);
    }

    /**
     * The returned view type is the layout resource id itself, so onCreateViewHolder needs no
     * separate table. Tips without data are matched by equals against their INSTANCE, and
     * amount-carrying tips by instanceof. So PreliminaryTax("100") and PreliminaryTax("250") both
     * give page_home_onboarding_preliminary_amount_tip and can reuse each other's holders.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        if (item == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        OnboardingTip onboardingTip = (OnboardingTip) item;

        if (onboardingTip.equals(OnboardingTip.NewSell.INSTANCE)) {
            return R.layout.page_home_onboarding_new_sell_tip;
        } else if (onboardingTip.equals(OnboardingTip.Menu.INSTANCE)) {
            return R.layout.page_home_onboarding_menu_tip;
        } else if (onboardingTip.equals(OnboardingTip.Recent.INSTANCE)) {
            return R.layout.page_home_onboarding_recent_tip;
        } else if (onboardingTip.equals(OnboardingTip.OperationDetail.INSTANCE)) {
            return R.layout.page_home_onboarding_operation_detail_tip;
        } else if (onboardingTip.equals(OnboardingTip.OperationActions.INSTANCE)) {
            return R.layout.page_home_onboarding_operation_actions_tip;
        } else if (onboardingTip instanceof OnboardingTip.PreliminaryTax) {
            return R.layout.page_home_onboarding_preliminary_amount_tip;
        } else if (onboardingTip instanceof OnboardingTip.PayableAmount) {
            return R.layout.page_home_onboarding_payable_amount_tip;
        } else if (onboardingTip instanceof OnboardingTip.IncomeAmount) {
            return R.layout.page_home_onboarding_income_tip;
        } else if (onboardingTip.equals(OnboardingTip.Banners.INSTANCE)) {
            return R.layout.page_home_onboarding_banners_tip;
        } else if (onboardingTip.equals(OnboardingTip.Notifications.INSTANCE)) {
            return R.layout.page_home_onboarding_notifications_tip;
        } else {
            // This is reached by a tip that matches none of the checks above, such as a singleton
            // kind created with new instead of INSTANCE.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The id is the item's index, so it follows position, not the tip. For example, if [NewSell,
     * Menu] becomes [Menu], Menu's id changes from 1 to 0.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }
}
