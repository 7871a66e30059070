// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package com.wellavex.dating.widget.cardstackview;

/** Automatic = swipe by code, Manual = swipe by touch. */
public enum SwipeableMethod {
  AutomaticAndManual, Automatic, Manual, None;

  boolean canSwipeAutomatically() {
    return this == AutomaticAndManual || this == Automatic;
  }

  boolean canSwipeManually() {
    return this == AutomaticAndManual || this == Manual;
  }
}
