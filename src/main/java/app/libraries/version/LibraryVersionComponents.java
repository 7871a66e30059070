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
  public static com.google.firebase.components.Component<?> component(String library, String version) {
    // Both arguments must be non-null, because LibraryVersion.of rejects null.
    return com.google.firebase.components.Component.intoSet(LibraryVersion.of(library, version),
        LibraryVersion.class);
  }
}
