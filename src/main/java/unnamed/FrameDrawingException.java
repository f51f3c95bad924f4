/*
 * Abstract, memberless Throwable subtype, so only its subclasses can be thrown.
 */
package unnamed;

public abstract class FrameDrawingException extends Throwable {
}
