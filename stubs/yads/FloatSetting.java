// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads; a number with its unit (such as
// milliseconds, percents or a position).
package yads;

public class FloatSetting {
    public final Object type;
    public final float value;

    public FloatSetting(Object type, float value) {
        this.type = type;
        this.value = value;
    }
}
