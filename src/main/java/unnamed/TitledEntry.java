/*
 * Adds a mutable title to ComposeUtils2; it starts as null.
 */
package unnamed;

public final class TitledEntry extends ComposeUtils2 {
    public String title;
}
