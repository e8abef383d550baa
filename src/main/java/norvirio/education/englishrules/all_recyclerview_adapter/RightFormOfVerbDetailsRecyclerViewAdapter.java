/*
 * Shows right-form-of-verb rules as rows, each with a numbered title and its example text. The
 * list and a ViewPager2 are supplied by the creator.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.model.CommonDataModel;

public class RightFormOfVerbDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RightFormOfVerbDetailsRecyclerViewAdapter.MyViewHolder> {
    private List<CommonDataModel> rightFormOfVerbList;
    private ViewPager2 viewPager2;

    public RightFormOfVerbDetailsRecyclerViewAdapter(List<CommonDataModel> rightFormOfVerbList, ViewPager2 viewPager2) {
        this.rightFormOfVerbList = rightFormOfVerbList;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.right_form_of_verb_row,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String title=rightFormOfVerbList.get(position).getTitle();
        String wholeExample=rightFormOfVerbList.get(position).getExample();

        // Pre-increment makes the numbering start at 1, so position 0 shows "1. " followed by the
        // title. Only the local parameter changes; the adapter's data is untouched.
        holder.titleTv.setText(++position+". "+title);
        holder.exampleWv.setText(wholeExample);
    }

    @Override
    public int getItemCount() {
        return rightFormOfVerbList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView titleTv;
        private TextView exampleWv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv=itemView.findViewById(R.id.title_tvId);
            exampleWv=itemView.findViewById(R.id.example_wvId);
        }
    }
}
