package unnamed;

/**
 * A named method of the stored-value and dictionary bridge (getBoolean, getString, getDict,
 * getDictColor, ...), one shared instance each: its kind, its name, and whether it is on (true
 * unless a subclass says otherwise). The subclasses gave the name under several method names
 * (getMethodName, getDictName, getFunctionName, dictOptUrlName) and the flag under others
 * (isSupported, isCacheable, getDefaultValue), and two named this base BooleanFunctionBase; they
 * now override these two.
 */
public abstract class BaseOption {
    public final byte kind;

    public BaseOption(byte kind) {
        this.kind = kind;
    }

    public abstract String getName();

    public boolean isEnabled() {
        return true;
    }
}
