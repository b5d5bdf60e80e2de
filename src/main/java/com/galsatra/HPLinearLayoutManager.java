/*
 * A linear RecyclerView layout manager that behaves like its parent except that it reports no
 * support for predictive item animations. Each constructor only passes its arguments on to the
 * parent.
 */
package com.galsatra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class HPLinearLayoutManager extends LinearLayoutManager {

    public HPLinearLayoutManager(Context context) {
        super(context);
    }

    public HPLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HPLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so items that appear
     * or disappear are animated only from the final layout.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
