/*
 * Stateless Expr node whose accept hands itself to the visitor; both constructors are empty.
 */
package unnamed;

public final class BlockNode extends Expr {
    public BlockNode() {}

    @Override
    public void accept(Message2 visitor) {
        visitor.visit(this);
    }

    public BlockNode(int i) {}
}
