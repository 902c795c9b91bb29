/*
 * Binds SurveyHistory records to cards that show the launch date, subject and message. The last
 * line shows the completion date, or the lapse date when the survey was not completed.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.SurveyHistory;

import java.util.List;

public class SurveyHistoryAdapter extends RecyclerView.Adapter<SurveyHistoryAdapter.MyViewHolder> {

    /**
     * Used as given; each position reads one record.
     */
    private List<SurveyHistory> list;
    private Context context;

    public SurveyHistoryAdapter(Context context, List<SurveyHistory> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_survey_history, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtLaunched;
        public TextView txtSubject;
        public TextView txtMessage;
        public TextView txtCompleted;
        public CardView cardView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtLaunched = itemView.findViewById(R.id.txtLaunched);
            txtSubject = itemView.findViewById(R.id.txtSubject);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtCompleted = itemView.findViewById(R.id.txtCompleted);
            cardView = itemView.findViewById(R.id.card_view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        SurveyHistory surveyHistory = list.get(position);
        holder.txtLaunched.setText("Launched On: " + surveyHistory.getLaunchOn().toString());
        // An empty completed value means not completed, so the row shows "Lapsed On: " followed by
        // getLapsedOn() instead. getCompleted() must not return null, because toString() is called
        // on it.
        if (!surveyHistory.getCompleted().toString().equalsIgnoreCase(""))
            holder.txtCompleted.setText("Completed On: " + surveyHistory.getCompleted().toString());
        else
            holder.txtCompleted.setText("Lapsed On: " + surveyHistory.getLapsedOn());
        // Subject and message are set as returned, with no prefix.
        holder.txtSubject.setText(surveyHistory.getSubject());
        holder.txtMessage.setText(surveyHistory.getMessage());

    }

    @Override
    public int getItemCount() {
        // One card for each record in the list.
        return list.size();
    }
}
