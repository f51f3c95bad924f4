/*
 * Success result carrying the delay before the next report. Equality and hash code use only
 * nextReportAfterMs, so two instances with the same delay are equal whatever their ResultBase
 * state holds.
 */
package unnamed;

public final class ReportSuccess extends ResultBase {
  public int nextReportAfterMs;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReportSuccess)) {
      return false;
    }
    ReportSuccess reportSuccess = (ReportSuccess) o;
    return this.nextReportAfterMs == reportSuccess.nextReportAfterMs;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.nextReportAfterMs);
  }

  @Override
  public final String toString() {
    return TextUtils2.format(this.nextReportAfterMs, "Success(nextReportAfterMs=", ")");
  }
}
