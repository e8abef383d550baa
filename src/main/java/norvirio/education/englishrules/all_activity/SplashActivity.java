/*
 * Shows a start screen with a pulsing start card and sixteen images that drift sideways in endless
 * loops, and remembers whether the user has passed it. onCreate first reads the "launch_cache"
 * preference through checkFirstTimeLaunch, then looks up the views, wires the card and starts the
 * four looping animators. Tapping the card stores the flag as false with a timestamp and opens
 * MainActivity. From then on checkFirstTimeLaunch opens MainActivity straight away. Views must be
 * looked up before setAnimation runs, because every update listener reads the image fields and the
 * card width.
 */
package norvirio.education.englishrules.all_activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import norvirio.education.englishrules.R;

public class SplashActivity extends AppCompatActivity {
    private Context mContext;
    private CardView startLearningCv;
    /**
     * Filled by initializeIds; each of the sixteen images gets its translationX from exactly one
     * of the four animators in setAnimation.
     */
    private ImageView imv1,imv2,imv3,imv4,imv5,imv6,imv7,imv8,imv9,imv10,imv11,imv12,imv21,imv22,imv23,imv24;
    /**
     * btnAnim runs on the start card; imvAnim and imvAnim2 are attached to images from inside the
     * animator update listeners.
     */
    private Animation btnAnim,imvAnim,imvAnim2;

    //mobile cache variable creating....
    private boolean firstLaunch=true; SharedPreferences pref; SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext=getApplicationContext();
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));

        // This runs before any view is looked up; when it opens MainActivity, onCreate still goes
        // on and builds the splash views and animations.
        checkFirstTimeLaunch();
        initializeIds();

        btnAnim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        startLearningCv=(CardView)findViewById(R.id.startLearning_cvId);
        startLearningCv.setAnimation(btnAnim);
        startLearningCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stored time is the tap time plus 60000 ms, e.g. a tap at 1,000,000 ms stores
                // 1,060,000; nothing in this class reads it back.
                long saveTime=System.currentTimeMillis()+60000;//60000 ms ahead (cachedTime count)
                pref=mContext.getSharedPreferences("launch_cache",MODE_PRIVATE);
                editor=pref.edit();
                // Writing false here makes the next checkFirstTimeLaunch open MainActivity
                // directly.
                editor.putBoolean("cached_launch",false);
                editor.putLong("cached_12clock",saveTime);
                // commit writes synchronously, so both values are saved before MainActivity is
                // started.
                editor.commit();


                // The splash is not finished, so it stays on the back stack under MainActivity.
                startActivity(new Intent(SplashActivity.this,MainActivity.class));


            }
        });

        // Must come after startLearningCv is assigned, because every update listener multiplies by
        // its width.
        setAnimation();
    }

    /**
     * Reads "cached_launch" with a default of true, so a missing key counts as a first launch.
     */
    private void checkFirstTimeLaunch() {
        try {
            pref=getSharedPreferences("launch_cache",MODE_PRIVATE);
            firstLaunch=pref.getBoolean("cached_launch",true);
        }catch (Exception e){
            Log.d("", "getPreference: ");
        }
        // The flag is only false after a card tap has written it.
        if (!firstLaunch){
            startActivity(new Intent(SplashActivity.this,MainActivity.class));
        }
    }

    private void setAnimation() {
        imvAnim= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imv_animation);
        imvAnim2= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.imv_animation2);
        // Each animated value is a fraction of the card width turned into pixels of translationX.
        // With a 600 px card, this animator at mid-cycle gives -0.5 × 600 = -300 px, and
        // valueAnimator3 runs from +600 px to -120 px.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0f,-1f);
        ValueAnimator valueAnimator2=ValueAnimator.ofFloat(0f,-0.5f);
        ValueAnimator valueAnimator3=ValueAnimator.ofFloat(1f,-0.2f);
        ValueAnimator valueAnimator4=ValueAnimator.ofFloat(0.5f,-0.7f);

        // INFINITE uses the default restart mode, so each image jumps back to its start offset at
        // the end of every cycle.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // The durations are 10, 10, 12 and 15 seconds, so the four groups of images move at
        // different speeds.
        valueAnimator.setDuration(10000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value=(float)valueAnimator.getAnimatedValue();
                // getWidth is 0 until the card has been laid out, so the first frames leave the
                // images at zero offset.
                float movementValue=startLearningCv.getWidth()*value;
                // imvAnim is attached here on every frame; imv2, imv4 and imv6 get it here, but
                // their sideways movement comes from valueAnimator4.
                imv2.setAnimation(imvAnim); imv3.setAnimation(imvAnim); imv4.setAnimation(imvAnim);
                imv5.setAnimation(imvAnim); imv6.setAnimation(imvAnim); imv7.setAnimation(imvAnim);

                // Moves imv1, imv3, imv5 and imv7 from 0 to one full card width to the left.
                imv1.setTranslationX(movementValue); imv3.setTranslationX(movementValue);
                imv5.setTranslationX(movementValue); imv7.setTranslationX(movementValue);
            }
        });
        valueAnimator.start();

        valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator2.setInterpolator(new LinearInterpolator());
        valueAnimator2.setDuration(10000);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value=(float)valueAnimator.getAnimatedValue();
                float movementValue=startLearningCv.getWidth()*value;
                imv2.setAnimation(imvAnim); imv3.setAnimation(imvAnim); imv4.setAnimation(imvAnim);
                imv5.setAnimation(imvAnim); imv6.setAnimation(imvAnim); imv7.setAnimation(imvAnim);
                // imv8 to imv10 also receive imvAnim2 from valueAnimator3, so whichever listener
                // ran last decides which animation they hold.
                imv8.setAnimation(imvAnim); imv9.setAnimation(imvAnim); imv10.setAnimation(imvAnim);
                imv11.setAnimation(imvAnim); imv12.setAnimation(imvAnim);

                // Moves only imv9 and imv11, from 0 to half a card width to the left.
                imv9.setTranslationX(movementValue); imv11.setTranslationX(movementValue);
            }
        });
        valueAnimator2.start();

        valueAnimator3.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator3.setInterpolator(new LinearInterpolator());
        valueAnimator3.setDuration(12000);
        valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value=(float)valueAnimator.getAnimatedValue();
                float movementValue=startLearningCv.getWidth()*value;
                imv8.setAnimation(imvAnim2); imv9.setAnimation(imvAnim2); imv10.setAnimation(imvAnim2);

                // Starts one card width to the right and ends 0.2 width to the left.
                imv8.setTranslationX(movementValue); imv10.setTranslationX(movementValue);
                imv12.setTranslationX(movementValue);imv23.setTranslationX(movementValue);
                imv24.setTranslationX(movementValue);
            }
        });
        valueAnimator3.start();

        valueAnimator4.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator4.setInterpolator(new LinearInterpolator());
        valueAnimator4.setDuration(15000);
        valueAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value=(float)valueAnimator.getAnimatedValue();
                float movementValue=startLearningCv.getWidth()*value;

                imv2.setAnimation(imvAnim); imv4.setAnimation(imvAnim);
                imv6.setAnimation(imvAnim);

                // Runs from half a card width right to 0.7 width left.
                imv2.setTranslationX(movementValue); imv4.setTranslationX(movementValue);
                imv6.setTranslationX(movementValue); imv21.setTranslationX(movementValue);
                imv22.setTranslationX(movementValue);
            }
        });
        valueAnimator4.start();
    }

    /**
     * Must run before setAnimation, or the update listeners find null image fields.
     */
    private void initializeIds() {
        imv1=(ImageView)findViewById(R.id.imageView);
        imv2=(ImageView)findViewById(R.id.imageView2);
        imv3=(ImageView)findViewById(R.id.imageView3);
        imv4=(ImageView)findViewById(R.id.imageView4);
        imv5=(ImageView)findViewById(R.id.imageView5);
        imv6=(ImageView)findViewById(R.id.imageView6);
        imv7=(ImageView)findViewById(R.id.imageView7);
        imv8=(ImageView)findViewById(R.id.imageView8);
        imv9=(ImageView)findViewById(R.id.imageView9);
        imv10=(ImageView)findViewById(R.id.imageView10);
        imv11=(ImageView)findViewById(R.id.imageView11);
        imv12=(ImageView)findViewById(R.id.imageView12);
        imv21=(ImageView)findViewById(R.id.imageView21);
        imv22=(ImageView)findViewById(R.id.imageView22);
        imv23=(ImageView)findViewById(R.id.imageView23);
        imv24=(ImageView)findViewById(R.id.imageView24);
    }
}
