package unnamed;

/** Checks on the security providers that the process can load. */
public final class ProviderChecks {
    /** True when BouncyCastle's JSSE provider is on the class path. */
    public static final boolean bouncyCastleAvailable = isLoadable("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider");

    private ProviderChecks() {
    }

    private static boolean isLoadable(String className) {
        try {
            Class.forName(className, false, ProviderChecks.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
