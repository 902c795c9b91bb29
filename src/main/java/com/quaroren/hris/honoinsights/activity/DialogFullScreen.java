/*
 * A DialogFragment that covers the whole screen with a thank-you layout. Once it is dismissed by
 * any route, it finishes the activity that showed it, so closing the page also leaves the survey.
 * display shows it under TAG, which lets callers find the shown page in the fragment manager.
 */
package com.quaroren.hris.honoinsights.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quaroren.hris.honoinsights.R;

/**
 * Full-screen thank-you page shown once a survey is submitted. Closing it ends the survey screen
 * beneath.
 */
public class DialogFullScreen extends DialogFragment {

    /**
     * The tag the page is shown under. findFragmentByTag with this value finds it while it is
     * showing.
     */
    public static final String TAG = "DialogFullScreen";

    public static void display(FragmentManager fragmentManager) {
        new DialogFullScreen().show(fragmentManager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app theme does not float, so the dialog fills the screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_full_screen, container, false);
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here leads to onDismiss below, so the close button also ends the host
                // activity.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for the close button and for back alike. getActivity is null once the
        // fragment is detached, and then there is no activity to finish.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
