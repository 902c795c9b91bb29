package com.quaroren.hris.honoinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroren.hris.honoinsights.R;

/**
 * Grid adapter that pairs each label in labels with the image resource at the same index in
 * imageIds.
 */
public class CustomAdapter extends BaseAdapter {
    Context context;
    private final String[] labels;
    private final int[] imageIds ;

    public CustomAdapter(Context applicationContext, String[] labels, int[] imageIds) {
        this.context = applicationContext;
        this.labels = labels;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        // The count comes from labels alone, so imageIds must be at least as long or getView
        // throws ArrayIndexOutOfBoundsException.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Inflates a fresh view on every call; convertView is not reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridItem = inflater.inflate(R.layout.content_new_leave_management, null);
        TextView tvMyLeave = gridItem.findViewById(R.id.tv_my_leave);
        ImageView imageView = gridItem.findViewById(R.id.image);
        tvMyLeave.setText(labels[position]);
        imageView.setImageResource(imageIds[position]);

        return gridItem;
    }
}
