// Replaces the FBReader text engine (org.fbreader, not served): a table of contents: a tree of entries with text and a reference into the text.
package org.fbreader.toc;

import java.util.ArrayList;
import java.util.List;

public class TOCTree {
    public final String Text;
    public final Integer Reference;
    public final TOCTree Parent;
    public final List<TOCTree> subtrees = new ArrayList<>();

    public TOCTree(TOCTree parent, String text, Integer reference) {
        Parent = parent;
        Text = text;
        Reference = reference;
        if (parent != null) {
            parent.subtrees.add(this);
        }
    }
}
