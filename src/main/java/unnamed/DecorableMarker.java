package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What a protobuf-lite message and its builder (ConfigWrapper) have in common: the message's
 * fields can be read from either.
 */
public interface DecorableMarker extends MessageLiteOrBuilder {
}
