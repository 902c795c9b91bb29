/*
 * Shows the employee's active surveys in a list and opens the welcome screen of the survey tapped.
 * onCreate sets up the RecyclerView, its adapter and its touch listener before it calls
 * fetchSurveys. As a result, the Volley response, which is delivered on the main thread, always
 * finds an adapter to notify. Gson maps the response's "data" array to Survey objects, which are
 * appended to surveyList. The tap handler indexes that same list by row position, so row n opens
 * surveyList.get(n).
 */
package com.quaroren.hris.honoinsights.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.adapter.PulseListAdapter;
import com.quaroren.hris.honoinsights.model.Survey;
import com.quaroren.hris.honoinsights.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the employee's active surveys. A tap opens the survey's welcome screen.
 */
public class ActiveSurveyActivity extends AppCompatActivity {

    /**
     * Starts empty and only grows. Each successful fetch appends to it, so a second fetch in the
     * same activity would list every survey twice.
     */
    List<Survey> surveyList = new ArrayList<>();
    PulseListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_survey);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because the toolbar was installed as the action bar
        // on the line before.
        getSupportActionBar().setTitle("Active Surveys");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PulseListAdapter(this, surveyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position is the row's adapter position from RecyclerTouchListener. A row being
                // removed can report RecyclerView.NO_POSITION (-1), which is outside the list.
                Survey survey = surveyList.get(position);
                Intent intent = new Intent(ActiveSurveyActivity.this, WelcomeSurveyActivity.class);
                // The keys "id" and "url" are the names the started screen receives the survey's
                // id and link under. A key renamed on one side reaches the other side as a missing
                // extra.
                intent.putExtra("id", survey.getSurveyId());
                intent.putExtra("url", survey.getUrl());
                startActivity(intent);
            }

            // A long press is recognised by the listener but does nothing on this screen.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Called last, after the adapter exists, because the response handler notifies it.
        fetchSurveys();
    }

    private void fetchSurveys() {
        final String url = "https://survey-api.example:3006/api/campaign_employees/active";
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Music Response", url + response);
                        try {
                            // Only the "data" array is kept. It is turned back into a string so
                            // that Gson can map it with the list TypeToken. A body without "data"
                            // throws JSONException and leaves the list as it was.
                            String data = new JSONObject(response).getJSONArray("data").toString();
                            List<Survey> surveys = new Gson().fromJson(data, new TypeToken<List<Survey>>() {}.getType());
                            surveyList.addAll(surveys);
                            // Redraws every row, since the range that was appended is not reported
                            // to the adapter.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list stays empty.
                VolleyLog.d("C", "Error: " + error.getMessage());
            }
        });
        // A new request queue is built for each fetch, with this activity as its context.
        Volley.newRequestQueue(this).add(strReq);
    }
}
