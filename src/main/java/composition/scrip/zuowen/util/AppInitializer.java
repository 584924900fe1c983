package composition.scrip.zuowen.util;

import composition.scrip.zuowen.App;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * App-wide set-up run from App.onCreate: the http client that the config request uses.
 */
public class AppInitializer {

    public static void init(App app) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client);
    }
}
