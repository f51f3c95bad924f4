/*
 * Holds seven Compose lambda instances, built once at class load, each from a fixed integer key,
 * tracking turned off, and one KeyDefinitions entry as its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StreamKeyConstants
{
    public static final ComposableLambdaImpl alphaKey;

    public static final ComposableLambdaImpl betaKey;

    public static final ComposableLambdaImpl gammaKey;

    public static final ComposableLambdaImpl deltaKey;

    public static final ComposableLambdaImpl epsilonKey;

    public static final ComposableLambdaImpl zetaKey;

    static
    {
        final KeyDefinitions k1 = KeyDefinitions.alpha;
        alphaKey = new ComposableLambdaImpl(647334534, false, k1);

        final KeyDefinitions k2 = KeyDefinitions.beta;
        betaKey = new ComposableLambdaImpl(807342923, false, k2);

        final KeyDefinitions k3 = KeyDefinitions.gamma;
        gammaKey = new ComposableLambdaImpl(988845098, false, k3);

        final KeyDefinitions k4 = KeyDefinitions.delta;
        deltaKey = new ComposableLambdaImpl(138260975, false, k4);

        final KeyDefinitions k5 = KeyDefinitions.epsilon;
        epsilonKey = new ComposableLambdaImpl(-712499852, false, k5);

        final KeyDefinitions k6 = KeyDefinitions.zeta;
        zetaKey = new ComposableLambdaImpl(1802900072, false, k6);

        final KeyDefinitions k7 = KeyDefinitions.eta;
        // etaKey is declared below this block; assigning a static final field here by its simple
        // name is still allowed, and the assignment runs during class initialisation like the
        // others.
        etaKey = new ComposableLambdaImpl(-2085039737, false, k7);
    }

    public static final ComposableLambdaImpl etaKey;
}
