/*
 * Value object for storage statistics. equals, hashCode and toString are all based on the same
 * four fields, so two instances with equal fields are interchangeable as map keys.
 */
package unnamed;

public final class DownloadMemoryStats {

    public long totalSizeBytes;
    public boolean isSdCard;
    public long freeSizeBytes;
    public int usedSpaceProgress;

    @Override
    public final boolean equals(Object o) {
        if(this==o) {
            return true
                    ;
        }
        // A null argument also fails this check, so equals(null) returns false.
        if (!(o instanceof DownloadMemoryStats)) {
            return false
                    ;
        }
        final DownloadMemoryStats downloadMemoryStats = (DownloadMemoryStats)o;
        if (isSdCard != downloadMemoryStats.isSdCard) {
            return false
                    ;
        }
        if (usedSpaceProgress != downloadMemoryStats.usedSpaceProgress) {
            return false
                    ;
        }
        if (totalSizeBytes != downloadMemoryStats.totalSizeBytes) {
            return false
                    ;
        }
        if (freeSizeBytes != downloadMemoryStats.freeSizeBytes) {
            return false
                    ;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean hash is multiplied by 31 before the int and the first long are mixed in
        // through the same multiplier.
        int n5 = Boolean.hashCode(isSdCard) * 31;
        int mixed = HashUtils.mix(HashUtils.mixInt(usedSpaceProgress, n5, 31), 31, totalSizeBytes);
        // The free size is added last without a further multiply. Long.hashCode folds the high and
        // low words, so a free size of 5 contributes 5.
        return Long.hashCode(freeSizeBytes) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadMemoryStats(isSdCard=");
        sb.append(isSdCard);
        sb.append(", usedSpaceProgress=");
        sb.append(usedSpaceProgress);
        sb.append(", totalSizeBytes=");
        sb.append(totalSizeBytes);
        sb.append(", freeSizeBytes=");
        sb.append(freeSizeBytes);
        sb.append(")");
        return sb.toString();
    }
}
