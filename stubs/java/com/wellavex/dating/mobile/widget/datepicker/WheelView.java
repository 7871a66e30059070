// A stand-in for the wheel picker library's WheelView (served by no registry here): a vertical
// wheel showing the selected item in the middle with its neighbours; dragging moves the selection.
// Only the members the app calls.
package com.wellavex.dating.mobile.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Selection follows the finger in whole-item steps, and the listener runs on lift only when the
 * item changed; the library's WheelView also flings and settles with an animation after release,
 * and this one does not.
 */
public class WheelView extends View {
  private final Paint center = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint out = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint divider = new Paint();
  private WheelAdapter<?> adapter;
  private OnItemSelectedListener listener;
  private int currentItem;
  private int visibleCount = 5;
  private float lineSpacing = 2f;
  private boolean cyclic;
  private boolean alphaGradient;
  private float downY;
  private int downItem;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    center.setColor(Color.BLACK);
    center.setTextAlign(Paint.Align.CENTER);
    out.setColor(Color.GRAY);
    out.setTextAlign(Paint.Align.CENTER);
    divider.setColor(Color.LTGRAY);
    setTextSize(18);
  }

  public void setAdapter(WheelAdapter<?> adapter) {
    this.adapter = adapter;
    currentItem = Math.max(0, Math.min(currentItem, count() - 1));
    requestLayout();
    invalidate();
  }

  public WheelAdapter<?> getAdapter() {
    return adapter;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setCurrentItem(int index) {
    currentItem = Math.max(0, Math.min(index, count() - 1));
    invalidate();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCyclic(boolean cyclic) {
    this.cyclic = cyclic;
  }

  public void setDividerColor(int color) {
    divider.setColor(color);
  }

  public void setDividerWidth(int width) {
    divider.setStrokeWidth(width);
  }

  public void setItemsVisibleCount(int count) {
    visibleCount = count % 2 == 0 ? count + 1 : count;
  }

  public void setTextColorCenter(int color) {
    center.setColor(color);
  }

  public void setTextColorOut(int color) {
    out.setColor(color);
  }

  public void setTextSize(float sp) {
    float px = sp * getResources().getDisplayMetrics().scaledDensity;
    center.setTextSize(px);
    out.setTextSize(px);
  }

  public void setLineSpacingMultiplier(float multiplier) {
    lineSpacing = multiplier;
  }

  public void setAlphaGradient(boolean alphaGradient) {
    this.alphaGradient = alphaGradient;
  }

  private int count() {
    return adapter == null ? 0 : adapter.getItemsCount();
  }

  private float itemHeight() {
    return center.getTextSize() * Math.max(1.2f, lineSpacing * 0.6f);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int h = (int) (itemHeight() * visibleCount);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int n = count();
    if (n == 0) {
      return;
    }
    float ih = itemHeight();
    float cy = getHeight() / 2f;
    canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, divider);
    canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, divider);
    int half = visibleCount / 2;
    for (int i = -half; i <= half; i++) {
      int index = currentItem + i;
      if (cyclic) {
        index = ((index % n) + n) % n;
      } else if (index < 0 || index >= n) {
        continue;
      }
      Paint p = i == 0 ? center : out;
      p.setAlpha(alphaGradient && i != 0 ? 255 * (half + 1 - Math.abs(i)) / (half + 1) : 255);
      float y = cy + i * ih - (p.descent() + p.ascent()) / 2;
      canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, p);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int n = count();
    if (n == 0) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        downItem = currentItem;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        int index = downItem + Math.round((downY - event.getY()) / itemHeight());
        currentItem = cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
        if (listener != null && currentItem != downItem) {
          listener.onItemSelected(currentItem);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
