// Replaces the FBReader text engine (org.fbreader).
package org.fbreader.book;

public class BookLoader {
}
