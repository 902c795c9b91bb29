/*
 * Shows a row of score images, one per entry in emoji, and records one chosen score as the string
 * "1", "2" and so on in selectedcheck. Binding shows the check mark only on the row whose position
 * + 1 equals selectedcheck, so a score passed to the constructor shows when the rows first appear.
 * A tap on positions 0 to 9 sets the score, rebinds every other row so its check follows the new
 * score, and sends the score with index_ to NewScrollViewQuesAndAnsAdapter.scaleCallback.
 * getItemViewType gives each position its own view type, so no holder is reused for a different
 * position.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;

public class ScaleAdapter extends RecyclerView.Adapter<ScaleAdapter.MyViewHolder> {

    /**
     * The current score as text, compared against position + 1 on each bind. If it is null or
     * matches no row, every row is bound without a check.
     */
    private String selectedcheck ;
    private final int []emoji ;
    private final int []emojiBackground ;
    private final NewScrollViewQuesAndAnsAdapter newScrollViewQuesAndAnsAdapter ;
    /**
     * Passed back unchanged with each score, so the receiver knows which caller the score belongs
     * to.
     */
    private final int index_ ;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final ImageView imageView ;
        private final ImageView right_check ;

        public MyViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.image);
            right_check = view.findViewById(R.id.right_check);
        }
    }

    public ScaleAdapter(String selectedcheck ,  int [] emoji, int [] emojiBackground ,int index_  , NewScrollViewQuesAndAnsAdapter newScrollViewQuesAndAnsAdapter) {
        this.selectedcheck = selectedcheck;
        this.emoji = emoji ;
        this.emojiBackground = emojiBackground ;
        this.newScrollViewQuesAndAnsAdapter = newScrollViewQuesAndAnsAdapter;
        this.index_ = index_;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scale_view, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The row count comes from emoji.length, so position always indexes emoji within bounds.
        holder.imageView.setImageResource(emoji[position]);
        // Every bind shows the check mark on the selected score only, so a saved selection shows
        // again and a rebound row that is no longer selected loses it.
        holder.right_check.setVisibility(String.valueOf(position + 1).equals(selectedcheck) ? View.VISIBLE : View.GONE);
        holder.right_check.setImageResource(R.drawable.ic_baseline_check_24);
        holder.imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // The tapped row shows its check right away. The helper below rebinds every row
                // except this one, so this row's view is not redrawn by that refresh.
                holder.right_check.setVisibility(View.VISIBLE);
                holder.right_check.setImageResource(R.drawable.ic_baseline_check_24);
                // Example: a tap at position 3 sets selectedcheck to "4" and calls
                // setImageBackgroundThree. That rebinds rows 0 to 2 and 4 to 9, and each of them
                // hides its check because "4" does not match its own position + 1. Only positions
                // 0 to 9 appear in this chain, so a tap on a later row shows its check but changes
                // no score and sends no callback.
                if(position == 0){
                    selectedcheck = "1";
                    setImageBackgroundZero();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 1){
                    selectedcheck = "2";
                    setImageBackgroundOne();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 2){
                    selectedcheck = "3";
                    setImageBackgroundTwo();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 3){
                    selectedcheck = "4";
                    setImageBackgroundThree();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 4){
                    selectedcheck = "5";
                    setImageBackgroundFour();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 5){
                    selectedcheck = "6";
                    setImageBackgroundFive();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 6){
                    selectedcheck = "7";
                    setImageBackgroundSix();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 7){
                    selectedcheck = "8";
                    setImageBackgroundSeven();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 8){
                    selectedcheck = "9";
                    setImageBackgroundEight();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }else if(position == 9){
                    selectedcheck = "10";
                    setImageBackgroundNine();
                    newScrollViewQuesAndAnsAdapter.scaleCallback(selectedcheck ,index_);
                }
            }
        });
    }

    /**
     * Rebinds rows 1 to 9, which leaves out the tapped row 0, so any row that showed the old score
     * loses its check.
     */
    private void setImageBackgroundZero() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    /**
     * Each method from here to setImageBackgroundNine follows the same pattern: it rebinds rows 0
     * to 9 except the row its name counts to, the row just tapped. This method leaves out row 1.
     */
    private void setImageBackgroundOne() {
        notifyItemChanged(0);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundTwo() {
        notifyItemChanged(1);
        notifyItemChanged(0);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundThree() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(0);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundFour() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(0);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundFive() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(0);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundSix() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(0);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundSeven() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(0);
        notifyItemChanged(8);
        notifyItemChanged(9);
    }
    private void setImageBackgroundEight() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(0);
        notifyItemChanged(9);
    }
    /**
     * Leaves out row 9, the last row this adapter reacts to taps on.
     */
    private void setImageBackgroundNine() {
        notifyItemChanged(1);
        notifyItemChanged(2);
        notifyItemChanged(3);
        notifyItemChanged(4);
        notifyItemChanged(5);
        notifyItemChanged(6);
        notifyItemChanged(7);
        notifyItemChanged(8);
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return emoji.length;
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
