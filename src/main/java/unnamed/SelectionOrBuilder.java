package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What the app's protobuf-lite messages and their builders have in common: the message's fields
 * can be read from either.
 */
public interface SelectionOrBuilder extends MessageLiteOrBuilder {
}
