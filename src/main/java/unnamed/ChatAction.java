package unnamed;

/**
 * An action that the chat is opened with (SummarizeAction, SummarizeVideoFromPreview): the key
 * that names it, and whether it opens a new chat.
 */
public interface ChatAction {
    String getKey();

    boolean isOpenNewChat();
}
