/*
 * Shows verb forms in an expandable table with present and meaning columns and a hidden panel for
 * the past and past participle. Rows alternate their background by index. Each row's arrow toggles
 * its panel. The positions of expanded rows are kept in clickPosList, and every bind checks that
 * list, so a recycled holder shows the correct expanded or collapsed state for its new row.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.model.CommonDataModel;

public class FormOfVerbRecyclerViewAdapter extends RecyclerView.Adapter<FormOfVerbRecyclerViewAdapter.VocabularyTableViewHolder> {

    private Context mContext;
    private List<CommonDataModel> formOfVerbsList;
    /**
     * Positions of the rows that are currently expanded. A position is added only when it is
     * absent, so each appears at most once.
     */
    private List<Integer> clickPosList=new ArrayList<>();


    public FormOfVerbRecyclerViewAdapter(Context mContext, List<CommonDataModel> formOfVerbsList) {
        this.mContext = mContext;
        this.formOfVerbsList = formOfVerbsList;
    }

    @NonNull
    @Override
    public FormOfVerbRecyclerViewAdapter.VocabularyTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.table_row2,parent,false);
        return new VocabularyTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormOfVerbRecyclerViewAdapter.VocabularyTableViewHolder holder, final int position) {
        final String present=formOfVerbsList.get(position).getPresent();
        final String meaning=formOfVerbsList.get(position).getMeaning();
        final String past=formOfVerbsList.get(position).getPast();
        final String pastParticiple=formOfVerbsList.get(position).getPast_participle();

        Log.e("TAG", "onBindViewHolder: "+position);
        // Odd positions get gray and even positions get white, so rows 0 and 2 are white and rows
        // 1 and 3 are gray.
        if(position%2==1){
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
        }
        else {
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        // The row is reset to collapsed first, because a recycled holder may still show the
        // expanded state of an earlier row.
        holder.moreDataRowContainer.setVisibility(View.GONE);
        holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);

        // The past-form texts are set only for expanded rows; a collapsed panel is hidden, so its
        // text is filled when it is opened.
        if(clickPosList.contains(position)){
            holder.moreDataRowContainer.setVisibility(View.VISIBLE);
            holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);

            holder.pastFormTv.setText(past);
            holder.pastParticipleTv.setText(pastParticiple);
        }


        // A new listener replaces the old one on each bind. It captures this bind's position and
        // strings.
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickPosList.contains(position)){
                    holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.moreDataRowContainer.setVisibility(View.GONE);
                    // The cast to Integer selects remove(Object), which removes the value. Without
                    // it, remove(int) would remove by index: position 5 in a two-element list
                    // would throw.
                    clickPosList.remove((Integer)position);
                }
                else {
                    // The texts are set here as well, because a bind done while the row was
                    // collapsed left them unset.
                    holder.moreDataRowContainer.setVisibility(View.VISIBLE);
                    holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);

                    holder.pastFormTv.setText(past);
                    holder.pastParticipleTv.setText(pastParticiple);

                    clickPosList.add(position);
                }
            }
        });
        holder.presentFormTv.setText(present);
        holder.meaningTv.setText(meaning);
    }

    @Override
    public int getItemCount() {
        return formOfVerbsList.size();
    }

    class VocabularyTableViewHolder extends RecyclerView.ViewHolder{
        private AutofitTextView presentFormTv;
        private AutofitTextView meaningTv;
        private LinearLayout tableRowContainer;
        private LinearLayout moreDataRowContainer;
        private AutofitTextView pastFormTv;
        private ImageView moreIv;
        private AutofitTextView pastParticipleTv;

        public VocabularyTableViewHolder(@NonNull View itemView) {
            super(itemView);

            tableRowContainer=itemView.findViewById(R.id.tableRowContainerId);
            moreDataRowContainer=itemView.findViewById(R.id.moreDataRowContainerId);

            presentFormTv=itemView.findViewById(R.id.presentForm_tvId);
            meaningTv=itemView.findViewById(R.id.meaning_tvId);
            pastFormTv=itemView.findViewById(R.id.pastForm_tvId);
            moreIv=itemView.findViewById(R.id.more_ivId);
            pastParticipleTv=itemView.findViewById(R.id.pastParticiple_atvId);

        }
    }
}
