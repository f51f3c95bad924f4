/*
 * Final subclass of CodedException that forwards its code, cause and message unchanged.
 */
package unnamed;

public final class CodedException2 extends CodedException {
    public CodedException2(int i, Exception e, String str) {
        super(i, e, str);
    }
}
