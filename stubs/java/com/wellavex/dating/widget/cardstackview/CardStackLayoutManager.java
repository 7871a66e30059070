// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package com.wellavex.dating.widget.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import app.cardstack.CardStackListener;
import app.cardstack.RewindSetting;
import app.cardstack.SwipeSetting;
import java.util.List;

/**
 * Lays out up to {@code visibleCount} cards from {@code topPosition} on top of each other. A touch drag
 * moves the top card (RecyclerView scrolls become its translation); released past the swipe threshold it
 * flies out, else it goes back. {@link CardStackView#swipe()} and {@link CardStackView#rewind()} do the
 * same by code.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
  private final Context context;
  private final CardStackListener listener;

  private StackFrom stackFrom = StackFrom.None;
  private int visibleCount = 3;
  private float translationInterval = 8f;
  private float scaleInterval = 0.95f;
  private float swipeThreshold = 0.3f;
  private float maxDegree = 20f;
  private List<Direction> directions = Direction.HORIZONTAL;
  private boolean canScrollHorizontal = true;
  private boolean canScrollVertical = true;
  private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
  private Interpolator swipeInterpolator = new LinearInterpolator();
  private SwipeSetting swipeSetting = new SwipeSetting.Builder().build();
  private RewindSetting rewindSetting = new RewindSetting.Builder().build();

  private int topPosition = 0;
  private int appearedPosition = -1;
  private boolean dragging = false;
  private boolean animating = false;
  private boolean pendingRewind = false;

  public CardStackLayoutManager(Context context, CardStackListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    if (state.getItemCount() == 0) {
      topPosition = 0;
      appearedPosition = -1;
    }
    detachAndScrapAttachedViews(recycler);
    int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
    // Deepest card first, so the top card is drawn last (on top).
    for (int position = last; position >= topPosition; position--) {
      View view = recycler.getViewForPosition(position);
      addView(view);
      measureChildWithMargins(view, 0, 0);
      layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
          getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
      int depth = position - topPosition;
      if (depth == 0 && (dragging || animating)) {
        continue;
      }
      resetTransform(view);
      if (depth > 0) {
        int shown = Math.min(depth, visibleCount - 1);
        float scale = (float) Math.pow(scaleInterval, shown);
        view.setScaleX(scale);
        view.setScaleY(scale);
        float offset = shown * translationInterval * context.getResources().getDisplayMetrics().density;
        switch (stackFrom) {
          case Top: view.setTranslationY(-offset); break;
          case Bottom: view.setTranslationY(offset); break;
          case Left: view.setTranslationX(-offset); break;
          case Right: view.setTranslationX(offset); break;
          default: break;
        }
      }
    }
    View top = getTopView();
    if (top != null && pendingRewind) {
      pendingRewind = false;
      runRewindAnimation(top);
    }
    if (top != null && appearedPosition != topPosition) {
      appearedPosition = topPosition;
      listener.onCardAppeared(top, topPosition);
    }
  }

  private static void resetTransform(View view) {
    view.setTranslationX(0f);
    view.setTranslationY(0f);
    view.setRotation(0f);
    view.setScaleX(1f);
    view.setScaleY(1f);
  }

  /** The view of the card at {@link #getTopPosition()}, or null when the stack is empty. */
  public View getTopView() {
    return findViewByPosition(topPosition);
  }

  // ---- touch: the RecyclerView's scroll deltas move the top card ----

  @Override
  public boolean canScrollHorizontally() {
    return canScrollHorizontal && swipeableMethod.canSwipeManually() && getTopView() != null && !animating;
  }

  @Override
  public boolean canScrollVertically() {
    return canScrollVertical && swipeableMethod.canSwipeManually() && getTopView() != null && !animating;
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    View top = getTopView();
    if (!dragging || top == null) {
      return 0;
    }
    top.setTranslationX(top.getTranslationX() - dx);
    onDragged(top);
    return dx;
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    View top = getTopView();
    if (!dragging || top == null) {
      return 0;
    }
    top.setTranslationY(top.getTranslationY() - dy);
    onDragged(top);
    return dy;
  }

  private void onDragged(View top) {
    if (getWidth() > 0) {
      top.setRotation(maxDegree * top.getTranslationX() / getWidth());
    }
    Direction direction = dragDirection(top);
    listener.onCardDragging(direction, Math.min(1f, dragRatio(top, direction) / swipeThreshold));
  }

  private Direction dragDirection(View top) {
    float x = top.getTranslationX();
    float y = top.getTranslationY();
    if (Math.abs(x) >= Math.abs(y)) {
      return x < 0 ? Direction.Left : Direction.Right;
    }
    return y < 0 ? Direction.Top : Direction.Bottom;
  }

  private float dragRatio(View top, Direction direction) {
    if (direction == Direction.Left || direction == Direction.Right) {
      return getWidth() == 0 ? 0f : Math.abs(top.getTranslationX()) / getWidth();
    }
    return getHeight() == 0 ? 0f : Math.abs(top.getTranslationY()) / getHeight();
  }

  @Override
  public void onScrollStateChanged(int state) {
    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
      dragging = true;
      return;
    }
    if (!dragging) {
      return;
    }
    dragging = false;
    View top = getTopView();
    if (top == null) {
      return;
    }
    Direction direction = dragDirection(top);
    if (directions.contains(direction) && dragRatio(top, direction) >= swipeThreshold) {
      runSwipeAnimation(top, direction, swipeSetting.duration, swipeInterpolator);
    } else {
      animating = true;
      top.animate().translationX(0f).translationY(0f).rotation(0f)
          .setDuration(Duration.Normal.value).setInterpolator(swipeInterpolator)
          .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              animating = false;
              listener.onCardCanceled();
            }
          }).start();
    }
  }

  // ---- by code ----

  void swipeTop() {
    View top = getTopView();
    if (top == null || animating || !swipeableMethod.canSwipeAutomatically()) {
      return;
    }
    runSwipeAnimation(top, swipeSetting.direction, swipeSetting.duration, swipeSetting.interpolator);
  }

  void rewindTop() {
    if (topPosition == 0 || animating) {
      return;
    }
    topPosition--;
    pendingRewind = true;
    requestLayout();
  }

  private void runSwipeAnimation(final View top, final Direction direction, int duration, Interpolator interpolator) {
    animating = true;
    float distanceX = getWidth() * 1.5f;
    float distanceY = getHeight() * 1.5f;
    ViewPropertyAnimator animator = top.animate().setDuration(duration).setInterpolator(interpolator);
    switch (direction) {
      case Left: animator.translationX(-distanceX).rotation(-maxDegree); break;
      case Right: animator.translationX(distanceX).rotation(maxDegree); break;
      case Top: animator.translationY(-distanceY); break;
      default: animator.translationY(distanceY); break;
    }
    animator.setListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        top.animate().setListener(null);
        animating = false;
        listener.onCardDisappeared(top, topPosition);
        topPosition++;
        listener.onCardSwiped(direction);
        requestLayout();
      }
    }).start();
  }

  private void runRewindAnimation(View top) {
    animating = true;
    switch (rewindSetting.direction) {
      case Left: top.setTranslationX(-getWidth()); break;
      case Right: top.setTranslationX(getWidth()); break;
      case Top: top.setTranslationY(-getHeight()); break;
      default: top.setTranslationY(getHeight()); break;
    }
    top.animate().translationX(0f).translationY(0f).rotation(0f)
        .setDuration(rewindSetting.duration).setInterpolator(rewindSetting.interpolator)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            animating = false;
            listener.onCardRewound();
          }
        }).start();
  }

  // ---- settings ----

  public int getTopPosition() {
    return topPosition;
  }

  public void setTopPosition(int topPosition) {
    this.topPosition = topPosition;
    requestLayout();
  }

  /** Back to the first card. */
  public void reset() {
    topPosition = 0;
    appearedPosition = -1;
    requestLayout();
  }

  public void setStackFrom(StackFrom stackFrom) {
    this.stackFrom = stackFrom;
  }

  /**
   * A count below 1 is raised to 1 here, unlike the CardStackView library, whose setter throws
   * IllegalArgumentException for it.
   */
  public void setVisibleCount(int visibleCount) {
    this.visibleCount = Math.max(1, visibleCount);
  }

  /**
   * Any value is stored here, negatives included, unlike the library, whose setter throws
   * IllegalArgumentException for a value below 0.
   */
  public void setTranslationInterval(float translationInterval) {
    this.translationInterval = translationInterval;
  }

  /**
   * Any value is stored here, negatives included, unlike the library, whose setter throws
   * IllegalArgumentException for a value below 0.
   */
  public void setScaleInterval(float scaleInterval) {
    this.scaleInterval = scaleInterval;
  }

  /**
   * Any value is stored here, unlike the library, whose setter throws IllegalArgumentException for
   * a threshold outside 0 to 1.
   */
  public void setSwipeThreshold(float swipeThreshold) {
    this.swipeThreshold = swipeThreshold;
  }

  /**
   * Any value is stored here, unlike the library, whose setter throws IllegalArgumentException for
   * a degree outside -360 to 360.
   */
  public void setMaxDegree(float maxDegree) {
    this.maxDegree = maxDegree;
  }

  public void setDirections(List<Direction> directions) {
    this.directions = directions;
  }

  public void setCanScrollHorizontal(boolean canScrollHorizontal) {
    this.canScrollHorizontal = canScrollHorizontal;
  }

  public void setCanScrollVertical(boolean canScrollVertical) {
    this.canScrollVertical = canScrollVertical;
  }

  public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    this.swipeableMethod = swipeableMethod;
  }

  public void setSwipeInterpolator(Interpolator swipeInterpolator) {
    this.swipeInterpolator = swipeInterpolator;
  }

  public void setSwipeAnimationSetting(SwipeSetting swipeSetting) {
    this.swipeSetting = swipeSetting;
  }

  public void setRewindAnimationSetting(RewindSetting rewindSetting) {
    this.rewindSetting = rewindSetting;
  }
}
