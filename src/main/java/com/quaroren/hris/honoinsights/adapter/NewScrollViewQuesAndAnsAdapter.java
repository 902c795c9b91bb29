/*
 * Builds one survey question per RecyclerView row from the JSON under data.form_fields of
 * surveyDataJsonObject, using the row position as the question index. Every bind clears the
 * holder's container, inflates a fresh question layout, sets the localized title, and then picks
 * the widgets by the question's fieldType: image options, checkboxes, text fields, rating bars,
 * date, ranking, number, scale, yes/no or dropdown. Listeners on those widgets write the answer as
 * a string into arr_value at the question index, and the same slot is read back on the next bind
 * to restore the widgets, so answers outlive recycling and rebinding. Scale and image-option rows
 * pass the question index to ScaleAdapter and ImageAdapter, which report back through
 * scaleCallback and radioCallback. Rating changes call notifyDataSetChanged, which rebuilds the
 * rows from arr_value.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.activity.ScaleCallBack;
import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;
import com.quaroren.hris.honoinsights.model.newsurveymodel.NewSurveyModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The two callback interfaces let the nested ScaleAdapter and ImageAdapter write a chosen value
 * into the arr_value slot of the question they were built for.
 */
public class NewScrollViewQuesAndAnsAdapter extends RecyclerView.Adapter<NewScrollViewQuesAndAnsAdapter.MyViewHolder> implements ScaleCallBack, ImageAdapter.radioCallBack {

    /**
     * Only its size is read, in getItemCount. The question content itself comes from
     * surveyDataJsonObject, so the two must line up by position.
     */
    private final ArrayList<JSONObject> list;
    /**
     * Holds the survey JSON. Row n shows the object at data.form_fields[n].
     */
    private final JSONObject surveyDataJsonObject;
    private LinearLayout ll_group;
    /**
     * These view fields, like the other widget fields below, are reassigned on every bind in
     * fetchQuesAns. After a bind they refer to the views of the row bound most recently, not to
     * any fixed row.
     */
    TextView txtSubject, txtMessage;
    CardView cardView;
    RadioGroup radioGroup;
    TextInputEditText editTextCode;
    AppCompatRatingBar ratingBar, ratingBar_smile;
    DatePicker datePicker;
    Spinner spinner;
    private final String lang_id;
    private final ScrollViewQuestionAndAnswerActivity scrollViewQuestionAndAnswerActivity;
    CheckBox[] ch;
    LinearLayout ll_nps, ll_cv;
    /**
     * One answer string per question index, shared with the caller that passed it in, since the
     * constructor keeps the array reference. An empty string means unanswered. Most fieldType
     * branches call equalsIgnoreCase on their slot without a null check, so those slots must be
     * non-null before binding. Radio and scale rows accept null.
     */
    private final String[] arr_value;
    private RecyclerView recycler;
    /**
     * Ten drawable ids, handed unchanged to ScaleAdapter together with emojiBackground, which also
     * has ten entries.
     */
    int[] emoji = {R.drawable.s1, R.drawable.s1, R.drawable.s1, R.drawable.s1, R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s3, R.drawable.s4, R.drawable.s4};
    int[] emojiBackground = {R.color.two, R.color.two, R.color.two, R.color.two, R.color.two, R.color.two, R.color.four, R.color.four, R.color.nine, R.color.nine};

    private ImageView radio_button_image;
    private RecyclerView image_recycler;
    private ArrayList<String> checkarray;
    private float ratingValue;
    private final NewSurveyModel surveyModel;
    private ImageView img_1, img_2, img_3, img_4, img_5, img_6, img_7, img_8, img_9, img_10, load_image;
    private LinearLayout ll_radio;
    /**
     * Holds "1" to "10" for the image view tapped last. It is set only by the img_1 to img_10
     * click listeners.
     */
    private String image_value = "";

    /**
     * Stores the references only. Because arr_value is the caller's own array, every answer
     * written here is visible to the activity without any copy step.
     */
    public NewScrollViewQuesAndAnsAdapter(NewSurveyModel surveyModel, String[] arr_value, ArrayList<JSONObject> ques_ans_array, JSONObject surveyDataJsonObject, String lang_id, ScrollViewQuestionAndAnswerActivity scrollViewQuestionAndAnswerActivity) {
        this.list = ques_ans_array;
        this.surveyDataJsonObject = surveyDataJsonObject;
        this.lang_id = lang_id;
        this.scrollViewQuestionAndAnswerActivity = scrollViewQuestionAndAnswerActivity;
        this.arr_value = arr_value;
        this.surveyModel = surveyModel;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_survey_question_ans_new, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // All content is built in fetchQuesAns, so a holder carries no state of its own between
        // binds apart from its two views.
        fetchQuesAns(surveyDataJsonObject, position, lang_id, holder);

    }


    @Override
    public int getItemCount() {
        // A position past the end of form_fields makes getJSONObject throw in fetchQuesAns. The
        // exception is caught there, and the row is left without new content.
        return list.size();
    }

    /**
     * headerArrPosition is the question index that was passed to ScaleAdapter, so the chosen scale
     * value lands in that question's slot.
     */
    @Override
    public void scaleCallback(String value, int headerArrPosition) {
        arr_value[headerArrPosition] = value;
    }

    /**
     * Holds the question-number label and the container that fetchQuesAns empties and refills on
     * every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView count;
        private final LinearLayout ll;

        public MyViewHolder(View itemView) {
            super(itemView);

            count = itemView.findViewById(R.id.count);

            ll = itemView.findViewById(R.id.ll);


        }
    }


    /**
     * Because each position is its own view type, RecyclerView reuses a holder only for the same
     * position. onCreateViewHolder ignores the type and inflates the same shell every time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * index_ is at once the row position, the index into form_fields and the index into arr_value.
     * Any JSON or runtime exception in the body is caught at the end, so a failing question shows
     * only what was built before the failure.
     */
    private void fetchQuesAns(final JSONObject surveyDataJsonObject, final int index_, String lang_id, MyViewHolder holder) {

        try {

            final JSONObject jsonObject = surveyDataJsonObject.getJSONObject("data")
                    .getJSONArray("form_fields")
                    .getJSONObject(index_);

            // newIndex may arrive as a JSON number or as a string. For example, the number 4 gives
            // " Ques.4:", while a string value gets three leading spaces.
            if (jsonObject.get("newIndex") instanceof Integer) {
                holder.count.setText(" Ques." + jsonObject.getInt("newIndex") + ":");
            } else {
                holder.count.setText("   Ques." + jsonObject.getString("newIndex") + ":");
            }

            // Clearing first stops a rebind from stacking a second copy of the question layout. It
            // also means every widget and listener is created anew each time, so all shown state
            // must come back from arr_value.
            holder.ll.removeAllViews();
            // With a null root, inflate does not apply the layout_ attributes of the item's root
            // element. addView then gives it the container's default params.
            final View itemView = LayoutInflater.from(scrollViewQuestionAndAnswerActivity).inflate(R.layout.item_ques_ans_new,
                    null, false);
            holder.ll.addView(itemView);

            ll_group = itemView.findViewById(R.id.ll_group);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            cardView = itemView.findViewById(R.id.card_view);
            radioGroup = itemView.findViewById(R.id.radio_group);
            editTextCode = itemView.findViewById(R.id.editTextCode);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            ratingBar_smile = itemView.findViewById(R.id.ratingBar_smile);
            // This is a local, not a field, so the rating watcher and listeners created in this
            // call keep pointing at this row's comment box.
            final TextInputEditText star_edit_text = itemView.findViewById(R.id.star_edit_text);
            datePicker = itemView.findViewById(R.id.datePicker);
            ll_nps = itemView.findViewById(R.id.nps);
            image_recycler = itemView.findViewById(R.id.image_recycler);
            recycler = itemView.findViewById(R.id.recycler);
            img_1 = itemView.findViewById(R.id.img_1);
            img_2 = itemView.findViewById(R.id.img_2);
            img_3 = itemView.findViewById(R.id.img_3);
            img_4 = itemView.findViewById(R.id.img_4);
            img_5 = itemView.findViewById(R.id.img_5);
            img_6 = itemView.findViewById(R.id.img_6);
            img_7 = itemView.findViewById(R.id.img_7);
            img_8 = itemView.findViewById(R.id.img_8);
            img_9 = itemView.findViewById(R.id.img_9);
            img_10 = itemView.findViewById(R.id.img_10);
            spinner = itemView.findViewById(R.id.spinner);
            ll_cv = itemView.findViewById(R.id.ll_cv);

            // Each tap records its number, resets all ten images through setImageBackground, and
            // then marks the tapped one. Images 1 to 6 use pink, 7 and 8 light orange, 9 and 10
            // light green, matching the unselected colours in setImageBackground. The lambdas read
            // the img fields when clicked, not when created.
            img_1.setOnClickListener(view -> {
                image_value = "1";
                setImageBackground();
                img_1.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_2.setOnClickListener(view -> {
                image_value = "2";
                setImageBackground();
                img_2.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_3.setOnClickListener(view -> {
                image_value = "3";
                setImageBackground();
                img_3.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_4.setOnClickListener(view -> {
                image_value = "4";
                setImageBackground();
                img_4.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_5.setOnClickListener(view -> {
                image_value = "5";
                setImageBackground();
                img_5.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_6.setOnClickListener(view -> {
                image_value = "6";
                setImageBackground();
                img_6.setBackgroundResource(R.drawable.image_background_select_pink);

            });
            img_7.setOnClickListener(view -> {
                image_value = "7";
                setImageBackground();
                img_7.setBackgroundResource(R.drawable.image_background_select_light_orange);

            });
            img_8.setOnClickListener(view -> {
                image_value = "8";
                setImageBackground();
                img_8.setBackgroundResource(R.drawable.image_background_select_light_orange);

            });
            img_9.setOnClickListener(view -> {
                image_value = "9";
                setImageBackground();
                img_9.setBackgroundResource(R.drawable.image_background_select_light_green);

            });
            img_10.setOnClickListener(view -> {
                image_value = "10";
                setImageBackground();
                img_10.setBackgroundResource(R.drawable.image_background_select_light_green);

            });

            // Text input is the default for each bind. Only the number branch switches it.
            editTextCode.setInputType(InputType.TYPE_CLASS_TEXT);

            // The title is taken from the first languageObj entry whose languageId equals lang_id.
            // If languageObj is present but has no such entry, setText is never called and the
            // layout's own text stays. If languageObj is null or absent, the plain title is used.
            if (!jsonObject.isNull("languageObj")) {
                JSONArray langObj = jsonObject.getJSONArray("languageObj");
                for (int j = 0; j < langObj.length(); j++) {
                    JSONObject fieldLanguageObg = langObj.getJSONObject(j);
                    if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                        txtSubject.setText(fieldLanguageObg.getString("title"));
                        break;
                    }

                }

            } else {
                txtSubject.setText(jsonObject.getString("title"));
            }
            // Builds parallel lists of option texts, image URLs and selection flags for
            // ImageAdapter instead of adding radio buttons.
            if (jsonObject.getString("fieldType").equals("radio")) {

                JSONArray optionsValuesArray = jsonObject.getJSONArray("fieldOptions");
                ArrayList<String> imageurl = new ArrayList<>();
                ArrayList<String> optionvaluetext = new ArrayList<>();
                // One flag per option, all false at first. The restore step below sets the flag of
                // the saved answer to true.
                ArrayList<Boolean> optionvaluevalidation = new ArrayList<>();
                for (int j = 0; j < optionsValuesArray.length(); j++) {


                    JSONObject option = optionsValuesArray.getJSONObject(j);

                    // A flag is added for every option, but a text is added only when languageObj
                    // is absent or holds an entry for lang_id. When it has no such entry, the text
                    // list ends up shorter than the flag list, and later texts move to lower
                    // indexes.
                    optionvaluevalidation.add(false);
                    String fieldOption_value ;
                    if (!option.isNull("languageObj")) {
                        JSONArray langObj = option.getJSONArray("languageObj");
                        for (int jObj = 0; jObj < langObj.length(); jObj++) {
                            JSONObject fieldLanguageObg = langObj.getJSONObject(jObj);
                            if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                                fieldOption_value = fieldLanguageObg.getString("title");
                                optionvaluetext.add(fieldOption_value);
                                break;
                            }

                        }

                    } else {
                        fieldOption_value = option.getString("option_value");
                        optionvaluetext.add(fieldOption_value);
                    }


                    //****image url *****//
                    String imageurl_ = null;
                    // A URL is added only for options that carry a non-null image_url, so this
                    // list need not line up with the options by index.
                    if (!option.isNull("image_url")) {

                        imageurl_ = option.getString("image_url");

                        imageurl.add(imageurl_);
                    }


                    //****image title *****//
                    String imagetitle;
                    if (!option.isNull("languageObj")) {
                        JSONArray langObj = option.getJSONArray("languageObj");
                        for (int jObj = 0; jObj < langObj.length(); jObj++) {
                            JSONObject fieldLanguageObg = langObj.getJSONObject(jObj);
                            if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                                imagetitle = fieldLanguageObg.getString("title");
                                break;
                            }

                        }

                    } else {
                        imagetitle = option.getString("option_value");
                    }


                }

                // index_ and this are passed so the adapter can report a choice through
                // radioCallback into this question's slot.
                ImageAdapter imageAdapter = new ImageAdapter(index_,
                        optionvaluevalidation,
                        optionvaluetext,
                        imageurl, scrollViewQuestionAndAnswerActivity, this);

                LinearLayoutManager image_linearLayoutManager = new LinearLayoutManager(scrollViewQuestionAndAnswerActivity);
                image_recycler.setLayoutManager(image_linearLayoutManager);
                image_recycler.setItemAnimator(new DefaultItemAnimator());
                image_recycler.setAdapter(imageAdapter);


                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                        RadioButton checkedRadioButton = itemView.findViewById(i);
                        arr_value[index_] = checkedRadioButton.getText().toString();

                    }
                });
                // Marks every option whose text equals the saved answer, ignoring case. This runs
                // after the adapter is built, on the same list object that was passed to it.
                if (arr_value[index_] != null && !arr_value[index_].equalsIgnoreCase("")) {

                    for (int j = 0; j < optionvaluetext.size(); j++) {
                        if (optionvaluetext.get(j).equalsIgnoreCase(arr_value[index_]))
                            optionvaluevalidation.set(j, true);
                    }

                }

            } else if (jsonObject.getString("fieldType").equals("checkbox")) {


                // The builder is local to this bind and starts empty even when an answer is saved.
                // The restore below rebuilds it, because setChecked(true) fires the listener on
                // each matched box.
                StringBuilder stringBuilder = new StringBuilder();
                JSONArray optionsValuesArray = jsonObject.getJSONArray("fieldOptions");

                // The field is replaced on every bind, so it holds the checkboxes of the checkbox
                // row bound most recently.
                ch = new CheckBox[optionsValuesArray.length()];
                for (int j = 0; j < optionsValuesArray.length(); j++) {

                    JSONObject option = optionsValuesArray.getJSONObject(j);

                    String fieldOption_value = "";
                    if (!option.isNull("languageObj")) {
                        JSONArray langObj = option.getJSONArray("languageObj");
                        for (int jObj = 0; jObj < langObj.length(); jObj++) {
                            JSONObject fieldLanguageObg = langObj.getJSONObject(jObj);
                            if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                                fieldOption_value = fieldLanguageObg.getString("title");
                                break;
                            }

                        }

                    } else {
                        fieldOption_value = option.getString("option_value");
                    }

                    ch[j] = new CheckBox(scrollViewQuestionAndAnswerActivity);


                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                    // Margins and padding are raw pixels, while setTextSize(25) below is in scaled
                    // pixels.
                    params.setMargins(10, 10, 10, 15);

                    ch[j].setLayoutParams(params);
                    ch[j].setPadding(16, 25, 16, 25);
                    ch[j].setText(fieldOption_value);
                    // Ids 0 to n-1 are what the restore loop uses to find each box inside
                    // itemView.
                    ch[j].setId(j);
                    ch[j].setTextSize(25);
                    ch[j].setBackgroundResource(R.drawable.radio_background);
                    ll_cv.addView(ch[j]);

                    ch[j].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                // Each check appends the box text plus a comma, so checking "Red"
                                // then "Blue" stores "Red,Blue,". Unchecking takes that text and
                                // its comma out again. An option whose text holds a comma cannot
                                // be told apart from two options.
                                stringBuilder.append(buttonView.getText().toString() + ",");
                            } else {
                                // The leading comma lets the first entry match as well, and the
                                // match index in the prefixed string equals the start of the text
                                // in the builder. For example, with "Red,Blue," unchecking Blue
                                // finds ",Blue," at 4 in ",Red,Blue,", then deletes 4 to 9, which
                                // leaves "Red,".
                                int at = ("," + stringBuilder).indexOf("," + buttonView.getText() + ",");
                                if (at >= 0) stringBuilder.delete(at, at + buttonView.getText().length() + 1);
                            }
                            // The whole builder is written after every change, so the slot always
                            // mirrors the boxes checked in the order they were checked.
                            arr_value[index_] = stringBuilder.toString();
                        }
                    });


                }

                // split drops trailing empty strings, so "Red,Blue," yields Red and Blue. Checking
                // them in that order rebuilds "Red,Blue," exactly.
                if (!arr_value[index_].equalsIgnoreCase("")) {
                    String[] arr_checkbox = arr_value[index_].split(",");

                    for (int arr_i = 0; arr_i < arr_checkbox.length; arr_i++) {


                        // The loop variable shadows the field, which is why the array is reached
                        // through this.ch.
                        for (int ch = 0; ch < this.ch.length; ch++) {

                            CheckBox view = itemView.findViewById(this.ch[ch].getId());
                            String text = view.getText().toString();
                            if (arr_checkbox[arr_i].equals(text))
                                ((CheckBox) itemView.findViewById(this.ch[ch].getId())).setChecked(true);


                        }
                    }
                }

            }

            // This is a separate if, not part of the chain above. It cannot overlap with it,
            // because radio and checkbox rows never have these fieldTypes.
            if (jsonObject.getString("fieldType").equals("textfield") || jsonObject.getString("fieldType").equals("textarea")) {

                editTextCode.setVisibility(View.VISIBLE);


                editTextCode.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence string, int start, int before, int count) {

                        // Every keystroke replaces the slot with the full current text, and an
                        // emptied field stores "" so the question reads as unanswered again.
                        if (string.length() != 0) {

                            arr_value[index_] = string.toString();


                        } else {

                            arr_value[index_] = "";


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                    }

                });


                // The text is set after the watcher is added, so the restore fires onTextChanged
                // and writes the same value back to the slot.
                if (!arr_value[index_].equalsIgnoreCase("")) {
                    editTextCode.setText(arr_value[index_]);

                }


            } else if (jsonObject.getString("fieldType").equals("rating")) {
                star_edit_text.setVisibility(View.VISIBLE);

                star_edit_text.setVisibility(View.GONE);


                // The comment is stored as "<rating> , <text>", for example "4.0 , good". The
                // rating part comes from this row's own bar, the one its shape shows. A rating
                // above 5 makes typing store an empty answer.
                final AppCompatRatingBar rowRatingBar = jsonObject.getJSONObject("ratingOptions").getString("shape").equalsIgnoreCase("smile") ? ratingBar_smile : ratingBar;
                star_edit_text.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence string, int start, int before, int count) {

                        if (string.length() != 0) {
                            if (rowRatingBar.getRating() <= 5) {
                                arr_value[index_] = rowRatingBar.getRating() + " , " + string.toString();

                            } else {
                                arr_value[index_] = "";
                            }
                        } else {

                            // Clearing the comment clears the whole answer, rating included, until
                            // the bar is touched again.
                            arr_value[index_] = "";


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                    }

                });


                // steps sets how many stars are shown, and a step size of 1 allows whole values
                // only, which String.valueOf stores as "4.0" and so on.
                JSONObject ratingOptions = jsonObject.getJSONObject("ratingOptions");
                int steps = ratingOptions.getInt("steps");

                String shape = ratingOptions.getString("shape");
                if (shape.equalsIgnoreCase("smile")) {
                    ratingBar_smile.setVisibility(View.VISIBLE);
                    ratingBar_smile.setNumStars(steps);


                    ratingBar_smile.setStepSize(1f);

                    ratingBar_smile.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                            // The fromUser check keeps the setRating calls in the restore below
                            // from rewriting the stored answer.
                            if (fromUser) {

                                // A rating of 3 or less keeps the comment already stored, while a
                                // rating above 3 stores only the number. For example, "3.0 , slow"
                                // re-rated to 2 becomes "2.0 ,  slow", because split(",") leaves "
                                // slow" with its leading space. Each re-rating adds one more
                                // space, and the restore below trims it. Only the first comma
                                // splits, so a comma inside the comment stays in it.
                                if (arr_value[index_] != null && !arr_value[index_].equalsIgnoreCase("") && rating <= 3) {
                                    if (arr_value[index_].contains(",")) {
                                        String arr_star[] = arr_value[index_].split(",", 2);
                                        arr_value[index_] = String.valueOf(rating) + " , " + arr_star[1];
                                    } else {
                                        arr_value[index_] = String.valueOf(rating);
                                    }
                                } else {
                                    arr_value[index_] = String.valueOf(rating);
                                }
                                ratingValue = rating;
                                // A rating of 5 or less shows the comment box. steps can be
                                // greater than 5, and higher ratings hide it. notifyDataSetChanged
                                // then rebinds the rows, so this row is rebuilt from the slot just
                                // written.
                                if (rating <= 5) {
                                    star_edit_text.setVisibility(View.VISIBLE);

                                    notifyDataSetChanged();
                                } else {
                                    star_edit_text.setVisibility(View.GONE);
                                    notifyDataSetChanged();

                                }

                            }

                        }
                    });


                    // A saved "4.0 , good" splits at the first comma. Float.parseFloat ignores the
                    // space in "4.0 ", and " good" is trimmed before it is put in the box. A
                    // rating-only answer such as "4.0" is parsed whole.
                    if (!arr_value[index_].equalsIgnoreCase("")) {

                        if (arr_value[index_].contains(",")) {
                            star_edit_text.setVisibility(View.VISIBLE);

                            String arr_star[] = arr_value[index_].split(",", 2);
                            ratingBar_smile.setRating(Float.parseFloat(arr_star[0]));
                            star_edit_text.setText(arr_star[1].trim());
                            notifyDataSetChanged();
                        } else {

                            if (Float.parseFloat(arr_value[index_]) <= 5) {
                                star_edit_text.setVisibility(View.VISIBLE);
                                ratingBar_smile.setRating(Float.parseFloat(arr_value[index_]));
                                notifyDataSetChanged();
                            } else {
                                ratingBar_smile.setRating(Float.parseFloat(arr_value[index_]));
                            }

                        }

                    }
                } else {
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setNumStars(steps);
                    ratingBar.setStepSize(1f);

                    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                            if (fromUser) {

                                // Same storage rules as the smile bar above, applied to the star
                                // bar.
                                if (arr_value[index_] != null && !arr_value[index_].equalsIgnoreCase("") && rating <= 3) {
                                    if (arr_value[index_].contains(",")) {
                                        String arr_star[] = arr_value[index_].split(",", 2);
                                        arr_value[index_] = String.valueOf(rating) + " , " + arr_star[1];
                                    } else {
                                        arr_value[index_] = String.valueOf(rating);
                                    }
                                } else {
                                    arr_value[index_] = String.valueOf(rating);
                                }
                                ratingValue = rating;
                                if (rating <= 5) {
                                    star_edit_text.setVisibility(View.VISIBLE);
                                    notifyDataSetChanged();
                                } else {
                                    star_edit_text.setVisibility(View.GONE);
                                    notifyDataSetChanged();

                                }
                            }

                        }
                    });


                    // Restores the star bar and comment from the slot in the same way as the smile
                    // branch.
                    if (!arr_value[index_].equalsIgnoreCase("")) {

                        if (arr_value[index_].contains(",")) {
                            star_edit_text.setVisibility(View.VISIBLE);
                            String arr_star[] = arr_value[index_].split(",", 2);
                            ratingBar.setRating(Float.parseFloat(arr_star[0]));
                            star_edit_text.setText(arr_star[1].trim());
                            notifyDataSetChanged();

                        } else {

                            if (Float.parseFloat(arr_value[index_]) <= 5) {
                                star_edit_text.setVisibility(View.VISIBLE);
                                ratingBar.setRating(Float.parseFloat(arr_value[index_]));
                                notifyDataSetChanged();
                            } else {
                                ratingBar.setRating(Float.parseFloat(arr_value[index_]));
                            }


                        }


                    }

                }


            } else if (jsonObject.getString("fieldType").equals("questionGroup")) {


            } else if (jsonObject.getString("fieldType").equals("date")) {


                datePicker.setVisibility(View.VISIBLE);

                // The picker opens on today's date, and the restore below moves it to any saved
                // date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                Log.d("Date", "Year=" + year + " Month=" + (monthOfYear + 1) + " day=" + dayOfMonth);
                                String day = String.valueOf(datePicker.getDayOfMonth());
                                // DatePicker months run from 0, so 1 is added. Numbers are not
                                // zero-padded, so the fifth day of the third month is stored as
                                // "5-3-" followed by the year.
                                String month = String.valueOf(datePicker.getMonth() + 1);
                                String year_ = String.valueOf(datePicker.getYear());

                                arr_value[index_] = day + "-" + month + "-" + year_;


                            }
                        });


                // stored value has the form day-month-year
                if (!arr_value[index_].equalsIgnoreCase("")) {

                    String arr_date[] = arr_value[index_].split("-");

                    // This reverses the stored form: part 2 is the year, part 1 minus 1 the
                    // 0-based month, part 0 the day.
                    datePicker.updateDate(Integer.parseInt(arr_date[2]), Integer.parseInt(arr_date[1]) - 1, Integer.parseInt(arr_date[0]));

                }

            } else if (jsonObject.getString("fieldType").equals("statement")) {


                // Statement rows take free text with the same watcher and restore rules as text
                // fields.
                editTextCode.setVisibility(View.VISIBLE);


                editTextCode.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence string, int start, int before, int count) {

                        if (string.length() != 0) {

                            arr_value[index_] = string.toString();


                        } else {

                            arr_value[index_] = "";


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                    }

                });


                if (!arr_value[index_].equalsIgnoreCase("")) {
                    editTextCode.setText(arr_value[index_]);

                }


            } else if (jsonObject.getString("fieldType").equals("ranking")) {
                radioGroup.setVisibility(View.VISIBLE);


                JSONArray optionsValuesArray = jsonObject.getJSONArray("fieldOptions");
                for (int j = 0; j < optionsValuesArray.length(); j++) {

                    JSONObject option = optionsValuesArray.getJSONObject(j);
                    // An option with languageObj but no entry for lang_id keeps this empty string,
                    // which gives a button with no text.
                    String fieldOption_value = "";
                    if (!option.isNull("languageObj")) {
                        JSONArray langObj = option.getJSONArray("languageObj");
                        for (int jObj = 0; jObj < langObj.length(); jObj++) {
                            JSONObject fieldLanguageObg = langObj.getJSONObject(jObj);
                            if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                                fieldOption_value = fieldLanguageObg.getString("title");
                                break;
                            }

                        }

                    } else {
                        fieldOption_value = option.getString("option_value");
                    }
                    RadioButton rdbtn = new RadioButton(scrollViewQuestionAndAnswerActivity);

                    RadioGroup.LayoutParams params =
                            new RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.MATCH_PARENT,
                                    RadioGroup.LayoutParams.WRAP_CONTENT
                            );
                    params.setMargins(10, 10, 10, 15);
                    rdbtn.setLayoutParams(params);
                    rdbtn.setPadding(16, 25, 16, 25);
                    // Ids 0 to n-1 are what the group listener receives as i and looks up inside
                    // itemView to read the chosen text.
                    rdbtn.setId(j);
                    rdbtn.setTextSize(25);
                    rdbtn.setText(fieldOption_value);
                    rdbtn.setBackgroundResource(R.drawable.radio_background);

                    //add to the correct group
                    radioGroup.addView(rdbtn);

                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                        RadioButton checkedRadioButton = itemView.findViewById(i);
                        arr_value[index_] = checkedRadioButton.getText().toString();

                    }
                });
                // The saved text is matched ignoring case. Checking the button makes RadioGroup
                // call the listener above, which writes the button's own text back to the slot.
                if (!arr_value[index_].equalsIgnoreCase("")) {

                    for (int j = 0; j < radioGroup.getChildCount(); j++) {
                        RadioButton view = (RadioButton) radioGroup.getChildAt(j);
                        if (view.getText().toString().equalsIgnoreCase(arr_value[index_].toString()))
                            view.setChecked(true);


                    }

                }

            } else if (jsonObject.getString("fieldType").equals("number")) {

                editTextCode.setVisibility(View.VISIBLE);
                // Only the keyboard changes here. The answer is still stored as the typed string.
                editTextCode.setInputType(InputType.TYPE_CLASS_NUMBER);

                editTextCode.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence string, int start, int before, int count) {

                        if (string.length() != 0) {

                            arr_value[index_] = string.toString();


                        } else {

                            arr_value[index_] = "";


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {


                    }

                });


                if (!arr_value[index_].equalsIgnoreCase("")) {
                    editTextCode.setText(arr_value[index_]);

                }

            } else if (jsonObject.getString("fieldType").equals("scale")) {

                ll_nps.setVisibility(View.VISIBLE);

                // A null answer is passed on as "". ScaleAdapter sends its choice back through
                // scaleCallback with index_.
                String selectedValue = (arr_value[index_] != null && !arr_value[index_].equalsIgnoreCase("")) ? arr_value[index_] : "";
                ScaleAdapter scaleAdapter = new ScaleAdapter(selectedValue, emoji, emojiBackground, index_, this);
                // The scale items are laid out five to a row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(scrollViewQuestionAndAnswerActivity, 5);
                recycler.setLayoutManager(gridLayoutManager);
                recycler.setItemAnimator(new DefaultItemAnimator());
                recycler.setAdapter(scaleAdapter);


            } else if (jsonObject.getString("fieldType").equals("yes_no")) {


                radioGroup.setVisibility(View.VISIBLE);

                // These labels are fixed and not looked up by lang_id, so the stored answer is
                // always "Yes" or "No".
                String[] array = {"Yes", "No"};

                for (int j = 0; j < 2; j++) {
                    String fieldOption_value = array[j];
                    RadioButton rdbtn = new RadioButton(scrollViewQuestionAndAnswerActivity);

                    RadioGroup.LayoutParams params =
                            new RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.MATCH_PARENT,
                                    RadioGroup.LayoutParams.WRAP_CONTENT
                            );
                    params.setMargins(10, 10, 10, 15);
                    rdbtn.setLayoutParams(params);
                    rdbtn.setPadding(16, 25, 16, 25);
                    rdbtn.setId(j);
                    rdbtn.setTextSize(25);
                    rdbtn.setText(fieldOption_value);
                    rdbtn.setBackgroundResource(R.drawable.radio_background);

                    //add to the correct group
                    radioGroup.addView(rdbtn);

                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {

                        RadioButton checkedRadioButton = itemView.findViewById(i);
                        arr_value[index_] = checkedRadioButton.getText().toString();

                    }
                });
                if (!arr_value[index_].equalsIgnoreCase("")) {

                    for (int j = 0; j < radioGroup.getChildCount(); j++) {
                        RadioButton view = (RadioButton) radioGroup.getChildAt(j);
                        if (view.getText().toString().equalsIgnoreCase(arr_value[index_].toString()))
                            view.setChecked(true);


                    }

                }

            } else if (jsonObject.getString("fieldType").equals("dropdown")) {


                spinner.setVisibility(View.VISIBLE);


                JSONArray optionsValuesArray = jsonObject.getJSONArray("fieldOptions");
                // The spinner shows the localized titles, and onItemSelected stores the shown
                // text, which the restore below compares the saved answer with.
                String[] array = new String[optionsValuesArray.length()];
                for (int j = 0; j < optionsValuesArray.length(); j++) {

                    JSONObject option = optionsValuesArray.getJSONObject(j);

                    String fieldOption_value = "";
                    if (!option.isNull("languageObj")) {
                        JSONArray langObj = option.getJSONArray("languageObj");
                        for (int jObj = 0; jObj < langObj.length(); jObj++) {
                            JSONObject fieldLanguageObg = langObj.getJSONObject(jObj);
                            if (fieldLanguageObg.getString("languageId").equals(lang_id)) {
                                fieldOption_value = fieldLanguageObg.getString("title");
                                break;
                            }

                        }

                    } else {
                        fieldOption_value = option.getString("option_value");
                    }
                    array[j] = fieldOption_value;


                }

                ArrayAdapter adapter = new ArrayAdapter(scrollViewQuestionAndAnswerActivity, R.layout.text_drop, array);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // A Spinner reports its initial selection once it is laid out, so the first option
                // can reach the slot without a user choice.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        Object item = adapterView.getItemAtPosition(i);

                        arr_value[index_] = item.toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });


                // The comparison ignores case, and if several entries match, the last one selected
                // wins.
                if (!arr_value[index_].equalsIgnoreCase("")) {

                    for (int arr_i = 0; arr_i < array.length; arr_i++) {
                        if (array[arr_i].equalsIgnoreCase(arr_value[index_]))
                            spinner.setSelection(arr_i);


                    }
                }


            } else if (jsonObject.getString("fieldType").equals("email")) {


                // Email rows take free text with the same watcher and restore rules as text
                // fields.
                editTextCode.setVisibility(View.VISIBLE);


                editTextCode.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence string, int start, int before, int count) {

                        if (string.length() != 0) {

                            arr_value[index_] = string.toString();


                        } else {

                            arr_value[index_] = "";


                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                    }

                });


                if (!arr_value[index_].equalsIgnoreCase("")) {
                    editTextCode.setText(arr_value[index_]);

                }
            }


        } catch (Exception e) {
            // The stack trace is printed and the row keeps whatever widgets were set up before the
            // failure.
            e.printStackTrace();
        }

    }

    /**
     * Fetches the URL on a new thread and waits for it, so the caller blocks until the read ends.
     * A one-element array lets the Runnable hand back its result, because captured locals must be
     * effectively final. Any exception in the outer block, including an interrupted join, makes
     * the method return null.
     */
    public static Drawable LoadImageFromWebURL(final String url) {
        try {


            final Drawable[] drawable = new Drawable[1];

            Thread myThread;
            Runnable myRunnableThread = new Runnable() {
                @Override
                public void run() {

                    // If getContent throws, the IOException is printed and is stays null, and that
                    // null is what createFromStream receives.
                    InputStream is = null;
                    try {
                        is = (InputStream) new URL(url).getContent();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    drawable[0] = Drawable.createFromStream(is, "test.png");
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            myThread = new Thread(myRunnableThread);
            myThread.start();
            // The image is read on its own thread; the answer is there once it ends.
            myThread.join();

            return drawable[0];
        } catch (Exception e) {
            return null;
        }

    }


    /**
     * Puts all ten images back to their unselected look, in the same colour groups as the selected
     * ones. The click listeners call this before marking the tapped image, so only one image looks
     * selected at a time.
     */
    private void setImageBackground() {

        img_1.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_2.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_3.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_4.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_5.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_6.setBackgroundResource(R.drawable.image_background_unselect_pink);
        img_7.setBackgroundResource(R.drawable.image_background_unselect_light_orange);
        img_8.setBackgroundResource(R.drawable.image_background_unselect_light_orange);
        img_9.setBackgroundResource(R.drawable.image_background_unselect_light_green);
        img_10.setBackgroundResource(R.drawable.image_background_unselect_light_green);
    }

    /**
     * index is the index_ handed to ImageAdapter, and text is stored as that question's answer.
     */
    @Override
    public void radioCallback(String text, int index) {

        // No bounds check is made, so an index outside arr_value throws
        // ArrayIndexOutOfBoundsException.
        arr_value[index] = text;
    }



}
