/*
 * Double dispatch: accept hands this event to the given Message2 visitor.
 */
package unnamed;

public final class ClickEvent extends BaseItem {
    @Override // unnamed.BaseItem
    public final void accept(Message2 visitor) {
        visitor.visit(this);
    }
}
