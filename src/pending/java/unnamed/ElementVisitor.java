/*
 * Abstract visitor for markup elements. The static walk hands each closed child to the visitor
 * that the holder returns for its name, or recurses into that child when none is returned.
 */
package unnamed;

import java.util.Collection;

public abstract class ElementVisitor {

    public abstract void visit(Message2 message, EntityInsertionAdapter holder, MarkupElement element);

    public abstract Collection<String> getNames();

    public static void visitAll(Message2 message, EntityInsertionAdapter holder, MarkupElement.MarkupChild element) {
        for (MarkupElement.MarkupChild child : element.children()) {
            // Children that are not closed are skipped together with their whole subtree.
            if (child.isClosed()) {
                String name = child.name();
                ElementVisitor visitor = holder.getVisitor(name);
                if (visitor != null) {
                    visitor.visit(message, holder, child);
                } else {
                    visitAll(message, holder, child);
                }
            }
        }
    }
}
