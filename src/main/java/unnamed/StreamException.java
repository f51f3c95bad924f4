/*
 * IOException subtype that declares no members and is created without a message.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {}
