package unnamed;

/**
 * The base of values built from two parts and a kind tag (BroadcastFilterHolder,
 * ContextBoundHandler, MediaType3): it keeps the two parts and the tag as given.
 */
public class ParameterizedValue {
    public final Object first;
    public final Object second;
    public final int kind;

    public ParameterizedValue(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The first part as given (a media type's content string). */
    public Object getCapturedFirst() {
        return first;
    }

    /** The second part as a list (a media type's parameters). */
    public java.util.List<?> getParameters() {
        return (java.util.List<?>) second;
    }

    /** The value of the first MediaParameter named name, ignoring case, or null. */
    public String parameter(String name) {
        for (Object item : getParameters()) {
            MediaParameter parameter = (MediaParameter) item;
            if (parameter.getName().equalsIgnoreCase(name)) {
                return parameter.getValue();
            }
        }
        return null;
    }
}
