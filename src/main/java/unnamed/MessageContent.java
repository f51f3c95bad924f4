/*
 * Mutable data holder behind MessageView whose getters return the fields directly. data and items
 * have no getter here.
 */
package unnamed;

import java.util.List;

public final class MessageContent implements MessageView {
    public byte[] data;
    public String text;
    public String title;
    public String subtitle;
    public List items;
    public ImageRef image;
    public SourceInfo source;

    @Override
    public boolean isValid() {
        // Reports every instance as valid, whatever its fields hold, null included.
        return true;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public SourceInfo getSource() {
        return source;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public ImageRef getImage() {
        return image;
    }

}
