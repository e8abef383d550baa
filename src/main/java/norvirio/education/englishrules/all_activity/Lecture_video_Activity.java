/*
 * Shows a channel's YouTube videos in a two-column grid. onCreate wires the back and more-options
 * buttons, opens a non-cancelable loader dialog, then starts GetAllVideos with a search URL. The
 * task downloads the response body on a background thread. Back on the main thread it parses the
 * items into YouTubeManualDataModel objects, hands them to YoutubeVideoRecyclerViewAdapter and
 * closes the loader. The loader is created before the task starts because onPostExecute dismisses
 * it unconditionally, and onDestroy also dismisses it in case the screen goes first.
 */
package norvirio.education.englishrules.all_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_recyclerview_adapter.YoutubeVideoRecyclerViewAdapter;
import norvirio.education.englishrules.model.youtube_pojo.Item;
import norvirio.education.englishrules.model.youtube_pojo.YouTubeManualDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class Lecture_video_Activity extends AppCompatActivity {


    private RecyclerView recyclerView;
    private List<Item> videoList = new ArrayList<>();
    private ImageView backIconIv, moreOptionIv;
    /**
     * Rebuilt on each response; stays null if the response has no items array.
     */
    private ArrayList<YouTubeManualDataModel> mListVid;
    /**
     * Token for the next result page from the last response, or null when there is none; copied
     * into every model.
     */
    private String nextPageToken;
    private YoutubeVideoRecyclerViewAdapter youtubeVideoRecyclerViewAdapter;
    /**
     * Progress loader created in loaderProgressMessage; both onPostExecute and onDestroy dismiss
     * it.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_video);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));

        recyclerView = (RecyclerView) findViewById(R.id.youtuberecyclerViewId);

        backIconIv = (ImageView) findViewById(R.id.backIcon_ivId);
        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // allInitialization must run before allEventClickListener, which sets a listener on the
        // view it looks up; the loader is shown before the task starts so onPostExecute always has
        // a dialog to dismiss.
        allInitialization();
        allEventClickListener();
        loaderProgressMessage();


        // Two cards per row; the adapter is attached only after the response is parsed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        String apiUrl = "https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500";

        // execute runs doInBackground on a worker thread and then onPostExecute on the main
        // thread, where views may be touched.
        GetAllVideos getAllVideos = new GetAllVideos();
        getAllVideos.execute(apiUrl);

    }


    /**
     * Non-static inner class, so it reaches the activity's fields and views; it returns the raw
     * body as a string, or null when the request fails.
     */
    public class GetAllVideos extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {

            // Stays null if any step throws, which makes onPostExecute skip building the adapter.
            String response = null;
            try {


                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-agent", "Java_version");
                // Caching is off, so each launch fetches the current list from the network.
                urlConnection.setUseCaches(false);
                urlConnection.connect();

                // getInputStream throws an IOException for an error status such as 403, which
                // lands in the catch and yields null.
                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                response = convertStreamToString(inputStream);
                // The body is fully read and the stream closed before disconnecting.
                urlConnection.disconnect();

            } catch (Exception e) {
                Log.d("", "" + e.getMessage());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {

                try {
                    JSONObject baseJsonResponse = new JSONObject(s);
                    // The last page, or a channel's only page, has no nextPageToken. The token is
                    // then null, and the adapter loads no further page.
                    nextPageToken = baseJsonResponse.optString("nextPageToken", null);
                    JSONArray array = baseJsonResponse.getJSONArray("items");
                    // A malformed item ends the loop, but models added before it stay in mListVid
                    // and are still shown.
                    try {
                        mListVid = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            YouTubeManualDataModel model = new YouTubeManualDataModel();
                            JSONObject jsonObjectSnippet = object.getJSONObject("snippet");
                            JSONObject jsonObjectID = object.getJSONObject("id");
                            JSONObject thumnail = jsonObjectSnippet.getJSONObject("thumbnails");
                            JSONObject mediumThumbnailURL = thumnail.getJSONObject("medium");
                            String urlTumbnail = mediumThumbnailURL.getString("url");
                            String videoTitle = jsonObjectSnippet.getString("title");
                            // Results whose id has no videoId keep an empty id instead of aborting
                            // the loop.
                            String videoID = "";
                            try {
                                videoID = jsonObjectID.getString("videoId");
                            } catch (Exception e) {
                                Log.d("", "onPostExecute: ");
                            }
                            model.setId(videoID);
                            model.setVidThumb(urlTumbnail);
                            model.setTitle(videoTitle);
                            // Every model on this page carries the same token.
                            model.setNextPageToken(nextPageToken);

                            mListVid.add(model);
                        }
                    } catch (Exception e) {
                        Log.d("", "onPostExecute: ");
                    }

                } catch (Exception e) {

                    Log.d("", "doInBackground: ");
                }

                // Built only when a response arrived. If "items" is missing, mListVid is still
                // null at this point.
                youtubeVideoRecyclerViewAdapter = new YoutubeVideoRecyclerViewAdapter(Lecture_video_Activity.this, mListVid);
                recyclerView.setAdapter(youtubeVideoRecyclerViewAdapter);
            }

            // Runs whether or not a response arrived, so the loader also closes after a failed
            // request.
            dialog.dismiss();

        }
    }


    /**
     * Closes the loader if the activity goes while the videos still load, so its window does not
     * leak. The dismiss in onPostExecute then does nothing.
     */
    @Override
    protected void onDestroy() {
        dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Reads the body line by line and rejoins it with '\n', so each line, including the last, ends
     * in a newline; bytes are decoded with the platform default charset.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        // On a read error the text gathered so far is returned; the stream is closed in either
        // case.
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * Must run before allEventClickListener, which dereferences moreOptionIv.
     */
    private void allInitialization() {
        moreOptionIv = findViewById(R.id.moreOption_ivId);
    }

    private void allEventClickListener() {
        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup anchors to the tapped icon and is rebuilt on every tap.
                final PopupMenu popupMenu = new PopupMenu(Lecture_video_Activity.this, v);
                popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.exit_menu_id:
                                // Finishes this activity and all below it in the current task that
                                // share its affinity.
                                finishAffinity();
                                break;
                            // Each link opens through ACTION_VIEW in whatever app handles the URL,
                            // such as a browser.
                            case R.id.youtube_menu_id:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/YOUR_CHANNEL_ID"));
                                startActivity(intent);
                                break;
                            case R.id.facebook_menu_id:
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/ExampleLearningPage"));
                                startActivity(intent);
                                break;
                            case R.id.twitter_menu_id:
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplelearningpage"));
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Non-cancelable, so back presses and outside taps do not close it; only onPostExecute or
     * onDestroy do.
     */
    private void loaderProgressMessage() {
        View v = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false).setView(v);
        dialog = builder.create();
        dialog.show();
    }

}
