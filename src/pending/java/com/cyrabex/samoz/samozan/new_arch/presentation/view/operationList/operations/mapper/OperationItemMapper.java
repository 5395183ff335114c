/*
 * Turns paged Operation listings into OperationItem rows: mapPage runs map over each item
 * one-to-one, while mapGrouped hands the listing to a grouping helper along with a new Calendar
 * and this mapper. map fills in client name, time, amount, a status or tax line, icon, icon scale
 * and a final boolean depending on whether the operation is Offline, Online, or Online with a
 * cancel status. Both formatters use the device's default locale and are reused across calls, and
 * SimpleDateFormat is not thread-safe, so one mapper should not format on several threads at once.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.operations.mapper;

import android.content.Context;

import com.cyrabex.samoz.samozan.new_arch.data.CancelStatus;
import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;
import com.cyrabex.samoz.samozan.new_arch.data.Operation;
import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;
import com.gnivts.selfemployed.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActionDispatcher2;
import unnamed.BannerActionFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Listing;
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import unnamed.OperationListItem;
import unnamed.PagedResult;
import unnamed.PagingMapper;
import unnamed.ResourceUtils;

public final class OperationItemMapper implements PagingMapper {
  public final Context context;

  public final SimpleDateFormat dateFormat;

  public final SimpleDateFormat shortDateFormat;

  public OperationItemMapper(Context context, String dateFormatString) {
    this.context = context;

	  this.dateFormat = new SimpleDateFormat(dateFormatString, Locale.getDefault());
	  // Day plus full month name, e.g. "05 March" in an English locale; map itself formats times
	  // only with dateFormat.
	  this.shortDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
  }

  @Override
  public final PagedResult mapPage(Listing input) {
    Intrinsics.checkNotNullParameter(input, "input");
    // The function object stands for this::map, so every item of the listing passes through map
    // below.
    return PagingExtensionsKt.mapItems(input,
        new OperationMapper$map$1(1, this, OperationItemMapper.class, "map",
            "map(Lcom/cyrabex/samoz/samozan/new_arch/data/Operation;)Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/operationList/operations/adapter/OperationItem;",
            0));
  }

  @Override
  public final PagedResult mapGrouped(Listing input) {
	  Intrinsics.checkNotNullParameter(input, "input");
	  Calendar calendar = Calendar.getInstance();
	  Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
	  return PagingExtensionsKt.groupAndFlatMap(input, new BannerActionFunction(11, calendar, this), new ActionDispatcher2(11, this));
  }


  public final OperationListItem.OperationItem map(Operation operation) {
		if (operation instanceof Operation.Offline) {
			Operation.Offline offline = (Operation.Offline) operation;
			String operationId = offline.id;
			String clientName = offline.clientName;
			CharSequence clientNameText;
			// A missing client name falls back to the localized no-name string.
			if (clientName == null) {
				Context context = this.context;
				clientNameText = context.getString(R.string.no_name_text);
				Intrinsics.checkNotNullExpressionValue(clientNameText, "getString(...)");
			}
			else {
				clientNameText = clientName;
			}
			SimpleDateFormat dateFormat = this.dateFormat;
			String time = dateFormat.format(offline.date);
			Intrinsics.checkNotNullExpressionValue(time, "format(...)");
			String currencySymbol = CurrencyHelper.INSTANCE.getRoubleSign();
			String amountText = CurrencyHelper.INSTANCE.formatCurrency(offline.amount, true);
			// Offline operations always get the in-progress text, the plain sell icon at scale 1
			// and false as the last argument.
			String statusText = context.getString(R.string.in_progress_text);
			Intrinsics.checkNotNullExpressionValue(statusText, "getString(...)");
			return new OperationListItem.OperationItem(operationId, offline, (String) clientNameText, time, amountText, statusText, R.drawable.ic_sell, 1.0F, false);
		}
		if (operation instanceof Operation.Online) {
			Operation.Online online = (Operation.Online) operation;
			CancelStatus cancelStatus = online.cancelStatus;
			// Any non-null cancel status counts as cancelled, whatever its contents.
			boolean isCancelled = cancelStatus != null;
			double amount = online.amount;
			String taxText;
			String receiptUuid = online.receiptUuid;
			// Without a receipt id (null or empty) the tax line shows the in-progress text; with
			// one, a cancel reason takes the place of the tax figure.
			if (receiptUuid != null && receiptUuid.length() != 0)
				if (cancelStatus != null) {
					taxText = cancelStatus.reason;
				} else {
					// tax rate: 4% for income from individuals, 6% otherwise
					if (online.incomeType == IncomeType.FROM_INDIVIDUAL) {
						// E.g. an amount of 1000 gives 40 here and 60 in the other branch, each
						// formatted as currency.
						taxText = CurrencyHelper.INSTANCE.formatCurrency(0.04 * amount, true);
					} else {
						taxText = CurrencyHelper.INSTANCE.formatCurrency(0.06 * amount, true);
					}
				}
			else {
				taxText = this.context.getString(R.string.in_progress_text);
				Intrinsics.checkNotNull(taxText);
			}
			String operationId = online.id;
			String clientName = online.clientName;
			SimpleDateFormat dateFormat = this.dateFormat;
			String time = dateFormat.format(online.date);
			Intrinsics.checkNotNullExpressionValue(time, "format(...)");
			String amountText = CurrencyHelper.INSTANCE.formatCurrency(amount, true);
			int imageResource = isCancelled ? R.drawable.ic_sell_canceled : R.drawable.ic_sell;
			// Cancelled rows use the cancelled icon, a scale read from resources and false; all
			// others use the plain icon, scale 1 and true.
			float imageScale = isCancelled ? ResourceUtils.canceledImageScale(this.context.getResources()) : 1.0F;
			return new OperationListItem.OperationItem(operationId, online, clientName, time, amountText, taxText, imageResource, imageScale, !isCancelled);
		}
		// Any Operation that is neither Offline nor Online ends here and throws.
		throw new NoWhenBranchMatchedException();
  }
}
