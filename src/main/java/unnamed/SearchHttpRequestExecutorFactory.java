/*
 * Request executor factory that forwards all its settings to HttpRequestExecutorFactory.
 */
package unnamed;

import com.yandex.searchlib.network2.HttpRequestExecutorFactory;
import com.yandex.searchlib.network2.Logger;

public final class SearchHttpRequestExecutorFactory extends HttpRequestExecutorFactory {
    /**
     * Packs the first character into the high 16 bits and the second into the low 16: 83 << 16 |
     * 76 = 5439564.
     */
    public static final int PACKAGE_CODE = "SL".codePointAt(0) << 16 | "SL".codePointAt(1);
    /**
     * 30000 fits in a short, whose maximum is 32767.
     */
    public static final short CONNECT_TIMEOUT = 30000;
    public static final short READ_TIMEOUT = 30000;

    public SearchHttpRequestExecutorFactory(int connectTimeout, int readTimeout, int followRedirects, boolean flag, Logger logger, boolean flag1) {
        super(connectTimeout, readTimeout, followRedirects, flag, logger, flag1);
    }
}
