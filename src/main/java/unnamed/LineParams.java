/*
 * Value object for drawing a line: a path, a paint, and whether an end dot is shown. equals,
 * hashCode and toString all use the three fields. equals and hashCode call methods on the path and
 * the paint, so both must be non-null before the object is compared or hashed. The hash is
 * computed as (path * 31 + paint) * 31 + the boolean hash.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class LineParams {

    public Path linePath;

    public Paint linePaint;
    public boolean showLineEndDot;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LineParams) && this.linePath.equals(((LineParams) obj).linePath) && this.linePaint.equals(((LineParams) obj).linePaint) && this.showLineEndDot == ((LineParams) obj).showLineEndDot;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showLineEndDot) + ((this.linePaint.hashCode() + (this.linePath.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LineParams(linePath=");
        builder.append(this.linePath);
        builder.append(", linePaint=");
        builder.append(this.linePaint);
        builder.append(", showLineEndDot=");
        return CommonUtils5.appendBooleanAndBuild(builder, this.showLineEndDot, ")");
    }
}
