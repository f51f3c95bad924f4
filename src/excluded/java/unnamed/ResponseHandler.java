/*
 * Declares one handler step that turns a client builder and codec scope into a response and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseHandler extends BaseHandler {
    ResponseResult handle(ClientBuilder builder, CodecScope scope) throws IOException;
}
