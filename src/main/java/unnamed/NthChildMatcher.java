/*
 * matches counts the sibling elements that share the target type, or all siblings when there is no
 * type, finds the element's 1-based position from the front or the back, and tests that position
 * against step·n + offset for some n of 0 or more. toString renders the same rule in selector
 * form.
 */
package unnamed;

import java.util.List;

/**
 * Matches an element by its position among its siblings, as :nth-child() and :nth-last-child() do.
 */
public final class NthChildMatcher implements SelectorMatcher {
    public final boolean fromStart;
    public final boolean ofType;
    public final int offset;
    public final int step;
    public final String typeName;

    public NthChildMatcher(String typeName, boolean fromStart, int step, int offset, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(MarkupElement element) {
        int out;
        int offset;
        String targetType = typeName;
        // With ofType set and no explicit type, the element's own node name becomes the type, as
        // for :nth-of-type.
        if (this.ofType && targetType == null) {
            targetType = element.nodeName();
        }
        int index = 0;
        // Without a parent, the element counts as the only one, at position 1 from either end.
        int elementCount = 1;
        ParentNode parent = element.parent;
        if (parent != null) {
            List<MarkupNode> children = (List<MarkupNode>) parent.getChildren();
            elementCount = 0;
            for (MarkupNode child : children) {
                MarkupElement childElement = (MarkupElement) child;

                if (childElement == element) {
                    // Taken before the count is raised, so index is the number of matching
                    // siblings ahead of the element.
                    index = elementCount;
                }

                if (targetType == null || childElement.nodeName().equals(targetType)) {
                    elementCount++;
                }
            }
        }

        if (this.fromStart) {
            out = index + 1;
        } else {
            // Example: with 5 matching siblings and the element third, index is 2, so the position
            // is 3 from the start and 5 - 2 = 3 from the end.
            out = elementCount - index;
        }


        if (this.step == 0) {
            offset = out - this.offset;
            if (!(offset == 0))
                return false;
        } else {
            offset = out - this.offset;
            // Example: step 2 with offset 1 accepts positions 1, 3 and 5. Step -1 with offset 3
            // accepts 3, 2 and 1, because position 1 gives -2, which divides by -1 and has the
            // same sign.
            if (!(offset % this.step == 0 &&
                    (Integer.signum(offset) == 0 || Integer.signum(offset) == Integer.signum(this.step))))
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String firstOrLast = this.fromStart ? "" : "last-";
        int offset = this.offset;
        boolean ofType = this.ofType;
        int step = this.step;

        // %+d always prints the sign, so step 2 with offset 1 reads nth-child(2n+1).
        if (ofType)
            return String.format("nth-%schild(%dn%+d of type <%s>)",
                    firstOrLast, step, offset, this.typeName);
        return String.format("nth-%schild(%dn%+d)",
                firstOrLast, step, offset);
    }
}
