package unnamed;

/**
 * A message as it is shown: its text, title, subtitle, image and source, and whether it can be shown.
 */
public interface MessageView {
    boolean isValid();

    String getText();

    SourceInfo getSource();

    String getTitle();

    String getSubtitle();

    ImageRef getImage();
}
