/*
 * setLabels builds one TextView per data item and stores the item in datas at the index kept in
 * that view's tag. Selected views are tracked in selected. Taps and setSelects both go through
 * setSelected, which restyles the view and notifies the select listener only when the state really
 * changes. onMeasure places children left to right with a gap and starts a new row when the next
 * child would overflow the inner width. onLayout repeats that row breaking, so children land in
 * the rows whose height was measured.
 */
package com.wellavex.dating.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap. Each label shows the text its provider gives for one data
 * item; tapping a label toggles its selection (multi-select).
 */
public class LabelsView extends ViewGroup {

  public interface LabelTextProvider<T> {
    CharSequence getLabelText(TextView label, int position, T data);
  }

  public interface OnLabelSelectChangeListener {
    void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
  }

  public interface OnLabelClickListener {
    void onLabelClick(TextView label, Object data, int position);
  }

  /**
   * datas, selected and the child views are rebuilt together by setLabels; item i of datas belongs
   * to child i, whose tag is i.
   */
  private final List<Object> datas = new ArrayList<>();
  private final List<TextView> selected = new ArrayList<>();
  private OnLabelSelectChangeListener listener;
  private OnLabelClickListener clickListener;
  /**
   * 8 dp in pixels. It serves as the space between labels and between rows, as the label padding
   * unit, and as half the corner radius.
   */
  private final int gap;

  public LabelsView(Context context) {
    this(context, null);
  }

  public LabelsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
  }

  public void setLabels(List<String> labels) {
    setLabels(labels, new LabelTextProvider<String>() {
      @Override
      public CharSequence getLabelText(TextView label, int position, String data) {
        return data;
      }
    });
  }

  /**
   * Views, items and selection are cleared first, so no earlier selection carries over, and the
   * listener is not told about the cleared labels. A null list leaves the view empty.
   */
  public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
    removeAllViews();
    datas.clear();
    selected.clear();
    if (labels == null) {
      return;
    }
    for (int i = 0; i < labels.size(); i++) {
      T data = labels.get(i);
      TextView label = new TextView(getContext());
      label.setPadding(gap * 2, gap, gap * 2, gap);
      label.setTextColor(Color.DKGRAY);
      label.setText(provider.getLabelText(label, i, data));
      // The tag is the index into datas that the click handler and setSelected read back.
      label.setTag(i);
      label.setBackground(background(false));
      label.setOnClickListener(v -> {
        int position = (Integer) v.getTag();
        if (clickListener != null) {
          clickListener.onLabelClick((TextView) v, datas.get(position), position);
        }
        setSelected((TextView) v, !selected.contains(v));
      });
      datas.add(data);
      addView(label);
    }
  }

  public List<String> getLabels() {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      list.add(String.valueOf(((TextView) getChildAt(i)).getText()));
    }
    return list;
  }

  /**
   * Clears the current selection, notifying the listener for each cleared label, then selects each
   * valid position. Null, negative or out-of-range positions are skipped, and a duplicate selects
   * only once because setSelected ignores repeat calls. The copy is iterated because setSelected
   * removes from selected.
   */
  public void setSelects(List<Integer> positions) {
    for (TextView label : new ArrayList<>(selected)) {
      setSelected(label, false);
    }
    for (Integer position : positions) {
      if (position != null && position >= 0 && position < getChildCount()) {
        setSelected((TextView) getChildAt(position), true);
      }
    }
  }

  /**
   * Returns the selected items in child order, not in the order they were picked. The unchecked
   * cast relies on T matching the items given to setLabels.
   */
  @SuppressWarnings("unchecked")
  public <T> List<T> getSelectLabelDatas() {
    List<T> list = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      if (selected.contains(getChildAt(i))) {
        list.add((T) datas.get(i));
      }
    }
    return list;
  }

  public void setOnLabelClickListener(OnLabelClickListener listener) {
    this.clickListener = listener;
  }

  public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
    this.listener = listener;
  }

  /**
   * selected is updated before the listener runs, so getSelectLabelDatas called from inside the
   * listener already reflects the change.
   */
  private void setSelected(TextView label, boolean isSelect) {
    if (isSelect == selected.contains(label)) {
      return;
    }
    if (isSelect) {
      selected.add(label);
    } else {
      selected.remove(label);
    }
    label.setSelected(isSelect);
    label.setBackground(background(isSelect));
    label.setTextColor(isSelect ? Color.WHITE : Color.DKGRAY);
    int position = (Integer) label.getTag();
    if (listener != null) {
      listener.onLabelSelectChange(label, datas.get(position), isSelect, position);
    }
  }

  private GradientDrawable background(boolean isSelect) {
    GradientDrawable d = new GradientDrawable();
    d.setCornerRadius(gap * 2);
    d.setColor(isSelect ? Color.parseColor("#E91E63") : Color.parseColor("#EEEEEE"));
    return d;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    // With an UNSPECIFIED width there is no limit, so every label stays on one row and the width
    // becomes that row's width.
    boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    int widest = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      int w = child.getMeasuredWidth();
      // Because of x > 0, a label wider than the row still starts its row instead of leaving an
      // empty row above it.
      if (bounded && x > 0 && x + w > maxWidth) {
        x = 0;
        y += rowHeight + gap;
        rowHeight = 0;
      }
      // x carries a trailing gap after each label, which is taken off when recording widest.
      // Example: labels 100 and 60 px wide with an 8 px gap give x of 108, then 176, and widest
      // 168.
      x += w + gap;
      widest = Math.max(widest, x - gap);
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
    int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int w = child.getMeasuredWidth();
      if (x > 0 && x + w > maxWidth) {
        x = 0;
        y += rowHeight + gap;
        rowHeight = 0;
      }
      child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + child.getMeasuredHeight());
      x += w + gap;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
  }
}
