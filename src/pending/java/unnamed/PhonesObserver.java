/*
 * A single Function1 class serves as three observers of the phones screen, chosen by the type
 * code. Code 0 pushes a new phone list into the phones adapter with the default diff callbacks. If
 * the second adapter is still empty, it also adds one add-phone button. Code 1 passes a phone
 * item, and any other code passes a phone number string, to the matching action of the screen's
 * presentation model.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesScreen;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhonesObserver implements Function1 {
  public final int type;
  
  public final PhonesScreen screen;
  
  public PhonesObserver(PhonesScreen paramPhonesScreen, int paramInt) {
    this.type = paramInt;
    this.screen = paramPhonesScreen;
  }
  
  @Override
  public final Object invoke(Object paramObject) {
    PhonesScreen phonesScreen = this.screen;
    switch (this.type) {
      case 0: {
        List list = (List)paramObject;
        PhonesScreen.Factory factory = PhonesScreen.factory;
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDiffUtil.set(phonesScreen.phonesSubject, list, DiffCallbacks.DEFAULT);
        ItemListAdapter<AddButtonItem> adapter = phonesScreen.stateSubject;
        // The button is added only while that adapter has no items, so repeated list updates never
        // add a second button.
        if (adapter.getItemCount() == 0) {
          String text = phonesScreen.getString(com.gnivts.selfemployed.R.string.add_phone_payment);
          Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
          adapter.add(new AddButtonItem[] { new AddButtonItem(text) });
        } 
        return Unit.INSTANCE;
      }
      case 1: {
        PhoneItem phoneItem = (PhoneItem)paramObject;
        PhonesScreen.Factory factory = PhonesScreen.factory;
        Intrinsics.checkNotNullParameter(phoneItem, "it");
        ActionExtensions.passTo(phoneItem, ((PhonesPM)phonesScreen.getPresentationModel()).phoneItemAction);
        return Unit.INSTANCE;
      }
      default: {
        String phoneNumber = (String)paramObject;
        PhonesScreen.Factory factory = PhonesScreen.factory;
        Intrinsics.checkNotNullParameter(phoneNumber, "it");
        ActionExtensions.passTo(phoneNumber, ((PhonesPM)phonesScreen.getPresentationModel()).phoneNumberAction);
        return Unit.INSTANCE;
      }
    } 
  }
}
