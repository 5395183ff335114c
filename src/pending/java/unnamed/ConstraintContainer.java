/*
 * Widget that holds a list of child widgets. D empties that list before calling the base D. G
 * passes its argument to the base G and then to each child in list order. resolveChildren walks
 * nested containers recursively.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * This class defines a component that contains other components
 *
 */
public class ConstraintContainer extends ConstraintWidget {

	/**
	 * List of children
	 */
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

	/**
	 * Default constructor
	 */
	public ConstraintContainer() {
	}

	/**
	 * Remove all children
	 */
	@Override
	public void D() {
		children.clear();
		super.D();
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public final void G(DrawableBitmapTransformer metrics) {
		super.G(metrics);
		for (int i = 0, count = children.size(); i < count; i++) {
			ConstraintWidget contents = children.get(i);
			contents.G(metrics);
		}
    }

	/**
	 * Recurses only into children that are themselves containers and skips plain widgets; apart
	 * from that recursion, nothing is changed.
	 */
	public void resolveChildren() {
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				ConstraintWidget c = children.get(i);
				if (c instanceof ConstraintContainer) {
					ConstraintContainer container = (ConstraintContainer) c;
					container.resolveChildren();
				}
			}
		}
	}

}
