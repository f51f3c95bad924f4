// Replaces the FBReader text engine (org.fbreader, not served): which page of the widget: the previous, the current or the next.
package org.fbreader.util;

public enum PageIndex {
    previous,
    current,
    next
}
