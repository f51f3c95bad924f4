/*
 * Builds one shared Encoder2 at class load by passing the default JSON instance and a new
 * PaymentResponseMapper2 to CoroutineLauncher2.create.
 */
package unnamed;

public abstract class AdsDefaults {
    public static final Encoder2 defaultConfig;

    static {
        PaymentResponseMapper2 mapper = new PaymentResponseMapper2((byte) 0);
        defaultConfig = CoroutineLauncher2.create(AbstractJsonSerializer.DEFAULT_JSON, mapper);
    }
}
