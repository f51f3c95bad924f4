/*
 * Defines the StreamsTranslation boolean flag once, when the class loads. It attaches five
 * parameters with their defaults: both whitelist switches off, a 60-second heartbeat, a 40-second
 * sliding offset and a 70-second minimum buffer. The flag is then registered and set to DISABLED.
 */
package unnamed;

public abstract class StreamsTranslationConfig
{
  public static final BooleanFlag config;
  
  static
  {
    BooleanFlag localBooleanFlag = CommonUtils5.newWithSetting("stream_translation", "StreamsTranslation");
    AppUtils2.setEntries(localBooleanFlag, new BoolParam("enable_streams_whitelist", false), new BoolParam("enable_sematic_streams_whitelist", false), new IntParam("stream_heartbeat_interval_sec", 60), new IntParam("stream_sliding_offset_sec", 40), new IntParam("minimum_stream_buffer_sec", 70));
    localBooleanFlag.register();
    localBooleanFlag.state = FeatureState2.DISABLED;
    config = localBooleanFlag;
  }
}
