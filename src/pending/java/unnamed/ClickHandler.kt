/*
 * One click listener whose type picks the action: 0 flips a toggle unless the flag in argument is
 * set, 1 calls the holder's listener only while the swipe is closed, and any other type passes the
 * response to a card listener.
 */
package unnamed

import android.view.View
import com.cyrabex.samoz.samozan.view.main.settings.CardsAdapter
import com.daimajia.swipe.SwipeLayout
import kotlin.jvm.internal.Ref

class ClickHandler(val type: Int, val target: Any, val argument: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                target as ToggleViewModel
                argument as Ref.BooleanRef
                val state = target.checkedState.value
                if (!argument.element) {
                    // Sends the negation of the value read just above, so a checked state of true
                    // sends false.
                    target.stateSource.consumer()
                        .accept(!state)
                }
            }
            1 -> {
                target as SwipeLayout
                argument as SwipeViewHolder.SwipeItemHolder
                if (target.openStatus == SwipeLayout.Status.Close) {
                    argument.listener(argument.currentItem())
                }
            }
            else -> {
                target as CardsAdapter.CardSelectListener
                argument as PaymentBindingResponse
                target.onCardSelected(argument)
            }
        }
    }
}
