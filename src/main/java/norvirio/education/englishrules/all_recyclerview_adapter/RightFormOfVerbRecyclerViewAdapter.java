/*
 * Lists right-form-of-verb rules as numbered rows with alternating backgrounds. Tapping a row puts
 * RightFormOfVerbDetailsFragment into the pageChangeID container. The tapped index is passed in a
 * Bundle under "position". The change uses slide transitions and is added to the back stack, so
 * Back returns to this list.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_fragments.RightFormOfVerbDetailsFragment;
import norvirio.education.englishrules.model.CommonDataModel;

public class RightFormOfVerbRecyclerViewAdapter extends RecyclerView.Adapter<RightFormOfVerbRecyclerViewAdapter.MyViewHolder> {

    /**
     * Must be an AppCompatActivity, because the click handler casts it to reach the support
     * FragmentManager.
     */
    private Context mContext;
    private List<CommonDataModel> rightFormOfVerbList;

    public RightFormOfVerbRecyclerViewAdapter(Context mContext, List<CommonDataModel> rightFormOfVerbList) {
        this.mContext = mContext;
        this.rightFormOfVerbList = rightFormOfVerbList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.text_row,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        String title=rightFormOfVerbList.get(position).getTitle();

        // Shows one-based numbering; for example, position 2 displays "Rule:-3.".
        holder.serialTv.setText("Rule:-"+(position+1)+".");
        holder.titleTv.setText(title);
        Log.e("TAG", "onViewCreated: ");

        // Odd positions are gray and even positions are white.
        if(position%2==1){
            holder.rowContainerLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
        }
        else {
            holder.rowContainerLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightFormOfVerbDetailsFragment rightFormOfVerbDetailsFragment=new RightFormOfVerbDetailsFragment();
                Bundle bundle=new Bundle();
                // The details fragment receives the zero-based index, not the rule number shown on
                // screen.
                bundle.putInt("position",position);
                rightFormOfVerbDetailsFragment.setArguments(bundle);
                FragmentManager fragmentManager=((AppCompatActivity)mContext).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                // replace removes whichever fragment currently fills pageChangeID before adding
                // the details fragment.
                fragmentTransaction.replace(R.id.pageChangeID,rightFormOfVerbDetailsFragment);
                // The transitions are set before commit so they apply: the details fragment slides
                // in from the right and slides out to the left.
                rightFormOfVerbDetailsFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                rightFormOfVerbDetailsFragment.setExitTransition(new Slide(Gravity.LEFT));
                // With the null name, the back stack entry lets Back reverse this replace and
                // restore the list fragment.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return rightFormOfVerbList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView serialTv;
        private TextView titleTv;
        private LinearLayout rowContainerLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            serialTv=itemView.findViewById(R.id.serialNumber_tvId);
            titleTv=itemView.findViewById(R.id.chapterName_tvId);
            rowContainerLayout=itemView.findViewById(R.id.rowContainerId);
        }
    }
}
