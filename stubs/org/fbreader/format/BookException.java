// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.format;

public class BookException {
}
