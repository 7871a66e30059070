// A stand-in for the range seek bar library's listener (served by no registry here): the
// members the app calls.
package com.wellavex.dating.mobile.widget.seekbar;

public interface OnRangeChangedListener {
  void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

  default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
  }

  default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
  }
}
