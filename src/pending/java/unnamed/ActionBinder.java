/*
 * Renders a text node by passing its text, with the owning HtmlRenderPlugin and the visitor, to
 * HtmlRenderPlugin.renderHtml; any other node type fails the cast.
 */
package unnamed;

public final class ActionBinder implements NodeRenderer<TextNode>
{
	public final HtmlRenderPlugin owner;

	public ActionBinder(HtmlRenderPlugin owner)
	{
		this.owner = owner;
	}

	@Override
	public final void renderNode(Message2 visitor, Expr node)
	{
		TextNode textNode = (TextNode) node;
		HtmlRenderPlugin.renderHtml(this.owner, visitor, textNode.text);
	}
}
