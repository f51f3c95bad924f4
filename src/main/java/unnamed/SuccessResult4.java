/*
 * Success result wrapping OutputData with value equality. Two instances are equal only when both
 * are exactly SuccessResult4 and their data are equal. The hash adds the data's hash to 31 times
 * the class name's hash, and outputData must not be null for equals or hashCode.
 */
package unnamed;

public final class SuccessResult4 extends ResultBase {

    public final OutputData outputData;

    public SuccessResult4(OutputData outputData) {
        this.outputData = outputData;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SuccessResult4.class == object.getClass()) {
            return outputData.equals(((SuccessResult4) object).outputData);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return outputData.hashCode() + (SuccessResult4.class.getName().hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + outputData + "}";
    }
}
