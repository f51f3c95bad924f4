package unnamed;

import java.io.Serializable;

/**
 * The traversal state of a hash-based signature key's tree; a private key serializes it after its
 * fixed parts.
 */
public final class BdsState implements Serializable {
    private static final long serialVersionUID = 1L;
}
