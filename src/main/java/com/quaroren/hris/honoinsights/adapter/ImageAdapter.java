/*
 * Shows a single-choice list of options, each with an image loaded by Glide and a radio button
 * labelled from optionValue. The three lists are read by the same position, and the row count
 * comes from optionValue, so each non-empty image or flag list must be at least that long. A tap
 * leaves only that row's flag set in checkedValue, rebinds every row, and passes the option text
 * with index_ to NewScrollViewQuesAndAnsAdapter.radioCallback. checkedValue is changed in place,
 * so the caller's list holds the choice.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaroren.hris.honoinsights.R;
import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {

    private ArrayList<String> list ;
    private ArrayList<String> optionValue ;
    private Context context;
    private final NewScrollViewQuesAndAnsAdapter newScrollViewQuesAndAnsAdapter ;
    /**
     * One checked flag per option. It is the caller's own list, and the click handler rewrites it.
     */
    private final  ArrayList<Boolean> checkedValue;
    /**
     * Passed back unchanged with each choice, so the receiving adapter can tell which caller the
     * choice came from.
     */
    private final int index_ ;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView radio_button_image;
        private final RadioButton radio_button;
        private final RelativeLayout relative_layout ;

        public MyViewHolder(View view){
            super(view);
            radio_button_image = view.findViewById(R.id.radio_button_image);
            radio_button = view.findViewById(R.id.radio_button);
            relative_layout = view.findViewById(R.id.relative_layout);
        }
    }

    public ImageAdapter(int index_ , ArrayList<Boolean> checkedValue , ArrayList<String> optionValue ,ArrayList<String> imagePath, ScrollViewQuestionAndAnswerActivity context
    , NewScrollViewQuesAndAnsAdapter newScrollViewQuesAndAnsAdapter) {
        this.context = context;
        this.list = imagePath;
        this.optionValue = optionValue;
        this.newScrollViewQuesAndAnsAdapter = newScrollViewQuesAndAnsAdapter;
        this.checkedValue = checkedValue;
        this.index_ = index_;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // With no image paths, nothing is loaded and the image keeps what the layout gives it. A
        // non-empty list shorter than optionValue throws IndexOutOfBoundsException.
        if(list.size() > 0 ){
            Glide.with(context).load(list.get(position)).into( holder.radio_button_image );
        }
        holder.radio_button.setText(optionValue.get(position));
        // With no flags, setChecked is skipped, so a recycled button keeps whatever checked state
        // it last showed.
        if(checkedValue.size() > 0) {
            holder.radio_button.setChecked(checkedValue.get(position));
        }
        holder.relative_layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Every flag is cleared before the tapped one is set, so at most one option stays
                // checked. notifyDataSetChanged then rebinds all rows to show that. An empty
                // checkedValue, which shows no checked state, only reports the choice.
                for (int i = 0 ; i < checkedValue.size() ; i++){
                    checkedValue.set(i,false);
                }
                if(checkedValue.size() > 0) {
                    checkedValue.set(position, true) ;
                }
                notifyDataSetChanged();
                newScrollViewQuesAndAnsAdapter.radioCallback(optionValue.get(position), index_);
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionValue.size();
    }

    /**
     * Declares the callback shape: the chosen option's text and the index it came with.
     */
    public interface radioCallBack {

        void radioCallback(String text, int index);
    }
}
