package app.libraries.version;

/**
 * Creates library version components.
 */
public class LibraryVersionComponents {

  private LibraryVersionComponents() {
  }

  /**
   * Creates a component that provides the version of the given library.
   */
  public static s.l.y.g.t.cc.f<?> component(String library, String version) {
    // Both arguments must be non-null, because LibraryVersion.of rejects null.
    return s.l.y.g.t.cc.f.g(LibraryVersion.of(library, version),
        LibraryVersion.class);
  }
}
