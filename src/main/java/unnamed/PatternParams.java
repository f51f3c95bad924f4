/*
 * Mutable holder of pattern attributes: a label, four points, a transform matrix and two boxed
 * flags that can be null as well as true or false. It reports its type name as "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternParams extends PatternBase implements PatternSpec {
    public String label;
    public PatternPoint fromPoint;
    public PatternPoint control1;
    public PatternPoint control2;
    public PatternPoint toPoint;
    public Matrix transform;
    public Boolean antiAlias;
    public Boolean smooth;

    @Override
    public final String typeName() {
        return "pattern";
    }
}
