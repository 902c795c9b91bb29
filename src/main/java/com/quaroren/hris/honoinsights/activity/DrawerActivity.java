/*
 * The home screen: a grid of tiles built from two parallel arrays. A tap on tile 0 opens the
 * active-survey list, and any other position does nothing. On Android 8.0 and later, onCreate also
 * creates the "Notification" channel. Notifications posted with that id can therefore show once
 * home has run.
 */
package com.quaroren.hris.honoinsights.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.adapter.CustomAdapter;

/**
 * Home screen and launcher. Its tiles lead to the app's screens, and it registers the
 * notification channel that NotificationService posts to.
 */
public class DrawerActivity extends AppCompatActivity {

    /**
     * labels and imageIds are read together by index, so they must stay the same length and in the
     * same order. The click handler matches on position, not on the label.
     */
    String[] labels = {"Active Surveys"};
    int[] imageIds = {R.drawable.pulse_icon_new};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // From Android 8.0 on, a notification shows only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Notification", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists is allowed, so running this on every
            // onCreate is fine.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new CustomAdapter(this, labels, imageIds));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 has a target, so a tile added to the arrays needs its own branch
                // here.
                if (position == 0) {
                    startActivity(new Intent(DrawerActivity.this, ActiveSurveyActivity.class));
                }
            }
        });
    }
}
