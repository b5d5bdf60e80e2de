/*
 * Shows a swipeable pager of news articles that opens at a chosen index, with controls to go back,
 * go home, bookmark the visible article and share it. Articles come from the static list
 * NewsArticleAdapter.newarrayList, so the caller must fill that list and pass a matching
 * "position" extra. The pager, the bookmark handler and the share handler all index this same
 * list. Bookmark state is stored per article in NewsManagementDatabase as a "true"/"false" string,
 * which is read to pick the icon and written back on each toggle. Sharing keeps the current
 * article in a field, runs a background image download, then sends the article's title and link as
 * text.
 */
package com.galsatra.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsatra.Adapters.ArticlePagerAdapter;
import com.galsatra.Adapters.NewsArticleAdapter;
import com.galsatra.Models.NewsArticleModel;
import com.galsatra.R;
import com.galsatra.SavePref;
import com.galsatra.UtilClasses.NewsManagementDatabase;
import com.bumptech.glide.Glide;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class DisplaySingleStatusActivity extends AppCompatActivity {

    private ViewPager mViewPager;

    private ArticlePagerAdapter mCustomPagerAdapter;
    /**
     * Holds a reference to the adapter's static list, taken when the activity is constructed.
     * Pager pages map one to one onto its indices.
     */
    private List<NewsArticleModel> arrayList = NewsArticleAdapter.newarrayList;
    ImageView backic, shareic, bookmarkic, toolbarlogo;
    int position;
    /**
     * Set by the share button just before the AsyncTask starts, and read later in onPostExecute.
     */
    NewsArticleModel shareArticle;
    NewsManagementDatabase newsManagementDatabase;
    SavePref savePref;


    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.setLocale(this, "ar");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_single_status_activity);
        newsManagementDatabase = new NewsManagementDatabase(DisplaySingleStatusActivity.this);
        toolbarlogo = findViewById(R.id.toolbarlogo);
        // Opens HomeActivity and finishes this one, so pressing back there does not return here.
        toolbarlogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DisplaySingleStatusActivity.this, HomeActivity.class);
                startActivity(i);
                finish();

            }
        });

        savePref = new SavePref(DisplaySingleStatusActivity.this);


        LocaleHelper.setLocale(this, "ar");


        // Shown on each launch while SavePref reports a first run. Only tapping the yes view
        // clears the flag.
        if (savePref.getFirstTime()) {
            // Custom Android  Dialog

            final Dialog dialog = new Dialog(DisplaySingleStatusActivity.this);
            dialog.setContentView(R.layout.navigate);
            dialog.setTitle(R.string.app_name);
            TextView textView = dialog.findViewById(R.id.tv_dialog_yes_sure);

            textView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    savePref.setFirstTime(false);
                    dialog.dismiss();
                }
            });


            dialog.show();

        }



        backic = findViewById(R.id.backic);
        backic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The intent must carry extras. getInt returns 0 when the "position" key is absent.
        position = getIntent().getExtras().getInt("position");
        bookmarkic = findViewById(R.id.bookmarkic);
        shareic = findViewById(R.id.shareic);
        mViewPager = findViewById(R.id.pager);

        // Sets the starting bookmark icon here because the page change listener is attached only
        // after setCurrentItem, so it never fires for the first page. If the database has no row
        // for the article, the layout's own icon stays. Any exception, such as an out-of-range
        // position, is swallowed.
        try {
            final NewsArticleModel newsArticleModel = arrayList.get(position);
            NewsArticleModel newsArticleModelSingle = newsManagementDatabase.getSingleNewsArticle(newsArticleModel.getArticleId());
            if (newsArticleModelSingle != null) {
                if (newsArticleModelSingle.getFavorite().equalsIgnoreCase("true")) {
                    Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.added).into(bookmarkic);
                } else {
                    Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.newnotadded).into(bookmarkic);

                }
            }
        } catch (Exception ignored) {
        }
        bookmarkic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the page currently shown rather than the launch position, so the toggle
                // follows swipes.
                NewsArticleModel newsArticleModel = arrayList.get(mViewPager.getCurrentItem());
                NewsArticleModel newsArticleModelSingle = newsManagementDatabase.getSingleNewsArticle(newsArticleModel.getArticleId());
                try {
                    // Flips the stored flag: any value other than "true" (in any letter case)
                    // becomes "true", and "true" becomes "false". The replacement model copies
                    // every field from the database row except the id, which comes from the list
                    // item. With no database row, the null getFavorite call throws and the catch
                    // leaves both the database and the icon unchanged.
                    if (!newsArticleModelSingle.getFavorite().equalsIgnoreCase("true")) {
                        NewsArticleModel newsArticleModel1 = new NewsArticleModel(newsArticleModel.getId(), newsArticleModelSingle.getType(), newsArticleModelSingle.getArticleId(), newsArticleModelSingle.getTitle(), newsArticleModelSingle.getSubtitle(), newsArticleModelSingle.getPhoto(), newsArticleModelSingle.getLink(), newsArticleModelSingle.getPubDate(), newsArticleModelSingle.getCategoryid(), newsArticleModelSingle.getCategory(), newsArticleModelSingle.getArticletype(), newsArticleModelSingle.getContent(), "true");
                        newsManagementDatabase.updateArticle(newsArticleModel1);
                        Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.added).into(bookmarkic);


                    } else {
                        NewsArticleModel newsArticleModel1 = new NewsArticleModel(newsArticleModel.getId(), newsArticleModelSingle.getType(), newsArticleModelSingle.getArticleId(), newsArticleModelSingle.getTitle(), newsArticleModelSingle.getSubtitle(), newsArticleModelSingle.getPhoto(), newsArticleModelSingle.getLink(), newsArticleModelSingle.getPubDate(), newsArticleModelSingle.getCategoryid(), newsArticleModelSingle.getCategory(), newsArticleModelSingle.getArticletype(), newsArticleModelSingle.getContent(), "false");
                        newsManagementDatabase.updateArticle(newsArticleModel1);
                        Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.newnotadded).into(bookmarkic);
                    }

                } catch (Exception ignored) {
                }
            }
        });
        shareic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The article goes into shareArticle because onPostExecute runs later and has no
                // other way to reach it.
                NewsArticleModel newsArticleModel = arrayList.get(mViewPager.getCurrentItem());
                shareArticle = newsArticleModel;
                new ShareImage().execute(newsArticleModel.getPhoto());
            }
        });
        mCustomPagerAdapter = new ArticlePagerAdapter(this, arrayList);


        mViewPager.setAdapter(mCustomPagerAdapter);

        mViewPager.setCurrentItem(position);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Refreshes the bookmark icon from the database each time a page becomes selected.
                // A missing row ends in the swallowed exception and keeps the previous icon.
                NewsArticleModel newsArticleModel = arrayList.get(i);
                try {
                    NewsArticleModel newsArticleModelSingle = newsManagementDatabase.getSingleNewsArticle(newsArticleModel.getArticleId());
                    if (newsArticleModelSingle.getFavorite().equalsIgnoreCase("true")) {
                        Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.added).into(bookmarkic);
                    } else {
                        Glide.with(DisplaySingleStatusActivity.this).load(R.drawable.newnotadded).into(bookmarkic);

                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private class ShareImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // Downloads and decodes the image at the first URL argument. Any failure is printed
            // and yields a null bitmap.
            String url = strings[0];
            Bitmap bitmap = null;
            try (InputStream stream = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Sends plain text to the share chooser whatever bitmap came back. For title "T" and
            // link "L" the body is "T \n\n L": the two are split by a blank line with a space on
            // each side.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            String body = shareArticle.getTitle() + " \n\n " + shareArticle.getLink();
            i.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(i, "Share image via..."));


        }


    }


}
