/*
 * Lists polls as cards, binding each Polls item's name and description to the row at the same
 * position. The adapter keeps the caller's list by reference and reads it directly for the count
 * and for each bind. The caller must therefore notify the adapter after changing that list.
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
import com.quaroren.hris.honoinsights.model.Polls;

import java.util.List;

public class PollsAdapter extends RecyclerView.Adapter<PollsAdapter.MyViewHolder> {

    private List<Polls> list;
    private Context context;

    /**
     * Caches the two text views and the card of a list_polls row. Binding uses only the text
     * views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView txtSubject,txtMessage;
        public CardView cardView;


        public MyViewHolder(View view){
            super(view);
            txtSubject = view.findViewById(R.id.txtSubject);
            txtMessage = view.findViewById(R.id.txtMessage);
            cardView = view.findViewById(R.id.card_view);

        }
    }

    public PollsAdapter(Context context, List<Polls> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_polls, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A row with a null name or description shows empty text, because setText accepts null.
        Polls poll = list.get(position);
        holder.txtSubject.setText(poll.getPollName());
        holder.txtMessage.setText(poll.getPollDesc());
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return list.size();
    }

}
