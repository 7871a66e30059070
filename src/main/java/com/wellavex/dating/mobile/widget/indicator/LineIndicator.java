/*
 * Draws a ViewPager2 page indicator as bars instead of dots, sizing each horizontal bar so that
 * together the bars and their margins fill the view's width. setViewPager keeps the pager so that
 * addIndicator can read the page count from its adapter, so the pager must be set before any bar
 * is added. After every measure pass, onMeasure recomputes each child's width from the newly
 * measured width, so the bars follow size changes.
 */
package com.wellavex.dating.mobile.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * 实现线条的indicator
 */
public class LineIndicator extends CircleIndicator3 {
    public LineIndicator(Context context) {
        super(context);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The pager whose page count sizes the bars (the library keeps its own reference private). */
    private ViewPager2 viewPager;

    @Override
    public void setViewPager(ViewPager2 viewPager) {
        // Stored before delegating so that addIndicator, which reads this field, finds it set if
        // it runs during the superclass setup.
        this.viewPager = viewPager;
        super.setViewPager(viewPager);
    }

    @Override
    public void addIndicator(int orientation) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // A pager without an adapter counts as having zero pages.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        View indicator = new View(getContext());
        LinearLayout.LayoutParams params = generateDefaultLayoutParams();
        params.height = mIndicatorHeight;
        if (orientation == RecyclerView.HORIZONTAL) {
            // n bars have n-1 gaps between them, and each gap is two margins wide (the right
            // margin of one bar plus the left margin of the next).
            int spaceCount = itemCount > 0 ? itemCount - 1 : 0;
            int width = getWidth() - getPaddingStart() - getPaddingEnd() - spaceCount * mIndicatorMargin * 2;
            // Integer division truncates, so a few pixels may be left unused; e.g. width 300, no
            // padding, 3 items and margin 5 give 300 - 2*5*2 = 280 and 280/3 = 93.
            params.width = (int) (width / itemCount + 0.0f);
            Log.d("BaseCircleIndicator", "addIndicator() called with: orientation = [" + orientation + "]" + itemCount + "----" + params.width + "---" + width + "---" + getMeasuredWidth());
            params.leftMargin = params.rightMargin = mIndicatorMargin;
        } else {
            // Vertical bars keep the fixed indicator width and put their margins above and below
            // instead.
            params.width = mIndicatorWidth;
            params.bottomMargin = params.topMargin = mIndicatorMargin;
        }
        addView(indicator, params);
    }

    public void adjustChildWidths() {
        int childCount = getChildCount();
        for (int j = 0; j < childCount; j++) {
            Log.d("BaseCircleIndicator", "applyMeasureChange: " + childCount);
            // This subtracts two margins for every child rather than for every gap; e.g. width
            // 300, 3 children and margin 5 give 270 and 90 per bar, against 93 from addIndicator.
            int width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - mIndicatorMargin * 2 * childCount;
            View childView = getChildAt(j);
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            layoutParams.width = (int) (width / childCount + 0.0f);
            Log.d("BaseCircleIndicator", "applyMeasureChange() " + layoutParams.width + "---" + width + "---" + getMeasuredWidth());
            // Reassigning the params makes the view request a new layout, so the changed width
            // takes effect.
            childView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so that getMeasuredWidth returns the width that was just measured.
        adjustChildWidths();
    }
}
