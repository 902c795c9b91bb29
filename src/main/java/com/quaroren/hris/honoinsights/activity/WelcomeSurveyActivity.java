/*
 * Shows a survey's welcome page and hands the survey on to a question screen. On create it runs
 * two GET requests in sequence on one Volley queue: first the master list of language names, then,
 * from that request's listener, the survey itself. The parsed survey body is kept in jsonObject
 * for the rest of the screen. When the survey's design lists extra languages, a dialog of those
 * languages lets the user choose one; otherwise the survey's own language is used directly.
 * fetchDetails then fills the title, intro texts, logo and background for that language, and the
 * start button forwards the survey JSON, its url and the language id to one of two question
 * activities, chosen by the design's perPageDisplay value.
 */
package com.quaroren.hris.honoinsights.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.adapter.LanguageAdapter;
import com.quaroren.hris.honoinsights.model.Language;
import com.quaroren.hris.honoinsights.utils.RecyclerTouchListener;
import com.quaroren.hris.honoinsights.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeSurveyActivity extends AppCompatActivity {

    TextView txtWelcomeMsg;
    ImageView imageView;
    Button btnStart;

    ProgressDialog progressDialog;
    /**
     * Holds the whole parsed survey response. It is set in fetchSurvey's listener and read by
     * fetchDetails and the start button, so it is null until the survey has loaded.
     */
    JSONObject jsonObject;

    List<String> langList = new ArrayList<>();
    /**
     * Set only when a row of the language dialog is tapped. On the single-language path it stays
     * null and is forwarded as null.
     */
    String lang_id;
    private TextView intro_para;
    private LinearLayout ll_header;
    private LinearLayout ll_loding;
    /**
     * Copied from the launching intent and passed on to the question screen only when true.
     */
    private boolean current_Survey_Check = false;
    /**
     * Serves both requests of this screen; onDestroy drops what is still pending.
     */
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_survey);

        txtWelcomeMsg = findViewById(R.id.txtWelcomeMsg);
        imageView = findViewById(R.id.imageView);
        btnStart = findViewById(R.id.btnStart);
        intro_para = findViewById(R.id.intro_para);
        ll_header = findViewById(R.id.ll_header);
        ll_loding = findViewById(R.id.ll_loding);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Intent it = getIntent();
        // id selects the survey to load; url is not used on this screen and is only forwarded
        // unchanged to the question screen.
        final String surveyId = it.getStringExtra("id");
        final String url = it.getStringExtra("url");
        current_Survey_Check = it.getBooleanExtra("current_Survey_Check", false);

        // The action bar exists because setSupportActionBar ran just above; the up arrow it shows
        // is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both must be ready before fetchLanguage, which shows the dialog and adds a request to
        // the queue straight away.
        setProgressBar();
        queue = Volley.newRequestQueue(this);

        // Starts the chain: names first, then the survey from that listener, then either the
        // language dialog or fetchDetails.
        fetchLanguage(surveyId);

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Stays empty when the field is missing, which sends the user to the page-by-page
                // screen.
                String perPageDisplay = "";
                if (jsonObject != null) {
                    try {
                        perPageDisplay = jsonObject.getJSONObject("data").getJSONObject("design").getString("perPageDisplay");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Before the survey has loaded, or after its load failed, there is nothing to
                    // start.
                    return;
                }

                // The match ignores case, so "All" or "ALL" also open the scrolling screen. Any
                // other value, including the empty default, opens the page-by-page screen.
                if (perPageDisplay.equalsIgnoreCase("all")) {
                    intent = new Intent(WelcomeSurveyActivity.this, ScrollViewQuestionAndAnswerActivity.class);
                    // The whole survey travels as a JSON string, so the next screen gets it
                    // without fetching it again.
                    intent.putExtra("data", jsonObject.toString());
                    intent.putExtra("url", url);
                    intent.putExtra("lang_id", lang_id);
                    if (current_Survey_Check) {
                        intent.putExtra("current_Survey_Check", true);
                    }
                    startActivity(intent);

                } else {
                    intent = new Intent(WelcomeSurveyActivity.this, SurveyQuestionAnsNewActivity.class);
                    intent.putExtra("data", jsonObject.toString());
                    intent.putExtra("url", url);
                    intent.putExtra("lang_id", lang_id);
                    if (current_Survey_Check) {
                        intent.putExtra("current_Survey_Check", true);
                    }
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * languageNames is the raw body from fetchLanguage. id is the survey id passed to this screen.
     */
    private void fetchSurvey(final String languageNames, String id) {
        progressDialog.show();
        // The id goes into the query string as given; this host and port differ from the endpoint
        // in fetchLanguage.
        final String url =  "https://survey.example:3006/api/question_banks/getAllQuestionsAnswers_Id?id=" + id;

        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.d("Music Response", url + response);
                        try {
                            // Stored in the field before any key is read, so the start button sees
                            // a non-null object even if a later key is missing.
                            jsonObject = new JSONObject(response);
                            final JSONObject jsonData = jsonObject.getJSONObject("data");

                            final JSONObject jsonDesign = jsonData.getJSONObject("design");

                            List<String> languageId = new ArrayList<>();

                            List<Language> language = new ArrayList<>();
                            if (!jsonDesign.isNull("languageObj")) {

                                // The survey's own language goes in first so it is offered
                                // alongside its translations.
                                languageId.add(jsonObject.getJSONObject("data").getString("language"));

                                JSONArray jsonArray = jsonDesign.getJSONArray("languageObj");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // This local shadows the jsonObject field, so inside the loop
                                    // the name means the array entry, not the survey.
                                    final JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    languageId.add(jsonObject.getString("languageId"));
                                }

                                // Example: survey language "1" with languageObj ids "2" and "3"
                                // gives ["1","2","3"]. Against a master list with ids 1 to 5, the
                                // dialog shows three rows in master-list order, not survey order.
                                JSONObject languageNamesJson = new JSONObject(languageNames);
                                JSONArray jsonArrayData = languageNamesJson.getJSONArray("data");
                                for (int i = 0; i < jsonArrayData.length(); i++) {
                                    final JSONObject jsonObject = jsonArrayData.getJSONObject(i);
                                    // getString returns a numeric id as its decimal text, so ids
                                    // from both bodies compare as strings. A master id absent from
                                    // the survey is skipped.
                                    String masterLanguageId = jsonObject.getString("id");
                                    String languageName = jsonObject.getString("language_name");

                                    if (languageId.contains(masterLanguageId)) {

                                        language.add(new Language(languageName, masterLanguageId));
                                    }
                                }

                                // several languages available: let the user pick one
                                showCustomDialog(language);
                            } else {

                                // With no translations, the survey's own language is used
                                // directly: no dialog opens and lang_id is left unset.
                                String lang = jsonData.getString("language");

                                fetchDetails(lang);
                            }


                        } catch (JSONException e) {
                            // A parse failure only shows a toast; no dialog opens and fetchDetails
                            // does not run.
                            Toast.makeText(WelcomeSurveyActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Reveals the header so the loading view is not left showing. On a first load
                // jsonObject stays null, so the start button does nothing.
                ll_loding.setVisibility(View.GONE);
                ll_header.setVisibility(View.VISIBLE);
                VolleyLog.d("C", "Error: " + error.getMessage());
            }
        });

        // Adding request to request queue
        // A 30 s first timeout with one retry. A multiplier of 1.0 doubles the retry timeout to 60
        // s, so failure can take about 90 s to reach the error listener.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(strReq);

    }


    private void fetchLanguage(final String id) {
        progressDialog.show();
        final String url = "https://survey.example/pulsesapi/api/language_masters/getLanguageNames";

        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();
                        Log.d("Music Response", url + response);
                        // The survey is requested only after the names arrive, because its
                        // listener needs this body to label the languages. fetchSurvey reopens the
                        // progress dialog that was just dismissed.
                        fetchSurvey(response, id);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // Nothing follows a failure here: fetchSurvey is never called, so jsonObject stays
                // null and the start button returns without acting.
                VolleyLog.d("C", "Error: " + error.getMessage());
            }
        });

        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the same 30 s timeout and single retry as the request in fetchSurvey.
        queue.add(strReq);

    }



    private void showCustomDialog(final List<Language> language) {
        //before inflating the custom alert dialog layout, we will get the current activity viewgroup
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        final AlertDialog alertDialog = builder.create();
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        // Rows follow the order of the filtered list built in fetchSurvey, so a tapped position
        // indexes that list directly.
        LanguageAdapter adapter = new LanguageAdapter(WelcomeSurveyActivity.this, language);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {


                // The chosen id is stored in lang_id before fetchDetails runs, because that call
                // may click the start button, which reads lang_id.
                String lang = String.valueOf(language.get(position).getId());
                lang_id = lang;

                fetchDetails(lang);



                // Dismissed after fetchDetails returns, even when that call has already launched
                // the question screen.
                alertDialog.dismiss();


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        // Back presses and outside taps cannot close the dialog, so the screen only moves on once
        // a row is chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * lang is matched first against the survey's own language and then against each languageObj
     * entry. If neither matches, the welcome title and button keep their previous text.
     */
    private void fetchDetails(String lang) {

        try {

            JSONObject jsonData = jsonObject.getJSONObject("data");

            String survey_name = jsonData.getString("survey_name");
            // The title always comes from the survey's top level, whatever the language.
            getSupportActionBar().setTitle(survey_name);
            String language = jsonData.getString("language");

            if (language.equals(lang)) {
                JSONObject startPage = jsonData.getJSONObject("startPage");

                String introTitle = startPage.getString("introTitle");
                String introButtonText = startPage.getString("introButtonText");
                txtWelcomeMsg.setText(introTitle);
                btnStart.setText(introButtonText);

            } else {
                JSONObject jsonDesign = jsonData.getJSONObject("design");

                final JSONArray languageObj = jsonDesign.getJSONArray("languageObj");

                // Each entry whose languageId equals lang overwrites the texts, so with duplicate
                // ids the last one wins.
                for (int i = 0; i < languageObj.length(); i++) {
                    final JSONObject jsonObject = languageObj.getJSONObject(i);
                    String languageId = jsonObject.getString("languageId");

                    if (languageId.equals(lang)) {
                        JSONObject startPage = jsonObject.getJSONObject("startPage");

                        String introTitle = startPage.getString("introTitle");
                        String introButtonText = startPage.getString("introButtonText");
                        txtWelcomeMsg.setText(introTitle);
                        btnStart.setText(introButtonText);



                    }
                }
            }

            // The logo, background, intro paragraph and hide flag below are read the same way for
            // every language.
            JSONObject jsonDesign = jsonData.getJSONObject("design");

            JSONArray jsonArrayImage = jsonDesign.getJSONArray("logo");

            // Only the first logo entry is used; an empty name leaves the image view untouched.
            if (jsonArrayImage.length() > 0) {
                JSONObject jsonObjectImage = jsonArrayImage.getJSONObject(0);

                String name = jsonObjectImage.getString("name");
                if (name.length() > 0) {
                    String imageUrl = "https://survey.example:3006/api//uploadss/images/download/" + name;
                    Glide.with(this)
                            .load(imageUrl).into(imageView);
                }
            } else {
                Glide.with(this)
                        .load(getResources().getDrawable(R.drawable.pulse_icon_new)).into(imageView);
            }
            if (!jsonDesign.isNull("bgImage")) {
                String background_image=jsonDesign.getString("bgImage");
                // CustomTarget(100,100) asks Glide for a drawable sized for 100 by 100 pixels,
                // which then becomes the header background.
                Glide.with(this).load(background_image).into(new CustomTarget<Drawable>(100,100) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ll_header.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Swaps in the placeholder when Glide clears the load, so the header stops
                        // using the released drawable.
                        ll_header.setBackground(placeholder);
                    }
                });
            }

            JSONObject startPage = jsonData.getJSONObject("startPage");
            // The paragraph comes from the top-level startPage even when another language was
            // chosen.
            if (!startPage.isNull("introParagraph")) {
                String introParagraph = startPage.getString("introParagraph");
                // API 24 and above use the overload with flags; older versions only have the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intro_para.setText(Html.fromHtml(introParagraph, Html.FROM_HTML_MODE_COMPACT));
                } // for 24 api and more
                else {
                    intro_para.setText(Html.fromHtml(introParagraph)); // or for older api
                }
            }

            if (!jsonDesign.isNull("showWelcomePage")) {
                String showWelcomePage = jsonDesign.getString("showWelcomePage");
                // "hide" skips the welcome page: the loading view replaces the header, and the
                // start button is clicked in code, opening the question screen at once.
                if (showWelcomePage.equalsIgnoreCase("hide")) {
                    ll_loding.setVisibility(View.VISIBLE);
                    ll_header.setVisibility(View.GONE);
                    btnStart.callOnClick();
                } else {
                    ll_loding.setVisibility(View.GONE);
                    ll_header.setVisibility(View.VISIBLE);
                }
            } else {
                ll_loding.setVisibility(View.GONE);
                ll_header.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            // Any failure above, including a missing key, drops the loading view and reveals the
            // header with whatever had already been set.
            ll_loding.setVisibility(View.GONE);
            ll_header.setVisibility(View.VISIBLE);

            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; other items go to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:

                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void checkConnection() {
        // Only warns; it neither blocks the screen nor retries a failed request.
        boolean isConnected = Util.getInstance().isOnline(getApplicationContext());
        if (!isConnected) {
            Toast.makeText(getApplicationContext(), "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the warning repeats each time the screen returns while offline.
        checkConnection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Answers still on their way would open dialogs on this closed screen: drop them, and end
        // the queue's threads.
        queue.cancelAll(request -> true);
        queue.stop();
    }

    private void setProgressBar() {
        // An indeterminate dialog; fetchLanguage and fetchSurvey show it, and their listeners
        // dismiss it.
        progressDialog = new ProgressDialog(this, R.style.Theme_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading");
    }
}
