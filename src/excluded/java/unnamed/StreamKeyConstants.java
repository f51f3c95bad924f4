package unnamed;

public abstract class StreamKeyConstants
{
    public static final CacheKey4 alphaKey;

    public static final CacheKey4 betaKey;

    public static final CacheKey4 gammaKey;

    public static final CacheKey4 deltaKey;

    public static final CacheKey4 epsilonKey;

    public static final CacheKey4 zetaKey;

    static
    {
        final KeyDefinitions k1 = KeyDefinitions.alpha;
        alphaKey = new CacheKey4(647334534, k1, false);

        final KeyDefinitions k2 = KeyDefinitions.beta;
        betaKey = new CacheKey4(807342923, k2, false);

        final KeyDefinitions k3 = KeyDefinitions.gamma;
        gammaKey = new CacheKey4(988845098, k3, false);

        final KeyDefinitions k4 = KeyDefinitions.delta;
        deltaKey = new CacheKey4(138260975, k4, false);

        final KeyDefinitions k5 = KeyDefinitions.epsilon;
        epsilonKey = new CacheKey4(-712499852, k5, false);

        final KeyDefinitions k6 = KeyDefinitions.zeta;
        zetaKey = new CacheKey4(1802900072, k6, false);

        final KeyDefinitions k7 = KeyDefinitions.eta;
        etaKey = new CacheKey4(-2085039737, k7, false);
    }

    public static final CacheKey4 etaKey;
}
