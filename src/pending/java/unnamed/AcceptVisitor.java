/*
 * Node with no own fields that passes itself to a visitor's visit method.
 */
package unnamed;

public final class AcceptVisitor
  extends expr
{
  public AcceptVisitor() {}
  
  @Override
  public final void accept(NodeVisitor paramNodeVisitor)
  {
    paramNodeVisitor.visit(this);
  }
  
  public AcceptVisitor(int paramInt) {}
}
