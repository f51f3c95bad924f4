package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder of the app's protobuf-lite messages: one class serves every message (each message's
 * createBuilder hands back a ConfigBase, or a subclass that adds the message's setters). It edits a
 * copy of the message it was built from and builds a new message from it.
 */
public class ConfigBase<M extends GeneratedMessageLite<M, B>, B extends ConfigBase<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    public ConfigBase(M defaultInstance) {
        super(defaultInstance);
    }
}
