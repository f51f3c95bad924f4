/*
 * A model spec whose build produces a bundle with one group holding one required entry of type 9,
 * filled with the source's name and fields. createState returns a fresh ModelState. The static
 * block sets DEFAULT_TTL to 0 and prepares two nine-element Integer arrays: one of zeros, and one
 * that repeats 2, 1, 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ModelFactory implements ModelSpec {
    public static final int DEFAULT_TTL;
    public ModelSource source;

    static {
        DEFAULT_TTL = 0;
        Integer[] pattern = new Integer[9];
        Integer[] zeros = new Integer[9];
        Integer zero = 0;
        zeros[0] = zero;
        zeros[1] = zero;
        zeros[2] = zero;
        zeros[3] = zero;
        zeros[4] = zero;
        zeros[5] = zero;
        zeros[6] = zero;
        zeros[7] = zero;
        zeros[8] = zero;
        ArrayUtils.asList(zeros);
        Integer two = 2;
        Integer one = 1;
        pattern[0] = two;
        pattern[1] = one;
        pattern[2] = zero;
        pattern[3] = two;
        pattern[4] = one;
        pattern[5] = zero;
        pattern[6] = two;
        pattern[7] = one;
        pattern[8] = zero;
        ArrayUtils.asList(pattern);
    }

    @Override
    public final ModelState createState() {
        ModelState state = new ModelState();
        Logger6.trace();
        return state;
    }

    @Override
    public final ModelBundle build() {
        // `source` must be set before build is called; otherwise getFields throws
        // NullPointerException.
        ModelSource source = this.source;
        RequiredFieldStore fields = source.getFields();
        String name = source.getName();
        ModelEntry entry = new ModelEntry(null, name);
        entry.required = true;
        entry.type = 9;
        entry.fields = fields;
        Logger6.trace();
        List entries = Collections.singletonList(entry);
        List groups = Collections.singletonList(new ModelGroup(entries));
        EmptyItems empty = EmptyItems.INSTANCE;
        // The single group list is paired with the shared EmptyItems instance, so every bundle
        // built here has the same second part.
        return new ModelBundle(groups, empty);
    }

    @Override
    public final ModelSource getSource() {
        return source;
    }

    @Override
    public final boolean equals(Object o) {
        // Any two ModelFactory instances compare equal whatever their sources are.
        if (o instanceof ModelFactory) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats all instances alike.
        return 40;
    }
}
