/*
 * Lists other apps as cards with an icon and a name. Tapping a card asks PackageManager whether
 * that app's package is installed. If it is, the app is launched; if not, the app's store details
 * page is opened.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.model.OtherAppModel;

public class OthrAppRecyclerView extends RecyclerView.Adapter<OthrAppRecyclerView.ViewHolder> {

    private List<OtherAppModel> appList;
    private Context mContext;

    public OthrAppRecyclerView(List<OtherAppModel> appList,Context mContext) {
        this.appList = appList;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.other_app_cardview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Final so the click listener reads the item bound here.
        final OtherAppModel currentApp = appList.get(position);
        holder.appIcon.setImageResource(currentApp.getOtherAppIcon());
        holder.appNameId.setText(currentApp.getOtherAppName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(appInstalledOrNot(currentApp.getOtherAppPackage())){
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(currentApp.getOtherAppPackage());
                    mContext.startActivity(intent);
                } else {
                    launchPlayStoreWithAppPackage(mContext,currentApp.getOtherAppPackage());
                }
            }
        });
    }

    /**
     * Returns true when getPackageInfo finds the package. NameNotFoundException serves as the
     * not-installed signal. The argument is a package name, as passed by the click listener.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Static because it needs only the context it is passed. FLAG_ACTIVITY_NEW_TASK lets the
     * activity start even when that context is not an Activity.
     */
    private static void launchPlayStoreWithAppPackage(Context context,String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package name is appended as the id query parameter of the details page.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView appIcon;
        TextView appNameId;
        TextView appTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.otheraAppIconIv);
            appNameId=itemView.findViewById(R.id.appNameId);
        }
    }
}
