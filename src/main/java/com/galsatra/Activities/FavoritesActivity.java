/*
 * Lists the articles saved as favorites in the local database, in the reverse of the order the
 * database returns them. The list loads in onCreate and again on each swipe-to-refresh, and each
 * load builds a fresh adapter over a new list. A loader overlay has show and hide methods and is
 * hidden at start.
 */
package com.galsatra.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsatra.Adapters.NewsArticleAdapter;
import com.galsatra.Models.NewsArticleModel;
import com.galsatra.R;
import com.galsatra.UtilClasses.ConnectionDetector;
import com.galsatra.UtilClasses.NewsManagementDatabase;

import java.util.ArrayList;
import java.util.Collections;

public class FavoritesActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    NewsArticleAdapter adapter;
    ArrayList<NewsArticleModel> news_list = new ArrayList<>();
    SwipeRefreshLayout mSwipeRefreshLayout;
    ConnectionDetector connectionDetector;
    ImageView backic;
    LinearLayout loaderlayout;

    NewsManagementDatabase newsManagementDatabase;

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.setLocale(this, "ar");

    }

    /**
     * Replaces news_list with the database result and reverses it in place, so a result [A, B, C]
     * shows as C, B, A. A new adapter is set rather than notifying the old one.
     */
    private void getOfflineDatas(){
        news_list=newsManagementDatabase.getAllNewsHomeFav();
        Collections.reverse(news_list);
        adapter=new NewsArticleAdapter(FavoritesActivity.this,news_list);
        recyclerView.setAdapter(adapter);
    }
    public void showLoader(){
        // Making the overlay clickable lets it take taps, so the views behind it do not receive
        // them.
        loaderlayout.setVisibility(View.VISIBLE);
        loaderlayout.setClickable(true);
    }
    public void hideLoader(){
        loaderlayout.setVisibility(View.GONE);
        loaderlayout.setClickable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favs);
        newsManagementDatabase=new NewsManagementDatabase(this);
        LocaleHelper.setLocale(this, "ar");
        loaderlayout=findViewById(R.id.loaderlayout);
        hideLoader();
        backic=findViewById(R.id.backic);
        backic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        connectionDetector = new ConnectionDetector(FavoritesActivity.this);
        recyclerView = findViewById(R.id.recyclerView);

        linearLayoutManager = new LinearLayoutManager(FavoritesActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with an empty adapter so the RecyclerView has one before the database load
        // replaces it.
        news_list = new ArrayList<>();
        adapter = new NewsArticleAdapter(FavoritesActivity.this, news_list);
        recyclerView.setAdapter(adapter);
        // SwipeRefreshLayout
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOfflineDatas();
                // The load runs synchronously on the main thread, so the spinner can be cleared as
                // soon as it returns.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Both branches load from the database, so favorites appear the same online or offline.
        if (connectionDetector.isConnectingToInternet()) {
           getOfflineDatas();
        } else {
           getOfflineDatas();
        }

    }

}
