/*
 * Declares two shared KeyHandler instances, keyDown and keyUp, each built with the same byte 12
 * passed to LogSink. They are separate objects, so identity comparison tells them apart.
 */
package unnamed;

public final class KeyHandler extends LogSink {
    public static final KeyHandler keyDown;
    public static final KeyHandler keyUp;

    static {
        KeyHandler keyHandler = new KeyHandler((byte) 12);
        keyDown = keyHandler;
        KeyHandler keyHandler2 = new KeyHandler((byte) 12);
        keyUp = keyHandler2;
    }

    public KeyHandler(byte b) {
        super(b);
    }
}
