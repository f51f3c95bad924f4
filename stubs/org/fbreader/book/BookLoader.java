// Replaces the FBReader text engine (org.fbreader, not served): reads a book's title from its file.
package org.fbreader.book;

import android.content.Context;
import java.io.File;
import org.fbreader.format.BookException;

public final class BookLoader {
    private BookLoader() {
    }

    /** A book for the file; its title is the file name without extension. */
    public static Book fromFile(String path, Context context, long bookId) throws BookException {
        if (path == null) {
            throw new BookException("No file");
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new BookException("Not a file: " + path);
        }
        String name = file.getName();
        int dot = name.indexOf('.');
        return new Book(bookId, path, dot > 0 ? name.substring(0, dot) : name);
    }
}
