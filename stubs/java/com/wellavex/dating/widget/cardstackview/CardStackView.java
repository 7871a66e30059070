// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package com.wellavex.dating.widget.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView laid out by {@link CardStackLayoutManager}: the top card is dragged away or swiped by code. */
public class CardStackView extends RecyclerView {

  public CardStackView(Context context) {
    this(context, null);
  }

  public CardStackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // No item animations: the layout manager moves the cards itself, and a changed card is rebound in place, so a
    // swipe started right after notifyItemChanged goes on moving that same view.
    setItemAnimator(null);
  }

  /** Swipes the top card with the layout manager's swipe setting. */
  public void swipe() {
    if (getLayoutManager() instanceof CardStackLayoutManager) {
      ((CardStackLayoutManager) getLayoutManager()).swipeTop();
    }
  }

  /** Brings the last swiped card back with the layout manager's rewind setting. */
  public void rewind() {
    if (getLayoutManager() instanceof CardStackLayoutManager) {
      ((CardStackLayoutManager) getLayoutManager()).rewindTop();
    }
  }
}
