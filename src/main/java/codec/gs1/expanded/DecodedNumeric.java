/*
 * Holds the two values read in one numeric step of a GS1 expanded field and the bit position after
 * them. The constructor rejects any value outside 0-10 with FormatException, and both FNC1 checks
 * compare against 10.
 */
package codec.gs1.expanded;

import com.google.zxing.FormatException;

/**
 * Local copy of ZXing's package-private DecodedNumeric: two digits, each 0-9 or 10 for FNC1.
 */
final class DecodedNumeric {

  static final int FNC1 = 10;

  private final int newPosition;
  private final int firstDigit;
  private final int secondDigit;

  DecodedNumeric(int newPosition, int firstDigit, int secondDigit) throws FormatException {
    // Example: (40, 3, 11) throws, while (40, 3, 10) keeps digit 3 followed by an FNC1.
    if (firstDigit < 0 || firstDigit > 10 || secondDigit < 0 || secondDigit > 10) {
      throw FormatException.getFormatInstance();
    }
    this.newPosition = newPosition;
    this.firstDigit = firstDigit;
    this.secondDigit = secondDigit;
  }

  int getNewPosition() {
    return newPosition;
  }

  int getFirstDigit() {
    return firstDigit;
  }

  int getSecondDigit() {
    return secondDigit;
  }

  boolean isFirstDigitFNC1() {
    return firstDigit == FNC1;
  }

  boolean isSecondDigitFNC1() {
    return secondDigit == FNC1;
  }
}
