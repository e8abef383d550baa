/*
 * Shows a table of vocabulary entries that it loads over the network. onCreate shows a progress
 * dialog that cannot be cancelled, sets the title from the "name" extra and asks Retrofit for a
 * JSON array at the "dataUrl" extra. The callback turns each array element into a
 * VocabularyTableDataModel and adds it to a shared list. It then dismisses the dialog and binds
 * that list to the RecyclerView. If the request fails, the dialog is dismissed and no adapter is
 * set.
 */
package norvirio.education.englishrules.all_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.Retrofit.RetrofitApiResponse;
import norvirio.education.englishrules.Retrofit.RetrofitClass;
import norvirio.education.englishrules.all_recyclerview_adapter.VocabularyTableDataRecyclerViewAdapter;
import norvirio.education.englishrules.model.VocabularyTableDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VocabularyDetailTableActivity extends AppCompatActivity {
    private RecyclerView vocabularyTableRv;
    private TextView actionBarTitleTv;
    /**
     * Holds the last response body, and is null when the server sends no body.
     */
    private JsonArray tableDataJsonArray;
    /**
     * Created empty in onCreate and filled only by onResponse; it is never cleared.
     */
    private List<VocabularyTableDataModel> vocabularyTableDataModelList;
    private Context mContext;

    private ImageView backIconIv;
    private ImageView moreOptionIv;
    //custom loader---------------------------------------------------
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_detail_table);
        mContext=getApplicationContext();
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(getColor(R.color.black));

        actionBarTitleTv=(TextView)findViewById(R.id.actionBarTitle_tvId);
        vocabularyTableDataModelList=new ArrayList<>();

        vocabularyTableRv=(RecyclerView) findViewById(R.id.vocabularyTable_rvId);
        backIconIv=(ImageView)findViewById(R.id.backIcon_ivId);
        backIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VocabularyDetailTableActivity.this.finish();
            }
        });

        allInitialization();
        allEventClickListener();

        // The dialog field must be assigned before the request is enqueued, because both callbacks
        // call dismiss on it.
        loaderProgressMessage();

        Intent intent=getIntent();
        // getStringExtra returns null when the extra is absent, and the value is passed to the API
        // call unchanged.
        String dataUrl=intent.getStringExtra("dataUrl");
        String name=intent.getStringExtra("name");
        Log.e("TAG", "onCreate: " );

        actionBarTitleTv.setText(name);

        RetrofitApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        Call<JsonArray> call = apiResponse.getTableDataResponse(dataUrl);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch views.
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // On a non-2xx status, parsing is skipped but the dialog is still dismissed and an
                // adapter with an empty list is bound.
                if (response.isSuccessful()){

                    tableDataJsonArray=response.body();
                    if (tableDataJsonArray!=null){
                        // getAsJsonObject throws for an element that is not an object, so the
                        // outer catch drops that element.
                        for (JsonElement object : tableDataJsonArray) {
                            try {


                                // "name" and "meaning" are required. A missing key makes get()
                                // return null, and a JSON null makes getAsString throw. Either way
                                // the catch below skips that row, and later rows are still read.
                                JsonObject responseJsonObject = object.getAsJsonObject();
                                String name=responseJsonObject.get("name").getAsString();
                                String meaning=responseJsonObject.get("meaning").getAsString();

                                String synonym;
                                // Optional fields: a missing key gives a NullPointerException and
                                // a JSON null makes getAsString throw, and either case leaves "".
                                try{
                                    synonym=responseJsonObject.get("synonym").getAsString();
                                }catch (Exception e){
                                    Log.d("", "onResponse: ");
                                    synonym="";
                                }

                                String antonym;
                                try{
                                    antonym=responseJsonObject.get("antonym").getAsString();
                                }catch (Exception e){
                                    Log.d("", "onResponse: ");
                                    antonym="";
                                }

                                String example;
                                try{
                                    example=responseJsonObject.get("example").getAsString();
                                }catch (Exception e){
                                    Log.d("", "onResponse: ");
                                    example="";
                                }

                                // Unlike the text fields, a missing or null "image_url" leaves img
                                // as null, not "".
                                String img=null;
                                try{
                                    img=responseJsonObject.get("image_url").getAsString();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                // For example, an element with name, meaning and image_url but no
                                // other keys becomes a model with empty synonym, antonym and
                                // example and a set image URL.
                                VocabularyTableDataModel model=new VocabularyTableDataModel();
                                model.setName(name);
                                model.setMeaning(meaning);
                                model.setSynonym(synonym);
                                model.setAntonym(antonym);
                                model.setExample(example);
                                model.setImg(img);

                                // Rows are added in array order, so the table keeps the server's
                                // order, minus any dropped rows.
                                vocabularyTableDataModelList.add(model);

                            }catch (Exception e){
                                Log.d("", "onResponse: ");
                            }

                        }



                    }


                }
                // The dialog is not cancelable, so this call and the one in onFailure are the
                // only things in the class that remove it, whatever the status.
                dialog.dismiss();

                // The adapter is built only after the loop, so it receives every row that parsed.
                VocabularyTableDataRecyclerViewAdapter adapter=new VocabularyTableDataRecyclerViewAdapter(mContext,vocabularyTableDataModelList);
                // Layout manager and adapter are created inside the callback with the application
                // context, after all rows are in the list.
                LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
                vocabularyTableRv.setLayoutManager(layoutManager);
                vocabularyTableRv.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // On a network or conversion failure, nothing is bound and the list stays empty.
                dialog.dismiss();
            }
        });
    }

    /**
     * Must run before allEventClickListener, which uses moreOptionIv.
     */
    private void allInitialization() {
        moreOptionIv=(ImageView)findViewById(R.id.moreOption_ivId);
    }

    private void allEventClickListener() {
        moreOptionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu=new PopupMenu(VocabularyDetailTableActivity.this,view);
                MenuInflater menuInflater=popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.more_menu,popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()){
                            case R.id.youtube_menu_id:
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
                                VocabularyDetailTableActivity.this.finishAffinity();
                                break;
                        }
                        return false;
                    }
                });
            }
        });

    }

    /**
     * Builds the dialog from the custom layout, disables cancelling, keeps it in the dialog field
     * and shows it at once; the response callbacks are what dismiss it.
     */
    private void loaderProgressMessage() {
        View myView= LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog,null,false);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false).setView(myView);
        dialog=builder.create();
        dialog.show();
    }
}
