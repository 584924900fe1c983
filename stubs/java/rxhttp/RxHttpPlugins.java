/*
 * Stand-in for rxhttp's RxHttpPlugins (the rxhttp library is not served): it only holds the
 * OkHttpClient that the RxHttp stand-in sends its requests with.
 */
package rxhttp;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {
    private static OkHttpClient client;

    /**
     * Sets the client every request goes through.
     */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * The client given to init, or a plain client when init was never called.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
