package unnamed;

public abstract class HttpCacheLog {
   /**
    * Single shared logger created at class load under the Ktor HttpCache name.
    */
   public static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.HttpCache");
}
