package unnamed;

public abstract class DefaultLayoutParams {
    /**
     * One shared instance; its five leading arguments are all hhj.a.
     */
    public static final h990 DEFAULT = new h990(hhj.a, hhj.a, hhj.a, hhj.a, hhj.a, false);
}
