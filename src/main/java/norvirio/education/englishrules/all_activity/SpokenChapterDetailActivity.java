/*
 * Shows spoken-lesson chapters as pages you swipe through, together with a back icon and a popup
 * menu. The chapter list and the starting position come from the launching intent and are passed
 * to ScreenSlidePagerAdapter, which builds the pages through this activity's fragment manager. The
 * back icon closes this screen. The menu either opens an external web page or closes the whole
 * stack of activities.
 */
package norvirio.education.englishrules.all_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.adapter.ScreenSlidePagerAdapter;

public class SpokenChapterDetailActivity extends AppCompatActivity {
    private ViewPager mPager;
    private PagerAdapter pagerAdapter;
    private ImageView backIconIv;
    private ImageView moreOptionIv;
    private int cPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spoken_chapter_detail);

        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));

        Intent intent=getIntent();
        // Falls back to -1 when the launching intent has no "position" extra, and that value goes
        // to the adapter unchanged.
        cPos=intent.getIntExtra("position",-1);
        // The list is read as a raw List and is null if the "spokenDataModelList" extra is
        // missing.
        List mlist=(List) intent.getSerializableExtra("spokenDataModelList");

        Log.e("TAG", "onCreate: " );


        backIconIv=(ImageView)findViewById(R.id.backIcon_ivId);
        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpokenChapterDetailActivity.this.finish();
            }
        });

        // allInitialization must run first, because allEventClickListener sets a listener on
        // moreOptionIv.
        allInitialization();
        allEventClickListener();


        mPager=findViewById(R.id.pager);
        // The pager is filled only after the views and listeners are set up.
        pagerAdapter=new ScreenSlidePagerAdapter(getSupportFragmentManager(),mlist,cPos);
        mPager.setAdapter(pagerAdapter);
    }

    private void allInitialization() {
        moreOptionIv=(ImageView)findViewById(R.id.moreOption_ivId);
    }

    private void allEventClickListener() {
        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup, anchored to the tapped icon, is built and inflated on every tap.
                PopupMenu popupMenu=new PopupMenu(SpokenChapterDetailActivity.this,view);
                MenuInflater menuInflater=popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.more_menu,popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()){
                            case R.id.youtube_menu_id:
                                // ACTION_VIEW with an https URI lets the system choose a browser
                                // or an app that handles the link.
                                Intent yIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.youtube.com/channel/SAMPLE_CHANNEL_ID"));
                                startActivity(yIntent);
                                break;
                            case R.id.facebook_menu_id:
                                Intent fIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://web.facebook.com/samplepage"));
                                startActivity(fIntent);
                                break;
                            case R.id.twitter_menu_id:
                                Intent tIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://twitter.com/samplepage"));
                                startActivity(tIntent);
                                break;
                            case R.id.exit_menu_id:
                                // finishAffinity closes this activity and the ones below it in the
                                // task that share its affinity.
                                SpokenChapterDetailActivity.this.finishAffinity();
                                break;
                        }
                        // false is returned for every item, whether it was handled or not.
                        return false;
                    }
                });
            }
        });

    }
}
