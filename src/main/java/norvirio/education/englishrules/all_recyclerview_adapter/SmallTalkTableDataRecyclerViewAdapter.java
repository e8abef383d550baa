/*
 * Shows small-talk phrase pairs as two-column table rows with alternating backgrounds. Each bind
 * sets the two texts and resets the arrow icon. The holder also looks up the synonym, antonym,
 * example, image and extra-data views of the table_row layout.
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

public class SmallTalkTableDataRecyclerViewAdapter extends RecyclerView.Adapter<SmallTalkTableDataRecyclerViewAdapter.VocabularyTableViewHolder> {

    private Context mContext;
    private List<CommonDataModel> vocabularyTableDataModelList;
    private boolean flag=true;
    private int lastPosition = -1;
    private List<Integer> clickPosList=new ArrayList<>();


    public SmallTalkTableDataRecyclerViewAdapter(Context mContext, List<CommonDataModel> vocabularyTableDataModelList) {
        this.mContext = mContext;
        this.vocabularyTableDataModelList = vocabularyTableDataModelList;
    }

    @NonNull
    @Override
    public VocabularyTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.table_row,parent,false);
        return new VocabularyTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmallTalkTableDataRecyclerViewAdapter.VocabularyTableViewHolder holder, final int position) {
        final String name=vocabularyTableDataModelList.get(position).getName();
        final String meaning=vocabularyTableDataModelList.get(position).getMeaning();

        Log.e("TAG", "onBindViewHolder: "+position);
        // table row background color change
        if(position%2==1){
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
        }
        else {
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }

        // The icon is set on every bind, so a recycled holder always shows the down arrow.
        holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);

        // The model's meaning fills inEngTv and its name fills inBngTv; swapping these two calls
        // swaps the table's columns.
        holder.inEngTv.setText(meaning);
        holder.inBngTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return vocabularyTableDataModelList.size();
    }

    /**
     * Looks up its views once per holder in the constructor, so binding a row needs no further
     * findViewById calls.
     */
    class VocabularyTableViewHolder extends RecyclerView.ViewHolder{
        private AutofitTextView inEngTv;
        private AutofitTextView inBngTv;
        private LinearLayout tableRowContainer;
        private LinearLayout moreDataRowContainer;
        private AutofitTextView synonymTv;
        private ImageView moreIv;
        private AutofitTextView antonymTv;
        private AutofitTextView exampleTv;
        private ImageView relatedImgIv;

        /**
         * Every ID looked up here must exist in table_row; a missing one leaves its field null.
         */
        public VocabularyTableViewHolder(@NonNull View itemView) {
            super(itemView);

            inEngTv=itemView.findViewById(R.id.inEnglish_tvId);
            inBngTv=itemView.findViewById(R.id.inBengali_tvId);

            tableRowContainer=itemView.findViewById(R.id.tableRowContainerId);
            moreDataRowContainer=itemView.findViewById(R.id.moreDataRowContainerId);

            synonymTv=itemView.findViewById(R.id.synonym_tvId);
            moreIv=itemView.findViewById(R.id.more_ivId);
            antonymTv=itemView.findViewById(R.id.antonym_atvId);
            exampleTv=itemView.findViewById(R.id.example_atvId);
            relatedImgIv=itemView.findViewById(R.id.relatedImage_ivId);

        }
    }
}
