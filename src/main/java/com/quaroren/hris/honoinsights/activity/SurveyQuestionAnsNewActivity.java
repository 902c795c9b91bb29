/*
 * Walks an employee through a survey one question at a time and then submits the answers to a
 * survey service. The survey arrives as a JSON string in the "data" extra. fetchQuesAns builds the
 * view for the current index, setValuetoArr reads that view back into a string slot of arr_value,
 * and setPrevious puts a saved string back into the freshly built widgets, so every move saves,
 * rebuilds, then restores. The button listeners, these methods and the submit dialog all share
 * index, total_page, arr_value and the widget fields. Confirming the final dialog starts a chain
 * of requests: CampaignApiGET fetches the campaign-employee record and merges the answers, Submit
 * posts the survey, and campaignApi sends clicked and completed timestamps before a full-screen
 * dialog opens, each step started only from the previous one's success listener.
 */
package com.quaroren.hris.honoinsights.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.FieldOption;
import com.quaroren.hris.honoinsights.utils.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionAnsNewActivity extends AppCompatActivity {
    /**
     * The widget fields from cardView down to spinner and ll_cv point into the question view now
     * shown. fetchQuesAns reassigns them on every inflate, so they are valid only for the current
     * index, and setValuetoArr must run before the next rebuild.
     */
    CardView cardView;
    Button btnNext,btnPrevious;
    TextInputEditText editTextCode;
    ProgressBar seekBar;
    TextView txtCount;
    /**
     * Position of the shown question, from 0 to total_page - 1. It equals total_page only while
     * the submit dialog is open, and the dismiss listener brings it back.
     */
    int index;
    DatePicker datePicker;
    AppCompatRatingBar ratingBar;
    TextInputEditText ratingBar_edit_text;
    LinearLayout ll_nps;
    RadioGroup radioGroup;
    /**
     * Boxes of the current checkbox question, rebuilt by fetchQuesAns. setValuetoArr and
     * setPrevious read it only inside their checkbox branches, so an array left from an earlier
     * question is not read for other field types.
     */
    CheckBox ch[];
    List<FieldOption> list;
    LinearLayout ll,ll_cv;
    private JSONArray jsonArray_form_fields;
    /**
     * One answer string per form field, in form_fields order. Slots start null and are filled by
     * setValuetoArr when the user leaves a question; CampaignApiGET copies slot k into form field
     * k.
     */
    String[] arr_value;
    private Intent intent;
    private ImageView img_1,img_2,img_3,img_4,img_5,img_6,img_7,img_8,img_9,img_10;
    /**
     * Chosen scale face as "1" to "10", or "" when none is chosen. fetchQuesAns clears it for each
     * question and setPrevious restores it.
     */
    private String image_value="";
    Spinner spinner;
    /**
     * Number of form fields, set by fetchQuesAns each time it runs; the Next logic compares index
     * against it.
     */
    int total_page;
    /**
     * App versionName, filled during submission and put into SubmitPlatform.
     */
    private String version;


    /**
     * Parsed survey with the questions under data.form_fields. CampaignApiGET writes answers and
     * campUser into its data object before posting.
     */
    JSONObject surveyJson;
    /**
     * Both come from the intent. If either is true, the Up button goes to DrawerActivity;
     * otherwise it goes to ActiveSurveyActivity.
     */
    private boolean call_from_home=false,current_Survey_Check=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_question_ans_new);

        // Stays null unless the "data" extra parses to a JSON object.
        JsonObject jsonObject = null;

        btnNext= findViewById(R.id.btnNext);
        btnPrevious= findViewById(R.id.btnPrevious);
        seekBar= findViewById(R.id.seekBar);
        txtCount= findViewById(R.id.count);
        ll= findViewById(R.id.ll);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Survey Questions and Options");


        // The url is not loaded here. Submission splits it on "/" to get the campaign and employee
        // ids for the service paths.
        final String url=getIntent().getStringExtra("url");
        // Language id matched against languageId entries to pick question and option titles.
        final String lang_id=getIntent().getStringExtra("lang_id");


        current_Survey_Check=getIntent().getBooleanExtra("current_Survey_Check",false);
        call_from_home=getIntent().getBooleanExtra("call_from_home",false);

        Bundle bundles=getIntent().getExtras();
        if (bundles!=null){
            String json_data = getIntent().getStringExtra("data");
            JsonParser parser = new JsonParser();
            try {
                // A missing or malformed extra throws inside the parser and the catch leaves
                // jsonObject null. A JSON value that is not an object fails in getAsJsonObject the
                // same way.
                JsonElement jsonElement = parser.parse(json_data);
                jsonObject = jsonElement.getAsJsonObject();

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
            // The Gson tree is turned into text and read again as org.json, which the rest of the
            // activity uses.
            surveyJson=new JSONObject(jsonObject.toString());
            JSONObject surveyDataJsonObject=surveyJson.getJSONObject("data");
            JSONArray jsonArr_form_field = surveyDataJsonObject.getJSONArray("form_fields");

            // Sized to the number of questions. Every slot is null until its question is left
            // once.
            arr_value=new String[jsonArr_form_field.length()];

            // index still has its default of 0, so the first question is built. A JSONException
            // from a missing data or form_fields key is only printed, leaving arr_value null and
            // no question built.
            fetchQuesAns(surveyJson,index,lang_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Always true at this point, so Previous starts hidden on the first question.
        if (index==0){
            btnPrevious.setVisibility(View.INVISIBLE);
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject surveyDataJsonObject=surveyJson.getJSONObject("data");

                    jsonArray_form_fields = surveyDataJsonObject.getJSONArray("form_fields");
                    JSONObject form_fields = jsonArray_form_fields.getJSONObject(index);


                    // The answer is saved before the required check, so it stays in arr_value even
                    // when the toast blocks the move.
                    setValuetoArr(surveyJson,index);

                    // The move goes ahead in three cases: the field is required and the saved
                    // answer is not empty, "required" reads "false", or the key is absent. For
                    // example, required "true" with an empty text box stores "" and falls through
                    // to the toast.
                    if (form_fields.has("required") && form_fields.getString("required").equalsIgnoreCase("true") && !arr_value[index].equalsIgnoreCase("")){
                        callNextIndexValue(url, lang_id);
                    }else if (form_fields.has("required") && form_fields.getString("required").equalsIgnoreCase("false")){
                        callNextIndexValue(url, lang_id);
                    }else if (!form_fields.has("required")){
                        callNextIndexValue(url, lang_id);
                    }else{
                        Toast.makeText(SurveyQuestionAnsNewActivity.this, "This question is mandatory", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shown answer is kept first, as Next keeps it. Previous is invisible at index 0
                // and takes no clicks there, so a click never takes index below 0.
                setValuetoArr(surveyJson,index);
                index--;
                // Previous never lands on the last question, so the button is Next again.
                btnNext.setText("Next");
                // fetchQuesAns must run before setPrevious. It inflates new widgets, and anything
                // restored into the old ones would be lost when they are removed.
                fetchQuesAns(surveyJson,index,lang_id);
                setPrevious(surveyJson,index);
                if (index != 0) {
                    btnPrevious.setVisibility(View.VISIBLE);
                } else {
                    btnPrevious.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Steps forward after the current answer has been saved. Past the last question it builds no
     * view and opens the submit dialog instead. Otherwise it builds the next question and restores
     * any answer saved for it.
     */
    private void callNextIndexValue(final String url, String lang_id) {
        // Example with total_page 5: leaving question index 3 makes index 4, and 4 + 1 equals 5,
        // so the button reads Submit on the last question. With a single question, the first click
        // goes straight to the dialog.
        index++;
        if((index + 1)==total_page){
            btnNext.setText("Submit");
        }
        // index has gone one past the last slot, so the answers in arr_value are final unless the
        // user declines.
        if (index == total_page)
        {
            Log.d("FinalArray",String.valueOf(arr_value.length)+arr_value[total_page - 1] +Arrays.toString(arr_value));
            AlertDialog.Builder builder = new AlertDialog.Builder(SurveyQuestionAnsNewActivity.this);
            builder.setMessage("Thank You!").setTitle("");
            // setCancelable(false) means only Yes or No closes the dialog, so onDismiss runs once
            // per showing. The second setMessage replaces the first, so only the submit question
            // is shown.
            builder.setMessage("Do You want to Submit the Survey?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Yes only starts the requests. The dialog closes at once, and the outcome
                    // appears later as a toast or the full-screen dialog.
                    CampaignApiGET(url, surveyJson);
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setTitle("");
            // AlertDialog buttons dismiss the dialog after their click listener runs. This
            // listener therefore runs after Yes as well as No, and in both cases it returns index
            // to total_page - 1.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The last question is still shown: after No, or a submission that failed,
                    // Submit asks again and Previous goes one question back.
                    index--;
                    if (index == 0) {
                        btnPrevious.setVisibility(View.INVISIBLE);
                    }
                }
            });
            dialog.show();
        } else {
            fetchQuesAns(surveyJson,index,lang_id);
        }
        // This runs while the dialog is still open, so at index total_page Previous is made
        // visible for the last question underneath.
        if (index != 0) {
            btnPrevious.setVisibility(View.VISIBLE);
        } else {
            btnPrevious.setVisibility(View.INVISIBLE);
        }
        // setPrevious is skipped at total_page because arr_value has no slot at that index and the
        // last question's widgets are still on screen.
        if(index!=total_page)
            setPrevious(surveyJson,index);
    }

    /**
     * Opens the full-screen dialog shown after the final status update succeeds.
     */
    private void showFullScreenDialog() {
        DialogFullScreen.display(getSupportFragmentManager());
    }

    /**
     * Title and message views of the current question, reassigned on every inflate.
     */
    TextView txtSubject, txtMessage;


    /**
     * Builds the view for one question. It rebuilds the whole item layout, wires the ten scale
     * images, sets the title in the chosen language, and shows only the widget for the field's
     * fieldType. setValuetoArr and setPrevious rely on the same fieldType names and option order
     * to read and restore answers.
     */
    private void fetchQuesAns(JSONObject surveyJson, final int index, final String lang_id)
    {
        try{
            JSONObject surveyDataJsonObject = surveyJson.getJSONObject("data");

            JSONArray jsonArr_form_field = surveyDataJsonObject.getJSONArray("form_fields");
            // total_page is refreshed here from the survey, so callNextIndexValue sees the real
            // count after the first build.
            total_page = jsonArr_form_field.length();
            seekBar.setMax(total_page);
            // Example: index 2 of 5 questions sets the bar to 3 of 5 and the counter to "3/5".
            seekBar.setProgress(index + 1);
            txtCount.setText((index + 1) + "/" + total_page);
            JSONObject jsnObj = jsonArr_form_field.getJSONObject(index);
            // Only one question view exists at a time. The old one is dropped along with whatever
            // the user left in it, which is why answers are kept in arr_value.
            ll.removeAllViews();
            View view = LayoutInflater.from(SurveyQuestionAnsNewActivity.this).inflate(R.layout.item_ques_ans, null, false);
            ll.addView(view);

            txtSubject = view.findViewById(R.id.txtSubject);
            txtMessage = view.findViewById(R.id.txtMessage);
            cardView = view.findViewById(R.id.card_view);
            radioGroup = view.findViewById(R.id.radio_group);
            editTextCode = view.findViewById(R.id.editTextCode);
            ratingBar = view.findViewById(R.id.ratingBar);
            ratingBar_edit_text = view.findViewById(R.id.star_edit_text);
            datePicker= view.findViewById(R.id.datePicker);
            ll_nps= view.findViewById(R.id.nps);


            img_1= view.findViewById(R.id.img_1);
            img_2= view.findViewById(R.id.img_2);
            img_3= view.findViewById(R.id.img_3);
            img_4= view.findViewById(R.id.img_4);
            img_5= view.findViewById(R.id.img_5);
            img_6= view.findViewById(R.id.img_6);
            img_7= view.findViewById(R.id.img_7);
            img_8= view.findViewById(R.id.img_8);
            img_9= view.findViewById(R.id.img_9);
            img_10= view.findViewById(R.id.img_10);
            spinner= view.findViewById(R.id.spinner);
            ll_cv= view.findViewById(R.id.ll_cv);


            // Each image stores its own number, 1 to 10, in image_value, resets all ten to
            // unselected with setImageBackground, then highlights itself. The listeners are wired
            // for every question, not only scale ones.
            img_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="1";
                    setImageBackground();
                    img_1.setBackgroundResource(R.drawable.image_background_select_red);
                }
            });
            img_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="2";
                    setImageBackground();
                    img_2.setBackgroundResource(R.drawable.image_background_select_pink);
                }
            });
            img_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="3";
                    setImageBackground();
                    img_3.setBackgroundResource(R.drawable.image_background_select_orange);
                }
            });
            img_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="4";
                    setImageBackground();
                    img_4.setBackgroundResource(R.drawable.image_background_select_light_orange);
                }
            });
            img_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="5";
                    setImageBackground();
                    img_5.setBackgroundResource(R.drawable.image_background_select_gray);
                }
            });
            img_6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="6";
                    setImageBackground();
                    img_6.setBackgroundResource(R.drawable.image_background_select_light_gray);
                }
            });
            img_7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="7";
                    setImageBackground();
                    img_7.setBackgroundResource(R.drawable.image_background_select_light_purple);
                }
            });
            img_8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="8";
                    setImageBackground();
                    img_8.setBackgroundResource(R.drawable.image_background_select_light_blue);
                }
            });
            img_9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="9";
                    setImageBackground();
                    img_9.setBackgroundResource(R.drawable.image_background_select_light_green);
                }
            });
            img_10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    image_value="10";
                    setImageBackground();
                    img_10.setBackgroundResource(R.drawable.image_background_select_green);
                }
            });

            // Every question starts with plain text input and no scale face chosen; only number
            // questions switch to digits below, and setPrevious brings a saved face back.
            editTextCode.setInputType(InputType.TYPE_CLASS_TEXT);
            image_value="";

            // When languageObj exists but has no entry for lang_id, the loop ends without a match
            // and the title keeps the layout's text. Without languageObj, the plain title is used.
            if (!jsnObj.isNull("languageObj")) {
                JSONArray arr_tit = jsnObj.getJSONArray("languageObj");
                for (int i = 0; i < arr_tit.length(); i++) {
                    JSONObject jsonObject = arr_tit.getJSONObject(i);
                    if (jsonObject.getString("languageId").equals(lang_id)) {
                        txtSubject.setText(jsonObject.getString("title"));
                        break;
                    }
                }
            } else {
                txtSubject.setText(jsnObj.getString("title"));
            }
            // Each branch makes its own widget visible, and every other widget keeps the
            // visibility it has in the inflated layout. A fieldType that matches no branch shows
            // no answer widget and is stored as "".
            if (jsnObj.getString("fieldType").equals("radio")) {
                radioGroup.setVisibility(View.VISIBLE);
                JSONArray arr_feildoption = jsnObj.getJSONArray("fieldOptions");
                for (int j = 0; j < arr_feildoption.length(); j++) {
                    JSONObject jsonObject = arr_feildoption.getJSONObject(j);
                    String feildoption_title = "";
                    if (!jsonObject.isNull("languageObj")) {
                        JSONArray jsonArray_title = jsonObject.getJSONArray("languageObj");
                        for (int i = 0; i < jsonArray_title.length(); i++) {
                            JSONObject jsonObject_title = jsonArray_title.getJSONObject(i);
                            if (jsonObject_title.getString("languageId").equals(lang_id)) {
                                feildoption_title = jsonObject_title.getString("title");
                                break;
                            }
                        }
                    } else {
                        // Options without translations fall back to option_value, and the
                        // resulting label is what gets stored as the answer.
                        feildoption_title = jsonObject.getString("option_value");
                    }

                    RadioButton radioButton = new RadioButton(this);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10, 10, 10, 15);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setPadding(16, 25, 16, 25);
                    // The id is the option position, so ids run from 0 to n - 1. setValuetoArr
                    // looks up the checked button by this id to read its label.
                    radioButton.setId(j);
                    radioButton.setTextSize(25);
                    radioButton.setText(feildoption_title);
                    radioButton.setBackgroundResource(R.drawable.radio_background);

                    radioGroup.addView(radioButton);
                }

            } else if (jsnObj.getString("fieldType").equals("checkbox")) {
                JSONArray jArr_fieldOptions = jsnObj.getJSONArray("fieldOptions");

                // A new array replaces the boxes of any earlier checkbox question, with one box
                // per option in fieldOptions order.
                ch = new CheckBox[jArr_fieldOptions.length()];
                for (int k = 0; k < jArr_fieldOptions.length(); k++) {
                    JSONObject jsonObject = jArr_fieldOptions.getJSONObject(k);
                    String checkbox_title = "";
                    if (!jsonObject.isNull("languageObj")) {
                        JSONArray jsonArray_title = jsonObject.getJSONArray("languageObj");
                        for (int l = 0; l < jsonArray_title.length(); l++) {
                            JSONObject jsonObject_title = jsonArray_title.getJSONObject(l);
                            if (jsonObject_title.getString("languageId").equals(lang_id)) {
                                checkbox_title = jsonObject_title.getString("title");
                                break;
                            }
                        }
                    } else {
                        checkbox_title = jsonObject.getString("option_value");
                    }

                    ch[k] = new CheckBox(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.WRAP_CONTENT));
                    layoutParams.setMargins(10, 10, 10, 15);
                    ch[k].setLayoutParams(layoutParams);
                    ch[k].setPadding(16, 25, 16, 25);
                    ch[k].setText(checkbox_title);
                    // As with radio buttons, the id is the option position, and setValuetoArr and
                    // setPrevious find each box by it.
                    ch[k].setId(k);
                    ch[k].setTextSize(25);
                    ch[k].setBackgroundResource(R.drawable.radio_background);

                    ll_cv.addView(ch[k]);

                }
            } else if (jsnObj.getString("fieldType").equals("textarea") || jsnObj.getString("fieldType").equals("textfield")) {
                editTextCode.setVisibility(View.VISIBLE);


            } else if (jsnObj.getString("fieldType").equals("rating")) {

                ratingBar.setVisibility(View.VISIBLE);
                JSONObject jsonObj_ratingOptions=jsnObj.getJSONObject("ratingOptions");
                // The star count comes from ratingOptions.steps; for example, steps 5 gives five
                // stars, each rated in whole steps.
                int stepSize = jsonObj_ratingOptions.getInt("steps");

                ratingBar.setNumStars(stepSize);
                ratingBar.setStepSize(1);


                // Only changes made by the user toggle the comment box, so setRating calls from
                // setPrevious leave it alone. A rating of 3 or less shows the box, while a rating
                // above 3 empties and hides it, so no comment is saved with a high rating. The
                // threshold of 3 does not depend on the number of steps.
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        if (fromUser) {
                            if (rating <= 3.0) {
                                ratingBar_edit_text.setVisibility(View.VISIBLE);
                            }else{
                                ratingBar_edit_text.setText("");
                                ratingBar_edit_text.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            } else if (jsnObj.getString("fieldType").equals("date")) {
                datePicker.setVisibility(View.VISIBLE);



            } else if (jsnObj.getString("fieldType").equals("statement")) {
                // Statement questions show the text box, but setValuetoArr stores "" for them, so
                // typed text is not read back. Ranking and questionGroup make no widget visible.
                editTextCode.setVisibility(View.VISIBLE);
            } else if (jsnObj.getString("fieldType").equals("ranking")) {
            } else if (jsnObj.getString("fieldType").equals("questionGroup")) {

            } else if (jsnObj.getString("fieldType").equals("number")) {
                editTextCode.setVisibility(View.VISIBLE);
                // Number questions take digits only; every other type was reset to text input
                // above.
                editTextCode.setInputType(InputType.TYPE_CLASS_NUMBER);

            }
            else if (jsnObj.getString("fieldType").equals("scale")) {
                ll_nps.setVisibility(View.VISIBLE);
            }
            else if (jsnObj.getString("fieldType").equals("yes_no")) {
                // Yes and No are fixed labels with ids 0 and 1. setPrevious picks the child by
                // this same position, and the label itself is what gets stored.
                radioGroup.setVisibility(View.VISIBLE);
                String arr[]={"Yes","No"};
                for (int j = 0; j < arr.length; j++) {

                    String feildoption_title=arr[j];

                    RadioButton radioButton = new RadioButton(this);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(10, 10, 10, 15);
                    radioButton.setLayoutParams(layoutParams);
                    radioButton.setPadding(16, 25, 16, 25);
                    radioButton.setId(j);
                    radioButton.setTextSize(25);
                    radioButton.setText(feildoption_title);
                    radioButton.setBackgroundResource(R.drawable.radio_background);

                    radioGroup.addView(radioButton);
                }

            }
            else if(jsnObj.getString("fieldType").equals("dropdown")) {
                spinner.setVisibility(View.VISIBLE);
                    JSONArray arr_feildoption = jsnObj.getJSONArray("fieldOptions");
                    // One label per option, in fieldOptions order, built with the same language
                    // rule as radio and checkbox.
                    String spinner_arr[]=new String[arr_feildoption.length()];
                    for (int i = 0; i < arr_feildoption.length(); i++) {
                        JSONObject jsonObject = arr_feildoption.getJSONObject(i);
                        String feildoption_title = "";
                        if (!jsonObject.isNull("languageObj")) {
                            JSONArray jsonArray_title = jsonObject.getJSONArray("languageObj");
                            for (int j = 0; j < jsonArray_title.length(); j++) {
                                JSONObject jsonObject_title = jsonArray_title.getJSONObject(j);
                                if (jsonObject_title.getString("languageId").equals(lang_id)) {
                                    feildoption_title = jsonObject_title.getString("title");
                                    break;
                                }
                            }
                        } else {
                            feildoption_title = jsonObject.getString("option_value");
                        }
                       spinner_arr[i]=feildoption_title;
                    }
                // The adapter shows the labels with the text_drop layout, and the selected label
                // is what setValuetoArr stores.
                ArrayAdapter adapter=new ArrayAdapter(SurveyQuestionAnsNewActivity.this,R.layout.text_drop,spinner_arr);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
            } else if (jsnObj.getString("fieldType").equals("email"))
            {
                editTextCode.setVisibility(View.VISIBLE);

            }
        }catch (Exception e)
        {
            // A failure midway leaves the view as far as it was built; for example, a radio
            // question without fieldOptions shows an empty group. The exception is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Resets all ten scale images to their unselected background, so at most one face shows as
     * selected after each tap.
     */
    private void setImageBackground(){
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
     * Reads the current widget into arr_value[index], with "" meaning no answer. Radio, yes_no and
     * dropdown store the shown label. Checkbox stores each checked label followed by a comma, e.g.
     * "A,B,". Rating stores "4.0" or "2.0 , comment", and "" while no star is chosen. Date stores
     * day-month-year with a 1-based month. Scale stores image_value. Statement, ranking,
     * questionGroup and other types store "". On an exception the slot keeps its previous value.
     */
    private void setValuetoArr(JSONObject surveyJson,int index) {
        String value="";
        try {
            JSONObject surveyDataJsonObject=surveyJson.getJSONObject("data");

            JSONArray jsonArr_form_field = surveyDataJsonObject.getJSONArray("form_fields");
            JSONObject jsnObj = jsonArr_form_field.getJSONObject(index);
            if (jsnObj.getString("fieldType").equals("radio")){
                if (radioGroup.getCheckedRadioButtonId()!=-1)
                {
                    int selectedId=radioGroup.getCheckedRadioButtonId();
                    // The checked id is the option position set in fetchQuesAns, and findViewById
                    // looks it up from the activity's view tree.
                    RadioButton selectedButton= findViewById(selectedId);
                    value=selectedButton.getText().toString();
                }
                else{
                    value="";
                }

            }
            else if (jsnObj.getString("fieldType").equals("checkbox")){
                StringBuilder checkedValues = new StringBuilder();
                for (int l = 0; l < ch.length; l++) {
                    if (ch[l].isChecked()){
                        // Each checked box adds its label in option order, not in the order the
                        // boxes were ticked.
                        Log.d("Val",((CheckBox)findViewById(ch[l].getId())).getText().toString());
                        checkedValues.append(((CheckBox)findViewById(ch[l].getId())).getText().toString()+",");
                    }
                }
                value=checkedValues.toString();

            }
            else if (jsnObj.getString("fieldType").equals("textarea") || jsnObj.getString("fieldType").equals("textfield")){
                value= editTextCode.getText().toString();

            }
            else if (jsnObj.getString("fieldType").equals("rating")){
                if(ratingBar_edit_text.getText().toString().length()>0){

                    value=ratingBar.getRating() + " , " + ratingBar_edit_text.getText().toString();
                }else if (ratingBar.getRating() > 0){
                    value=String.valueOf(ratingBar.getRating());
                }
            }
            else if (jsnObj.getString("fieldType").equals("date")){
                // getMonth() is 0-based, so January is stored as month 1. The picker's current
                // date is stored even if the user never touched it.
                value=datePicker.getDayOfMonth()+"-"+(datePicker.getMonth()+1)+"-"+datePicker.getYear();

            }
            else if (jsnObj.getString("fieldType").equals("statement"))
            {

            }
            else if (jsnObj.getString("fieldType").equals("ranking"))
            {

            }
            else if (jsnObj.getString("fieldType").equals("questionGroup"))
            {

            }
            else if (jsnObj.getString("fieldType").equals("number"))
            {
                value=editTextCode.getText().toString();
            }
            else if (jsnObj.getString("fieldType").equals("scale"))
            {
                value=image_value;
            }
            else if (jsnObj.getString("fieldType").equals("yes_no")){
                if (radioGroup.getCheckedRadioButtonId()!=-1)
                {
                    int selectedId=radioGroup.getCheckedRadioButtonId();
                    RadioButton selectedButton= findViewById(selectedId);
                    value=selectedButton.getText().toString();
                }
                else{
                    value="";
                }

            }
            else if (jsnObj.getString("fieldType").equals("dropdown")){
                // With no item selected, getSelectedItem() is null and String.valueOf gives the
                // text "null", which the check below turns into "".
                value=String.valueOf(spinner.getSelectedItem());
            }
            else if (jsnObj.getString("fieldType").equals("email"))
            {
                value=editTextCode.getText().toString();
            }
            else{
                value="";
            }
            Log.d("value",value);

            // The "null" text check covers that dropdown case; a real answer spelled null would
            // also be stored as "".
            if (value!=null && !value.equals("null")){
                arr_value[index]=value;
            }else{
                value="";
                arr_value[index]=value;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restores arr_value[index] into the widgets that fetchQuesAns has just built, matching saved
     * labels against the shown ones. It runs after every move, including a move to a question
     * never left before, whose slot is still null. In that case each branch either leaves the
     * widget as built or throws into the catch, which has the same effect.
     */
    public void setPrevious(JSONObject surveyJson,int index) {
        String val=arr_value[index];
        Log.d("PreviousVal",String.valueOf(index) + val);

        try {
            JSONObject surveyDataJsonObject=surveyJson.getJSONObject("data");
            JSONArray jsonArr_form_field = surveyDataJsonObject.getJSONArray("form_fields");
            JSONObject jsnObj = jsonArr_form_field.getJSONObject(index);
            Log.d("FeildType",jsnObj.getString("fieldType"));

            if (jsnObj.getString("fieldType").equals("radio")){
                // "" means no answer was chosen, so nothing is checked.
                if (!val.equals("")){
                    JSONArray jsonArray = jsnObj.getJSONArray("fieldOptions");
                    for(int i = 0; i< jsonArray.length(); i++){
                        // The stored label is compared with each button's shown label, and the
                        // matching position selects the child button.
                        if (((RadioButton) radioGroup.getChildAt(i)).getText().toString().equals(val)){
                            radioGroup.check(radioGroup.getChildAt(i).getId());
                            break;
                        }

                    }
                }
            }
            else if (jsnObj.getString("fieldType").equals("checkbox")){
                // Example: "A,B," splits into "A" and "B", because split drops trailing empty
                // strings, and those two boxes are checked. A label that contains a comma splits
                // into pieces that match no box.
                String checkedLabels[] = arr_value[index].split(",");
                for(int i = 0; i< checkedLabels.length; i++){
                    for(int j = 0;j< ch.length;j++){
                        String Val=((CheckBox)findViewById(ch[j].getId())).getText().toString();
                        if (checkedLabels[i].equals(Val)){
                            ((CheckBox)findViewById(ch[j].getId())).setChecked(true);

                        }
                    }

                }
            }
            else if (jsnObj.getString("fieldType").equals("textarea") || jsnObj.getString("fieldType").equals("textfield")){
                editTextCode.setText(val);
            }
            else if (jsnObj.getString("fieldType").equals("rating")){
                // A comma marks a stored low-rating comment. "2.0 , slow, late" splits at its first
                // comma into "2.0 " (parseFloat ignores the spaces) and " slow, late".
                if (val.contains(",")){
                    String parts[] = arr_value[index].split(",", 2);
                    ratingBar.setRating(Float.parseFloat(parts[0]));
                    ratingBar_edit_text.setVisibility(View.VISIBLE);
                    ratingBar_edit_text.setText(parts[1]);
                }else{
                    // Without a comment, the slot is a plain number such as "4.0". An empty slot
                    // makes parseFloat throw, and the catch leaves the bar as built.
                    ratingBar.setRating(Float.parseFloat(val));
                }

            }
            else if (jsnObj.getString("fieldType").equals("date")){
                // Example: a slot "5-3-" followed by a year splits into "5", "3" and the year,
                // which go to updateDate as the year, month 2 and day 5.
                String[] separated = val.split("-");
                // stored month is 1-based, DatePicker expects 0-based
                datePicker.updateDate(Integer.parseInt(separated[2]),Integer.parseInt(separated[1]) - 1,Integer.parseInt(separated[0]));

            }
            else if (jsnObj.getString("fieldType").equals("statement"))
            {


            }
            else if (jsnObj.getString("fieldType").equals("ranking"))
            {

            }
            else if (jsnObj.getString("fieldType").equals("questionGroup"))
            {

            }
            else if (jsnObj.getString("fieldType").equals("number"))
            {
                editTextCode.setText(val);
            }
            else if (jsnObj.getString("fieldType").equals("scale"))
            {
                // Only image_value is restored, which is what setValuetoArr reads back; the face
                // backgrounds keep their inflated state.
                if (val != null) {
                    image_value=val;
                }
            }
            else if (jsnObj.getString("fieldType").equals("yes_no")){
                // The saved label picks child 0 for "Yes" and child 1 for "No", the order in which
                // fetchQuesAns added them.
                if (!val.equals("")){
                    JSONArray arr_feildoption = jsnObj.getJSONArray("fieldOptions");
                    String[] arr_string={"Yes","No"};
                    for(int i = 0; i < arr_string.length; i++){
                        if (arr_string[i].equals(val)){
                            radioGroup.check(radioGroup.getChildAt(i).getId());
                            break;
                        }

                    }
                }
            }
            else if (jsnObj.getString("fieldType").equals("dropdown")){

                // The loop runs over fieldOptions but reads the spinner's entries, which were
                // built one per option in the same order.
                JSONArray arr_feildoption = jsnObj.getJSONArray("fieldOptions");
                for(int i = 0; i< arr_feildoption.length(); i++){
                    // The stored text is compared with each shown title, and the matching position
                    // selects the spinner entry.
                    if (String.valueOf(spinner.getItemAtPosition(i)).equals(val)){
                        spinner.setSelection(i);
                        break;
                    }

                }

            }
            else if (jsnObj.getString("fieldType").equals("email"))
            {
                editTextCode.setText(val);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Last step of submission, run after Submit succeeds. It PUTs a status body for this campaign
     * employee and, on success, opens the full-screen dialog.
     */
    private void campaignApi(String aurl) {

        // Seconds since the epoch, as text.
        Long tsLong = System.currentTimeMillis()/1000;
        String ts = tsLong.toString();

        String url_parameter[] = aurl.split("/");

        JSONObject input = new JSONObject();
        try {
            JSONObject data1 = new JSONObject();
            // The same timestamp object is put under both clicked and completed.
            data1.put("onDate",ts);
            input.put("clicked",data1);
            input.put("completed",data1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("CampaignJS",input.toString());

        RequestQueue requestQueue = Volley.newRequestQueue(SurveyQuestionAnsNewActivity.this);
        final String url= "https://survey-api.example:3006/api/campaignManagements/"+ url_parameter[3] + "/campaign_employees/" + url_parameter[4];

        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.PUT, url,input
                ,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject s) {
                Log.d("LoginUSER",url + s.toString());
                // Only this listener opens the full-screen dialog, so it appears only after all
                // three requests have succeeded.
                showFullScreenDialog();



            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike failures in the other two requests, a failure here shows no toast and is
                // only logged.
                VolleyLog.d("Error", "Error: " + error.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        }
                ;

        requestQueue.add(sr);

    }


    /**
     * First step of submission. It reads the campaign-employee record, writes each answer into its
     * form field as fieldValue, adds campUser and SubmitPlatform, and passes the whole survey to
     * Submit. It edits surveyJson in place, which is the activity's own field.
     */
    public void CampaignApiGET(final String aurl, final JSONObject surveyJson) {

        // 30 seconds per attempt, used in the retry policy below.
        int socketTimeout = 30000;
        String url_parameter[] = aurl.split("/");
        // Same address that campaignApi builds, from the same two path parts of aurl.
        final String url= "https://survey-api.example:3006/api/campaignManagements/"+ url_parameter[3] + "/campaign_employees/" + url_parameter[4];
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String resp) {
                        Log.d("Music Response", resp+url);
                        try {
                            JSONObject campaignEmployee= new JSONObject(resp);
                            // getString throws when a key is missing, and the catch below only
                            // prints it, so submission stops with no message to the user.
                            String id = campaignEmployee.getString("id");
                            String employee_id = campaignEmployee.getString("employee_id");
                            String campaignManagementId = campaignEmployee.getString("campaignManagementId");

                            JSONObject surveyDataJsonObject=surveyJson.getJSONObject("data");

                            JSONArray jsonArray_formFields = surveyDataJsonObject.getJSONArray("form_fields");
                            // Slot k of arr_value belongs to field k, since both follow
                            // form_fields order.
                            for(int k=0;k<jsonArray_formFields.length();k++){
                                JSONObject jsonObject= jsonArray_formFields.getJSONObject(k);
                                // Rating answers that carry a comment go out as fieldValue plus
                                // LowRatingComments, using the same split as setPrevious; every
                                // other answer goes out whole as fieldValue.
                                if(jsonObject.getString("fieldType").equalsIgnoreCase("rating") && arr_value[k].contains(","))
                                {
                                    String parts[] = arr_value[k].split(",", 2);
                                    jsonObject.put("fieldValue",parts[0]);
                                    jsonObject.put("LowRatingComments",parts[1]);
                                }else{
                                    // Example: a checkbox answer "A,B," goes out unchanged as
                                    // fieldValue.
                                    jsonObject.put("fieldValue",arr_value[k]);

                                }
                            }
                            // campUser wraps the record's three ids under its own data key.
                            JSONObject jsonObject_id = new JSONObject();
                            jsonObject_id.put("id",id);
                            jsonObject_id.put("employee_id",employee_id);
                            jsonObject_id.put("campaignManagementId",campaignManagementId);

                            JSONObject jsonObject_data = new JSONObject();
                            jsonObject_data.put("data",jsonObject_id);

                            surveyDataJsonObject.put("campUser",jsonObject_data);
                            try {
                                // If the package lookup fails and version was never set, the
                                // platform text contains "null".
                                PackageInfo pi = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                                version = pi.versionName;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Gives "Android," followed by the versionName and ",integrated".
                            surveyDataJsonObject.put("SubmitPlatform","Android,"+version+",integrated");

                            JSONObject jsonObject_submit = new JSONObject();
                            // The posted body is an object whose data key holds the survey data,
                            // with answers, campUser and SubmitPlatform inside.
                            jsonObject_submit.put("data",surveyDataJsonObject);
                            String finaldata=jsonObject_submit.toString();

                            // log the payload in chunks of 1000 characters
                            int maxlength = 1000;
                            // Example: a 2,500-character payload logs [0,1000), [1000,2000) and
                            // [2000,2500); a length of exactly 2,000 also logs an empty third
                            // piece.
                            int chunk = 0;
                            while (chunk <= finaldata.length() / maxlength) {
                                int firstPos = chunk * maxlength;
                                chunk++;
                                int lastPos = chunk * maxlength;
                                if(lastPos > finaldata.length())
                                    lastPos = finaldata.length();
                                Log.v("FinalJSON", finaldata.substring(firstPos, lastPos));
                            }
                            // The survey is posted only after the record has been read and merged.
                            Submit(jsonObject_submit,aurl);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("C", "Error: " + error.getMessage());
                // This toast is the only sign of a failed read; nothing has been posted at this
                // point.
                Toast.makeText(SurveyQuestionAnsNewActivity.this, "The survey could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

        RequestQueue queue = Volley.newRequestQueue(SurveyQuestionAnsNewActivity.this);
        // Each attempt may wait 30 s, with Volley's default retry count and backoff multiplier.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(sr);

    }

    /**
     * Posts the full survey payload and, on success, starts campaignApi with the same aurl.
     */
    private void Submit(JSONObject input, final String aurl) {
        RequestQueue requestQueue = Volley.newRequestQueue(SurveyQuestionAnsNewActivity.this);

        final String url= "https://survey-api.example:3006/api/survey_transactionss/getFormData/";
        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, url,input
                ,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject s) {
                Log.d("LoginUSER", url + s.toString());
                try {
                    // campaignApi is queued before "response" is read, so a reply without that key
                    // still leads to the status update; the exception is only logged.
                    campaignApi(aurl);
                    s.getString("response");
                } catch (Exception e) {
                    Log.d("Exceptoion",e.toString());
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error", "Error: " + error.getMessage());
                // At this point the record was read but the survey was not accepted, and nothing
                // further is sent.
                Toast.makeText(SurveyQuestionAnsNewActivity.this, "The survey could not be submitted. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }

        }
                ;

        requestQueue.add(sr);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar Up arrow; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:

                if(current_Survey_Check || call_from_home)
                    intent=new Intent(SurveyQuestionAnsNewActivity.this, DrawerActivity.class);
                else
                    intent=new Intent(this,ActiveSurveyActivity.class);
                // CLEAR_TOP removes activities above the target if it is already in the task. The
                // finish below closes this screen, so answers still in arr_value are dropped.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //check for connection
    public void checkConnection() {
        // The check only warns and disables nothing. Requests made while offline fail through
        // their own error listeners.
        if (!Util.getInstance().isOnline(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs each time the screen returns to the foreground, not only when it first
        // opens.
        checkConnection();
    }
}
