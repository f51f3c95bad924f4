/*
 * A StringSource implementation holding one mutable public String value.
 */
package unnamed;

public final class StringHolder4 implements StringSource {
    public String value;
}
