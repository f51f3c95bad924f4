// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.toc;

public class TOCTree {
}
