/*
 * Exposes sixteen Compose lambda objects as static final constants, each wrapping a different
 * TokenStyle constant. The class is abstract and declares no instance members, so callers read the
 * fields statically. The first such read loads the class and runs the static block, which fills
 * every field before any value is returned.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Sixteen fixed keys, built once in the static initializer so every caller shares the same
 * instances. Each pairs a literal int with its own TokenStyle, and the flag is false for all of
 * them. The ints are opaque, and changing one builds a different key.
 */
public abstract class TokenConstants {
    /**
     * Each field is final and assigned exactly once in the static block. That is also why the
     * block must assign all sixteen: a blank final left unset does not compile.
     */
    public static final ComposableLambdaImpl tokenA;
    public static final ComposableLambdaImpl tokenB;
    public static final ComposableLambdaImpl tokenC;
    public static final ComposableLambdaImpl tokenD;
    public static final ComposableLambdaImpl tokenE;
    public static final ComposableLambdaImpl tokenF;
    public static final ComposableLambdaImpl tokenG;
    public static final ComposableLambdaImpl tokenH;
    public static final ComposableLambdaImpl tokenI;
    public static final ComposableLambdaImpl tokenJ;
    public static final ComposableLambdaImpl tokenK;
    public static final ComposableLambdaImpl tokenL;
    public static final ComposableLambdaImpl tokenM;
    public static final ComposableLambdaImpl tokenN;
    public static final ComposableLambdaImpl tokenO;
    public static final ComposableLambdaImpl tokenP;

    static {
        // Assignments follow declaration order, and each token takes the TokenStyle constant with
        // its own letter. Adding or reordering tokens must keep the letter pairs aligned.
        tokenA = new ComposableLambdaImpl(1011400560, false, TokenStyle.STYLE_A);
        tokenB = new ComposableLambdaImpl(1682670283, false, TokenStyle.STYLE_B);
        tokenC = new ComposableLambdaImpl(964898333, false, TokenStyle.STYLE_C);
        tokenD = new ComposableLambdaImpl(336379733, false, TokenStyle.STYLE_D);
        tokenE = new ComposableLambdaImpl(-202569406, false, TokenStyle.STYLE_E);
        tokenF = new ComposableLambdaImpl(1200818856, false, TokenStyle.STYLE_F);
        tokenG = new ComposableLambdaImpl(2045928259, false, TokenStyle.STYLE_G);
        tokenH = new ComposableLambdaImpl(1774298224, false, TokenStyle.STYLE_H);
        tokenI = new ComposableLambdaImpl(-1206976948, false, TokenStyle.STYLE_I);
        tokenJ = new ComposableLambdaImpl(-541372, false, TokenStyle.STYLE_J);
        tokenK = new ComposableLambdaImpl(1402846890, false, TokenStyle.STYLE_K);
        tokenL = new ComposableLambdaImpl(1604874924, false, TokenStyle.STYLE_L);
        tokenM = new ComposableLambdaImpl(-2047011003, false, TokenStyle.STYLE_M);
        tokenN = new ComposableLambdaImpl(201486662, false, TokenStyle.STYLE_N);
        tokenO = new ComposableLambdaImpl(1806902958, false, TokenStyle.STYLE_O);
        // A new token needs both a field declaration above and a matching line in this block.
        tokenP = new ComposableLambdaImpl(-239566673, false, TokenStyle.STYLE_P);
    }
}
