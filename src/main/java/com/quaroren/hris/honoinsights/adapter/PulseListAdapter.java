/*
 * Lists surveys as cards, with one pulse_item_list row per Survey. Each row shows the survey's
 * url, subject and message. The list is stored by reference and read directly for the count and
 * for each bind. If the caller changes it, it must notify the adapter, or rows and count can
 * disagree.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.Survey;

import java.util.List;

public class PulseListAdapter extends RecyclerView.Adapter<PulseListAdapter.MyViewHolder> {

    private List<Survey> list;
    private Context context;

    /**
     * Looks up the three text views and the card once per inflated row. Binding writes only the
     * text views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView txtUrl,txtSubject,txtMessage;
        public CardView cardView;


        public MyViewHolder(View view){
            super(view);
            txtUrl = view.findViewById(R.id.txtUrl);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtMessage = view.findViewById(R.id.txtMessage);
            cardView = view.findViewById(R.id.card_view);

        }
    }

    public PulseListAdapter(Context context, List<Survey> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pulse_item_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Indexing depends on getItemCount matching the list, so a list shrunk without notifying
        // can throw here.
        Survey survey = list.get(position);
        holder.txtUrl.setText(survey.getUrl());
        holder.txtSubject.setText(survey.getSubject());
        holder.txtMessage.setText(survey.getMessage());
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing.
        return list.size();
    }

}
