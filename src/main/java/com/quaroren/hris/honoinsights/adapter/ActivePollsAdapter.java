/*
 * Shows poll options in a RecyclerView, one row per ActivePolls item, with the option title and,
 * when a percent is present, a progress bar and a percentage label. The constructor keeps the
 * caller's list object itself, and onBindViewHolder and getItemCount read it on every call. If the
 * caller changes that list, it must then notify this adapter so the rows match.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.ActivePolls;

import java.util.List;

public class ActivePollsAdapter extends RecyclerView.Adapter<ActivePollsAdapter.MyViewHolder> {

    private List<ActivePolls> list;
    private Context context;

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView txtSubject,txtPercent;
        public LinearLayout ll,ll_seek;
        public ProgressBar seekbar;


        public MyViewHolder(View view){
            super(view);
            txtSubject = view.findViewById(R.id.txtSubject);

            ll = view.findViewById(R.id.ll);
            ll_seek = view.findViewById(R.id.ll_seek);
            seekbar = view.findViewById(R.id.seekBar);

            txtPercent = view.findViewById(R.id.txtPercent);


        }
    }

    public ActivePollsAdapter(Context context, List<ActivePolls> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_options, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reads by adapter position, so the list must still hold at least getItemCount() entries
        // when RecyclerView binds.
        ActivePolls poll = list.get(position);
        holder.txtSubject.setText(poll.getOptionTitle());

        // A null percent hides the progress row. When present, it must be a plain
        // integer string: "40" sets the bar to 40 and the label to "40%". Any other text makes
        // parseInt throw NumberFormatException.
        if(poll.getPercent()!=null) {
            holder.ll_seek.setVisibility(View.VISIBLE);
            holder.seekbar.setProgress(Integer.parseInt(poll.getPercent()));
            holder.txtPercent.setText(poll.getPercent()+"%");
        } else {
            // Hiding the row here is needed because holders are recycled: without it, a row with
            // no percent could keep the bar and label from an earlier row.
            holder.ll_seek.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
