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

import norvirio.education.englishrules.R;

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

    static AlertDialog showLoader(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setView(view).create();
        dialog.show();
        return dialog;
    }
}
