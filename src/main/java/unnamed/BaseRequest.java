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

    /** The width class of a window width in dp: under 600 compact, under 840 medium, else expanded. */
    public static TranslateNoneState toWidthSizeClass(float widthDp) {
        return widthDp < 600f ? TranslateNoneState.COMPACT : widthDp < 840f ? TranslateNoneState.MEDIUM : TranslateNoneState.EXPANDED;
    }
}
