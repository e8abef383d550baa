/*
 * Fetches the small-talk feed and lists each phrase with its meaning. The header is set first.
 * SectionCommon.loadFeed then shows a loading dialog and enqueues the call. On a successful answer
 * with a body, the AdapterMaker below turns each JSON object into a CommonDataModel holding only
 * name and meaning, and the list is attached to the RecyclerView.
 */
package norvirio.education.englishrules.all_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norvirio.education.englishrules.R;
import norvirio.education.englishrules.Retrofit.RetrofitApiResponse;
import norvirio.education.englishrules.Retrofit.RetrofitClass;
import norvirio.education.englishrules.all_recyclerview_adapter.SmallTalkTableDataRecyclerViewAdapter;
import norvirio.education.englishrules.model.CommonDataModel;

/**
 * Loads the manners-and-dialogue feed and shows each phrase with its meaning.
 */
public class SmallTalkFragment extends Fragment {

    public SmallTalkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Final so that the callback, which runs after the answer arrives, can hand it to the
        // adapter.
        final Context context = getContext();
        RecyclerView listRv = view.findViewById(R.id.section_rvId);
        SectionCommon.setHeader(this, view, "Small Talk");

        RetrofitApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        // No adapter is set until the answer comes. On a failure or an unsuccessful status the
        // dialog closes and the list stays empty.
        SectionCommon.loadFeed(context, listRv, apiResponse.getSmallTalksInfo(), new SectionCommon.AdapterMaker() {
            @Override
            public RecyclerView.Adapter<?> make(JsonArray feed) {
                List<CommonDataModel> dataModelList = new ArrayList<>();
                // Each element must be an object with string values under name and meaning. An
                // element such as {"name":"Hello","meaning":"..."} becomes one row, and rows
                // follow feed order.
                for (JsonElement jsonElement : feed) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    CommonDataModel model = new CommonDataModel();
                    model.setName(jsonObject.get("name").getAsString());
                    model.setMeaning(jsonObject.get("meaning").getAsString());
                    dataModelList.add(model);
                }
                return new SmallTalkTableDataRecyclerViewAdapter(context, dataModelList);
            }
        });
    }
}
