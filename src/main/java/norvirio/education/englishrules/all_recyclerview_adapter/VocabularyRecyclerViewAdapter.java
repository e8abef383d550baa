/*
 * Shows vocabulary categories as rows with a name and an icon, and opens
 * VocabularyDetailTableActivity for the tapped category with the address of its JSON data.
 * onBindViewHolder takes the name from the list entry, sets the height of the name view, picks the
 * icon through setImage, and installs a click listener that builds the intent. The icon is chosen
 * by an exact name match, while the data address is chosen by a substring match. So "Spices" gets
 * its own icon but the fallback address, and "Daily words" gets its own address but the default
 * icon.
 */
package norvirio.education.englishrules.all_recyclerview_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.all_activity.VocabularyDetailTableActivity;
import norvirio.education.englishrules.model.VocabularyDataModel;

public class VocabularyRecyclerViewAdapter extends RecyclerView.Adapter<VocabularyRecyclerViewAdapter.VocabularyViewHolder> {

    private Context mContext;
    private List<VocabularyDataModel> vocabularyDataModelList;


    public VocabularyRecyclerViewAdapter(Context mContext, List<VocabularyDataModel> vocabularyDataModelList) {
        this.mContext = mContext;
        this.vocabularyDataModelList = vocabularyDataModelList;

    }

    @NonNull
    @Override
    public VocabularyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_text_row, parent, false);
        return new VocabularyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VocabularyViewHolder holder, int position) {

        // The name is captured as final so the click listener built below can use it when the row
        // is tapped.
        final String name = vocabularyDataModelList.get(position).getName();

        // Only the row at position 0 has its name view set to 150 pixels high. Other positions
        // get the default height back, in case their holder was bound at position 0 before.
        if (position == 0) {
            holder.nameTv.setHeight(150);
        } else {
            holder.nameTv.setMinLines(0);
            holder.nameTv.setMaxLines(Integer.MAX_VALUE);
        }

            //check image name and set the image
            setImage(name, holder);

        holder.nameTv.setText(name);

        // Each bind installs a new listener over the old one, so a recycled holder never opens the
        // category of the row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the display name under "name" and the feed address under
                // "dataUrl".
                Intent intent = new Intent(mContext, VocabularyDetailTableActivity.class);
                intent.putExtra("name", name);

                // The branches are tested in order and the first substring hit wins, so a name
                // containing two keys, such as both "Musical" and "Compound", gets the address of
                // the earlier one. Matching is case-sensitive: "Parts of Body" matches here, but
                // "parts of body" falls through to the last branch.
                if (name.contains("Daily words")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/daily-words.json");

                } else if (name.contains("Birds words")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/birds-words.json");
                } else if (name.contains("News paper words")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/news-paper-words.json");
                } else if (name.contains("Magical words")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/magical-word.json");
                } else if (name.contains("Musical")) {
                    // The key "Musical" is shorter than the full name. So "Musical Instruments"
                    // lands here, while setImage needs the full name to give it its icon.
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/musical-instruments.json");
                } else if (name.contains("Compound")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/compound-words.json");
                } else if (name.contains("Ornaments")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/ornaments-and-jewels.json");
                } else if (name.contains("Parts of Body")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/parts-of-body.json");
                } else if (name.contains("Professions")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/professions-and-occupations.json");
                } else if (name.contains("Ailments")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/ailments-and-body-condtions.json");
                } else if (name.contains("Cereals")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/cereals-and-eatables.json");
                } else if (name.contains("Speaking preposition")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/speaking-preposition.json");
                } else if (name.contains("Collected Words")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/collected-word.json");
                } else if (name.contains("Group verbs")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/group-verbs.json");
                } else if (name.contains("Collective Phrases")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/collective-phrases.json");
                } else if (name.contains("Idiomatic Comparisons")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/idiomatic-comparison.json");
                } else if (name.contains("Sound of Animals")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/sound-of-animals.json");
                } else if (name.contains("Terminology")) {
                    // Here the file name does not follow the category name: any name containing
                    // "Terminology" gets the official-vocabulary file.
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/official-vocabulary.json");
                } else if (name.contains("Vegetables")) {
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/vegetables-words.json");
                } else {
                    // Any other name becomes the file name by lowercasing alone. "Tools" gives
                    // tools.json, and any space in a name stays in the file name.
                    intent.putExtra("dataUrl", "http://www.app-feed.example/feed/vocabulary/" + name.toLowerCase() + ".json");
                }

                // A one-element array starts just this one detail activity.
                mContext.startActivities(new Intent[]{intent});

            }
        });

    }

    @Override
    public int getItemCount() {
        return vocabularyDataModelList.size();
    }

    /**
     * Maps a category name to its icon by exact, case-sensitive equality. Any name not listed,
     * including "Daily words", gets default_icon. Every call sets some image, which matters
     * because a recycled holder would otherwise keep the previous row's icon.
     */
    private void setImage(String imageName, VocabularyViewHolder holder) {
        // A switch on a String compares with equals, and a null name throws NullPointerException
        // here.
        switch (imageName) {

            case "Spices":
                holder.imageIv.setImageResource(R.drawable.spices);
                break;
            case "Dresses":
                holder.imageIv.setImageResource(R.drawable.dress);
                break;
            case "Fruits":
                holder.imageIv.setImageResource(R.drawable.fruits);
                break;
            case "Parts of Body":
                holder.imageIv.setImageResource(R.drawable.human_body);
                break;
            case "Musical Instruments":
                holder.imageIv.setImageResource(R.drawable.musical_instrument);
                break;
            case "Ailments And Body Condtions":
                holder.imageIv.setImageResource(R.drawable.ailments);
                break;
            case "Cereals And Eatables":
                holder.imageIv.setImageResource(R.drawable.cereals);
                break;
            case "Animals":
                holder.imageIv.setImageResource(R.drawable.tiger);
                break;
            case "Birds words":
                holder.imageIv.setImageResource(R.drawable.birds);
                break;
            case "Vegetables":
                holder.imageIv.setImageResource(R.drawable.vegetables);
                break;
            case "Ornaments and jewels":
                holder.imageIv.setImageResource(R.drawable.ornaments);
                break;
            case "Business":
                holder.imageIv.setImageResource(R.drawable.business);
                break;
            case "Tools":
                holder.imageIv.setImageResource(R.drawable.tools_18);
                break;
            case "Relations":
                holder.imageIv.setImageResource(R.drawable.relations);
                break;
            case "Stationery":
                holder.imageIv.setImageResource(R.drawable.stationery);
                break;
            case "Mountain":
                holder.imageIv.setImageResource(R.drawable.mountain);
                break;
            default:
                holder.imageIv.setImageResource(R.drawable.default_icon);
                break;
        }
    }

    String properCase(String inputVal) {
        // Empty strings should be returned as-is.

        if (inputVal.length() == 0) return "";

        // Strings with only one character uppercased.

        if (inputVal.length() == 1) return inputVal.toUpperCase();

        // Otherwise uppercase first letter, lowercase the rest.

        return inputVal.substring(0, 1).toUpperCase()
                + inputVal.substring(1).toLowerCase();
    }

    /**
     * Holds the name text view and the icon view, looked up once for each inflated row.
     */
    class VocabularyViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;
        private ImageView imageIv;

        public VocabularyViewHolder(@NonNull View itemView) {
            super(itemView);


            nameTv = itemView.findViewById(R.id.name_tvId);
            imageIv = itemView.findViewById(R.id.image_ivId);

        }
    }
}
