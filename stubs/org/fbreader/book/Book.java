// Replaces the FBReader text engine (org.fbreader, not served): a book: its id, title and authors.
package org.fbreader.book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Book {
    private final long id;
    private final String path;
    private String title;
    private final List<Author> authors = new ArrayList<>();

    public Book(long id, String path, String title) {
        this.id = id;
        this.path = path;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Author> authors() {
        return Collections.unmodifiableList(authors);
    }
}
