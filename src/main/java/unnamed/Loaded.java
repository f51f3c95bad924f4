/*
 * Mutable result holding only the fallback-document flag. Its hash and text also include a
 * cardsShown value that is always true.
 */
package unnamed;

public final class Loaded
{
    public boolean isFallbackDocument;
    
    public final boolean equals(Object object)
    {
        if (this != object)
        {
            if (!(object instanceof Loaded))
            {
                return false;
            }
            else
            {
                Loaded loaded = (Loaded)object;
                // Returns false when the two flags differ.
                if (!this.isFallbackDocument == loaded.isFallbackDocument)
                    return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode()
    {
        // The constant true term makes the hash 31*1231 plus the flag's hash: 39392 for true and
        // 39398 for false.
        int i = 31 * Boolean.hashCode(true);
        return Boolean.hashCode(this.isFallbackDocument) + i;
    }
    
    public final String toString()
    {
        return CommonUtils5.concatWithBool("Loaded(cardsShown=true, isFallbackDocument=", ")", this.isFallbackDocument);
    }
}
