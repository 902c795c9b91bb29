/*
 * Shows one survey that arrives as a JSON string in the launching intent, keeps one text answer
 * per form field, and submits those answers to a survey API. onCreate parses the survey and sizes
 * arr_value to match form_fields. It renders the first field into a single-question view through
 * fetchQuesAns, and it also gives the same fields and the same arr_value array to a RecyclerView
 * adapter. The Submit button checks required fields against arr_value and asks for confirmation.
 * It then chains three requests: CampaignApiGET loads the campaign-employee record named by the
 * url extra, Submit POSTs the survey with the answers and submitter details merged in, and
 * campaignApi PUTs the clicked and completed timestamps before a full-screen dialog opens.
 * setValuetoArr and setPrevious convert between the single-question widgets and the text stored in
 * arr_value, choosing the conversion by each field's fieldType.
 */
package com.quaroren.hris.honoinsights.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.adapter.NewScrollViewQuesAndAnsAdapter;
import com.quaroren.hris.honoinsights.model.FieldOption;
import com.quaroren.hris.honoinsights.model.newsurveymodel.NewSurveyModel;
import com.quaroren.hris.honoinsights.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The widget fields below are reassigned by fetchQuesAns each time a question is rendered, so they
 * point at the views of the most recently inflated question, not at earlier ones.
 */
public class ScrollViewQuestionAndAnswerActivity extends AppCompatActivity {
    TextView txtCount,txtMessage,txtSubject;
    DatePicker datePicker;
    RadioGroup radioGroup;
    /**
     * Checkbox widgets of the last rendered checkbox question. Slot i holds option i and also has
     * view id i. The array is replaced only when another checkbox question is rendered.
     */
    CheckBox[] ch;
    Button btnPrevious,btnNext;
    ProgressBar seekBar;
    Spinner spinner;
    LinearLayout ll_cv,ll,ll_nps;
    private ImageView img_1, img_2, img_3, img_4, img_5, img_6, img_7, img_8, img_9, img_10;
    /**
     * total_page is the form field count, set by fetchQuesAns. index is the position of the field
     * in the single-question view; it starts at 0 and only the Previous button changes it.
     */
    int total_page,index;
    CardView cardView;
    ProgressDialog progressDialog;
    TextInputEditText editTextCode;
    /**
     * Holds one answer string per form field, in form_fields order. All slots start as null. The
     * submit check treats null and empty the same way, and CampaignApiGET copies slot k into field
     * k's fieldValue.
     */
    String[] arr_value;
    AppCompatRatingBar ratingBar;
    /**
     * The survey as parsed in onCreate. CampaignApiGET writes fieldValue, campUser and
     * SubmitPlatform into this same object, so those keys are still present on a later submit.
     */
    JSONObject surveyJson;
    /**
     * The app's versionName, read during each submit. If the lookup fails before it has ever
     * succeeded, the value is null and the version key is left out of the payload.
     */
    private String version;
    private JSONArray jsonArray_form_fields;
    private NewSurveyModel surveyModel;
    private RecyclerView recycler_view;
    /**
     * Both flags come from intent extras and default to false. Together they choose the screen
     * that the Up and Back actions open.
     */
    private boolean current_Survey_Check = false;
    private Intent intent;
    private boolean call_from_home = false;
    /**
     * The last tapped scale image, held as text from "1" to "10". Because it is a field, it
     * outlives each re-inflated question view; setValuetoArr reads it for scale fields.
     */
    private String image_value ="";
    List<FieldOption> list;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_survey_question_ans_scroll_view);
    // setProgressBar must run before any request starts, because every request step calls show or
    // dismiss on progressDialog.
    setProgressBar();
    btnNext = findViewById(R.id.btnNext);
    btnNext.setText("Submit");
    btnPrevious = findViewById(R.id.btnPrevious);
    seekBar = findViewById(R.id.seekBar);
    txtCount = findViewById(R.id.count);
    recycler_view = findViewById(R.id.recycler_view);
    ll = findViewById(R.id.ll);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Taps on this arrow reach onOptionsItemSelected as android.R.id.home.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle("Survey Questions and Options");
    // url needs at least five segments when split on "/". Segments 3 and 4 are placed into the
    // paths of both campaign-employee requests, so a shorter url makes those requests throw while
    // the path is being built.
    final String url = getIntent().getStringExtra("url");
    final String lang_id = getIntent().getStringExtra("lang_id");
    JsonObject jsonObject = null;
    current_Survey_Check = getIntent().getBooleanExtra("current_Survey_Check",false);
    call_from_home = getIntent().getBooleanExtra("call_from_home",false);

    if(getIntent().getExtras() != null) {
        // If extras exist but hold no "data" entry, data is null and the parse throws. The catch
        // below then leaves jsonObject as null.
        String data=getIntent().getStringExtra("data");
        JsonParser jsonParser = new JsonParser();
        try {
            // If parsing fails, jsonObject stays null.
            jsonObject = jsonParser.parse(data).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Without a readable survey there is nothing to show or submit, so the screen closes.
    if (jsonObject == null) {
        finish();
        return;
    }
    try {
        // The Gson tree is written back to text and parsed again, so the rest of the class can
        // work only with org.json types.
        surveyJson = new JSONObject(jsonObject.toString());
        JSONObject surveyDataJsonObject = surveyJson.getJSONObject("data");
        jsonArray_form_fields = surveyDataJsonObject.getJSONArray("form_fields");
        // The answers array gets exactly one slot per form field. The validation loop and
        // CampaignApiGET both index it with the field position.
        arr_value = new String[jsonArray_form_fields.length()];
        // index is still 0 here, so the first field is rendered into the single-question view.
        fetchQuesAns(surveyJson, index, lang_id);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    // The adapter takes the fields as a list of JSONObjects. If "data" or "form_fields" failed to
    // parse, the null check gives it an empty list.
    ArrayList<JSONObject> formFieldList = new ArrayList<>();
    if (jsonArray_form_fields != null) {
        for (int i=0;i<jsonArray_form_fields.length();i++){
            try {
                formFieldList.add(jsonArray_form_fields.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    // The adapter receives the same arr_value array object, not a copy. Anything it stores there
    // is what the submit check and CampaignApiGET later read.
    NewScrollViewQuesAndAnsAdapter adapter = new NewScrollViewQuesAndAnsAdapter(surveyModel,arr_value,formFieldList,surveyJson,lang_id,ScrollViewQuestionAndAnswerActivity.this);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
    recycler_view.setLayoutManager(mLayoutManager);
    recycler_view.setItemAnimator(new DefaultItemAnimator());
    // The view cache is set to the field count, so rows that scroll off screen are kept instead of
    // rebound. Their widget state therefore stays intact while the user scrolls.
    recycler_view.setItemViewCacheSize(formFieldList.size());
    recycler_view.setAdapter(adapter);

    btnNext.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // form_fields is re-read from surveyJson on every tap.
                JSONObject jsonObject = surveyJson.getJSONObject("data");
                jsonArray_form_fields = jsonObject.getJSONArray("form_fields");
                Boolean allAnswered = false;
                // Any field whose "required" is the string "true" (any case) and whose answer is
                // still null or empty stops the scan and shows the toast. Any other field sets
                // allAnswered to true. With zero form fields, allAnswered stays false and the toast
                // is shown.
                for (int j=0;j<=jsonArray_form_fields.length()-1;j++) {
                    JSONObject formField = jsonArray_form_fields.getJSONObject(j);
                    if (formField.has("required")){
                        // getString turns a JSON boolean true into the string "true", so a
                        // required flag counts whether it is sent as a boolean or as a string.
                        // Example: required fields with answers ["", "x"] fail at j=0.
                        if (formField.getString("required").equalsIgnoreCase("true") && (arr_value[j]==null || arr_value[j].equalsIgnoreCase(""))){
                            allAnswered=false;
                            break;
                        }else{
                            allAnswered = true;
                        }
                    }else {
                        allAnswered =true;
                    }
                }
                if (allAnswered){
                    // Passing the check only opens the confirmation dialog. No request is sent
                    // until the user taps Yes there.
                    callNextIndexValue(url,lang_id);
                }else {
                    Toast.makeText(ScrollViewQuestionAndAnswerActivity.this, "Oops...You seem to have missed some question(s). Please check!", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    });

    btnPrevious.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // index is lowered first, so both calls below work on the earlier question.
            index--;
            fetchQuesAns(surveyJson,index,lang_id);
            // setPrevious must run after fetchQuesAns, because it restores the saved answer into
            // the widgets that fetchQuesAns has just created.
            setPrevious(surveyJson, index);
            // The button is hidden on the first question (index 0) and shown on every later one.
            if (index != 0) {
                btnPrevious.setVisibility(View.VISIBLE);
            } else {
                btnPrevious.setVisibility(View.INVISIBLE);
            }
        }
    });
}
    /**
     * Shows a confirmation dialog. Yes calls CampaignApiGET with the url extra and the current
     * survey; No only dismisses the dialog. Because it is not cancelable, Back and taps outside
     * the dialog do not close it.
     */
    private void callNextIndexValue(final String url, String lang_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Thank You!").setTitle("");
        builder.setMessage(
                "Do You want to Submit the Survey?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                CampaignApiGET(url, surveyJson);

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
    }

    private void setProgressBar() {
        // A single indeterminate dialog is shared by all three requests. Each step shows it and
        // dismisses it, so it can appear more than once during one submit.
        progressDialog = new ProgressDialog(this, R.style.Theme_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading");
    }
    private void showFullScreenDialog() {
        // The fragment manager is passed to DialogFullScreen.display. This runs only after the
        // final PUT has succeeded and its two-second delay has passed.
        FragmentManager fm = getSupportFragmentManager();
        DialogFullScreen.display(fm);
    }

    /**
     * Renders form field index into the ll container. It updates the progress count, inflates a
     * fresh question layout, wires the ten scale images, sets the localized title, and then shows
     * only the widgets that match fieldType.
     */
    private void fetchQuesAns(JSONObject surveyJson, final int index, final String lang_id) {

        try {
            JSONObject jsonObject = surveyJson.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("form_fields");
            // Example: with 10 fields and index 2, the bar's max is 10, its progress is 3, and the
            // count text reads "3/10".
            total_page = jsonArray.length();
            seekBar.setMax(total_page);
            seekBar.setProgress(index + 1);
            txtCount.setText((index + 1) + "/" + total_page);
            // An index outside the array throws here, before the old view is removed. The catch at
            // the end then leaves the previous question on screen.
            JSONObject formField = jsonArray.getJSONObject(index);

            // Removing the old view keeps a single question on screen. Each call inflates new
            // widgets, so no radio buttons or checkboxes carry over from the last question.
            ll.removeAllViews();
            View view = LayoutInflater.from(ScrollViewQuestionAndAnswerActivity.this).inflate(
                    R.layout.item_ques_ans, null, false);
            ll.addView(view);

            txtSubject = view.findViewById(R.id.txtSubject);
            txtMessage = view.findViewById(R.id.txtMessage);
            cardView = view.findViewById(R.id.card_view);
            radioGroup = view.findViewById(R.id.radio_group);
            editTextCode = view.findViewById(R.id.editTextCode);
            ratingBar = view.findViewById(R.id.ratingBar);
            datePicker = view.findViewById(R.id.datePicker);
            ll_nps = view.findViewById(R.id.nps);

            img_1 = view.findViewById(R.id.img_1);
            img_2 = view.findViewById(R.id.img_2);
            img_3 = view.findViewById(R.id.img_3);
            img_4 = view.findViewById(R.id.img_4);
            img_5 = view.findViewById(R.id.img_5);
            img_6 = view.findViewById(R.id.img_6);
            img_7 = view.findViewById(R.id.img_7);
            img_8 = view.findViewById(R.id.img_8);
            img_9 = view.findViewById(R.id.img_9);
            img_10 = view.findViewById(R.id.img_10);

            spinner = view.findViewById(R.id.spinner);
            ll_cv = view.findViewById(R.id.ll_cv);

            // The same pattern repeats for all ten images. A tap stores the image's number in
            // image_value, resets every image to its unselected background, and then highlights
            // only the tapped one.
            img_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "1";
                    setImageBackground();
                    img_1.setBackgroundResource(R.drawable.image_background_select_red);
                }
            });

            img_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "2";
                    setImageBackground();
                    img_2.setBackgroundResource(R.drawable.image_background_select_pink);
                }
            });

            img_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "3";
                    setImageBackground();
                    img_3.setBackgroundResource(R.drawable.image_background_select_orange);
                }
            });

            img_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "4";
                    setImageBackground();
                    img_4.setBackgroundResource(R.drawable.image_background_select_light_orange);
                }
            });

            img_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "5";
                    setImageBackground();
                    img_5.setBackgroundResource(R.drawable.image_background_select_gray);
                }
            });

            img_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "6";
                    setImageBackground();
                    img_6.setBackgroundResource(R.drawable.image_background_select_light_gray);
                }
            });

            img_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "7";
                    setImageBackground();
                    img_7.setBackgroundResource(R.drawable.image_background_select_light_purple);
                }
            });

            img_8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "8";
                    setImageBackground();
                    img_8.setBackgroundResource(R.drawable.image_background_select_light_blue);
                }
            });

            img_9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "9";
                    setImageBackground();
                    img_9.setBackgroundResource(R.drawable.image_background_select_light_green);
                }
            });

            img_10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value = "10";
                    setImageBackground();
                    img_10.setBackgroundResource(R.drawable.image_background_select_green);
                }
            });

            // Text input is the default. Only the number branch below switches the field to
            // numeric input.
            editTextCode.setInputType(InputType.TYPE_CLASS_TEXT);

            // isNull is true both for a missing key and for a JSON null, so either case falls back
            // to the plain title. If no languageObj entry matches lang_id, the title stays
            // whatever the layout set.
            if (!formField.isNull("languageObj")){
                JSONArray languageObj = formField.getJSONArray("languageObj");
                for (int i=0;i<languageObj.length();i++){
                    JSONObject languageEntry = languageObj.getJSONObject(i);
                    String id = languageEntry.getString("languageId");
                    if (id.equals(lang_id)){
                        txtSubject.setText(languageEntry.getString("title"));
                        break;
                    }
                }
            }else {
                txtSubject.setText(formField.getString("title"));
            }

            // Radio options use the same lookup: a title matching lang_id if languageObj is
            // present, otherwise option_value. An option with no matching language shows an empty
            // label.
            if (formField.getString("fieldType").equals("radio")){
                radioGroup.setVisibility(View.VISIBLE);
                JSONArray radioOptions = formField.getJSONArray("fieldOptions");
                for (int i=0;i<radioOptions.length();i++){
                    JSONObject option = radioOptions.getJSONObject(i);
                    String radio_str = "";
                    if (!option.isNull("languageObj")){
                        JSONArray optionLanguageObj = option.getJSONArray("languageObj");
                        for (int j=0;j<optionLanguageObj.length();j++){
                            JSONObject optionLanguage = optionLanguageObj.getJSONObject(j);
                            String id = optionLanguage.getString("languageId");
                            if (id.equals(lang_id)){
                                radio_str = optionLanguage.getString("title");
                                break;
                            }
                        }
                    }else {
                        radio_str = option.getString("option_value");
                    }
                    RadioButton radioButton;
                    radioButton = new RadioButton(ScrollViewQuestionAndAnswerActivity.this);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams. MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10,10,10,15);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setPadding(16, 25, 16, 25);

                    // Each button's id equals its option position, 0 for the first. setValuetoArr
                    // looks the checked button up by this id, and setPrevious matches buttons by
                    // their label text.
                    radioButton.setId(i);
                    radioButton.setTextSize(25);
                    radioButton.setText(radio_str);
                    radioButton.setBackgroundResource(R.drawable.radio_background);

                    radioGroup.addView(radioButton);
                }
            }else if (formField.getString("fieldType").equals("checkbox")){



                JSONArray checkboxOptions = formField.getJSONArray("fieldOptions");
                // A new array replaces the one from any earlier checkbox question, with one slot
                // per option. setValuetoArr and setPrevious walk this array.
                ch = new CheckBox[checkboxOptions.length()];
                for (int i=0;i<checkboxOptions.length();i++){
                    JSONObject option = checkboxOptions.getJSONObject(i);
                    String chec_str = "";
                    if (!option.isNull("languageObj")){
                        JSONArray optionLanguageObj = option.getJSONArray("languageObj");
                        for (int j=0;j<optionLanguageObj.length();j++){
                            JSONObject optionLanguage = optionLanguageObj.getJSONObject(j);
                            String id = optionLanguage.getString("languageId");
                            if (id.equals(lang_id)){
                                chec_str = optionLanguage.getString("title");
                                break;
                            }
                        }
                    }else {
                        chec_str = option.getString("option_value");
                    }
                    ch[i] = new CheckBox(ScrollViewQuestionAndAnswerActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams. MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10,10,10,15);
                    ch[i].setLayoutParams(layoutParams);
                    ch[i].setPadding(16, 25, 16, 25);
                    ch[i].setText(chec_str);
                    ch[i].setId(i);
                    ch[i].setTextSize(25);
                    ch[i].setBackgroundResource(R.drawable.radio_background);
                    ll_cv.addView(ch[i]);
                }
            }else if (formField.getString("fieldType").equals("textarea") || formField.getString("fieldType").equals("textfield")){
                editTextCode.setVisibility(View.VISIBLE);
            }else if (formField.getString("fieldType").equals("rating")){
                ratingBar.setVisibility(View.VISIBLE);
                JSONObject ratingOptions = formField.getJSONObject("ratingOptions");
                int steps = ratingOptions.getInt("steps");
                // The star count comes from ratingOptions.steps and the step size is 1, so only
                // whole ratings can be picked; for example, steps 5 allows 1.0 to 5.0.
                ratingBar.setNumStars(steps);
                ratingBar.setStepSize(1);
            }else if (formField.getString("fieldType").equals("date")){
                datePicker.setVisibility(View.VISIBLE);
            }else if (formField.getString("fieldType").equals("statement")){
                editTextCode.setVisibility(View.VISIBLE);
            }else if (formField.getString("fieldType").equals("ranking") || formField.getString("fieldType").equals("questionGroup")){

            }else if (formField.getString("fieldType").equals("number")){
                editTextCode.setVisibility(View.VISIBLE);
                editTextCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if (formField.getString("fieldType").equals("scale")){
                // The NPS row holds the ten images wired above. Its answer comes only from
                // image_value, not from any widget state.
                ll_nps.setVisibility(View.VISIBLE);
            }else if (formField.getString("fieldType").equals("yes_no")){
                radioGroup.setVisibility(View.VISIBLE);
                // Yes/No labels are fixed English strings and do not come from fieldOptions or
                // languageObj. setPrevious matches against the same two strings, with ids 0 and 1.
                String[] arr_str= {"Yes","No"};
                for (int i=0;i<arr_str.length;i++){
                    String radio_str = arr_str[i];
                    RadioButton radioButton;
                    radioButton = new RadioButton(ScrollViewQuestionAndAnswerActivity.this);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams. MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10,10,10,15);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setPadding(16, 25, 16, 25);

                    radioButton.setId(i);
                    radioButton.setTextSize(25);
                    radioButton.setText(radio_str);
                    radioButton.setBackgroundResource(R.drawable.radio_background);

                    radioGroup.addView(radioButton);
                }
            }else if (formField.getString("fieldType").equals("dropdown")){
                spinner.setVisibility(View.VISIBLE);
                JSONArray spinnerOptions = formField.getJSONArray("fieldOptions");
                // Each spinner entry uses the same localized-title or option_value lookup as radio
                // options. The position in the array equals the option index.
                String[] spinner_arr = new String[spinnerOptions.length()];
                for (int i=0;i<spinnerOptions.length();i++){
                    JSONObject option = spinnerOptions.getJSONObject(i);
                    String spinner_str = "";
                    if (!option.isNull("languageObj")){
                        JSONArray optionLanguageObj = option.getJSONArray("languageObj");
                        for (int j=0;j<optionLanguageObj.length();j++){
                            JSONObject optionLanguage = optionLanguageObj.getJSONObject(j);
                            String id = optionLanguage.getString("languageId");
                            if (id.equals(lang_id)){
                                spinner_str = optionLanguage.getString("title");
                                break;
                            }
                        }
                    }else {
                        spinner_str = option.getString("option_value");
                    }
                    spinner_arr[i] = spinner_str;
                }
                // Closed items use the app's text_drop layout, and the open list uses the
                // platform's standard dropdown row.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ScrollViewQuestionAndAnswerActivity.this, R.layout.text_drop, spinner_arr);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            }else if (formField.getString("fieldType").equals("email")){
                editTextCode.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            // Any JSON or view error stops the rest of the rendering. Whatever was built before
            // the error stays on screen.
            e.printStackTrace();
        }
    }

    /**
     * Resets all ten scale images to their unselected backgrounds. Each image listener calls this
     * before highlighting its own image.
     */
    private void setImageBackground() {
        img_1.setBackgroundResource(R.drawable.image_background_unselect_red);
        img_2.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_3.setBackgroundResource(R.drawable.image_background_unselect_orange);
        img_4.setBackgroundResource(R.drawable.image_background_unselect_light_orange);
        img_5.setBackgroundResource(R.drawable.image_background_unselect_gray);
        img_6.setBackgroundResource(R.drawable.image_background_unselect_light_gray);
        img_7.setBackgroundResource(R.drawable.image_background_unselect_purple);
        img_8.setBackgroundResource(R.drawable.image_background_unselect_blue);
        img_9.setBackgroundResource(R.drawable.image_background_unselect_light_green);
        img_10.setBackgroundResource(R.drawable.image_background_unselect_green);
    }

    /**
     * Reads the current single-question widgets into arr_value[index] as text, choosing the
     * reading by fieldType. A type with no branch here stores "".
     */
    private void setValuetoArr(JSONObject surveyJson, int index) {
        try {
            JSONObject jsonObject = surveyJson.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("form_fields");
            JSONObject formField = jsonArray.getJSONObject(index);
            String val = "";
            int id_radio;
            String checkedValues = "";
            if (formField.getString("fieldType").equals("radio")){
                // -1 means that no button in the group is checked, and the answer then stays "".
                id_radio = radioGroup.getCheckedRadioButtonId();
                if (id_radio != -1){
                    // The button is found by its id, which equals the option position set in
                    // fetchQuesAns, and the answer is its displayed label.
                    RadioButton radioButton1 =  findViewById(id_radio);
                    val = radioButton1.getText().toString();
                }
            }else if (formField.getString("fieldType").equals("checkbox")){
                for (int i=0;i<ch.length;i++){
                    if(ch[i].isChecked()){
                        Log.d("Val",((CheckBox) findViewById(ch[i].getId())).getText().toString());
                        // Each checked label is followed by a comma. Example: checking A and C
                        // gives "A,C,", and checking nothing gives "".
                        checkedValues += ((CheckBox) findViewById(ch[i].getId())).getText().toString()+",";
                    }
                }
                val = checkedValues;
            }else if (formField.getString("fieldType").equals("textarea") || formField.getString("fieldType").equals("textfield")){
                val = editTextCode.getText().toString();
            }else if (formField.getString("fieldType").equals("rating")){
                // The float rating becomes text such as "3.0". CampaignApiGET splits a rating
                // answer only if it also contains a comma.
                val = String.valueOf(ratingBar.getRating());
            }else if (formField.getString("fieldType").equals("date")){
                // Stored as day-month-year with a 1-based month. Example: day 5 and picker month 2
                // give "5-3-" followed by the year. setPrevious reverses this format.
                val = datePicker.getDayOfMonth() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getYear();
            }else if (formField.getString("fieldType").equals("statement") || formField.getString("fieldType").equals("ranking") || formField.getString("fieldType").equals("questionGroup")) {
                val = "";
            }else if (formField.getString("fieldType").equals("number")){
                val = editTextCode.getText().toString();
            }else if (formField.getString("fieldType").equals("scale")){
                val = image_value;
            }else if (formField.getString("fieldType").equals("yes_no")){
                id_radio = radioGroup.getCheckedRadioButtonId();
                if (id_radio != -1){
                    RadioButton radioButton1 =  findViewById(id_radio);
                    val = radioButton1.getText().toString();
                }
            }else if (formField.getString("fieldType").equals("dropdown")){
                // With no selected item, String.valueOf gives "null", and the check below turns
                // that into "".
                val = String.valueOf(spinner.getSelectedItem());
            }else if (formField.getString("fieldType").equals("email")){
                val = editTextCode.getText().toString();
            }

            Log.d("value",val);
            // Both a real null and the text "null" become "", so every slot this method writes
            // holds a non-null string.
            if (val == null || val.equals("null")){
                val = "";
            }
            arr_value[index]= val;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Restores arr_value[index] into the widgets that fetchQuesAns has just built, choosing the
     * method by fieldType. Any parse or lookup failure is caught, and the widget is left in its
     * default state.
     */
    public void setPrevious(JSONObject surveyJson, int index) {
        // This reads slot index without a range check. For most field types, a null slot throws
        // once it is compared, and the catch then skips the restore.
        String val =arr_value[index];
        Log.d("PreviousVal",String.valueOf(index)+val);
        try {
            JSONObject jsonObject = surveyJson.getJSONObject("data");
            JSONArray jsonArray = jsonObject.getJSONArray("form_fields");
            JSONObject formField = jsonArray.getJSONObject(index);

            Log.d("FeildType",formField.getString("fieldType"));
            if (formField.getString("fieldType").equals("radio")){
                if (!val.equals("")){
                    JSONArray radioOptions = formField.getJSONArray("fieldOptions");
                    for (int i=0;i<radioOptions.length();i++){
                        // Options are matched by their displayed label, so a label repeated in two
                        // options restores to the first of them.
                        String radio_str = ((RadioButton) radioGroup.getChildAt(i)).getText().toString();
                        if (radio_str.equals(val)){
                            radioGroup.check(radioGroup.getChildAt(i).getId());
                            break;
                        }
                    }
                }
            }else if (formField.getString("fieldType").equals("checkbox")){
                // split drops trailing empty strings, so "A,C," gives ["A","C"]. Each label is
                // compared exactly against every checkbox in ch.
                String str_val[] = arr_value[index].split(",");
                for (int i=0;i<str_val.length;i++) {
                    for (int j = 0; j < ch.length; j++){
                        String check_val = ((CheckBox) findViewById(ch[j].getId())).getText().toString();
                        if (str_val[i].equals(check_val)){
                            ((CheckBox) findViewById(ch[j].getId())).setChecked(true);
                        }
                    }
                }
            }else if (formField.getString("fieldType").equals("textarea") || formField.getString("fieldType").equals("textfield")){
                editTextCode.setText(val);
            }else if (formField.getString("fieldType").equals("rating")){
                // Accepts text such as "3.0". An empty answer throws NumberFormatException, which
                // is caught, and the bar keeps its default rating.
                ratingBar.setRating(Float.parseFloat(val));
            }else if (formField.getString("fieldType").equals("date")){
                // "5-3-Y" splits into [day, month, year]. The updateDate call below receives them
                // in year, month, day order.
                String[] date_val = val.split("-");
                // The stored month is 1-based, DatePicker's is 0-based.
                datePicker.updateDate(Integer.parseInt(date_val[2]),Integer.parseInt(date_val[1]) - 1,Integer.parseInt(date_val[0]) );
            }else if (formField.getString("fieldType").equals("statement") || formField.getString("fieldType").equals("ranking") || formField.getString("fieldType").equals("questionGroup")) {

            }else if (formField.getString("fieldType").equals("number")){
                editTextCode.setText(val);
            }else if (formField.getString("fieldType").equals("scale")){

            }else if (formField.getString("fieldType").equals("yes_no")){
                if (!val.equals("")){
                    JSONArray radioOptions = formField.getJSONArray("fieldOptions");
                    String[] arr_str= {"Yes","No"};
                    for (int i=0;i<arr_str.length;i++){
                        String radio_str = arr_str[i];
                        if (radio_str.equals(val)){
                            // The child position follows the fixed array order, so "Yes" checks
                            // child 0 and "No" checks child 1.
                            radioGroup.check(radioGroup.getChildAt(i).getId());
                            break;
                        }
                    }
                }
            }else if (formField.getString("fieldType").equals("dropdown")){
                JSONArray spinnerOptions = formField.getJSONArray("fieldOptions");
                for (int i=0;i<spinnerOptions.length();i++){
                    // Spinner positions are compared by their text against the stored answer. The
                    // first equal entry is selected.
                    String spinner_str = String.valueOf(spinner.getItemAtPosition(i));
                    if (spinner_str.equals(val)){
                        spinner.setSelection(i);
                        break;
                    }
                }
            }else if (formField.getString("fieldType").equals("email")){
                editTextCode.setText(val);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Final step of a submit. It PUTs the clicked and completed timestamps to the
     * campaign-employee record named by aurl, and on success it opens the full-screen dialog two
     * seconds later.
     */
    private void campaignApi(String aurl) {
        progressDialog.show();
        // The current device time is formatted to milliseconds, with the letter Z added as literal
        // text.
        String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(new Date());
        // Splitting puts "a/b/c/d/e" into [a,b,c,d,e], so index 3 is "d" and index 4 is "e". Both
        // values go into the URL path below.
        String[] url_for_id = aurl.split("/");
        final JSONObject json = new JSONObject();
        try {
            JSONObject json2 = new JSONObject();
            json2.put("onDate",currentDateandTime);
            // The same inner object is put under both keys, so clicked and completed carry the
            // same onDate.
            json.put("clicked",json2);
            json.put("completed",json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("AbhiJS",json.toString());
        RequestQueue queue = Volley.newRequestQueue(this);
        final String url = "https://survey-api.example:3006/api/campaignManagements/"+url_for_id[3]+"/campaign_employees/"+url_for_id[4];
        // PUT with the JSON body built above. The response body is only logged.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.PUT, url, json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Log.d("LoginUSER",url + response.toString());
                Handler handler=new Handler(Looper.getMainLooper());
                // The progress dialog stays visible for the two-second delay and is dismissed only
                // after the full-screen dialog has been requested.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFullScreenDialog();
                        progressDialog.dismiss();
                    }
                }, 2000);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog is closed with no toast, so the user sees nothing even
                // though the answers were already POSTed.
                progressDialog.dismiss();
                VolleyLog.d("Error", "Error: " + error.getMessage());
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(jsObjRequest);

    }
    /**
     * Start of the submit chain. It GETs the campaign-employee record, merges its ids, the answers
     * and the submitter details into surveyJson, and passes the result to Submit.
     */
    public void CampaignApiGET(final String aurl,final JSONObject surveyJson) {
        progressDialog.show();
        String[] url_for_id = aurl.split("/");
        final String url = "https://survey-api.example:3006/api/campaignManagements/"+url_for_id[3]+"/campaign_employees/"+url_for_id[4];
        // prepare the Request
        StringRequest getRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed here, and Submit shows it again, so it briefly
                        // disappears between the two requests.
                        progressDialog.dismiss();
                        Log.d("Music Response", response+url);
                        try{
                            JSONObject jsonObjet_Response = new JSONObject(response);
                            // getString throws if any of the three keys is missing. The outer
                            // catch then closes the dialog, and nothing is POSTed.
                            String campUserId = jsonObjet_Response.getString("id");
                            String employee_id = jsonObjet_Response.getString("employee_id");
                            String campaignManagementId = jsonObjet_Response.getString("campaignManagementId");

                            JSONObject surveyDataJsonObject = surveyJson.getJSONObject("data");
                            JSONArray jsonArray_form_fields_details = surveyDataJsonObject.getJSONArray("form_fields");


                            // k walks form_fields in the same order as arr_value, so answer k
                            // lands on field k. Answers are written into surveyJson's own field
                            // objects, so a second submit overwrites the same keys.
                            for (int k=0;k<=jsonArray_form_fields_details.length()-1;k++){
                                JSONObject jsonObject = jsonArray_form_fields_details.getJSONObject(k);
                                // A rating answer is split only when it holds a comma, and only
                                // at the first one: "2.0,too slow, late" gives fieldValue "2.0"
                                // and LowRatingComments "too slow, late".
                                if (jsonObject.getString("fieldType").equalsIgnoreCase("rating") && arr_value[k] != null && arr_value[k].contains(",")) {
                                    String[] parts = arr_value[k].split(",", 2);
                                    jsonObject.put("fieldValue", parts[0]);
                                    jsonObject.put("LowRatingComments", parts[1]);
                                }else {
                                    // Any other answer goes out whole. A null answer leaves no
                                    // fieldValue key, because org.json's put with a null value
                                    // removes the key.
                                    jsonObject.put("fieldValue", arr_value[k]);
                                }
                            }

                            // The nesting is campUser → data → {id, employee_id,
                            // campaignManagementId}, added beside form_fields inside the survey's
                            // data object.
                            JSONObject campUserObject = new JSONObject();
                            campUserObject.put("id",campUserId);
                            campUserObject.put("employee_id",employee_id);
                            campUserObject.put("campaignManagementId",campaignManagementId);

                            JSONObject campUserJsonFinal = new JSONObject();
                            campUserJsonFinal.put("data",campUserObject);
                            surveyDataJsonObject.put("campUser",campUserJsonFinal);


                            try {
                                // The versionName is read again on each submit. If the lookup
                                // fails, the value from the last successful read is kept.
                                PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                                version = pInfo.versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            JSONObject submitPlatform = new JSONObject();
                            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                            String ConnectedIP = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
                            submitPlatform.put("IP",ConnectedIP);
                            submitPlatform.put("OS","Android");
                            submitPlatform.put("app_type","Standalone");
                            submitPlatform.put("version",version);

                            surveyDataJsonObject.put("SubmitPlatform",submitPlatform);

                            JSONObject jsonObject_submit = new JSONObject();
                            // The wrapper's "data" is the same object as surveyJson's data, so the
                            // payload and surveyJson share every change made above.
                            jsonObject_submit.put("data",surveyDataJsonObject);


                            String verbose = jsonObject_submit.toString();
                            // Logs the payload in 1000-character pieces. Example: 2500 characters
                            // give [0,1000), [1000,2000) and [2000,2500).
                            for (int j = 0; j <= verbose.length() / 1000; j++) {
                                int start = j * 1000;
                                int end = (j + 1) * 1000;
                                end = end > verbose.length() ? verbose.length() : end;
                                Log.v("FinalJSON", verbose.substring(start, end));
                            }


                            // aurl is passed on so that Submit can start campaignApi for the same
                            // record once the POST succeeds.
                            Submit(jsonObject_submit,aurl);
                        }catch (Exception e){
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        VolleyLog.d("C", "Error: " + error.getMessage());
                        progressDialog.dismiss();
                        Toast.makeText(ScrollViewQuestionAndAnswerActivity.this, "The survey could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();

                    }
                }
        );
        RequestQueue queue = Volley.newRequestQueue(this);
        // Only this GET gets a 30-second timeout; it keeps Volley's default retry count and
        // backoff.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        queue.add(getRequest);

    }

    /**
     * POSTs the assembled survey. On success it starts campaignApi for aurl; on failure it closes
     * the dialog and shows the retry toast.
     */
    private void Submit(JSONObject json,final String aurl) {
        progressDialog.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        final String url = "https://survey-api.example:3006/api/survey_transactionss/getFormData/";
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                Log.d("LoginUSER",url + response.toString());
                try {
                    // campaignApi runs before "response" is read. A reply without that key still
                    // triggers the PUT, and only the lookup's exception is logged.
                    campaignApi(aurl);
                    String str = response.getString("response");
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Log.d("Exceptoion", e.toString());

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error", "Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(ScrollViewQuestionAndAnswerActivity.this, "The survey could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // Add the request to the RequestQueue.
        queue.add(jsObjRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

                // Up goes to DrawerActivity if either flag is set, and to ActiveSurveyActivity
                // otherwise. NEW_TASK with CLEAR_TOP removes activities above an existing instance
                // of the target.
                if(item.getItemId() == android.R.id.home){
                    if (current_Survey_Check || call_from_home) {   //here checking  if Api Call From active survey or from home page
                        intent = new Intent(ScrollViewQuestionAndAnswerActivity.this, DrawerActivity.class);
                    }else {
                        intent = new Intent(ScrollViewQuestionAndAnswerActivity.this, ActiveSurveyActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return true;
                }
                return super.onOptionsItemSelected(item);
            }
    public void checkConnection() {
        // Only shows a toast when the device is offline. Nothing is blocked, so requests made
        // later can still fail with their own error handling.
        boolean isConnected = Util.getInstance().isOnline(getApplicationContext());
        if (!isConnected) {
            Toast.makeText(getApplicationContext(), "You are not connected to Internet", Toast.LENGTH_SHORT).show();


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, including the first display right after onCreate.
        checkConnection();
    }


    @Override
    public void onBackPressed() {

            // Unlike Up, Back looks only at call_from_home, so current_Survey_Check alone leads to
            // ActiveSurveyActivity. The Drawer route adds no intent flags.
            if (call_from_home) {
                Intent intent = new Intent(ScrollViewQuestionAndAnswerActivity.this, DrawerActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(ScrollViewQuestionAndAnswerActivity.this, ActiveSurveyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }

}
