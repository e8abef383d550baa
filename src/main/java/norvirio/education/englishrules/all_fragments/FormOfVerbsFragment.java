/*
 * Fetches the verb feed through the shared Retrofit service and turns it into a list of verb rows.
 * SectionCommon.loadFeed shows a loading dialog and enqueues the call. On a successful answer with
 * a body, it calls the AdapterMaker here to build the rows, then gives the RecyclerView a linear
 * layout and the adapter. Each JSON object becomes one CommonDataModel with its four verb fields
 * filled and the others left null.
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
import norvirio.education.englishrules.all_recyclerview_adapter.FormOfVerbRecyclerViewAdapter;
import norvirio.education.englishrules.model.CommonDataModel;

/**
 * Loads the form-of-verbs feed and shows each verb's present form and meaning, with its past forms
 * in a row that expands.
 */
public class FormOfVerbsFragment extends Fragment {

    public FormOfVerbsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept final because the adapter is built later, inside the network callback, which needs
        // the context.
        final Context context = getContext();
        RecyclerView listRv = view.findViewById(R.id.section_rvId);
        SectionCommon.setHeader(this, view, "Form of Verbs");

        // A service proxy is made from the one shared Retrofit, and the verb feed path is resolved
        // against its base URL.
        RetrofitApiResponse apiResponse = RetrofitClass.getRetrofitInstance().create(RetrofitApiResponse.class);
        SectionCommon.loadFeed(context, listRv, apiResponse.getFormOfVerbInfo(), new SectionCommon.AdapterMaker() {
            @Override
            public RecyclerView.Adapter<?> make(JsonArray feed) {
                List<CommonDataModel> dataModelList = new ArrayList<>();
                // Runs when the answer arrives. Every element must be a JSON object holding string
                // values under present, meaning, past and past_participle.
                for (JsonElement jsonElement : feed) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    CommonDataModel model = new CommonDataModel();
                    model.setPresent(jsonObject.get("present").getAsString());
                    model.setMeaning(jsonObject.get("meaning").getAsString());
                    model.setPast(jsonObject.get("past").getAsString());
                    model.setPast_participle(jsonObject.get("past_participle").getAsString());
                    dataModelList.add(model);
                }
                // Rows keep the feed's order, and an empty array yields an adapter with no rows.
                return new FormOfVerbRecyclerViewAdapter(context, dataModelList);
            }
        });
    }
}
