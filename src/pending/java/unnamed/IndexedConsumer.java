/*
 * Adapts one Kotlin Function1 to an RxJava Consumer: accept casts target by index and hands each
 * received value to target.invoke unchanged, with no null check. Both fields are final and set
 * only in the constructor, so a consumer keeps one branch for its whole life. The constructor
 * checks nothing, so a target that does not match its index is only found on the first accept.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.widget.pinview.PinCodeRoundView;
import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;
import kotlin.jvm.functions.Function1;

/**
 * index chooses the type target is cast to before invoke gets the value. A mismatched target
 * throws ClassCastException. Every index from 28 up, and every negative index, treats target as an
 * Emitter.
 */
public final class IndexedConsumer implements Consumer {
    /**
     * Read on every accept to choose a case. Explicit cases cover 0 to 28; for example, index 9
     * casts target to OperationListActions2, while index 40 falls to the default.
     */
    public final int index;
    /**
     * Held as the plain Function1 interface, so the compiler cannot tie it to index. The caller
     * must pass the class that the chosen case casts to.
     */
    public final Function1 target;

    /**
     * Stores both values as given. For example, new IndexedConsumer(7, f) succeeds for any f, and
     * only accept then requires f to be a NotificationsAction.
     */
    public IndexedConsumer(int index, Function1 target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Whatever invoke returns is dropped, since accept returns nothing. An exception from the cast
     * or from invoke leaves accept unchanged.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                ((NewCustomerAction) this.target).invoke(obj);
                return;
            case 1: {
                // Cases 1 to 3 cast to NewSellActionLambda, while case 4 casts to
                // KoinModuleLambda, so moving a consumer from index 3 to index 4 changes the type
                // its target must have.
                NewSellActionLambda action = (NewSellActionLambda) this.target;
                // The Companion local is never used, and only action.invoke does any work. The
                // same holds in cases 2 to 4.
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                action.invoke(obj);
                return;
            }
            case 2: {
                NewSellActionLambda action = (NewSellActionLambda) this.target;
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                action.invoke(obj);
                return;
            }
            case 3: {
                NewSellActionLambda action = (NewSellActionLambda) this.target;
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                action.invoke(obj);
                return;
            }
            case 4: {
                KoinModuleLambda action = (KoinModuleLambda) this.target;
                NewSellActivity.Companion companion = NewSellActivity.Companion;
                action.invoke(obj);
                return;
            }
            // Indices that share a body, such as 5 and 6, 8 to 13 and 15, or 23 and 24, stay
            // distinct values. Existing index values therefore keep their meaning.
            case 5:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 6:
                ((ConsumerAction) this.target).invoke(obj);
                return;
            case 7:
                ((NotificationsAction) this.target).invoke(obj);
                return;
            case 8:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 9:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 10:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 11:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 12:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 13:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            // Index 14 is the only case in this switch that casts to DispatchingLambda.
            case 14:
                ((DispatchingLambda) this.target).invoke(obj);
                return;
            case 15:
                ((OperationListActions2) this.target).invoke(obj);
                return;
            case 16:
                ((BannerActionFunction) this.target).invoke(obj);
                return;
            case 17:
                ((ActionFactory) this.target).invoke(obj);
                return;
            case 18:
                ((PartnersActionFunction) this.target).invoke(obj);
                return;
            case 19:
                ((PaymentAction) this.target).invoke(obj);
                return;
            case 20:
                ((PaymentFormAction) this.target).invoke(obj);
                return;
            // Indices 19 to 22 each cast to a different payment type, so a target built for one of
            // them fails at any of the others.
            case 21:
                ((PaymentScreenAction) this.target).invoke(obj);
                return;
            case 22:
                ((PaymentStatusAction) this.target).invoke(obj);
                return;
            case 23:
                ((PhoneActions) this.target).invoke(obj);
                return;
            case 24:
                ((PhoneActions) this.target).invoke(obj);
                return;
            case 25: {
                // Casts to BannerActionFunction, the same type as case 16, so a target valid for
                // index 16 is also valid for index 25.
                BannerActionFunction action = (BannerActionFunction) this.target;
                // PIN_LENGTH is read into an unused local, and in case 27 KEY_COUNT is too. The
                // received value goes to invoke unchanged.
                int pinLength = PinCodeRoundView.PIN_LENGTH;
                action.invoke(obj);
                return;
            }
            case 26: {
                // Cases 26 and 27 both cast to DispatchFunction, so either index accepts the same
                // target.
                DispatchFunction action = (DispatchFunction) this.target;
                int pinLength = PinCodeRoundView.PIN_LENGTH;
                action.invoke(obj);
                return;
            }
            case 27: {
                DispatchFunction action = (DispatchFunction) this.target;
                int keyCount = PinKeyboardView.KEY_COUNT;
                action.invoke(obj);
                return;
            }
            case 28:
                ((Emitter) this.target).invoke(obj);
                return;
            default:
                ((Emitter) this.target).invoke(obj);
                return;
        }
    }
}
