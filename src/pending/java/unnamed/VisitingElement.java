/*
 * A visitor-pattern element whose accept passes itself to message2.visit.
 */
package unnamed;

public final class VisitingElement extends BaseItem {
    @Override
    public final void accept(Message2 message2) {
        message2.visit(this);
    }
}
