/*
 * Abstract value type for a library's name and version, with of as its factory.
 */
package app.libraries.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * Name and version of a library.
 */
@AutoValue
public abstract class LibraryVersion {

  /**
   * Returns the concrete subclass, whose constructor throws NullPointerException if either
   * argument is null.
   */
  public static LibraryVersion of(String library, String version) {
    return new AutoValue_LibraryVersion(library, version);
  }

  @Nonnull
  public abstract String libraryName();

  @Nonnull
  public abstract String version();
}
