package norvirio.education.englishrules.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app's feed host, built on first use. The paths in RetrofitApiResponse are
 * relative to BASE_URL.
 */
public class RetrofitClass {

    private static final String BASE_URL = "http://www.app-feed.example/";
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
