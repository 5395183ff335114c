/*
 * Immutable view state for the top bar's mail icon and badge, with value equality over all four
 * fields.
 */
package unnamed;

public final class TopBarActionsViewState {

    public final boolean mailVisible;
    public final boolean badgeVisible;
    public final int badgeText;
    public final int mailIconRes;

    /**
     * The parameter order (badgeText, mailIconRes, mailVisible, badgeVisible) differs from the
     * field order. Because the two booleans and the two ints are each interchangeable, swapped
     * arguments still compile.
     */
    public TopBarActionsViewState(int badgeText, int mailIconRes, boolean mailVisible, boolean badgeVisible) {
        this.mailVisible = mailVisible;
        this.badgeVisible = badgeVisible;
        this.badgeText = badgeText;
        this.mailIconRes = mailIconRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarActionsViewState)) {
            return false;
        }
        TopBarActionsViewState topBarActionsViewState = (TopBarActionsViewState) obj;
        if (this.mailVisible != topBarActionsViewState.mailVisible) {
            return false;
        }
        // The ternary is a plain conjunction: badgeVisible, badgeText and mailIconRes must all
        // match.
        return this.badgeVisible == topBarActionsViewState.badgeVisible && this.badgeText == topBarActionsViewState.badgeText ? this.mailIconRes == topBarActionsViewState.mailIconRes : false;
    }

    public final int hashCode() {
        // The booleans contribute 1231 or 1237, as Boolean.hashCode does.
        return ((((((this.mailVisible ? 1231 : 1237) * 31) + (this.badgeVisible ? 1231 : 1237)) * 31) + this.badgeText) * 31) + this.mailIconRes;
    }

    public final String toString() {
        return "TopBarActionsViewState(mailVisible=" + this.mailVisible + ", badgeVisible=" + this.badgeVisible + ", badgeText=" + this.badgeText + ", mailIconRes=" + this.mailIconRes + ")";
    }
}
