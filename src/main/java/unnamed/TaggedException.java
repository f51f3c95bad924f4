/*
 * Checked exception whose constructor sets only the message, leaving the category and detail
 * fields null.
 */
package unnamed;

public final class TaggedException extends Exception {
    public String category;

    public String detail;

    public TaggedException(String detail) {
        super(detail);
    }

}
