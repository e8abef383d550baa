/*
 * Serves as the home screen: onCreate looks up the views, attaches click handlers, fills a
 * horizontal strip of related apps and schedules a daily reminder alarm. The topic cards and the
 * feedback icon open fragments through getNextFragment, which swaps them into the pageChangeID
 * container and pushes each swap onto the back stack. The lecture card instead starts
 * Lecture_video_Activity. allIdsInitialization has to run first, because the other setup methods
 * use the views it assigns.
 */
package norvirio.education.englishrules.all_activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import norvirio.education.englishrules.AlarmReceiver;
import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_fragments.FeedbackFragment;
import norvirio.education.englishrules.all_fragments.FormOfVerbsFragment;
import norvirio.education.englishrules.all_fragments.RightFormOfVerbFragment;
import norvirio.education.englishrules.all_fragments.SmallTalkFragment;
import norvirio.education.englishrules.all_fragments.SpokenRulesFragment;
import norvirio.education.englishrules.all_fragments.VocabularyFragment;
import norvirio.education.englishrules.all_recyclerview_adapter.OthrAppRecyclerView;
import norvirio.education.englishrules.model.OtherAppModel;

public class MainActivity extends AppCompatActivity {

    private CardView spokenRulesCv, vocabularyCv,
            formOfVerbsCv, rightFromOfVerbCv, lecture_video, smallTalkCv;
    private ImageView moreOptionIv;
    private ImageView feedbackId;
    /**
     * Application context, passed to the alarm intent and the app strip instead of the activity.
     */
    private Context mContext;
    private SharedPreferences pref;
    private RecyclerView journeyAppRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = getApplicationContext();

        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));


        // The order matters: the two methods after allIdsInitialization read the views it assigns,
        // and a null view would throw.
        allIdsInitialization();
        allEventListener();
        otherappJourney();

        // Runs on every creation; an alarm set again with an equal PendingIntent replaces the
        // earlier one instead of adding a second.
        setAlarm();

    }

    // Schedules a daily broadcast to AlarmReceiver shortly after 9:00.
    private void setAlarm() {
        Context context = mContext;
        Intent notifyIntent = new Intent(context, AlarmReceiver.class);
        // Request code 0 and an equal intent give back the same PendingIntent each time, which is
        // what lets setRepeating replace rather than add an alarm.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0,notifyIntent, 0);
        AlarmManager alManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Any time from 9:00 on moves the alarm to tomorrow: at 08:30 it fires today at 09:00:10,
        // but at 09:00:05 or 14:00 it fires tomorrow at 09:00:10.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 9) {
            Log.e("","Alarm will schedule for next day!");
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        else {
            Log.e("","Alarm will schedule for today!");
        }
        // Milliseconds are not reset, so they keep the current value and the start can fall up to
        // 999 ms after the whole second.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Adds 10 000 ms, putting the first alarm at 09:00:10.
        long startTime = calendar.getTimeInMillis() + 10000;
        // RTC_WAKEUP uses wall-clock time and wakes the device to deliver the broadcast, which
        // repeats once a day.
        alManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY,pending);
    }

    /**
     * Lists eight related apps, each with an icon, title and package name, and shows them in a
     * horizontal row; the list is fixed in code.
     */
    private void otherappJourney() {
        List<OtherAppModel> otherAppModelList = new ArrayList<>();
        otherAppModelList.add(new OtherAppModel(R.drawable.report_app_icon, "English Report Writing", "com.englishfor2day.report"));
        otherAppModelList.add(new OtherAppModel(R.drawable.dialog_app_icon, "Dialogue For All", "com.norvirio.dialogue"));
        otherAppModelList.add(new OtherAppModel(R.drawable.paragraph_app_icon, "English Paragraph", "com.englishfor2day.paragraph"));
        otherAppModelList.add(new OtherAppModel(R.drawable.letter_app_icon, "English Letter Writing", "com.englishfor2day.letter"));
        otherAppModelList.add(new OtherAppModel(R.drawable.essay_app_icon, "English Essay Writing", "com.englishfor2day.essay"));
        otherAppModelList.add(new OtherAppModel(R.drawable.application_app_icon, "English Application Writing", "com.englishfor2day.applications"));
        otherAppModelList.add(new OtherAppModel(R.drawable.spoken_app_icon, "English Spoken Method", "com.englishfor2day.englishspoken"));
        otherAppModelList.add(new OtherAppModel(R.drawable.story_app_icon, "English Story", "com.englishfor2day.storywriting"));


        // Horizontal and not reversed, so the first entry sits at the start of the row.
        LinearLayoutManager journeyLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        journeyAppRecyclerView.setLayoutManager(journeyLayoutManager);
        OthrAppRecyclerView appRecyclerView = new OthrAppRecyclerView(otherAppModelList,mContext);
        journeyAppRecyclerView.setAdapter(appRecyclerView);
        appRecyclerView.notifyDataSetChanged();

    }

    /**
     * Looks up every view used by the other setup methods; must run before them.
     */
    private void allIdsInitialization() {
        spokenRulesCv = (CardView) findViewById(R.id.spokenRules_cvId);
        vocabularyCv = (CardView) findViewById(R.id.vocabulary_cvId);
        lecture_video = (CardView) findViewById(R.id.lecture_video_cvId);
        smallTalkCv = (CardView) findViewById(R.id.smallTalk_cvId);
        rightFromOfVerbCv = (CardView) findViewById(R.id.rightFromOfVerb_cvId);
        formOfVerbsCv = (CardView) findViewById(R.id.formOfVerbsCvId);
        moreOptionIv = (ImageView) findViewById(R.id.moreOption_ivId);
        journeyAppRecyclerView = (RecyclerView) findViewById(R.id.journeyAppRecyclerId);
        feedbackId = (ImageView) findViewById(R.id.feedbackId);
    }

    /**
     * Five topic cards and the feedback icon each build a fresh fragment on every tap, so repeated
     * taps push repeated entries onto the back stack.
     */
    private void allEventListener() {
        spokenRulesCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpokenRulesFragment spokenRulesFragment = new SpokenRulesFragment();
                getNextFragment(spokenRulesFragment);
            }
        });

        vocabularyCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VocabularyFragment vocabularyFragment = new VocabularyFragment();
                getNextFragment(vocabularyFragment);
            }
        });

        formOfVerbsCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormOfVerbsFragment formOfVerbsFragment = new FormOfVerbsFragment();
                getNextFragment(formOfVerbsFragment);
            }
        });

        rightFromOfVerbCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightFormOfVerbFragment rightFormOfVerbFragment = new RightFormOfVerbFragment();
                getNextFragment(rightFormOfVerbFragment);
            }
        });
        smallTalkCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SmallTalkFragment smallTalkFragment = new SmallTalkFragment();
                getNextFragment(smallTalkFragment);
            }
        });

        // The lecture card is the only one that opens a separate activity instead of a fragment.
        lecture_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Lecture_video_Activity.class));
            }
        });

        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup rebuilt on each tap, anchored to the icon.
                final PopupMenu popupMenu = new PopupMenu(MainActivity.this, v);
                popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.exit_menu_id:
                                // finishAffinity closes this activity and any below it in the task
                                // that share its affinity.
                                finishAffinity();
                                break;
                            // The three social links open through ACTION_VIEW in whichever app
                            // handles the URL.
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

        feedbackId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackFragment feedbackFragment = new FeedbackFragment();
                getNextFragment(feedbackFragment);
            }
        });
    }


    /**
     * Replaces whatever fragment sits in pageChangeID with the given one, sliding it in from the
     * right and the old view out to the left.
     */
    private void getNextFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.pageChangeID, fragment);
        // Transitions are set before commit so they are in place when the transaction runs.
        fragment.setEnterTransition(new Slide(Gravity.RIGHT));
        fragment.setExitTransition(new Slide(Gravity.LEFT));
        // A null back-stack name; pressing back reverses this replace and brings back the previous
        // content of the container.
        transaction.addToBackStack(null);
        // commit schedules the transaction; it runs on the main thread shortly after, not within
        // this call.
        transaction.commit();
    }


}
