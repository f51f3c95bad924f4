package unnamed;

public abstract class Schedulers {
    public static final LazyRef scheduler =
            AliceUtils.newLazy(new Serializer((byte) 0));
}
