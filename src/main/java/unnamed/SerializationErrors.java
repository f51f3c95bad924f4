package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * The failures of the generated serializers.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** An element index that the descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
