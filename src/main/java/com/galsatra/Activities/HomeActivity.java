/*
 * Builds the home screen once, in onCreate. It sets the Arabic locale, opens the article store,
 * wires favic to start FavoritesActivity, and fills the list from getAllNewsHome through
 * NewsArticleAdapter. Articles are read only at creation. onResume reapplies the locale but does
 * not fetch the list again.
 */
package com.galsatra.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsatra.Adapters.NewsArticleAdapter;
import com.galsatra.HPLinearLayoutManager;
import com.galsatra.R;
import com.galsatra.UtilClasses.NewsManagementDatabase;

/**
 * Lists the cached articles of type Home; the favorites icon opens FavoritesActivity.
 */
public class HomeActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    NewsArticleAdapter adapter;
    ImageView favic;
    NewsManagementDatabase newsManagementDatabase;

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies "ar" each time the screen returns to the foreground, so its resources and
        // right-to-left direction hold. ScreensTest checks that direction on the home
        // configuration.
        LocaleHelper.setLocale(this, "ar");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        LocaleHelper.setLocale(this, "ar");
        newsManagementDatabase = new NewsManagementDatabase(this);
        favic = findViewById(R.id.favic);
        favic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, FavoritesActivity.class));
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new HPLinearLayoutManager(this));
        // Rows come in the order getAllNewsHome returns them. ScreensTest expects only Home-type
        // rows, with the latest pubDate first.
        adapter = new NewsArticleAdapter(HomeActivity.this, newsManagementDatabase.getAllNewsHome());
        recyclerView.setAdapter(adapter);
    }
}
