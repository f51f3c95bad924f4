/*
 * Builds one static spec at class load from INT32, MESSAGE and the default MapValueMessage.
 */
package unnamed;

public abstract class FieldSpecs {
    public static final j3u fieldSpec;

    static {
        fieldSpec = j3u.b(ozk0.INT32,0,ozk0.MESSAGE,MapValueMessage.getDefaultInstance());
    }
}
