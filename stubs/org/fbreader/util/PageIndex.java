// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.util;

public class PageIndex {
}
