/*
 * A value holder for a device id and a platform, compared, hashed and printed using both fields.
 */
package unnamed;

public final class DeviceSpec
{
  public String deviceId;
  
  public String platform;
  
  /**
   * The same reference returns true at once; otherwise a null deviceId or platform on this
   * instance throws NullPointerException when it is reached.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool2 = false;
    if (this != paramObject)
    {
      boolean bool1 = bool2;
      if ((paramObject instanceof DeviceSpec))
      {
        paramObject = (DeviceSpec)paramObject;
        bool1 = bool2;
        if (this.deviceId.equals(((DeviceSpec)paramObject).deviceId))
        {
          bool1 = bool2;
          if (this.platform.equals(((DeviceSpec)paramObject).platform)) {
            bool1 = true;
          }
        }
      }
      return bool1;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // Combines the hashes with multiplier 31; for example, field hashes 3 and 5 give 3*31+5 = 98.
    // Both fields must be non-null.
    return this.deviceId.hashCode() * 31 + this.platform.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return StringConcat.concat("DeviceSpec(deviceId=", this.deviceId, ", platform=", this.platform, ")");
  }
}
