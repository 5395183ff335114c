/*
 * Turns a list of PhonePaymentInfo into an effect on the AcquirerPhonePaymentPickerScreen it was
 * built with. The kind chosen at construction fixes which branch each invoke takes. Each call
 * reads the screen's adapter or parent fragment manager at that moment and returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.paymentPicker.AcquirerPhonePaymentPickerScreen;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * kind 0 fills the adapter from the list. Any other value posts the list as a fragment result.
 */
public final class PhonePaymentsCallback implements Function1 {

    /**
     * Only 0 selects the adapter branch, so 1, 2 or any negative value all post a fragment result.
     */
    public final int kind;

    public final AcquirerPhonePaymentPickerScreen screen;

    public PhonePaymentsCallback(AcquirerPhonePaymentPickerScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }


    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                AcquirerPhonePaymentPickerScreen.Factory factory = AcquirerPhonePaymentPickerScreen.FACTORY;
                List list = (List) o;
                // A null list fails here, before the adapter is touched.
                Intrinsics.checkNotNullParameter(list, "it");
                ListItemAdapter<PhonePaymentItem> itemAdapter = screen.itemAdapter;
                Iterable iterable = (Iterable) list;
                // Presized from the list size, with one PhonePaymentItem per PhonePaymentInfo in
                // order.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PhonePaymentInfo info : (Iterable<PhonePaymentInfo>) iterable) {
                    items.add(new PhonePaymentItem(info));
                }
                // The whole item list is built before this call, so an empty input hands the
                // adapter an empty list.
                itemAdapter.setItems(items);
                return Unit.INSTANCE;
            default:
                AcquirerPhonePaymentPickerScreen.Factory factory2 = AcquirerPhonePaymentPickerScreen.FACTORY;
                List list2 = (List) o;
                Intrinsics.checkNotNullParameter(list2, "it");
                // The receiver must read the list under PHONE_PAYMENTS_BUNDLE_KEY.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair("PHONE_PAYMENTS_BUNDLE_KEY", list2));
                // A listener on the parent fragment manager receives this only if it registered
                // for PHONE_PAYMENTS_REQUEST_KEY. getParentFragmentManager throws
                // IllegalStateException if the screen is not attached.
                screen.getParentFragmentManager().setFragmentResult("PHONE_PAYMENTS_REQUEST_KEY", bundle);
                return Unit.INSTANCE;
        }
    }
}
