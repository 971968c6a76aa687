package network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holder of the Retrofit client for the app's backend (GameApi, ShortsApi, TimeApi).
 */
public class DateUtils {

    /** Same host as app.core.LuckyDataRepository.BASE_URL. */
    public static final String BASE_URL = "https://www.api-host.example/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit retrofit() {
        return getInstance();
    }
}
