/*
 * Shows a row of emoji images as a scale on which one image can be picked, and reports each pick
 * to the parent adapter. selectedcheck holds the picked value as a decimal string from "1" to
 * "10", which maps to positions 0 to 9. onBindViewHolder draws each image on its own background
 * and gives a highlight drawable to the one whose position matches selectedcheck. A click stores
 * position+1, highlights that image and re-binds the other nine positions so the old highlight is
 * redrawn plain. It then passes the value and index_ to scaleCallback. emoji and emojiBackground
 * are read in parallel by position.
 */
package com.quaroren.hris.honoinsights.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroren.hris.honoinsights.R;

public class SubScaleAdapter extends RecyclerView.Adapter<SubScaleAdapter.MyViewHolder> {

    /**
     * One image resource per item; its length is the item count.
     */
    private final int[] emoji;
    /**
     * Chosen value as text: "1" selects position 0 and "10" selects position 9, and any other
     * string highlights nothing. It must not be null, because onBindViewHolder calls
     * equalsIgnoreCase on it.
     */
    private String selectedcheck;
    /**
     * Read at the same positions as emoji, so it needs at least as many entries.
     */
    private final int[] emojiBackground;
    /**
     * Passed unchanged to scaleCallback with every pick.
     */
    private final int index_;
    private final NewScrollViewQuesAndAnsSubAdapter newScrollViewQuesAndAnsSubAdapter;

    public SubScaleAdapter(String selectedcheck, int[] emoji, int[] emojiBackground, int index_, NewScrollViewQuesAndAnsSubAdapter newScrollViewQuesAndAnsSubAdapter) {
        this.selectedcheck = selectedcheck;
        this.emoji = emoji;
        this.emojiBackground = emojiBackground;
        this.newScrollViewQuesAndAnsSubAdapter = newScrollViewQuesAndAnsSubAdapter;
        this.index_ = index_;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_view, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The default background is set first and then replaced only for the selected position.
        holder.imageView.setImageResource(emoji[position]);
        holder.imageView.setBackgroundResource(emojiBackground[position]);
        // For example, with selectedcheck "3" only position 2 gets the orange highlight, and every
        // other image keeps its emojiBackground entry.
        if (selectedcheck.equalsIgnoreCase("1") && position == 0) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_red);

        } else if (selectedcheck.equalsIgnoreCase("2") && position == 1) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_pink);

        } else if (selectedcheck.equalsIgnoreCase("3") && position == 2) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_orange);

        } else if (selectedcheck.equalsIgnoreCase("4") && position == 3) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_orange);

        } else if (selectedcheck.equalsIgnoreCase("5") && position == 4) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_gray);

        } else if (selectedcheck.equalsIgnoreCase("6") && position == 5) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_gray);

        } else if (selectedcheck.equalsIgnoreCase("7") && position == 6) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_purple);

        } else if (selectedcheck.equalsIgnoreCase("8") && position == 7) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_blue);

        } else if (selectedcheck.equalsIgnoreCase("9") && position == 8) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_green);

        } else if (selectedcheck.equalsIgnoreCase("10") && position == 9) {
            holder.imageView.setBackgroundResource(R.drawable.image_background_select_green);

        }
        // The handler captures the position from bind time. Clicks at positions above 9 change
        // nothing. Tapping position 4 sets "5" and calls setImageBackgroundFour, which re-binds
        // positions 0–3 and 5–9 with their defaults because none of them matches "5". The handler
        // then calls scaleCallback("5", index_).
        holder.imageView.setOnClickListener(view -> {
            if (position == 0) {
                selectedcheck = "1";
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_red);
                setImageBackgroundZero();
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 1) {
                selectedcheck = "2";
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_pink);
                setImageBackgroundOne();
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 2) {
                selectedcheck = "3";
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_orange);
                setImageBackgroundTwo();
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 3) {
                selectedcheck = "4";
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_orange);
                setImageBackgroundThree();
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 4) {
                selectedcheck = "5";
                setImageBackgroundFour();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_gray);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 5) {
                selectedcheck = "6";
                setImageBackgroundFive();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_gray);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 6) {
                selectedcheck = "7";
                setImageBackgroundSix();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_purple);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 7) {
                selectedcheck = "8";
                setImageBackgroundSeven();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_blue);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 8) {
                selectedcheck = "9";
                setImageBackgroundEight();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_light_green);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            } else if (position == 9) {
                selectedcheck = "10";
                setImageBackgroundNine();
                holder.imageView.setBackgroundResource(R.drawable.image_background_select_green);
                newScrollViewQuesAndAnsSubAdapter.scaleCallback(selectedcheck, index_);
            }

        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Re-binds every position except 0, so an old highlight elsewhere is redrawn with the default
     * background. Each of the nine siblings below does the same but skips its own position.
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
     * Re-binds all positions except 1.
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

    /**
     * Re-binds all positions except 4, the index this name refers to.
     */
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
     * Re-binds positions 0 to 8, leaving the newly highlighted position 9 as it is.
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

    /**
     * Only the first ten positions can ever be highlighted or report a click.
     */
    @Override
    public int getItemCount() {
        return emoji.length;
    }

    /**
     * Returning the position keeps a separate holder pool for each image.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
