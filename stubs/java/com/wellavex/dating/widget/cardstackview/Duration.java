// A replacement for the card stack view library (CardStackView; no registry here serves it): a small working
// card stack with only the members the app calls.
package com.wellavex.dating.widget.cardstackview;

/** Animation lengths in milliseconds. */
public enum Duration {
  Fast(100), Normal(200), Slow(500);

  public final int value;

  Duration(int value) {
    this.value = value;
  }
}
