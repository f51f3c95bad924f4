// Replaces the FBReader text engine (org.fbreader, not served): the error of a book that can't be read.
package org.fbreader.format;

public class BookException extends Exception {
    public BookException(String message) {
        super(message);
    }
}
