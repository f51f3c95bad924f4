/*
 * Holds three shared codec and parser instances, created once in the static initializer. The DP
 * unit is shared by primaryCodec and the NumberParser, which wraps a ValueMapper.
 */
package unnamed;

public abstract class SharedConstants {
    public static final DpValue primaryCodec;
    public static final NumberParser defaultConfig;
    public static final ByteTag2 fallbackCodec;

    static {
        DimensionUnit unit = DimensionUnit.DP;
        primaryCodec = new DpValue(unit);
        ValueMapper mapper = new ValueMapper((byte) 15);
        NumberParser parser = new NumberParser((byte) 11);
        // The parser is fully configured before it is published in defaultConfig.
        parser.target = mapper;
        parser.unit = unit;
        Logger8.trace();
        defaultConfig = parser;
        fallbackCodec = new ByteTag2((byte) 23);
    }
}
