/*
 * Adds one mutable ContentState field to SerializableModel2; it starts null.
 */
package unnamed;

public final class ContentHolder5 extends SerializableModel2 {
    public ContentState state;
}
