/*
 * Name and optional body pair that never reports itself empty. The bit with value 2 in the
 * constructor's int discards the given body, so i = 2 or 3 leaves body null whatever str2 was.
 */
package unnamed;

public class NamedBody implements NamedItem4 {
    public final String body;
    public final String name;

    public NamedBody(String str, String str2, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        this.name = str;
        this.body = str2;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
