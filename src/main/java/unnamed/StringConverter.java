/*
 * Two-way conversion between an object value and its text form.
 */
package unnamed;

public interface StringConverter {
    String toText(Object value);
    Object fromText(String text);
}
