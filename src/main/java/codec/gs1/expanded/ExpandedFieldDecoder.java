/*
 * Decodes the general-purpose field of a GS1 DataBar Expanded bit stream into text, switching
 * between numeric, alphanumeric and ISO/IEC 646 encodation as latch patterns appear. Bit
 * predicates test whether a character can start at a position, and the char and block decoders
 * turn bits into characters. Three run methods loop over them, appending to one shared buffer and
 * moving the shared parsing state's position and mode. decodeSegment resets that state and drives
 * decodeGeneralField until an FNC1 or a stall, and decodeAll chains segments through
 * ExpandedLookup.parseFields, carrying a leftover digit forward.
 */
package codec.gs1.expanded;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.oned.rss.expanded.decoders.CurrentParsingState;
import com.google.zxing.common.BitArray;

/**
 *
 * Decoder for Application Identifiers field.
 */
public final class ExpandedFieldDecoder {

	/**
	 * Holds the current bit position and encodation mode. All run methods share it, and
	 * decodeSegment resets it for each segment.
	 */
	private final CurrentParsingState parsingState;
	/**
	 * Text of the segment being decoded. decodeSegment clears it, and every run method appends to
	 * it.
	 */
	private final StringBuilder buffer = new StringBuilder();
	private final BitArray bits;

	public ExpandedFieldDecoder(BitArray bits) {
		parsingState = new CurrentParsingState();
		this.bits = bits;
	}

	/**
	 * A 5-bit value of 5–14 is a digit, e.g. 7 → '2', and 15 is FNC1. Otherwise six bits are read:
	 * 32–57 map to 'A'–'Z' by adding 33 (32 → 65, 'A'), and 58–62 map to the listed punctuation.
	 */
	private DecodedChar decodeAlphanumericChar(int pos) {
		int five = readBits(pos, 5);
		if (five == 15) {
			return new DecodedChar(pos + 5, DecodedChar.FNC1);
		}
		if (five >= 5 && five < 15) {
			return new DecodedChar(pos + 5, (char) ('0' + (five - 5)));
		}

		int six = readBits(pos, 6);
		if (six >= 32 && six < 58) {
			return new DecodedChar(pos + 6, (char) (six + 33));
		}
		char c;
		switch (six) {
			case 58:
				c = '*';
				break;
			case 59:
				c = ',';
				break;
			case 60:
				c = '-';
				break;
			case 61:
				c = '.';
				break;
			case 62:
				c = '/';
				break;
			// Unlike the ISO decoder, an unknown value here raises the unchecked
			// IllegalStateException rather than FormatException.
			default:
				throw new IllegalStateException("Decoding invalid alphanumeric value: " + six);
		}
		return new DecodedChar(pos + 6, c);
	}

	/**
	 * Starts with the same 5-bit digit/FNC1 prefix as the alphanumeric decoder. Seven bits 64–89
	 * add 1 to give 'A'–'Z' (64 → 'A'), and 90–115 add 7 to give 'a'–'z' (90 → 97, 'a'). Eight
	 * bits 232–252 give punctuation and space.
	 */
	private DecodedChar decodeIsoChar(int pos) throws FormatException {
		int five = readBits(pos, 5);
		if (five == 15) {
			return new DecodedChar(pos + 5, DecodedChar.FNC1);
		}
		if (five >= 5 && five < 15) {
			return new DecodedChar(pos + 5, (char) ('0' + (five - 5)));
		}

		int seven = readBits(pos, 7);
		if (seven >= 64 && seven < 90) {
			return new DecodedChar(pos + 7, (char) (seven + 1));
		}
		if (seven >= 90 && seven < 116) {
			return new DecodedChar(pos + 7, (char) (seven + 7));
		}
		int eight;
		eight = readBits(pos, 8);
		char c;
		switch (eight) {
			case 232:
				c = '!';
				break;
			case 233:
				c = '"';
				break;
			case 234:
				c = '%';
				break;
			case 235:
				c = '&';
				break;
			case 236:
				c = '\'';
				break;
			case 237:
				c = '(';
				break;
			case 238:
				c = ')';
				break;
			case 239:
				c = '*';
				break;
			case 240:
				c = '+';
				break;
			case 241:
				c = ',';
				break;
			case 242:
				c = '-';
				break;
			case 243:
				c = '.';
				break;
			case 244:
				c = '/';
				break;
			case 245:
				c = ':';
				break;
			case 246:
				c = ';';
				break;
			case 247:
				c = '<';
				break;
			case 248:
				c = '=';
				break;
			case 249:
				c = '>';
				break;
			case 250:
				c = '?';
				break;
			case 251:
				c = '_';
				break;
			case 252:
				c = ' ';
				break;
			// An 8-bit value outside 232–252 has no character and fails the whole decode.
			default:
				throw FormatException.getFormatInstance();
		}
		return new DecodedChar(pos + 8, c);
	}

	/**
	 * Seven bits hold two digits as 8 + 11·d1 + d2, e.g. 45 → (45−8)/11 = 3 and 37 % 11 = 4. With
	 * fewer than seven bits left, four bits are read instead: 0 makes both digits FNC1, and any
	 * other n gives digit n−1 then FNC1, with the position moved to the end of the bits.
	 */
	private DecodedNumeric decodeNumericBlock(int pos) throws FormatException {
		if (pos + 7 > bits.getSize()) {
			int numeric = readBits(pos, 4);
			if (numeric == 0) {
				return new DecodedNumeric(bits.getSize(), DecodedNumeric.FNC1, DecodedNumeric.FNC1);
			}
			return new DecodedNumeric(bits.getSize(), numeric - 1, DecodedNumeric.FNC1);
		}
		int numeric = readBits(pos, 7);

		int digit1 = (numeric - 8) / 11;
		int digit2 = (numeric - 8) % 11;

		return new DecodedNumeric(pos + 7, digit1, digit2);
	}

	/**
	 * Reads n bits from pos, most significant first, so bits 1,0,1 give 4 + 0 + 1 = 5. Callers
	 * check that n bits remain before reading.
	 */
	public static int extractBits(final BitArray bits, final int pos, final int n) {
		final int endPos = pos + n;
		int result = 0;
		for (int k = 0; k < n; ++k) {
			if (bits.get(pos + k)) {
				result += 1 << (endPos - 1 - (pos + k));
			}
		}
		return result;
	}

	/**
	 * True only when three zero bits follow pos. If fewer than three remain, the result is false.
	 */
	private boolean isZeroTriplet(final int pos) {
        if (pos + 3 <= bits.getSize()) {
            return !(bits.get(pos) || bits.get(pos + 1) || bits.get(pos + 2));
        } else {
            return false;
        }
	}

	/**
	 * Matches the latch pattern 00100 (only the third bit set) but compares only bits that exist,
	 * so a tail such as 001 also matches. At least one bit must remain.
	 */
	private boolean isNumericLatch(final int pos) {
		if (pos + 1 > bits.getSize()) {
			return false;
		}
		for (int k = 0; k < 5; k++) {
            if (pos + k < bits.getSize()) {
				if(k == 2) {
					if (!bits.get(pos + 2)) { //only the third bit is one
						return false;
					}
				} else {
					if (bits.get(pos + k)) {
						return false;
					}
				}
            } else {
                break;
            }
		}
        return true;
	}

	/**
	 * True when up to four bits from pos are all zero. A shorter zero tail also counts, but pos
	 * itself must be inside the array.
	 */
	private boolean isZeroPadding(final int pos) {
		if (pos + 1 > bits.getSize()) {
			return false;
		}
		for (int k = 0; k < 4; k++) {
            if (pos + k < bits.getSize()) {
				if (bits.get(pos + k)) {
					return false;
				}
            } else {
                break;
            }
		}
		return true;
	}

	/**
	 * Accepts a 5-bit digit or FNC1 (5–15) or a 6-bit value 16–62, each only if that many bits
	 * remain. This check lets decodeAlphanumericChar read without running past the end.
	 */
	private boolean isAlphaStart(int pos) {
        if (pos + 5 > bits.getSize()) {
			return false;
		}
		int five = readBits(pos, 5);
		if (five >= 5 && five < 16) {
			return true;
		}
        if (pos + 6 > bits.getSize()) {
			return false;
		}
		int six = readBits(pos, 6);
        return six >= 16 && six < 63;

	}

	/**
	 * Accepts a 5-bit digit or FNC1, a 7-bit letter (64–115) or an 8-bit symbol (232–252), each
	 * only when enough bits remain for that width.
	 */
	private boolean isIsoStart(int pos) {
        if (pos + 5 > bits.getSize()) {
			return false;
		}
		int five = readBits(pos, 5);
		if (five >= 5 && five < 16) {
			return true;
		}
        if (pos + 7 > bits.getSize()) {
			return false;
		}
		int seven = readBits(pos, 7);
		if (seven >= 64 && seven < 116) {
			return true;
		}
        if (pos + 8 > bits.getSize()) {
			return false;
		}
		int eight = readBits(pos, 8);
        return eight >= 232 && eight < 253;

	}

	/**
	 * A full block needs a set bit among the first four, which makes the 7-bit value at least 8 so
	 * the digit arithmetic stays non-negative. Four leading zeros mean padding instead. With fewer
	 * than seven bits left, a block starts if at least four remain.
	 */
	private boolean isNumericBlockStart(int pos) {
		if (pos + 7 > bits.getSize()) {
			return pos + 4 <= bits.getSize();
		}
		// any set bit among the first four
		for (int k = pos; k < pos + 3; k++) {
			if (bits.get(k)) {
				return true;
			}
		}
		return bits.get(pos + 3);
	}

	/**
	 * Consumes alphanumeric characters into the buffer until an FNC1 finishes the segment at the
	 * position after it. When no character starts, a zero triplet switches to numeric mode, or the
	 * 00100 latch switches to ISO mode. The unfinished result lets decodeGeneralField continue in
	 * the new mode.
	 */
	private DecodedState decodeAlphanumericRun() {
        while (true) {
            if (isAlphaStart(parsingState.getPosition())) {
                DecodedChar decodedChar = decodeAlphanumericChar(parsingState.getPosition());
                parsingState.setPosition(decodedChar.getNewPosition());
                if (decodedChar.isFNC1()) {
                    DecodedInformation result = new DecodedInformation(parsingState.getPosition(), buffer.toString());

                    return new DecodedState(result, true);
                }
                buffer.append(decodedChar.getValue());
            } else {
                if (isZeroTriplet(parsingState.getPosition())) {
                    parsingState.incrementPosition(3);
                    parsingState.setNumeric();
                } else if (isNumericLatch(parsingState.getPosition())) {
                    // Because the latch can match on fewer than five trailing bits, the position
                    // is clamped to the array size instead of stepping past it.
                    if (parsingState.getPosition() + 5 < bits.getSize()) {
                        parsingState.incrementPosition(5);
                    } else {
                        parsingState.setPosition(bits.getSize());
                    }
                    parsingState.setIsoIec646();
                }
                return new DecodedState(false);
            }
        }
	}

	/**
	 * Runs the decoder for the current mode again and again, since each run returns unfinished
	 * after a mode switch. It stops when a run finishes or leaves the position unchanged, then
	 * returns that last state's information, which decodeSegment checks for null.
	 */
	private DecodedInformation decodeGeneralField() throws FormatException {
		boolean isFinished;
		DecodedState state;
        // repeat while the position advances and the field is not finished
        while (true) {
            final int lastPosition = parsingState.getPosition();
            if (parsingState.isAlpha()) {
                state = decodeAlphanumericRun();
            } else if (parsingState.isIsoIec646()) {
                state = decodeIsoRun();
            } else {
                state = decodeNumericRun();
            }
            isFinished = state.isFinished();
            if (!(lastPosition != parsingState.getPosition() || isFinished)) {
                break;
            }
            if (isFinished) {
                break;
            }
        }
		return state.getDecodedInformation();
	}

	/**
	 * Mirrors decodeAlphanumericRun for ISO/IEC 646 characters, except that the 00100 latch
	 * returns to alphanumeric mode. decodeIsoChar can throw FormatException for an 8-bit value
	 * with no character.
	 */
	private DecodedState decodeIsoRun() throws FormatException {
        while (true) {
            if (isIsoStart(parsingState.getPosition())) {
                DecodedChar decodedChar = decodeIsoChar(parsingState.getPosition());
                parsingState.setPosition(decodedChar.getNewPosition());
                if (decodedChar.isFNC1()) {
                    DecodedInformation result = new DecodedInformation(parsingState.getPosition(), buffer.toString());

                    return new DecodedState(result, true);
                }
                buffer.append(decodedChar.getValue());
            } else {
                if (isZeroTriplet(parsingState.getPosition())) {
                    parsingState.incrementPosition(3);
                    parsingState.setNumeric();
                } else if (isNumericLatch(parsingState.getPosition())) {
                    if (parsingState.getPosition() + 5 < bits.getSize()) {
                        parsingState.incrementPosition(5);
                    } else {
                        parsingState.setPosition(bits.getSize());
                    }
                    parsingState.setAlpha();
                }
                return new DecodedState(false);
            }
        }
	}

	/**
	 * Appends two digits per block. A tail block with 4-bit value 5 appends digit 4, and its FNC1
	 * second digit then finishes the segment.
	 */
	private DecodedState decodeNumericRun() throws FormatException {
        while (true) {
            if (isNumericBlockStart(parsingState.getPosition())) {
                DecodedNumeric aNumeric = decodeNumericBlock(parsingState.getPosition());
                parsingState.setPosition(aNumeric.getNewPosition());
                if (aNumeric.isFirstDigitFNC1()) {
                    DecodedInformation result;
                    // Only when the second digit is not FNC1 is it kept as a remaining value,
                    // which decodeAll prefixes to the next segment.
                    if (aNumeric.isSecondDigitFNC1()) {
                        result = new DecodedInformation(parsingState.getPosition(),
                                buffer.toString());
                    } else {
                        result = new DecodedInformation(parsingState.getPosition(),
                                buffer.toString(), aNumeric.getSecondDigit());
                    }

                    return new DecodedState(result, true);
                }
                buffer.append(aNumeric.getFirstDigit());
                if (aNumeric.isSecondDigitFNC1()) {
                    DecodedInformation result = new DecodedInformation(parsingState.getPosition(), buffer.toString());

                    return new DecodedState(result, true);
                }
                buffer.append(aNumeric.getSecondDigit());
            } else {
                // Four zero bits switch to alphanumeric mode. Without them, the run returns
                // unfinished without moving, which stops decodeGeneralField.
                if (isZeroPadding(parsingState.getPosition())) {
                    parsingState.setAlpha();
                    parsingState.incrementPosition(4);
                }
                return new DecodedState(false);
            }
        }
	}

	/**
	 * age is the bit position to start from, and it advances to each segment's end. The loop ends
	 * when a segment finishes where it began, and the text accumulated in information, including
	 * anything the caller put there first, is returned.
	 */
	public String decodeAll(StringBuilder information, int age) throws NotFoundException, FormatException {
		String remaining = null;
        while (true) {
            DecodedInformation info = decodeSegment(age, remaining);
            String parsedFields = ExpandedLookup.parseFields(info.getNewString());
            if (parsedFields != null) {
                information.append(parsedFields);
            }
            // A digit left after an FNC1 is carried as a string into the next decodeSegment, which
            // puts it at the front of its buffer.
            remaining = info.isRemaining() ? String.valueOf(info.getRemainingValue()) : null;
            if (age == info.getNewPosition()) {
                return information.toString();
            }
            age = info.getNewPosition();
        }
	}

	/**
	 * Clears the shared buffer, seeds it with remaining and moves the position to age before
	 * decoding. Other decodes on this instance must not run in between.
	 */
	public DecodedInformation decodeSegment(int age, String remaining) throws FormatException {
		buffer.setLength(0);

		if (remaining != null) {
			buffer.append(remaining);
		}

		parsingState.setPosition(age);

		DecodedInformation info = decodeGeneralField();
        // The result is rebuilt from the buffer and the current position, so it holds the full
        // text even when info is null. Only the remaining value is taken from info.
        if (info != null && info.isRemaining()) {
            return new DecodedInformation(parsingState.getPosition(), buffer.toString(), info.getRemainingValue());
		} else {
			return new DecodedInformation(parsingState.getPosition(), buffer.toString());
		}
	}

	/**
	 * Reads bitsCount bits from this decoder's array as an unsigned, most-significant-first
	 * integer through extractBits.
	 */
	public int readBits(int start, int bitsCount) {
		return extractBits(bits, start, bitsCount);
	}

}
