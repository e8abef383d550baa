/*
 * Inflates the feedback layout and wires the shared header with a null title, which blanks the
 * title view when the layout has one. The rate button opens the store page of the package the app
 * runs as.
 */
package norvirio.education.englishrules.all_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import norvirio.education.englishrules.R;

/**
 * Asks the user to rate the app; the button opens this app's own store page.
 */
public class FeedbackFragment extends Fragment {

    public FeedbackFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SectionCommon.setHeader(this, view, null);
        view.findViewById(R.id.rateApp_btnId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is read from the running context, so the link follows whatever
                // application id the build uses. For a package com.x.y, the link ends in
                // details?id=com.x.y.
                SectionCommon.openLink(FeedbackFragment.this,
                        "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            }
        });
    }
}
