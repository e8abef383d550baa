/*
 * Shows a YouTube channel's search results as a scrolling list of thumbnails and titles, and opens
 * a player screen with a row's video id when that row is tapped. The list handed to the
 * constructor is the adapter's own backing list, and it grows in place as more pages arrive.
 * Binding the last row starts a GetAllVideos task with that row's next-page token. The task
 * fetches the page off the main thread, parses its items into models tagged with the response's
 * token, appends them and refreshes every row. Binding and the task share paginationCount,
 * previousPageTokenMatch and the progress dialog, and each token is compared with the last one
 * requested before a new fetch starts.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_activity.YoutubePlayerActivity;
import norvirio.education.englishrules.model.youtube_pojo.YouTubeManualDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds rows from youtubeVideoList and extends that same list page by page while the user scrolls
 * to its end.
 */
public class YoutubeVideoRecyclerViewAdapter extends RecyclerView.Adapter<YoutubeVideoRecyclerViewAdapter.YoutubeVideoViewHolder>{
    /**
     * Must be an Activity. onPostExecute casts it, and it also hosts the progress dialog and
     * starts the player activity.
     */
    private Context mContext;
    /**
     * Same object the caller passed in. It is only appended to and never replaced, so the caller
     * sees the added pages too.
     */
    private ArrayList<YouTubeManualDataModel> youtubeVideoList;
    /**
     * Each task's onPreExecute overwrites this field, and onPostExecute dismisses whatever dialog
     * the field holds when it runs.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Token from the most recently parsed response. optString with a null fallback leaves it null
     * when the response has none.
     */
    private String nextPageToken;

    /**
     * Token last read from the final row. It starts null, and equalsIgnoreCase(null) returns
     * false, so the first real token always passes the check.
     */
    private String previousPageTokenMatch;
    private String nextPageTokenMatch;
    /**
     * Starts at 2, and onBindViewHolder fetches only while it is between 2 and 15. Each finished
     * task adds one, failed ones included, so after fourteen finished tasks it reaches 16 and
     * reaching the end loads nothing more.
     */
    int paginationCount = 2;
    /**
     * Holds one parsed batch between parsing and appending. It is null at every other time.
     */
    private ArrayList<YouTubeManualDataModel> moreVideos;

    /**
     * Keeps the list reference rather than a copy, so later appends change the caller's list as
     * well.
     */
    public YoutubeVideoRecyclerViewAdapter(Context mContext, ArrayList<YouTubeManualDataModel> youtubeVideoList) {
        this.mContext = mContext;
        this.youtubeVideoList = youtubeVideoList;

    }

    @NonNull
    @Override
    public YoutubeVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_thumbnail,parent, false);
        return new YoutubeVideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeVideoViewHolder holder, final int position) {
        // This value is used only if getVidThumb throws. A null returned by the getter replaces
        // it.
        String vidThumb = "abc.com";
        try{
            vidThumb = youtubeVideoList.get(position).getVidThumb();
        }catch(Exception e){
        }
        // Not guarded, unlike the thumbnail, so an exception here propagates out of binding.
        String title = youtubeVideoList.get(position).getTitle();
        try{
            // The placeholder shows until the thumbnail arrives. Any exception Picasso throws
            // while building the request is swallowed, and the title is still set.
            Picasso.get().load(vidThumb).placeholder(R.drawable.eng_cover).into(holder.thumnailPhotoIv);
        }catch (Exception e){
        }
        holder.titleTv.setText(title);

        // When the last item is bound, load the next page once per token (up to a fixed number of pages)
        if(paginationCount==2){
            // With 50 rows this runs only for position 49. If that row's token is T1 and the
            // previous token is null, a fetch starts and previous becomes T1. Rebinding row 49
            // before the page arrives finds T1 again and skips it. After the append the last row
            // is 99, holding the next token.
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                // The last page has no token (null), and nothing further is loaded. A token equal
                // to the one already requested is skipped.
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    // The token comes from the last row, so the response is the page that follows
                    // the batch that row came from.
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                // Recorded even when the token is null or skipped, so a null token here lets any
                // later non-null token through.
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==3){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==4){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==5){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==6){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==7){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==8){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==9){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==10){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==11){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==12){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==13){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==14){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }else if(paginationCount==15){
            if(position==youtubeVideoList.size()-1){
                nextPageTokenMatch = youtubeVideoList.get(position).getNextPageToken();
                if(nextPageTokenMatch != null && !nextPageTokenMatch.equalsIgnoreCase(previousPageTokenMatch)){
                    new GetAllVideos().execute("https://www.googleapis.com/youtube/v3/search?key=YOUR_API_KEY&pageToken=" + nextPageTokenMatch + "&channelId=YOUR_CHANNEL_ID&part=snippet,id&order=date&maxResults=500");
                }
                previousPageTokenMatch = nextPageTokenMatch;
            }
        }

        // Appends only add rows after existing ones, so the position captured here keeps pointing
        // at the same model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // May be an empty string when the item's id object had no videoId. The player
                // activity receives it under the extra key "id".
                String videoId = youtubeVideoList.get(position).getId();
                Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                intent.putExtra("id",videoId);
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Grows after each successful append, and notifyDataSetChanged makes RecyclerView read the
        // new size.
        return youtubeVideoList.size();
    }
    /**
     * One instance per page request. onPreExecute and onPostExecute run on the main thread and
     * doInBackground on a worker thread, so the list is only touched on the main thread.
     */
    public class GetAllVideos extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog each time overwrites the field. If two tasks overlap, the first to
            // finish dismisses the second's dialog and the earlier dialog stays shown.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("More videos loading. . .");
            mProgressDialog.show();
        }
        @Override
        protected String doInBackground(String... strings) {
            // Stays null on any failure, which onPostExecute treats as nothing to parse.
            String response = null;
            try {
                URL url = new URL(strings[0]);
                // The cast to HttpURLConnection holds for the https URL built in onBindViewHolder.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                urlConnection.setRequestProperty("User-agent", "Java_version");

                // Disable caching
                urlConnection.setUseCaches(false);
                // Connect to the URL
                urlConnection.connect();
                // Create input stream from the connection we established
                InputStream iStream = new BufferedInputStream(urlConnection.getInputStream());
                // Convert input stream to string
                String iStreamString = convertStreamToString(iStream);
                // Disconnect the connection
                urlConnection.disconnect();
                // The body is the whole response text, with each line ending in a newline.
                response = iStreamString;
            } catch (Exception e) {
                // Catches every failure in the request, including the IOException that
                // HttpURLConnection's getInputStream throws for an error status code, and leaves
                // the result null.
                Log.d("", "" + e.getMessage());
            }
            return response;

        }

        @Override
        protected void onPostExecute(String youTubeJSONData) {
            super.onPostExecute(youTubeJSONData);

            // A null body skips parsing, but the count still rises and the dialog is still
            // dismissed below.
            if (youTubeJSONData != null) {
                try {
                    // Parent JSON object created using whole JSON data
                    JSONObject parentJsonObject = new JSONObject(youTubeJSONData);
                    // JSON object containing nextPageToken
                    nextPageToken = parentJsonObject.optString("nextPageToken", null);
                    // JSON Array with the name of items among all the details
                    JSONArray parentJSONArray = parentJsonObject.getJSONArray("items");
                    try {
                        // Replaced only after "items" parses. A response without it throws before
                        // this point and leaves moreVideos null.
                        moreVideos = new ArrayList<>();
                        // Each item needs snippet, id, snippet.thumbnails.medium.url and
                        // snippet.title. A missing one throws, ends the loop at that item, and
                        // keeps the items already added in moreVideos.
                        for (int x = 0; x < parentJSONArray.length(); x++) {
                            JSONObject jsonObject = parentJSONArray.getJSONObject(x);
                            // Initializing model object
                            YouTubeManualDataModel youtubeVideosListModel = new YouTubeManualDataModel();
                            // Object containing snippet details
                            JSONObject jsonObjectSnippet = jsonObject.getJSONObject("snippet");
                            //Object containing id details
                            JSONObject jsonObjectId = jsonObject.getJSONObject("id");
                            // Object containing thumbnail details
                            JSONObject jsonObjectThumbnail = jsonObjectSnippet.getJSONObject("thumbnails");
                            // Object containing url details of the medium resolution
                            JSONObject jsonObjectMedium = jsonObjectThumbnail.getJSONObject("medium");
                            // Video Thumbnail URL inside the medium resolution object
                            String thumbnailUrl = jsonObjectMedium.getString("url");
                            // Video Title
                            String vidTitle = jsonObjectSnippet.getString("title");
                            // Video ID
                            String videoId;
                            // An id object without videoId does not abort the batch. The item is
                            // kept with an empty id.
                            try {
                                videoId = jsonObjectId.getString("videoId");
                            } catch (Exception e) {
                                Log.d("", "onPostExecute: ");
                                videoId = "";
                            }
                            // Setting the values for Model object
                            youtubeVideosListModel.setId(videoId);
                            youtubeVideosListModel.setVidThumb(thumbnailUrl);
                            youtubeVideosListModel.setTitle(vidTitle);
                            // Every item in a batch carries the response-level token. The last row
                            // therefore holds the token for the page after it, null after the last
                            // page, which onBindViewHolder reads.
                            youtubeVideosListModel.setNextPageToken(nextPageToken);
                            moreVideos.add(youtubeVideosListModel);
                        }
                    } catch (Exception e) {
                        Log.d("", "onPostExecute: ");
                    }
                } catch (Exception e) {
                    Log.d("", "doInBackground: ");
                }
            }
            // Raised on every completion, whether the page loaded, failed to download or failed to
            // parse.
            paginationCount++;
            // Null unless this task parsed a batch. It is cleared once appended, so a later
            // page that fails adds nothing.
            if (moreVideos != null) {
                youtubeVideoList.addAll(moreVideos);
                moreVideos = null;
            }
            // Rebinding the visible rows can bind the new last row right away, which may start the
            // next page's fetch.
            notifyDataSetChanged();
            // A rotated or closed activity has already lost the dialog's window with its own.
            if (!((Activity) mContext).isDestroyed()) {
                mProgressDialog.dismiss();
            }
        }
    }
    /**
     * Reads the stream to its end and returns the text, with each line followed by a newline.
     */
    private String convertStreamToString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        try {
            // readLine drops line terminators, so "a\r\nb" becomes "a\nb\n".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            // An IOException partway through keeps what was read so far, and that partial text is
            // returned.
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally, so the stream is released even when reading fails.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Looks up the thumbnail and title views once per created row, and binding then reuses them.
     */
    class YoutubeVideoViewHolder extends RecyclerView.ViewHolder{
        private ImageView thumnailPhotoIv;
        private TextView titleTv;
        public YoutubeVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumnailPhotoIv = itemView.findViewById(R.id.thumbnail_iv_Id);
            titleTv = itemView.findViewById(R.id.thumbnail_title_iv_Id);
        }
    }
}
