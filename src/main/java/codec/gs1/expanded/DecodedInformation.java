package codec.gs1.expanded;

/**
 * Local copy of ZXing's package-private DecodedInformation: decoded text, the position after it
 * and, optionally, a leftover digit for the next segment.
 */
public final class DecodedInformation {

  private final int newPosition;
  private final String newString;
  private final int remainingValue;
  private final boolean remaining;

  DecodedInformation(int newPosition, String newString) {
    this.newPosition = newPosition;
    this.newString = newString;
    this.remainingValue = 0;
    this.remaining = false;
  }

  DecodedInformation(int newPosition, String newString, int remainingValue) {
    this.newPosition = newPosition;
    this.newString = newString;
    this.remainingValue = remainingValue;
    this.remaining = true;
  }

  public int getNewPosition() {
    return newPosition;
  }

  public String getNewString() {
    return newString;
  }

  public boolean isRemaining() {
    return remaining;
  }

  public int getRemainingValue() {
    return remainingValue;
  }
}
