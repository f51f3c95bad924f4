/*
 * Adds nothing to ConfigBase; it only passes the message's default instance to that base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of a TextStyleMessage. */
public final class TextStyleBuilder extends ConfigBase implements SelectionOrBuilder {
    public TextStyleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
