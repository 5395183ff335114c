/*
 * Node renderer that casts each visited node to HtmlNode and passes its html to
 * HtmlRenderPlugin.renderHtml along with the owning plugin.
 */
package unnamed;

public final class DataEncoder implements NodeRenderer<HtmlNode> {

    public final HtmlRenderPlugin owner;

    public DataEncoder (HtmlRenderPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void renderNode (Message2 message2, Expr visitable) {
        HtmlNode temporary = (HtmlNode)visitable;
        HtmlRenderPlugin.renderHtml(this.owner, message2, temporary.html);
    }
}
