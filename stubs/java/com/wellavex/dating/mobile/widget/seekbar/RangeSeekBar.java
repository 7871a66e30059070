// A stand-in for the range seek bar library's view (served by no registry here): a bar with one
// or two thumbs between android:min and android:max, dragged by touch; the members the app calls.
// A bar that is given one value (setProgress(float)) has one thumb.
package com.wellavex.dating.mobile.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
  private final SeekBar leftSeekBar = new SeekBar();
  private final SeekBar rightSeekBar = new SeekBar();
  private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float min;
  private float max;
  private float left;
  private float right;
  private boolean single;
  private boolean draggingLeft;
  private OnRangeChangedListener listener;
  private final float radius;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max, android.R.attr.min});
    max = a.getInt(0, 100);
    min = a.getInt(1, 0);
    a.recycle();
    left = min;
    right = max;
    float density = getResources().getDisplayMetrics().density;
    line.setStrokeWidth(3 * density);
    line.setColor(Color.parseColor("#E91E63"));
    thumb.setColor(Color.parseColor("#E91E63"));
    text.setTextSize(12 * density);
    text.setColor(Color.DKGRAY);
    setMinimumHeight((int) (48 * density));
    radius = 8 * density;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // wrap_content takes the minimum height, not the whole parent
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
  }

  public SeekBar getLeftSeekBar() {
    return leftSeekBar;
  }

  public void setOnRangeChangedListener(OnRangeChangedListener listener) {
    this.listener = listener;
  }

  public void setIndicatorTextDecimalFormat(String pattern) {
    leftSeekBar.setIndicatorTextDecimalFormat(pattern);
    rightSeekBar.setIndicatorTextDecimalFormat(pattern);
  }

  public void setIndicatorTextStringFormat(String format) {
    leftSeekBar.setIndicatorTextStringFormat(format);
    rightSeekBar.setIndicatorTextStringFormat(format);
  }

  /**
   * Switches this bar to one thumb; in the library the number of thumbs comes from its mode
   * attribute, and setProgress(float) only moves a thumb.
   */
  public void setProgress(float value) {
    single = true;
    set(value, max, false);
  }

  public void setProgress(float leftValue, float rightValue) {
    single = false;
    set(leftValue, rightValue, false);
  }

  public void setProgress(int leftValue, int rightValue) {
    setProgress((float) leftValue, (float) rightValue);
  }

  public void setValues(float leftValue, float rightValue) {
    setProgress(leftValue, rightValue);
  }

  /**
   * Moves both thumbs here; the library's setRange instead sets the bar's minimum and maximum.
   */
  public void setRange(int leftValue, int rightValue) {
    setProgress((float) leftValue, (float) rightValue);
  }

  private void set(float l, float r, boolean fromUser) {
    left = Math.max(min, Math.min(l, max));
    right = Math.max(left, Math.min(r, max));
    if (listener != null) {
      listener.onRangeChanged(this, left, right, fromUser);
    }
    invalidate();
  }

  private float x(float value) {
    float start = getPaddingLeft() + radius;
    float end = getWidth() - getPaddingRight() - radius;
    return max == min ? start : start + (end - start) * (value - min) / (max - min);
  }

  private float value(float x) {
    float start = getPaddingLeft() + radius;
    float end = getWidth() - getPaddingRight() - radius;
    float f = end == start ? 0 : (x - start) / (end - start);
    return min + Math.max(0, Math.min(1, f)) * (max - min);
  }

  /** The value text over a thumb, kept inside the view's right edge. */
  private void drawValue(Canvas canvas, String s, float x, float y) {
    canvas.drawText(s, Math.min(x, getWidth() - getPaddingRight() - text.measureText(s)), y, text);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cy = getHeight() * 0.65f;
    float r = radius;
    canvas.drawLine(x(min), cy, x(max), cy, line);
    canvas.drawCircle(x(left), cy, r, thumb);
    drawValue(canvas, leftSeekBar.text(left), x(left) - r, cy - 2 * r);
    if (!single) {
      canvas.drawCircle(x(right), cy, r, thumb);
      drawValue(canvas, rightSeekBar.text(right), x(right) - r, cy - 2 * r);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float v = value(event.getX());
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        draggingLeft = single || Math.abs(v - left) <= Math.abs(v - right);
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
          listener.onStartTrackingTouch(this, draggingLeft);
        }
        // fall through: the thumb jumps to the touch
      case MotionEvent.ACTION_MOVE:
        if (draggingLeft) {
          set(Math.min(v, single ? max : right), single ? max : right, true);
        } else {
          set(left, Math.max(v, left), true);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (listener != null) {
          listener.onStopTrackingTouch(this, draggingLeft);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
