/*
 * Geometry helpers for moving focus between rectangles in one of four directions, plus a
 * comparator that sorts nodes into reading order. isCandidate keeps rects that lie in the
 * direction from a source, and overlapsInDirection tests whether a rect falls in the source's
 * beam. isBetterCandidate combines the beam test with getDistanceGap to decide whether one rect
 * beats another. Every method that takes a direction throws IllegalArgumentException for anything
 * other than FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT or FOCUS_RIGHT.
 */
package unnamed;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;

import android.graphics.Rect;

import java.util.Comparator;

public final class FocusNavigation {

    /**
     * Orders nodes by their bounds in reading order.
     */
    public static final class FocusOrderComparator<T> implements Comparator<T> {
        /**
         * When true, ties on top and on bottom are broken with the left and right comparisons
         * reversed, so the rightmost node comes first.
         */
        public final boolean isRtl;
        public final FocusCallback<T> callback;

        /**
         * Scratch rects are reused by every compare call, so two compares running at once on one
         * instance would overwrite each other's bounds.
         */
        public final Rect tempRect1 = new Rect();
        public final Rect tempRect2 = new Rect();

        public FocusOrderComparator(boolean isRtl, FocusCallback<T> callback) {
            this.isRtl = isRtl;
            this.callback = callback;
        }

        @Override
        public final int compare(T left, T right) {
            // Both nodes must be NodeInfo or the casts throw ClassCastException. Keys are checked
            // in the order top, left, bottom, right; with equal tops and lefts of 10 and 40, the
            // result is -1 normally and 1 when isRtl.
            final Rect tempRect1 = this.tempRect1;
            final Rect tempRect2 = this.tempRect2;
            ((NodeInfo) left).getBounds(tempRect1);
            ((NodeInfo) right).getBounds(tempRect2);

            if (tempRect1.top < tempRect2.top) {
                return -1;
            } else if (tempRect1.top > tempRect2.top) {
                return 1;
            } else if (tempRect1.left < tempRect2.left) {
                return isRtl ? 1 : -1;
            } else if (tempRect1.left > tempRect2.left) {
                return isRtl ? -1 : 1;
            } else if (tempRect1.bottom < tempRect2.bottom) {
                return -1;
            } else if (tempRect1.bottom > tempRect2.bottom) {
                return 1;
            } else if (tempRect1.right < tempRect2.right) {
                return isRtl ? 1 : -1;
            } else if (tempRect1.right > tempRect2.right) {
                return isRtl ? -1 : 1;
            } else {
                return 0;
            }
        }
    }

    public interface FocusCallback<T> {

    }

    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean rect1Overlaps = overlapsInDirection(direction, source, rect1);
        // only a rect that overlaps the source's beam while the other does not can win here
        if (overlapsInDirection(direction, source, rect2) || !rect1Overlaps) {
            return false;
        }

        // the other rect is not fully beyond the source in the direction
        switch (direction) {
            case FOCUS_LEFT:
                if (source.left < rect2.right) {
                    return true;
                }
                break;
            case FOCUS_UP:
                if (source.top < rect2.bottom) {
                    return true;
                }
                break;
            case FOCUS_RIGHT:
                if (source.right > rect2.left) {
                    return true;
                }
                break;
            case FOCUS_DOWN:
                if (source.bottom > rect2.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For left and right this is reached only when rect2 lies wholly beyond the source, and
        // rect1 still counts as better.
        if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return true;
        }

        // otherwise the gap to rect1 must be smaller than the distance to rect2's far edge
        int gap = getDistanceGap(direction, source, rect1);
        int farEdgeDistance;
        switch (direction) {
            case FOCUS_LEFT:
                farEdgeDistance = source.left - rect2.left;
                break;
            case FOCUS_UP:
                farEdgeDistance = source.top - rect2.top;
                break;
            case FOCUS_RIGHT:
                farEdgeDistance = rect2.right - source.right;
                break;
            case FOCUS_DOWN:
                farEdgeDistance = rect2.bottom - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // The floor of 1 lets a touching or overlapping rect1 (gap 0) win even when rect2's far
        // edge is level with or behind the source.
        return gap < Math.max(1, farEdgeDistance);
    }

    /**
     * For FOCUS_LEFT with the source spanning x 100..200, a rect spanning 50..150 qualifies. A
     * rect spanning 50..250 does not, because its right edge lies past the source's right edge.
     */
    public static boolean isCandidate(int direction, Rect source, Rect candidate) {
        switch (direction) {
            case FOCUS_LEFT:
                return (source.right > candidate.right || source.left >= candidate.right)
                        && source.left > candidate.left;
            case FOCUS_RIGHT:
                return (source.left < candidate.left || source.right <= candidate.left)
                        && source.right < candidate.right;
            case FOCUS_UP:
                return (source.bottom > candidate.bottom || source.top >= candidate.bottom)
                        && source.top > candidate.top;
            case FOCUS_DOWN:
                return (source.top < candidate.top || source.bottom <= candidate.top)
                        && source.bottom < candidate.bottom;
            default:
                break;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Edges compare inclusively, so a rect that only touches the source's band still counts as
     * overlapping. Left and right test the vertical band, and up and down test the horizontal one.
     */
    public static boolean overlapsInDirection(int direction, Rect source, Rect dest) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return dest.bottom >= source.top && dest.top <= source.bottom;
            case FOCUS_UP:
            case FOCUS_DOWN:
                return dest.right >= source.left && dest.left <= source.right;
            default:
                break;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    public static int getDistanceGap(int direction, Rect source, Rect dest) {
        int tmp;
        switch (direction) {
            case FOCUS_LEFT:
                tmp = source.left - dest.right;
                break;
            case FOCUS_RIGHT:
                tmp = dest.left - source.right;
                break;
            case FOCUS_UP:
                tmp = source.top - dest.bottom;
                break;
            case FOCUS_DOWN:
                tmp = dest.top - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // The clamp makes overlapping rects report 0 rather than a negative value; FOCUS_RIGHT
        // with source.right 200 and dest.left 180 gives 0.
        return Math.max(0, tmp);
    }

    /** Calculates the gap between the centers of the two rects across the direction. */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch (direction) {
            case FOCUS_UP:
            case FOCUS_DOWN:
                // Integer division places the center of a rect with left 10 and width 5 at 12.
                return Math.abs((source.left + source.width() / 2)
                        - (dest.left + dest.width() / 2));
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return Math.abs((source.top + source.height() / 2)
                        - (dest.top + dest.height() / 2));
            default:
                break;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
}
