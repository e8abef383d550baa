package norvirio.education.englishrules.all_fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import norvirio.education.englishrules.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Header and loader shared by the section fragments, as VocabularyFragment has them: the back
 * icon goes back, the more icon opens the social links and exit, and a non-cancelable dialog
 * covers the screen while a feed loads.
 */
final class SectionCommon {

    private SectionCommon() {
    }

    /**
     * Sets the header's title, when the layout has one, and the listeners of its two icons.
     */
    static void setHeader(final Fragment fragment, View view, String title) {
        TextView titleTv = view.findViewById(R.id.actionBarTitle_tvId);
        if (titleTv != null) {
            titleTv.setText(title);
        }
        view.findViewById(R.id.backIcon_ivId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.moreOption_ivId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(fragment.getContext(), v);
                popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.facebook_menu_id:
                                openLink(fragment, "https://web.facebook.com/sample.page");
                                break;
                            case R.id.twitter_menu_id:
                                openLink(fragment, "https://twitter.com/sample_page");
                                break;
                            case R.id.youtube_menu_id:
                                openLink(fragment, "https://www.youtube.com/channel/SAMPLE_CHANNEL_ID");
                                break;
                            case R.id.exit_menu_id:
                                fragment.getActivity().finishAffinity();
                                break;
                        }
                        return false;
                    }
                });
            }
        });
    }

    static void openLink(Fragment fragment, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Builds a section's list adapter from its feed.
     */
    interface AdapterMaker {
        RecyclerView.Adapter<?> make(JsonArray feed);
    }

    /**
     * Shows the loader while the feed loads, then fills listRv with the adapter that maker builds
     * from a successful answer. The loader closes on every answer and on a failure.
     */
    static void loadFeed(final Context context, final RecyclerView listRv, Call<JsonArray> feedCall,
                         final AdapterMaker maker) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
        dialog.show();
        feedCall.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RecyclerView.Adapter<?> adapter = maker.make(response.body());
                    listRv.setLayoutManager(new LinearLayoutManager(context));
                    listRv.setAdapter(adapter);
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
}
