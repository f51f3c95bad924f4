/*
 * Immutable value pairing a cold-expand flag with an integer trigger point, with value-based
 * equality.
 */
package unnamed;

public final class ExpandData
{
    public final boolean isColdExpand;
    public final int triggerPoint;
    
    public ExpandData(boolean isColdExpand, int triggerPoint)
    {
        this.isColdExpand = isColdExpand;
        this.triggerPoint = triggerPoint;
    }
    
    public final boolean equals(Object o)
    {
        // Instances are equal when both fields match; the same reference short-circuits to true.
        if (this != o)
        {
            if (!(o instanceof ExpandData))
                return false;
            
            ExpandData expandData = (ExpandData)o;
            if (this.isColdExpand != expandData.isColdExpand)
                return false;
            if (this.triggerPoint != expandData.triggerPoint)
                return false;
        }
        
        return true;
    }
    
    public final int getTriggerPoint()
    {
        return this.triggerPoint;
    }
    
    public final int hashCode()
    {
        // Combines the flag and trigger point as 31 times the flag's hash plus the point, so true
        // with 5 gives 31*1231+5 = 38166.
        int i = 31 * Boolean.hashCode(this.isColdExpand);
        return Integer.hashCode(this.triggerPoint) + i;
    }
    
    public final boolean isColdExpand()
    {
        return this.isColdExpand;
    }
    
    public final String toString()
    {
        return "ExpandData(isColdExpand=" + this.isColdExpand + ", triggerPoint=" + this.triggerPoint + ")";
    }
}
