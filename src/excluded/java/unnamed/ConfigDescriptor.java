/*
 * Exception that carries an owner, mode, count and tag alongside its message. build copies all
 * five into a new ProtectPanel, taking the message from the messageText field inherited from
 * PollingException and passing a fixed byte 1.
 */
package unnamed;

public class ConfigDescriptor extends PollingException {
    public final Category owner;
    public final Detail mode;
    public final Integer count;
    public final String tag;

    public ConfigDescriptor(Category owner, Detail mode, Integer count, String tag, String message) {
        super(message, null);
        this.owner = owner;
        this.mode = mode;
        this.count = count;
        this.tag = tag;
    }

    public ProtectPanel build() {
        String message = this.messageText;
        Category owner = this.owner;
        Detail mode = this.mode;
        Integer count = this.count;
        String tag = this.tag;
        return new ProtectPanel(owner, mode, count, tag, message, (byte) 1);
    }
}
