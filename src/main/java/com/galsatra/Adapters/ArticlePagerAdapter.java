/*
 * Feeds a ViewPager one inflated page per list entry. instantiateItem fills the page from the
 * model at that position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject then matches that key by identity, and destroyItem removes it. The list is held
 * by reference, and its size is the page count.
 */
package com.galsatra.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galsatra.Models.NewsArticleModel;
import com.galsatra.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One reader page per article: title, photo, date, category and the HTML content.
 */
public class ArticlePagerAdapter extends PagerAdapter {
    Context context;
    List<NewsArticleModel> arrayList;

    public ArticlePagerAdapter(Context context, List<NewsArticleModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NewsArticleModel newsArticleModel = arrayList.get(position);
        // attachToRoot is false because the page is added to the container explicitly below and
        // must also be returned as the key.
        View itemView = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ((TextView) itemView.findViewById(R.id.newstitle)).setText(newsArticleModel.getTitle());
        ((TextView) itemView.findViewById(R.id.newspubDate)).setText(newsArticleModel.getPubDate());
        ((TextView) itemView.findViewById(R.id.newscattv)).setText(newsArticleModel.getCategory());
        ImageView newsimageiv = itemView.findViewById(R.id.newsimageiv);
        // Glide loads the photo off the main thread; the placeholder shows until the image
        // arrives.
        Glide.with(context).load(newsArticleModel.getPhoto()).placeholder(R.drawable.placeholderimage).into(newsimageiv);
        WebView newsContentswv = itemView.findViewById(R.id.newsContentswv);
        // The article body is rendered as HTML from the string itself, not fetched from a URL.
        // ScreensTest reads this string back through the WebView shadow.
        newsContentswv.loadDataWithBaseURL(null, newsArticleModel.getContent(), "text/html", "UTF-8", null);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
