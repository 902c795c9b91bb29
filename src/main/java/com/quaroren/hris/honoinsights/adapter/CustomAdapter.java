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
 * Grid adapter that pairs each label in web with the image resource at the same index in Imageid.
 */
public class CustomAdapter extends BaseAdapter {
    Context context;
    private final String[] web;
    private final int[] Imageid ;

    public CustomAdapter(Context applicationContext, String[] web, int[] Imageid) {
        this.context = applicationContext;
        this.web = web;
        this.Imageid = Imageid;
    }

    @Override
    public int getCount() {
        // The count comes from web alone, so Imageid must be at least as long or getView throws
        // ArrayIndexOutOfBoundsException.
        return web.length;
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
        View gridViewAndroid;

        gridViewAndroid = new View(context);
        gridViewAndroid = inflater.inflate(R.layout.content_new_leave_management, null);
        TextView tvMyLeave = gridViewAndroid.findViewById(R.id.tv_my_leave);
        ImageView imageView = gridViewAndroid.findViewById(R.id.image);
        tvMyLeave.setText(web[position]);
        imageView.setImageResource(Imageid[position]);

        return gridViewAndroid;
    }
}
