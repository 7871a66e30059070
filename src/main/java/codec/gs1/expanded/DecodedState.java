package codec.gs1.expanded;

/**
 * Local copy of ZXing's package-private BlockParsedResult: whether a run ended the field, and
 * what it decoded when it did.
 */
final class DecodedState {

  private final DecodedInformation decodedInformation;
  private final boolean finished;

  DecodedState(boolean finished) {
    this(null, finished);
  }

  DecodedState(DecodedInformation information, boolean finished) {
    this.finished = finished;
    this.decodedInformation = information;
  }

  DecodedInformation getDecodedInformation() {
    return decodedInformation;
  }

  boolean isFinished() {
    return finished;
  }
}
