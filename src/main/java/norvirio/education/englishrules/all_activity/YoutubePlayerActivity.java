/*
 * Shows one video full screen: a black status bar, a back icon that closes the activity, and a
 * WebView that loads the embed address built from the intent's id extra.
 */
package norvirio.education.englishrules.all_activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import norvirio.education.englishrules.R;

/**
 * Plays the video whose id comes in the "id" extra, in YouTube's embed player.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));

        findViewById(R.id.backIcon_ivId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView playerWv = findViewById(R.id.youtubePlayer_wvId);
        // The embed player is a script-driven page, so JavaScript has to be on for it to play.
        playerWv.getSettings().setJavaScriptEnabled(true);
        // A WebChromeClient gives the page the browser-side callbacks, such as progress, dialogs
        // and custom views, that a bare WebView leaves unhandled.
        playerWv.setWebChromeClient(new WebChromeClient());
        playerWv.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("id"));
    }
}
