/*
 * Builds a VersionInfo whose string lists libraries as name/version pairs. component() declares
 * the dependency on the set of injected LibraryVersion values and names LibraryVersionRegistrar as
 * the factory. The registrar calls create, which reads that set from the container and pairs it
 * with the LibraryVersionRegistry singleton. The injected part is formatted once in the
 * constructor, while registry entries are read again on every getVersion call.
 */
package app.libraries.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Dependency;

/**
 * Joins the versions of the injected libraries and of the libraries in the registry.
 */
public class LibraryVersionComponent implements VersionInfo {

  private final String description;
  private final LibraryVersionRegistry registry;

  public LibraryVersionComponent(
      Set<LibraryVersion> libraryVersions, LibraryVersionRegistry registry) {
    // Formatted only here, so the injected set must be complete when the component is created.
    this.description = joinDescriptions(libraryVersions);
    this.registry = registry;
  }

  public static com.google.firebase.components.Component<VersionInfo> component() {
    return com.google.firebase.components.Component.builder(VersionInfo.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(LibraryVersionRegistrar.getInstance())
        .build();
  }

  public static VersionInfo create(com.google.firebase.components.ComponentContainer container) {
    return new LibraryVersionComponent(
        container.setOf(LibraryVersion.class), LibraryVersionRegistry.getInstance());
  }

  private static String joinDescriptions(Set<LibraryVersion> libraryVersions) {
    // Joins entries as name/version separated by single spaces, in the set's iteration order. For
    // a 1.0 and b 2.0 the result is a/1.0 b/2.0, and an empty set gives an empty string.
    StringBuilder b = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        iterator.hasNext(); ) {
      LibraryVersion libraryVersion = iterator.next();
      b.append(libraryVersion.libraryName());
      b.append('/');
      b.append(libraryVersion.version());
      // Adds the space only when another entry follows, so there is no trailing separator.
      if (iterator.hasNext()) {
        b.append(' ');
      }
    }
    return b.toString();
  }

  @Override
  public String getVersion() {
    Set<LibraryVersion> registeredVersions = registry.getLibraryVersions();
    // With nothing registered at runtime, the injected description is returned as is. Otherwise
    // one space joins it to the registry's entries, giving for example a/1.0 b/2.0 c/3.0.
    if (registeredVersions.isEmpty()) {
      return description;
    } else {
      return description + ' ' + joinDescriptions(registeredVersions);
    }
  }
}
