/*
 * An ArrayAdapter over a String list that shows each entry in the spinnerareanametv text view of
 * the layout passed in. The closed view and the drop-down rows are built by the same method.
 */
package com.galsatra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SearchStringAdapter extends ArrayAdapter<String> {

    @NonNull
    private final Context mContext;
    @NonNull
    private final LayoutInflater mInflater;
    private final int mResource;
    private List<String> items;

    public SearchStringAdapter(@NonNull Context context, @LayoutRes int resource, List items) {
        super(context, resource, 0, items);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.items = items;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent){
        // Each call inflates a new row rather than reusing convertView. The layout must contain
        // spinnerareanametv, or findViewById returns null and setText throws.
        @SuppressLint("ViewHolder") View view = mInflater.inflate(mResource, parent, false);
        TextView name = view.findViewById(R.id.spinnerareanametv);
        // The text comes from the list reference kept by this class, so position must be below
        // that list's size.
        name.setText(items.get(position));
        return view;
    }
}
