/*
 * Binds each article in arrayList to a row showing title, date, category and a Glide-loaded photo.
 * A tap first goes through Utils.showInterstitialIfNeed. It then publishes this adapter's list
 * into the static newarrayList and starts DisplaySingleStatusActivity with only the tapped index
 * as an extra. That index is therefore meaningful only against newarrayList.
 */
package com.galsatra.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsatra.Activities.DisplaySingleStatusActivity;
import com.galsatra.Models.NewsArticleModel;
import com.galsatra.R;
import com.galsatra.UtilClasses.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows one article per row; a tap opens the reader on that article, with this list shared
 * through newarrayList.
 */
public class NewsArticleAdapter extends RecyclerView.Adapter<NewsArticleAdapter.ViewHolder> {
    /**
     * The list the reader pages through, set on each tap.
     */
    public static List<NewsArticleModel> newarrayList;
    Activity context;
    /**
     * Public and held by reference. getItemCount and each bind read it directly, so changes show
     * only after the adapter is notified.
     */
    public List<NewsArticleModel> arrayList;

    public NewsArticleAdapter(Activity context, List<NewsArticleModel> arr) {
        this.context = context;
        this.arrayList = arr;
    }

    public NewsArticleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.single_item_news_article, parent, false);
        return new NewsArticleAdapter.ViewHolder(view);
    }

    /**
     * The click listener is replaced on every bind, so a recycled row opens the article it now
     * shows.
     */
    public void onBindViewHolder(NewsArticleAdapter.ViewHolder viewHolder, final int position) {
        NewsArticleModel newsArticleModel = arrayList.get(position);
        viewHolder.newstitletv.setText(newsArticleModel.getTitle());
        viewHolder.pubDatetv.setText(newsArticleModel.getPubDate());
        viewHolder.categorytv.setText(newsArticleModel.getCategory());
        Glide.with(context).load(newsArticleModel.getPhoto()).placeholder(R.drawable.placeholderimage).into(viewHolder.newsiv);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts this tap toward the interstitial counter before opening the reader.
                Utils.showInterstitialIfNeed(context);
                // Assigns the reference itself. ScreensTest checks that index 1 of it is the older
                // home article a1.
                newarrayList = arrayList;
                Intent i = new Intent(context, DisplaySingleStatusActivity.class);
                // Index into newarrayList; for example, tapping the second row on home sends 1.
                i.putExtra("position", position);
                context.startActivity(i);
            }
        });
    }

    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsiv;
        TextView newstitletv, pubDatetv, categorytv;

        public ViewHolder(View itemView) {
            super(itemView);
            newsiv = itemView.findViewById(R.id.newsiv);
            newstitletv = itemView.findViewById(R.id.newstitletv);
            pubDatetv = itemView.findViewById(R.id.pubDatetv);
            categorytv = itemView.findViewById(R.id.categorytv);
        }
    }
}
