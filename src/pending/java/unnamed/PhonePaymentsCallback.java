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
                Intrinsics.checkNotNullParameter(list, "it");
                ListItemAdapter<PhonePaymentItem> itemAdapter = screen.itemAdapter;
                Iterable iterable = (Iterable) list;
                // Presized from the list size, with one PhonePaymentItem per PhonePaymentInfo in
                // order.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PhonePaymentInfo info : (Iterable<PhonePaymentInfo>) iterable) {
                    items.add(new PhonePaymentItem(info));
                }
                itemAdapter.setItems(items);
                return Unit.INSTANCE;
            default:
                AcquirerPhonePaymentPickerScreen.Factory factory2 = AcquirerPhonePaymentPickerScreen.FACTORY;
                List list2 = (List) o;
                Intrinsics.checkNotNullParameter(list2, "it");
                // The receiver must read the list under PHONE_PAYMENTS_BUNDLE_KEY.
                Bundle bundle = BundleFactory.bundleOf(new Pair("PHONE_PAYMENTS_BUNDLE_KEY", list2));
                FragmentManager manager = screen.J();
                FragmentManager.m listenerInfo = manager.n.get("PHONE_PAYMENTS_REQUEST_KEY");
                // The result is delivered at once only when an entry exists under the request key
                // and its state is at least STARTED. Otherwise the bundle is stored under that
                // key.
                if (listenerInfo != null && listenerInfo.a.b().compareTo(Lifecycle.State.STARTED) >= 0) {
                    listenerInfo.b.a(bundle, "PHONE_PAYMENTS_REQUEST_KEY");
                } else {
                    manager.m.put("PHONE_PAYMENTS_REQUEST_KEY", bundle);
                }
                if (FragmentManager.M(2)) {
                    Log.v("FragmentManager", "Setting fragment result with key PHONE_PAYMENTS_REQUEST_KEY and result " + bundle);
                }
                return Unit.INSTANCE;
        }
    }
}
