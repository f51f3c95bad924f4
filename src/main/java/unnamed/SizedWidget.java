/*
 * Final widget type that passes its size to SizedBase and adds nothing.
 */
package unnamed;

public final class SizedWidget extends SizedBase implements SizedElement {
    public SizedWidget(int i) {
        super(i);
    }
}
