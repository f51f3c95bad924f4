package unnamed;

/**
 * The base of the requests that ChatRequestParams and others are: each may carry a name.
 */
public class BaseRequest {
    /** The name of the request, when it was given one. */
    public String name;

    public BaseRequest() {
    }

    public BaseRequest(String name) {
        this.name = name;
    }
}
