/*
 * Builder over a protobuf lite Selection message. Getters read the current instance directly, and
 * each setter calls copyOnWrite first so that the change lands on the builder's own copy of the
 * message.
 */
package unnamed;

public final class ConfigBuilder extends ConfigBase implements SelectionOrBuilder {
    public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final SelectionConfig getConfig() {
        return ((Selection) this.instance).getConfig();
    }

    public final void setCookie(CookieValue cookie) {
        copyOnWrite();
        ((Selection) this.instance).setCookie(cookie);
    }

    public final void setConfig(SelectionConfig config) {
        copyOnWrite();
        ((Selection) this.instance).setConfig(config);
    }
}
