/*
 * A RecyclerView adapter that shows each Language in the caller's list as one text row with its
 * name. It keeps the list it is given rather than a copy, so the rows follow that list in order.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.model.Language;

import java.util.List;

/**
 * Lists languages by name, one row each. Taps are caught by the RecyclerView's touch listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private List<Language> list;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public MyViewHolder(View view) {
            super(view);
            // The root of the text_drop layout is used as the TextView itself. That layout must
            // keep a TextView as its root, or this cast throws ClassCastException.
            txtName = (TextView) view;
        }
    }

    public LanguageAdapter(Context context, List<Language> list) {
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
        // A null name shows as an empty row, because TextView.setText treats null text as empty.
        holder.txtName.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
