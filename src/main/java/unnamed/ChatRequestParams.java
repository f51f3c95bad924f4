/*
 * Request carrying a chat request and a label string.
 */
package unnamed;

import com.yandex.messenger.websdk.api.ChatRequest;

public final class ChatRequestParams extends BaseRequest {

    public ChatRequest chatRequest;
    public String label;
}
