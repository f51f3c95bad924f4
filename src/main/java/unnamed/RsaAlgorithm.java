package unnamed;

/**
 * RSA-OAEP transformations. OAEP with SHA-512 takes 130 bytes of each block, with SHA-256 66.
 */
public enum RsaAlgorithm {
    RSA_SHA256("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "RSA-OAEP-256"),
    RSA_SHA512("RSA/ECB/OAEPWithSHA-512AndMGF1Padding", "RSA-OAEP-512");

    public final String transformation;
    public final String algorithmName;

    RsaAlgorithm(String transformation, String algorithmName) {
        this.transformation = transformation;
        this.algorithmName = algorithmName;
    }
}
