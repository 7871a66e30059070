// A stand-in for the range seek bar library's thumb (served by no registry here): the members the
// app calls.
package com.wellavex.dating.mobile.widget.seekbar;

import java.text.DecimalFormat;

public class SeekBar {
  private DecimalFormat format = new DecimalFormat("0");
  private String stringFormat = "%s";
  String indicatorText;

  public DecimalFormat getIndicatorTextDecimalFormat() {
    return format;
  }

  public DecimalFormat getNumberFormat() {
    return format;
  }

  public void setIndicatorText(String text) {
    indicatorText = text;
  }

  void setIndicatorTextDecimalFormat(String pattern) {
    format = new DecimalFormat(pattern);
  }

  void setIndicatorTextStringFormat(String formatString) {
    stringFormat = formatString;
  }

  String text(float value) {
    return indicatorText != null ? indicatorText : String.format(stringFormat, format.format(value));
  }
}
