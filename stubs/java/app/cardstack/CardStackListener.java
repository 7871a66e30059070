// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package app.cardstack;

import android.view.View;
import com.wellavex.dating.widget.cardstackview.Direction;

public interface CardStackListener {
  /** While the top card is dragged: its direction and how far, 0..1 of the swipe threshold distance. */
  void onCardDragging(Direction direction, float ratio);

  /** After a swipe; the layout manager's top position has already moved to the next card. */
  void onCardSwiped(Direction direction);

  void onCardRewound();

  /** A drag released short of the threshold: the card went back. */
  void onCardCanceled();

  /** A card became the top card. */
  void onCardAppeared(View view, int position);

  /** The top card is about to leave. */
  void onCardDisappeared(View view, int position);
}
