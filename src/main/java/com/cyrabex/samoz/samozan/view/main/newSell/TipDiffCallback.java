/*
 * Tells FastAdapter's diffing how tip items compare. Any old and new item count as the same item,
 * so only the content check decides whether a row is rebound. Contents match only when both
 * messages are of the same subtype with equal texts.
 */
package com.cyrabex.samoz.samozan.view.main.newSell;

import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.diff.DiffCallback;

public final class TipDiffCallback implements DiffCallback<NewSellTipItem> {
    @Override
    public final Object getChangePayload(NewSellTipItem oldValue, int oldPosition, NewSellTipItem newValue, int newPosition) {
        NewSellTipItem oldTip = (NewSellTipItem)oldValue;
        NewSellTipItem newTip = (NewSellTipItem)newValue;
        Intrinsics.checkNotNullParameter(oldTip, "oldItem");
        Intrinsics.checkNotNullParameter(newTip, "newItem");
        // No change payload is given, so a changed row is rebound in full.
        return null;
    }

    @Override
    public final boolean areContentsTheSame(NewSellTipItem oldValue, NewSellTipItem newValue) {
        NewSellTipItem oldTip = (NewSellTipItem)oldValue;
        NewSellTipItem newTip = (NewSellTipItem)newValue;
        Intrinsics.checkNotNullParameter(oldTip, "oldItem");
        Intrinsics.checkNotNullParameter(newTip, "newItem");
        ServiceErrorMessage newMessage = newTip.viewState;
        ServiceErrorMessage oldMessage = oldTip.viewState;
        boolean result;
        // Two TipMessages match when their tip strings are equal; areEqual also treats two nulls
        // as equal.
        if (oldMessage instanceof ServiceErrorMessage.TipMessage && newMessage instanceof ServiceErrorMessage.TipMessage) {
            if (Intrinsics.areEqual(((ServiceErrorMessage.TipMessage)oldMessage).tip, ((ServiceErrorMessage.TipMessage)newMessage).tip)) {
                result = true;
            } else {
                result = false;
            }
        } else if (oldMessage instanceof ServiceErrorMessage.PairMessage && newMessage instanceof ServiceErrorMessage.PairMessage && Intrinsics.areEqual(((ServiceErrorMessage.PairMessage)oldMessage).first, ((ServiceErrorMessage.PairMessage)newMessage).first) && Intrinsics.areEqual(((ServiceErrorMessage.PairMessage)oldMessage).second, ((ServiceErrorMessage.PairMessage)newMessage).second)) {
            result = true;
        } else {
            // Mixed subtypes never match, e.g. a TipMessage "a" against a PairMessage ("a", "b").
            result = false;
        }

        return result;
    }

    @Override
    public final boolean areItemsTheSame(NewSellTipItem oldValue, NewSellTipItem newValue) {
        NewSellTipItem oldTip = (NewSellTipItem)oldValue;
        NewSellTipItem newTip = (NewSellTipItem)newValue;
        Intrinsics.checkNotNullParameter(oldTip, "oldItem");
        Intrinsics.checkNotNullParameter(newTip, "newItem");
        return true;
    }
}
