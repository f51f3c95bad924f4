package unnamed;

/**
 * Sixteen fixed keys, built once in the static initializer so every caller shares the same
 * instances. Each pairs a literal int with its own TokenStyle, and the flag is false for all of
 * them. The ints are opaque, and changing one builds a different key.
 */
public abstract class TokenConstants {
    public static final CacheKey4 tokenA;
    public static final CacheKey4 tokenB;
    public static final CacheKey4 tokenC;
    public static final CacheKey4 tokenD;
    public static final CacheKey4 tokenE;
    public static final CacheKey4 tokenF;
    public static final CacheKey4 tokenG;
    public static final CacheKey4 tokenH;
    public static final CacheKey4 tokenI;
    public static final CacheKey4 tokenJ;
    public static final CacheKey4 tokenK;
    public static final CacheKey4 tokenL;
    public static final CacheKey4 tokenM;
    public static final CacheKey4 tokenN;
    public static final CacheKey4 tokenO;
    public static final CacheKey4 tokenP;

    static {
        tokenA = new CacheKey4(1011400560, TokenStyle.STYLE_A, false);
        tokenB = new CacheKey4(1682670283, TokenStyle.STYLE_B, false);
        tokenC = new CacheKey4(964898333, TokenStyle.STYLE_C, false);
        tokenD = new CacheKey4(336379733, TokenStyle.STYLE_D, false);
        tokenE = new CacheKey4(-202569406, TokenStyle.STYLE_E, false);
        tokenF = new CacheKey4(1200818856, TokenStyle.STYLE_F, false);
        tokenG = new CacheKey4(2045928259, TokenStyle.STYLE_G, false);
        tokenH = new CacheKey4(1774298224, TokenStyle.STYLE_H, false);
        tokenI = new CacheKey4(-1206976948, TokenStyle.STYLE_I, false);
        tokenJ = new CacheKey4(-541372, TokenStyle.STYLE_J, false);
        tokenK = new CacheKey4(1402846890, TokenStyle.STYLE_K, false);
        tokenL = new CacheKey4(1604874924, TokenStyle.STYLE_L, false);
        tokenM = new CacheKey4(-2047011003, TokenStyle.STYLE_M, false);
        tokenN = new CacheKey4(201486662, TokenStyle.STYLE_N, false);
        tokenO = new CacheKey4(1806902958, TokenStyle.STYLE_O, false);
        tokenP = new CacheKey4(-239566673, TokenStyle.STYLE_P, false);
    }
}
