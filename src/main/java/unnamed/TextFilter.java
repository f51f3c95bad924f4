package unnamed;

/** Turns a text into the text to keep, such as "" for a blank one. */
public interface TextFilter {
    String filter(String text);
}
