/*
 * Asks for the next page when a RecyclerView with a LinearLayoutManager scrolls near its end.
 * Subclasses supply the loader plus the loading and last-page flags. onScrolled calls
 * loadMoreItems on every scroll event that leaves fewer than 6 items past the visible ones.
 * isLoading must therefore become true before loadMoreItems returns, or the request repeats on the
 * next event. getTotalPageCount is declared but not called here.
 */
package com.galsatra.UtilClasses;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public PaginationScrollListener(LinearLayoutManager layout) {
        layoutManager = layout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Example: 20 items in total, 5 visible, first visible at 10 gives 20 - 15 = 5 < 6, so
            // it loads. The >= 0 test skips the -1 the manager reports when nothing is visible.
            if ((totalItemCount - (visibleItemCount + firstVisibleItemPosition) < 6) && firstVisibleItemPosition >= 0) {

                loadMoreItems();
            }
        }
    }
}
