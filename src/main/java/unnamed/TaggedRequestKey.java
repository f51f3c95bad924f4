/*
 * Identifies a request by its name, tag, type and the class of its URL factory. The source request
 * takes no part in equality or hashing, so keys built from different sources with matching fields
 * are equal.
 */
package unnamed;

import java.util.Objects;

public final class TaggedRequestKey {

    /**
     * An empty tag prints just the type; a tag of "v2" prints the type followed by "(v2)".
     */
    public final String describe() {
        String tag = this.tag;
        String description;
        if (tag.isEmpty()) {
            description = this.type.toString();
        } else {
            description = this.type + "(" + tag + ")";
        }

        return description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && TaggedRequestKey.class == other.getClass()) {
                TaggedRequestKey key = (TaggedRequestKey) other;
                // Only the config's class is compared, so two factories of the same class count as
                // equal.
                if (Objects.equals(this.name, key.name)
                        && Objects.equals(this.tag, key.tag)
                        && Objects.equals(this.type, key.type)
                        && this.config.getClass().equals(key.config.getClass())) {
                    return true;
                }

            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.tag, this.type, this.config.getClass());
    }

    public final String name;
    public final BaseRequest source;
    public final String tag;
    public final RequestType type;
    public final HttpUrlFactory config;

    /**
     * The four-argument form supplies an empty tag.
     */
    public TaggedRequestKey(String name, SimpleRequest source, RequestType type, HttpUrlFactory config) {
        this(name, source, "", type, config);
    }

    public TaggedRequestKey(String name, BaseRequest source, String tag, RequestType type, HttpUrlFactory config) {
        this.name = name;
        this.source = source;
        this.tag = tag;
        this.type = type;
        this.config = config;
    }

}
