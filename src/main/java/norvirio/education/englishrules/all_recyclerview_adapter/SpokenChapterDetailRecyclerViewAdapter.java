/*
 * Shows a numbered list of spoken-English captions as rows of alternating colour, and opens a
 * detail screen for the row that is tapped. The adapter keeps the context and the list it was
 * given. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list entry at
 * that position. A tap sends the row's index together with the whole list to
 * SpokenChapterDetailActivity. getItemCount follows the list's size, so the adapter has to be
 * notified whenever that list changes.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_activity.SpokenChapterDetailActivity;
import norvirio.education.englishrules.model.SpokenDataModel;

public class SpokenChapterDetailRecyclerViewAdapter extends RecyclerView.Adapter<SpokenChapterDetailRecyclerViewAdapter.ChapterDetailViewHolder> {

    /**
     * Used for the colour lookups and to start the detail activity.
     */
    private Context mContext;
    private List<SpokenDataModel> spokenDataModelList;

    public SpokenChapterDetailRecyclerViewAdapter(Context mContext, List<SpokenDataModel> spokenDataModelList) {
        this.mContext = mContext;
        this.spokenDataModelList = spokenDataModelList;

    }

    @NonNull
    @Override
    public ChapterDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row, parent, false);
        return new ChapterDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterDetailViewHolder holder, final int position) {

        String chapterName = spokenDataModelList.get(position).getCaption();

        Log.e("TAG", "onBindViewHolder: ");
        // Numbers start at one: position 0 shows "1." and position 4 shows "5.".
        holder.serialNumberTv.setText((position + 1) + ".");
        holder.chapterNameTv.setText(chapterName);

        // Odd positions get light gray and even ones white. Both branches set a colour because a
        // recycled holder keeps the colour of the row it showed before.
        if (position % 2 == 1) {
            holder.rowContainerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        } else {
            holder.rowContainerLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, SpokenChapterDetailActivity.class);
                intent.putExtra("position", position);
                // The cast throws ClassCastException unless the list object implements
                // Serializable. The receiving activity gets the full list plus the index, so it
                // can show that entry.
                intent.putExtra("spokenDataModelList", (Serializable) spokenDataModelList);
                // Starting an activity from a context that is not an Activity needs a new task, so
                // this flag lets the start succeed with any context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivities(new Intent[]{intent});

            }
        });

    }

    @Override
    public int getItemCount() {
        return spokenDataModelList.size();
    }

    class ChapterDetailViewHolder extends RecyclerView.ViewHolder {

        private TextView chapterNameTv, serialNumberTv;
        private LinearLayout rowContainerLayout;


        public ChapterDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            chapterNameTv = itemView.findViewById(R.id.chapterName_tvId);
            serialNumberTv = itemView.findViewById(R.id.serialNumber_tvId);
            rowContainerLayout = itemView.findViewById(R.id.rowContainerId);

        }
    }

}
