/*
 * Shows the words of one vocabulary table as rows with a name and its meaning. Each row can expand
 * to show the synonym, antonym, example and a picture that Picasso loads. The expansion state is
 * kept in clickPosList by adapter position, not in the holders. onBindViewHolder first collapses
 * the recycled holder and then reopens it if its position is listed, and the arrow's click
 * listener adds or removes that position. The stored positions stay valid only while the list
 * keeps its order and size.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.model.VocabularyTableDataModel;

public class VocabularyTableDataRecyclerViewAdapter extends RecyclerView.Adapter<VocabularyTableDataRecyclerViewAdapter.VocabularyTableViewHolder> {

    private Context mContext;
    private List<VocabularyTableDataModel> vocabularyTableDataModelList;

    private boolean flag = true;
    private int lastPosition = -1;

    /**
     * Positions of the expanded rows. A position appears here at most once, because the click
     * handler adds it only when it is absent.
     */
    private List<Integer> clickPosList = new ArrayList<>();


    public VocabularyTableDataRecyclerViewAdapter(Context mContext, List<VocabularyTableDataModel> vocabularyTableDataModelList) {
        this.mContext = mContext;
        this.vocabularyTableDataModelList = vocabularyTableDataModelList;

    }

    @NonNull
    @Override
    public VocabularyTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_row, parent, false);
        return new VocabularyTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VocabularyTableViewHolder holder, final int position) {
        final String name = vocabularyTableDataModelList.get(position).getName();
        final String meaning = vocabularyTableDataModelList.get(position).getMeaning();
        final String synonym = vocabularyTableDataModelList.get(position).getSynonym();
        final String antonym = vocabularyTableDataModelList.get(position).getAntonym();
        final String example = vocabularyTableDataModelList.get(position).getExample();
        final String img = vocabularyTableDataModelList.get(position).getImg();


        //for even odd color
        Log.e("TAG", "onBindViewHolder: " + position);
        // Odd positions are light gray and even ones white, so position 0 is white and position 1
        // is gray. Both branches set a colour because recycled holders keep their old one.
        if (position % 2 == 1) {
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        } else {
            holder.tableRowContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // Collapsing first stops a holder that was expanded for another position from showing that
        // row's details here.
        holder.moreDataRowContainer.setVisibility(View.GONE);
        holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);


        // contains scans the whole list, so this check costs time in proportion to the number of
        // open rows.
        if (clickPosList.contains(position)) {

            holder.moreDataRowContainer.setVisibility(View.VISIBLE);
            holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);

            // The detail texts are filled only for expanded rows. Collapsed rows keep whatever an
            // earlier bind left, hidden behind GONE.
            holder.synonymTv.setText(synonym);
            holder.antonymTv.setText(antonym);
            holder.exampleTv.setText(example);


            // The image is requested only while the row is expanded, and a failed load shows
            // R.drawable.eft. A request that cannot be set up, such as one for an empty path,
            // shows it too.
            try {
                Picasso.get()
                        .load(img)
                        .error(R.drawable.eft)
                        .into(holder.relatedImgIv);
            } catch (Exception e) {
                e.printStackTrace();
                holder.relatedImgIv.setImageResource(R.drawable.eft);
            }


        }


        // The listener captures this bind's position and strings, and each bind installs a new
        // one, so a tap acts on the row that is currently shown.
        holder.moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (clickPosList.contains(position)) {

                    holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    holder.moreDataRowContainer.setVisibility(View.GONE);
                    // Boxing with Integer.valueOf makes remove delete the element equal to the
                    // position rather than the element at that index. With the list [5, 3],
                    // removing position 3 this way leaves [5], while remove(3) would throw
                    // IndexOutOfBoundsException.
                    clickPosList.remove(Integer.valueOf(position));

                } else {
                    holder.moreDataRowContainer.setVisibility(View.VISIBLE);
                    holder.moreIv.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);

                    holder.synonymTv.setText(synonym);
                    holder.antonymTv.setText(antonym);
                    holder.exampleTv.setText(example);


                    // The same load as in the bind path, started on expand so the picture appears
                    // without a rebind.
                    try {
                        Picasso.get()
                                .load(img)
                                .error(R.drawable.eft)
                                .into(holder.relatedImgIv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Recording the position lets later binds of this position, such as after
                    // scrolling away and back, show the row expanded.
                    clickPosList.add(position);
                }

            }
        });


        // Set on every bind, so a recycled holder always shows the current row. The meaning goes
        // to inEngTv and the name to inBngTv.
        holder.inEngTv.setText(meaning);
        holder.inBngTv.setText(name);


    }

    @Override
    public int getItemCount() {
        return vocabularyTableDataModelList.size();
    }

    class VocabularyTableViewHolder extends RecyclerView.ViewHolder {
        private AutofitTextView inEngTv, inBngTv, synonymTv, antonymTv, exampleTv;
        private LinearLayout tableRowContainer, moreDataRowContainer;
        private ImageView moreIv, relatedImgIv;


        public VocabularyTableViewHolder(@NonNull View itemView) {
            super(itemView);

            inEngTv = itemView.findViewById(R.id.inEnglish_tvId);
            inBngTv = itemView.findViewById(R.id.inBengali_tvId);
            tableRowContainer = itemView.findViewById(R.id.tableRowContainerId);
            moreDataRowContainer = itemView.findViewById(R.id.moreDataRowContainerId);
            synonymTv = itemView.findViewById(R.id.synonym_tvId);
            antonymTv = itemView.findViewById(R.id.antonym_atvId);
            exampleTv = itemView.findViewById(R.id.example_atvId);
            moreIv = itemView.findViewById(R.id.more_ivId);
            relatedImgIv = itemView.findViewById(R.id.relatedImage_ivId);
        }
    }

}
