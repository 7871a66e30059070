/*
 * Reports the Kotlin standard library's current version as a string, or null when that library
 * cannot be loaded at runtime.
 */
package app.libraries.version;

import androidx.annotation.Nullable;

import kotlin.KotlinVersion;

public final class VersionProvider {

  private VersionProvider() {
  }

  @Nullable
  public static String getVersionString() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // the class is not available at runtime
      return null;
    }
  }
}
