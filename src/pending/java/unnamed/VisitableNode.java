/*
 * Expression node whose accept hands itself to the visitor's visit.
 */
package unnamed;

public final class VisitableNode extends Expr {
    @Override
    public void accept(Message2 visitor) {
        visitor.visit(this);
    }
}
