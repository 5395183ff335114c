/*
 * Contract for rendering an expression node against a Message2.
 */
package unnamed;

public interface NodeRenderer<N extends Expr> {

    void renderNode(Message2 from, Expr node);
}
