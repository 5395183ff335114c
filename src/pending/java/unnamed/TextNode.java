/*
 * Node holding a text string that passes itself to a Message2 visitor through visitText.
 */
package unnamed;

public final class TextNode extends Expr {
    public String text;

    @Override
    public void accept(Message2 visitor) {
        visitor.visitText(this);
    }
}
