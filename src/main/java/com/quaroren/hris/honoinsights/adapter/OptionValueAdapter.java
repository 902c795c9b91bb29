/*
 * A RecyclerView adapter that shows each FieldOption of one question as a text row holding its
 * option value. It reads the caller's list directly, so the rows follow that list in order.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.FieldOption;

import java.util.List;

/**
 * Lists the options of one question, one row per option value.
 */
public class OptionValueAdapter extends RecyclerView.Adapter<OptionValueAdapter.MyViewHolder> {

    private List<FieldOption> list;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOption;

        public MyViewHolder(View view) {
            super(view);
            // The row view itself is the TextView. text_drop must keep a TextView as its root, or
            // this cast throws ClassCastException.
            txtOption = (TextView) view;
        }
    }

    public OptionValueAdapter(Context context, List<FieldOption> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_drop, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null option value shows as an empty row, because TextView.setText treats null text as
        // empty.
        holder.txtOption.setText(list.get(position).getOptionValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
