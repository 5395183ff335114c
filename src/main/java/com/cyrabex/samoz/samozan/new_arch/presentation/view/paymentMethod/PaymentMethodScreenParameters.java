/*
 * Builds the parameters for the payment method screen's model from the fragment's arguments. Each
 * entry of the "payment_cards" list is turned from PaymentCardArgs into a PaymentCard. The
 * "purpose" argument becomes purpose info. Both go into one ParametersHolder, with the cards first
 * and the purpose second. If either argument is missing, an IllegalArgumentException is thrown.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import unnamed.PaymentCard;

/**
 * The parameters of the payment method screen's model (ScreenDataSupplier's case 15, moved here):
 * the cards and the purpose from the screen's arguments.
 */
public final class PaymentMethodScreenParameters implements Function0<ParametersHolder> {
    public final PaymentMethodScreen target;

    public PaymentMethodScreenParameters(PaymentMethodScreen target) {
        this.target = target;
    }

    @Override
    public final ParametersHolder invoke() {
        Fragment fragment3 = (PaymentMethodScreen) target;
        Bundle bundle = fragment3.requireArguments();


        // Null when the arguments have no "payment_cards" list; that case reaches the throw at the
        // end.
        ArrayList parcelableExtra_payment_cards = bundle.getParcelableArrayList("payment_cards");


        if (parcelableExtra_payment_cards != null) {
            // For a collection, collectionSizeOrDefault returns its size, so the new list is sized
            // to the number of cards (three cards give capacity 3).
            ArrayList<PaymentCard> mapped_payment_cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parcelableExtra_payment_cards, 10));
            Iterator<Parcelable> paymentCardsCursor = parcelableExtra_payment_cards.iterator();

            while (true) {


                if (paymentCardsCursor.hasNext()) {
                    Parcelable next = paymentCardsCursor.next();
                    // Every entry must be a PaymentCardArgs; any other Parcelable fails this cast
                    // with a ClassCastException.
                    PaymentCardArgs separated = (PaymentCardArgs) next;

                    mapped_payment_cards.add(new PaymentCard(separated.cardId, separated.pan, separated.provider, separated.enabledFlag, separated.secondaryFlag));
                } else {


                    Parcelable parcelableExtra_purpose = bundle.getParcelable("purpose");


                    // A purpose of another type counts as missing, the same as an absent one.
                    PaymentPurposeArgs extraValue = parcelableExtra_purpose instanceof PaymentPurposeArgs
                            ? (PaymentPurposeArgs) parcelableExtra_purpose : null;


                    if (extraValue != null) {
                        // The position of each value matters: the cards are at index 0 and the
                        // purpose info at index 1.
                        return (org.koin.core.parameter.ParametersHolderKt.parametersOf(
                                new Object[]{mapped_payment_cards, extraValue.toPurposeInfo()}));
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
