/*
 * Shows a list of video id strings as tappable thumbnail cards in a RecyclerView. Each bound card
 * loads an image URL built from its id with Glide. A tap advances the shared ad counter in Utils
 * and opens DemoWebViewActivity with the id under the "VideoId" extra. The list is kept by
 * reference, not copied, so the adapter and its caller share one list, and getItemCount reads its
 * current size on every call.
 */
package com.galsatra.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsatra.Activities.DemoWebViewActivity;
import com.galsatra.R;
import com.galsatra.UtilClasses.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.ViewHolder> {
    Activity context;
    public List<String> arrayList;

    /**
     * The activity serves as the Glide context and as the starting point for the next activity.
     */
    public RecAdapter(Activity context, List<String> arr) {
        try {
            this.context = context;
            this.arrayList = arr;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches each row view itself.
        View view = inflater.inflate(R.layout.single_item_video_thumb, parent, false);
        return new RecAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(RecAdapter.ViewHolder viewHolder, final int position) {
        try {
            String vid = "https://i.ytimg.com/vi/" + arrayList.get(position) + "/hqdefault.jpg";
            // Spaces are removed only from the built URL, so an id "ab c" loads
            // ".../vi/abc/hqdefault.jpg", while a tap still passes the raw "ab c" on.
            vid = vid.replace(" ", "");
            Log.e("RecAdapter", vid);
            // The placeholder drawable stays visible until the image arrives or when it fails to
            // load.
            Glide.with(context).load(vid).placeholder(R.drawable.placeholderimage).into(viewHolder.videoiv);
            // A new listener is set on every bind and replaces the one a recycled holder had; it
            // uses the position captured when this row was bound.
            viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter check runs before the activity starts; any ad it triggers loads
                    // asynchronously and shows later.
                    Utils.ShowInterestialCompalsary(context);
                    Intent i = new Intent(context, DemoWebViewActivity.class);
                    i.putExtra("VideoId", arrayList.get(position));
                    context.startActivity(i);
                }
            });
        } catch (Exception e) {

        }
    }

    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The two views are looked up once per inflated row and reused each time the row is rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView videoiv;
        CardView cardview;


        public ViewHolder(View itemView) {
            super(itemView);
            videoiv = itemView.findViewById(R.id.videoiv);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }


}
