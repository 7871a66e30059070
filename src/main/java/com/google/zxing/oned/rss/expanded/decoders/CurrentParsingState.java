package com.google.zxing.oned.rss.expanded.decoders;

/**
 * Local copy of ZXing's package-private CurrentParsingState, with the members
 * codec.gs1.expanded.ExpandedFieldDecoder calls (the same ones ZXing's own decoder calls):
 * position plus the current mode, numeric at first.
 */
public final class CurrentParsingState {

  private enum State { NUMERIC, ALPHA, ISO_IEC_646 }

  private int position;
  private State encoding = State.NUMERIC;

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void incrementPosition(int delta) {
    position += delta;
  }

  public boolean isAlpha() {
    return encoding == State.ALPHA;
  }

  public boolean isIsoIec646() {
    return encoding == State.ISO_IEC_646;
  }

  public void setNumeric() {
    encoding = State.NUMERIC;
  }

  public void setAlpha() {
    encoding = State.ALPHA;
  }

  public void setIsoIec646() {
    encoding = State.ISO_IEC_646;
  }
}
