/*
 * Two shared configuration keys, named CallLogger and DisableLogging.
 */
package unnamed;

public abstract class LoggerTags {
    public static final ConfigKey2 CALL_LOGGER = new ConfigKey2("CallLogger");
    public static final ConfigKey2 DISABLE_LOGGING = new ConfigKey2("DisableLogging");
}
