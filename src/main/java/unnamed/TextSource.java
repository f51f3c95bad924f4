/*
 * Indexed read access to text: characters, code points, break checks, length and subsequences.
 */
package unnamed;

public interface TextSource {
    int codePointAt(int i);

    boolean isBreak(int i);

    char charAt(int i);

    int length();

    CharSequence subSequence(int i, int i2);
}
