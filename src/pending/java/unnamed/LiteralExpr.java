/*
 * Expression node that holds a literal string and dispatches itself to a visitor.
 */
package unnamed;

public final class LiteralExpr extends Expr {
  public String literal;

  @Override
  public final void accept(Message2 visitor) {
    visitor.visit(this);
  }

  @Override
  public final String describe() {
    // A null literal prints as "literal=null".
    return "literal=" + this.literal;
  }

  public LiteralExpr() {}

  public LiteralExpr(String literal) {
    this.literal = literal;
  }
}
