/*
 * Renders a list of JSON form fields as RecyclerView rows, where each row's layout is chosen from
 * that field's own "fieldType" value. Because getItemViewType hands back the position,
 * onCreateViewHolder can read the field at that index and inflate the matching layout.
 * onBindViewHolder fills in only radio rows, through radioViewHolder. That method picks the
 * question title and each option label for lang_id, then rebuilds the RadioGroup's buttons. The
 * list is used as given, and the activity serves as the Context for every RadioButton created
 * here.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScrollViewQuesAndAnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; a position indexes this list directly, and its size is the item
     * count.
     */
    private final ArrayList<JSONObject> list;
    /**
     * Compared with each "languageId" in a "languageObj" array to pick the localized title.
     */
    private final String lang_id;
    private boolean isLoading;

    private final ScrollViewQuestionAndAnswerActivity scrollViewQuestionAndAnswerActivity;

    public ScrollViewQuesAndAnsAdapter(ArrayList<JSONObject> jsonArray_form_fields, String lang_id, ScrollViewQuestionAndAnswerActivity scrollViewQuestionAndAnswerActivity) {
        this.list = jsonArray_form_fields;
        this.lang_id = lang_id;
        this.scrollViewQuestionAndAnswerActivity = scrollViewQuestionAndAnswerActivity;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only at the position it
     * was made for; e.g. position 3 arrives in onCreateViewHolder as viewType 3 and reads
     * list.get(3).
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A field without a string "fieldType" makes getString throw; the catch leaves this null,
        // and requireNonNull below then throws a NullPointerException.
        String fieldType = null;
        try {
            fieldType = list.get(viewType).getString("fieldType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (Objects.requireNonNull(fieldType)) {
            case "radio":
                return new RadioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_radio, parent, false));
            case "textarea":
                return new TextareaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_textarea, parent, false));
            case "rating":
                return new RatingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_rating, parent, false));
            case "date":
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_date, parent, false));
            case "statement":
                return new StatementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_statement, parent, false));
            case "ranking":
                return new RankingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_ranking, parent, false));
            case "questionGroup":
                return new QuestionGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_questiongroup, parent, false));
            case "number":
                return new NumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_number, parent, false));
            case "scale":
                return new ScaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_scale, parent, false));
            case "yes_no":
                return new YesNoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_yes_no, parent, false));
            case "email":
                return new EmailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_email, parent, false));
            // A "textfield" reuses the textarea layout and holder.
            case "textfield":
                return new TextareaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_textarea, parent, false));
            case "dropdown":
                return new DropdownViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_dropdown, parent, false));
            // Any other type, such as "checkbox", gets an empty row like "questionGroup".
            default:
                return new QuestionGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_questiongroup, parent, false));
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class follows the row's fieldType, as onCreateViewHolder picked it, so a
        // radio row is filled in wherever it stands; the other rows keep their layout as is.
        if (holder instanceof RadioViewHolder) {
            radioViewHolder((RadioViewHolder) holder, position);
        }
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtSubject;
        private final RadioGroup radio_group;

        public RadioViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            radio_group = itemView.findViewById(R.id.radio_group);
        }
    }

    public class TextareaViewHolder extends RecyclerView.ViewHolder {
        public TextareaViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class RatingViewHolder extends RecyclerView.ViewHolder {
        public RatingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class StatementViewHolder extends RecyclerView.ViewHolder {
        public StatementViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class RankingViewHolder extends RecyclerView.ViewHolder {
        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class QuestionGroupViewHolder extends RecyclerView.ViewHolder {
        public QuestionGroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {

        public NumberViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ScaleViewHolder extends RecyclerView.ViewHolder {
        public ScaleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class YesNoViewHolder extends RecyclerView.ViewHolder {

        public YesNoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class EmailViewHolder extends RecyclerView.ViewHolder {
        public EmailViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class DropdownViewHolder extends RecyclerView.ViewHolder {
        public DropdownViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The question title comes from the first "languageObj" entry whose languageId equals lang_id,
     * or from "title" when languageObj is absent or null. If no entry matches, txtSubject keeps
     * its earlier text. The label is numbered from the position, so position 0 with title "Mood"
     * shows "Ques.1:Mood".
     */
    private void radioViewHolder(final RadioViewHolder radioHolder, int position) {
        try {
            if (!list.get(position).isNull("languageObj")) {
                JSONArray languageObj = list.get(position).getJSONArray("languageObj");
                for (int i = 0; i < languageObj.length(); i++) {
                    JSONObject jsonObject = languageObj.getJSONObject(i);
                    if (jsonObject.getString("languageId").equals(lang_id)) {
                        String title = jsonObject.getString("title");
                        radioHolder.txtSubject.setText("Ques." + (position + 1) + ":" + title);
                        break;
                    }
                }
            } else {
                radioHolder.txtSubject.setText("Ques." + (position + 1) + ":" + list.get(position).getString("title"));
            }

            // If "fieldOptions" is missing, getJSONArray throws here, before the group is cleared,
            // and the method ends in the catch below.
            JSONArray fieldOptions = list.get(position).getJSONArray("fieldOptions");
            // Clearing first keeps a re-bound holder from stacking a second set of buttons.
            radioHolder.radio_group.removeAllViews();
            for (int i = 0; i < fieldOptions.length(); i++) {
                JSONObject jsonObject = fieldOptions.getJSONObject(i);
                // Stays empty when the option's languageObj has no entry for lang_id, so that
                // button shows no text.
                String title = "";
                if (!jsonObject.isNull("languageObj")) {
                    JSONArray languageObj = jsonObject.getJSONArray("languageObj");
                    for (int j = 0; j < languageObj.length(); j++) {
                        JSONObject jsonObject1 = languageObj.getJSONObject(j);
                        if (jsonObject1.getString("languageId").equals(lang_id)) {
                            title = jsonObject1.getString("title");
                            break;
                        }
                    }
                } else {
                    // Options without translations show their raw "option_value".
                    title = jsonObject.getString("option_value");
                }

                RadioButton rb = new RadioButton(scrollViewQuestionAndAnswerActivity);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // setMargins and setPadding take pixels; setTextSize(float) takes scaled pixels.
                params.setMargins(10, 10, 10, 15);
                rb.setLayoutParams(params);
                rb.setPadding(16, 25, 16, 25);
                // Each button's id is its option index, so checkedId in the listener is 0 for the
                // first option, 1 for the second, and so on.
                rb.setId(i);
                rb.setTextSize(25);
                rb.setText(title);
                rb.setBackgroundResource(R.drawable.radio_background);
                radioHolder.radio_group.addView(rb);
            }

            // Setting the listener on every bind replaces the one left by the holder's previous
            // bind; a checked id of -1 means nothing is checked.
            radioHolder.radio_group.setOnCheckedChangeListener((group, checkedId) -> {
                if (radioHolder.radio_group.getCheckedRadioButtonId() != -1) {
                    String s = ((RadioButton) scrollViewQuestionAndAnswerActivity.findViewById(checkedId)).getText().toString();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
