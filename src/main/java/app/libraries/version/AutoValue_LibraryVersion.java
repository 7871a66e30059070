/*
 * Concrete immutable LibraryVersion that stores a library name and a version, both non-null.
 * Equality accepts any LibraryVersion with equal accessor values, and the hash mixes both strings.
 */
package app.libraries.version;

public final class AutoValue_LibraryVersion extends LibraryVersion {

  private final String libraryName;
  private final String version;

  public AutoValue_LibraryVersion(
      String libraryName,
      String version) {
    // Each field is checked before it is stored, so a null argument throws NullPointerException
    // naming that field and no instance ever holds a null. equals and hashCode rely on this and
    // use the fields without null checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @javax.annotation.Nonnull
  @Override
  public String libraryName() {
    return libraryName;
  }

  @javax.annotation.Nonnull
  @Override
  public String version() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersion subclass through its accessors, not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.libraryName()))
           && (this.version.equals(that.version()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter, so a pair and its reverse
    // usually hash differently.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
