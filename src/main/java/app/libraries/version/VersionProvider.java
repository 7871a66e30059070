package app.libraries.version;

import androidx.annotation.Nullable;

import s.l.y.g.t.wk.j;

public final class VersionProvider {

  private VersionProvider() {
  }

  /**
   * Returns null when j cannot be loaded, so callers must handle a missing value.
   */
  @Nullable
  public static String getVersionString() {
    try {
      return j.G5.toString();
    } catch (NoClassDefFoundError e) {
      // the class is not available at runtime
      return null;
    }
  }
}
