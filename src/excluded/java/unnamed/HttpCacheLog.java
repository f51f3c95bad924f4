package unnamed;

public abstract class HttpCacheLog {
   /**
    * Single shared logger created at class load under the Ktor HttpCache name.
    */
   public static final bkt LOGGER = gkt.c("io.ktor.client.plugins.HttpCache");
}
