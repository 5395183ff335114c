/*
 * Links the node held in h into a dependency graph around the widget b, which every method here
 * casts to an androidx.constraintlayout f. The field y0 selects which node groups are used: value
 * 1 uses the d groups of b and of b.V, and any other value uses the e groups. d() builds the
 * links, a(...) may call h.d with a number scaled from h's first l-node, and e() copies h.g back
 * onto the widget as a0 or b0.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class ConstraintWidgetRun extends WidgetRun {
    @Override
    public final void a(Observer observer) {
        DependencyNode dependencyNode = this.h;
        if (dependencyNode.c && !dependencyNode.j) {
            // Rounds half up for non-negative products: g = 201 and u0 = 0.5 give 100.5 + 0.5 =
            // 101.
            dependencyNode.d((int) ((((float) ((DependencyNode) dependencyNode.l.get(0)).g) * ((androidx.constraintlayout.core.widgets.f) this.b).u0) + 0.5f));
        }
    }

    @Override
    public final void d() {
        ConstraintWidget constraintWidget = this.b;
        androidx.constraintlayout.core.widgets.f widget = (androidx.constraintlayout.core.widgets.f) constraintWidget;
        int relativeBegin = widget.v0;
        int relativeEnd = widget.w0;
        DependencyNode dependencyNode = this.h;
        if (widget.y0 == 1) {
            // A value of -1 skips that option, and v0 is checked before w0, so v0 wins when both
            // are set.
            if (relativeBegin != -1) {
                dependencyNode.l.add(constraintWidget.V.d.h);
                this.b.V.d.h.k.add(dependencyNode);
                dependencyNode.f = relativeBegin;
            } else if (relativeEnd != -1) {
                dependencyNode.l.add(constraintWidget.V.d.i);
                this.b.V.d.i.k.add(dependencyNode);
                // w0 is stored negated, so w0 = 20 sets f to -20.
                dependencyNode.f = -relativeEnd;
            } else {
                dependencyNode.b = true;
                dependencyNode.l.add(constraintWidget.V.d.i);
                this.b.V.d.i.k.add(dependencyNode);
            }
            addTarget(this.b.d.h);
            addTarget(this.b.d.i);
            // Returning here keeps the e-group links below from being added as well.
            return;
        } else if (relativeBegin != -1) {
            dependencyNode.l.add(constraintWidget.V.e.h);
            this.b.V.e.h.k.add(dependencyNode);
            dependencyNode.f = relativeBegin;
        } else if (relativeEnd != -1) {
            dependencyNode.l.add(constraintWidget.V.e.i);
            this.b.V.e.i.k.add(dependencyNode);
            dependencyNode.f = -relativeEnd;
        } else {
            dependencyNode.b = true;
            dependencyNode.l.add(constraintWidget.V.e.i);
            this.b.V.e.i.k.add(dependencyNode);
        }
        addTarget(this.b.e.h);
        addTarget(this.b.e.i);
    }

    @Override
    public final void e() {
        ConstraintWidget constraintWidget = this.b;
        if (((androidx.constraintlayout.core.widgets.f) constraintWidget).y0 == 1) {
            constraintWidget.a0 = this.h.g;
        } else {
            constraintWidget.b0 = this.h.g;
        }
    }

    public ConstraintWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void f() {
        this.h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Adds the node to h.k and h to the node's l, so the two lists are updated together.
     */
    public final void addTarget(DependencyNode dependencyNode) {
        DependencyNode startNode = this.h;
        startNode.k.add(dependencyNode);
        dependencyNode.l.add(startNode);
    }
}
