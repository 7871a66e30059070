// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package com.wellavex.dating.widget.cardstackview;

/** Side the cards under the top one peek out from; None only scales them. */
public enum StackFrom {
  None, Top, Bottom, Left, Right
}
