package codec.gs1.expanded;

/**
 * Local copy of ZXing's package-private DecodedChar: one character and the position after it.
 */
final class DecodedChar {

  static final char FNC1 = '$';

  private final int newPosition;
  private final char value;

  DecodedChar(int newPosition, char value) {
    this.newPosition = newPosition;
    this.value = value;
  }

  int getNewPosition() {
    return newPosition;
  }

  char getValue() {
    return value;
  }

  boolean isFNC1() {
    return value == FNC1;
  }
}
