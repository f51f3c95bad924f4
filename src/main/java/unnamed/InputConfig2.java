/*
 * Mutable value with two edges, an input format and a list of output formats, used with equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;

public final class InputConfig2 {
    public androidx.camera.core.processing.Edge edge;
    public androidx.camera.core.processing.Edge postviewEdge;
    public int inputFormat;
    public ArrayList outputFormats;

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof InputConfig2)) {
            return false;
        }
        // Edges are compared by reference, while hashCode uses Edge.hashCode. Equal but distinct
        // edge objects therefore make the configs unequal.
        if(this.edge != ((InputConfig2)object).edge) {
            return false;
        }
        if(this.postviewEdge != ((InputConfig2)object).postviewEdge) {
            return false;
        }
        return this.inputFormat == ((InputConfig2)object).inputFormat && this.outputFormats.equals(((InputConfig2)object).outputFormats);
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003 in a fixed order: edge, postviewEdge,
        // inputFormat, then the output list.
        int hash = (((this.edge.hashCode() ^ 1000003) * 1000003 ^ this.postviewEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003;
        return this.outputFormats.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("In{edge=").append(this.edge).append(", postviewEdge=").append(this.postviewEdge).append(", inputFormat=")
                .append(this.inputFormat).append(", outputFormats=").append(this.outputFormats).append("}").toString();
    }
}
