/*
 * Declares the GET requests a Retrofit client makes for the app's content: five fixed feed paths
 * resolved against the client's base URL and returned as raw Gson JSON, plus two calls whose
 * address the caller supplies.
 */
package norvirio.education.englishrules.Retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import norvirio.education.englishrules.model.youtube_pojo.YoutubePojo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RetrofitApiResponse {


    @GET("feed/form-of-verbs.json")
    Call<JsonArray> getFormOfVerbInfo();

    @GET("feed/spoken.json")
    Call<JsonArray> getSpokenInfo();

    @GET("feed/manners-and-dialogue.json")
    Call<JsonArray> getSmallTalksInfo();

    @GET("feed/all-menu.json")
    Call<JsonObject> getVocabularyFromMenuInfo();

    @GET("feed/right-form-of-verb.json")
    Call<JsonArray> getRightFormOfVerbInfo();

    @GET
    Call<JsonArray> getTableDataResponse(@Url String url);

    @GET
    Call<YoutubePojo> getVideoFromYoutubeApiType1(@Url String url);
}
