/*
 * Shows a list of survey questions as rows of item_ques_ans, one row per SurveyQuesAns, each with
 * the question title and a single answer widget picked by the item's fieldType. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its widgets in MyViewHolder, then calls
 * onBindViewHolder to fill that row for a position, and getItemCount bounds the positions. For
 * "radio" items the row holds a nested RecyclerView driven by an OptionValueAdapter over the
 * item's field options.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.FieldOption;
import com.quaroren.hris.honoinsights.model.SurveyQuesAns;

import java.util.List;

public class SurveyQuesAnsAdapter extends RecyclerView.Adapter<SurveyQuesAnsAdapter.MyViewHolder> {
    /**
     * Used to build the nested option adapter and its layout manager on each bind.
     */
    private Context context;
    /**
     * Stored as passed in and read on every bind and count, so later changes to this list show
     * only after the adapter is notified.
     */
    private List<SurveyQuesAns> list;

    /**
     * Looks up each row widget once, so binds reuse these references instead of searching the
     * row's view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSubject, txtMessage;
        public CardView cardView;
        private RecyclerView recyclerView;
        private TextInputEditText editTextCode;
        private AppCompatRatingBar ratingBar;

        public MyViewHolder(View view) {
            super(view);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtMessage = view.findViewById(R.id.txtMessage);
            cardView = view.findViewById(R.id.card_view);
            recyclerView = view.findViewById(R.id.recycler_view);
            editTextCode = view.findViewById(R.id.editTextCode);
            ratingBar = view.findViewById(R.id.ratingBar);
        }
    }


    public SurveyQuesAnsAdapter(Context context, List<SurveyQuesAns> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ques_ans, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * fieldType must be non-null here, since equals is called on it. "radio" shows the option
     * list, "textarea" the text field, and any other value the rating bar. The message line is
     * always hidden, and so is each widget of the type a recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SurveyQuesAns ans = list.get(position);
        holder.txtSubject.setText(ans.getTitle());
        holder.txtMessage.setVisibility(View.GONE);
        holder.recyclerView.setVisibility(View.GONE);
        holder.editTextCode.setVisibility(View.GONE);
        holder.ratingBar.setVisibility(View.GONE);
        if (ans.getFieldType().equals("radio")) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            List<FieldOption> fieldOptions =ans.getFieldOptions();
            // A new option adapter and layout manager are built on every bind, replacing whatever
            // a recycled row showed for its earlier question.
            OptionValueAdapter adapter = new OptionValueAdapter(context, fieldOptions);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(mLayoutManager);
            holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            if (ans.getFieldType().equals("textarea")) {
                holder.editTextCode.setVisibility(View.VISIBLE);
            } else {
                holder.ratingBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as size is called on it directly.
        return list.size();
    }
}
