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

/**
 * Adapter for a survey shown as one scrolling list, one row per question object in list. Only the
 * "radio" question type fills in its row; the other types only inflate their layout.
 */
public class ScrollViewQuesAndAnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size on every call, and each index is
     * both the adapter position and the view type.
     */
    private final ArrayList<JSONObject> list;
    private final String lang_id;
    /**
     * Only stored and returned here; nothing in this adapter reads it.
     */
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
     * Every position gets its own view type, so RecyclerView never reuses a holder between two
     * positions. onCreateViewHolder also relies on viewType being the list index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // If "fieldType" is missing, the JSONException is only logged. fieldType stays null and
        // requireNonNull then throws NullPointerException.
        String fieldType = null;
        try {
            fieldType = list.get(viewType).getString("fieldType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (Objects.requireNonNull(fieldType)) {
            case "radio":
                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_radio, parent, false);
                return new MyViewHolder0(v0);
            case "textarea":
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_textarea, parent, false);
                return new MyViewHolder1(v1);
            case "rating":
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_rating, parent, false);
                return new MyViewHolder2(v2);
            case "date":
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_date, parent, false);
                return new MyViewHolder3(v3);
            case "statement":
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_statement, parent, false);
                return new MyViewHolder4(v4);
            case "ranking":
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_ranking, parent, false);
                return new MyViewHolder5(v5);
            case "questionGroup":
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_questiongroup, parent, false);
                return new MyViewHolder6(v6);
            case "number":
                View v7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_number, parent, false);
                return new MyViewHolder7(v7);
            case "scale":
                View v8 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_scale, parent, false);
                return new MyViewHolder8(v8);
            case "yes_no":
                View v9 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_yes_no, parent, false);
                return new MyViewHolder9(v9);
            case "email":
                View v10 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_email, parent, false);
                return new MyViewHolder10(v10);
            // "textfield" shares the textarea layout and holder class.
            case "textfield":
                View v11 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_textarea, parent, false);
                return new MyViewHolder1(v11);
            case "dropdown":
                View v12 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_dropdown, parent, false);
                return new MyViewHolder11(v12);
            // Any other type, such as "checkbox", gets an empty row like "questionGroup".
            default:
                View v13 = LayoutInflater.from(parent.getContext()).inflate(R.layout.sv_questiongroup, parent, false);
                return new MyViewHolder6(v13);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's class follows the row's fieldType, as onCreateViewHolder picked it, so a
        // radio row is filled in wherever it stands; the other rows keep their layout as is.
        if (holder instanceof MyViewHolder0) {
            radioViewHolder((MyViewHolder0) holder, position);
        }
    }

    public class MyViewHolder0 extends RecyclerView.ViewHolder {
        private final TextView txtSubject;
        private final RadioGroup radio_group;

        public MyViewHolder0(@NonNull View itemView) {
            super(itemView);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            radio_group = itemView.findViewById(R.id.radio_group);
        }
    }

    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        public MyViewHolder1(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder3 extends RecyclerView.ViewHolder {
        public MyViewHolder3(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder4 extends RecyclerView.ViewHolder {
        public MyViewHolder4(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder5 extends RecyclerView.ViewHolder {
        public MyViewHolder5(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder6 extends RecyclerView.ViewHolder {
        public MyViewHolder6(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder7 extends RecyclerView.ViewHolder {

        public MyViewHolder7(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder8 extends RecyclerView.ViewHolder {
        public MyViewHolder8(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder9 extends RecyclerView.ViewHolder {

        public MyViewHolder9(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder10 extends RecyclerView.ViewHolder {
        public MyViewHolder10(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder11 extends RecyclerView.ViewHolder {
        public MyViewHolder11(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Writes the question title and one RadioButton per entry in "fieldOptions". Titles come from
     * the "languageObj" entry whose "languageId" equals lang_id, or from plain fields when
     * "languageObj" is absent or null.
     */
    private void radioViewHolder(final MyViewHolder0 myViewHolder0, int position) {
        try {
            // If no "languageObj" entry matches lang_id, txtSubject is left as it was.
            if (!list.get(position).isNull("languageObj")) {
                JSONArray languageObj = list.get(position).getJSONArray("languageObj");
                for (int i = 0; i < languageObj.length(); i++) {
                    JSONObject jsonObject = languageObj.getJSONObject(i);
                    if (jsonObject.getString("languageId").equals(lang_id)) {
                        String title = jsonObject.getString("title");
                        // Numbering is 1-based. Position 0 with title "Name" shows "Ques.1:Name".
                        myViewHolder0.txtSubject.setText("Ques." + (position + 1) + ":" + title);
                        break;
                    }
                }
            } else {
                myViewHolder0.txtSubject.setText("Ques." + (position + 1) + ":" + list.get(position).getString("title"));
            }

            // A missing "fieldOptions" throws here, before removeAllViews, so the group keeps the
            // buttons it already had.
            JSONArray fieldOptions = list.get(position).getJSONArray("fieldOptions");
            // Clearing first stops a rebind from stacking a second set of buttons.
            myViewHolder0.radio_group.removeAllViews();
            for (int i = 0; i < fieldOptions.length(); i++) {
                JSONObject jsonObject = fieldOptions.getJSONObject(i);
                // Stays empty when "languageObj" is present but has no entry for lang_id, so that
                // option shows a blank button.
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
                    title = jsonObject.getString("option_value");
                }

                RadioButton rb = new RadioButton(scrollViewQuestionAndAnswerActivity);
                // setMargins and setPadding take raw pixels. setTextSize(float) takes scaled
                // pixels (sp).
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 15);
                rb.setLayoutParams(params);
                rb.setPadding(16, 25, 16, 25);
                // The id is the option's index in "fieldOptions", from 0 to n-1. The listener
                // looks buttons up by this id.
                rb.setId(i);
                rb.setTextSize(25);
                rb.setText(title);
                rb.setBackgroundResource(R.drawable.radio_background);
                myViewHolder0.radio_group.addView(rb);
            }

            myViewHolder0.radio_group.setOnCheckedChangeListener((group, checkedId) -> {
                // -1 means no button is checked, for example after the group is cleared.
                if (myViewHolder0.radio_group.getCheckedRadioButtonId() != -1) {
                    String s = ((RadioButton) scrollViewQuestionAndAnswerActivity.findViewById(checkedId)).getText().toString();
                }
            });
        } catch (JSONException e) {
            // Any JSONException stops binding at that point. Steps already done stay applied.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
