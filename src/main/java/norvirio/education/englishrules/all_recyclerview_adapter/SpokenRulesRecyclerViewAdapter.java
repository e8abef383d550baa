/*
 * Lists rule chapters as rows titled "Rules Chapter " followed by the chapter string, and on a tap
 * swaps in a SpokenChapterFragment for that chapter. The chapter strings come from the list passed
 * to the constructor, which replaces the empty list from the field initializer. The click path
 * needs mContext to be an AppCompatActivity whose layout has the pageChangeID container.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import java.util.ArrayList;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_fragments.SpokenChapterFragment;

public class SpokenRulesRecyclerViewAdapter extends RecyclerView.Adapter<SpokenRulesRecyclerViewAdapter.SpokenViewHolder> {

    private Context mContext;

    private ArrayList<String> chapterNumberList = new ArrayList<>();

    public SpokenRulesRecyclerViewAdapter(Context mContext, ArrayList<String> chapterNumberList) {
        this.mContext = mContext;

        this.chapterNumberList = chapterNumberList;
    }

    @NonNull
    @Override
    public SpokenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_row, parent, false);
        return new SpokenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpokenViewHolder holder, int position) {
        final String chapterName = chapterNumberList.get(position);
        // A list entry "3" produces the row text "Rules Chapter 3".
        holder.chapterNameTv.setText("Rules Chapter " + chapterName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment fragment = new SpokenChapterFragment();

                Bundle bundle = new Bundle();
                // The chapter string travels to the new fragment as an argument under the key
                // "chapterName".
                bundle.putString("chapterName", chapterName);
                fragment.setArguments(bundle);

                // Throws ClassCastException if the adapter was built with a context that is not an
                // AppCompatActivity, such as the application context.
                FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                transaction.replace(R.id.pageChangeID, fragment);
                // The transitions are set before commit so they apply to this replace. The
                // fragment enters sliding from the right edge, and its exit transition slides it
                // toward the left.
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));
                // Adding the replace to the back stack lets the back button undo it and return to
                // the chapter list.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapterNumberList.size();
    }

    class SpokenViewHolder extends RecyclerView.ViewHolder {

        private TextView chapterNameTv;

        public SpokenViewHolder(@NonNull View itemView) {
            super(itemView);

            chapterNameTv = itemView.findViewById(R.id.chapterName_tvId);
        }
    }
}
