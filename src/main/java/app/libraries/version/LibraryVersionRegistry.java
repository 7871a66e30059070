/*
 * Process-wide registry of library versions added at runtime, reached through a lazily created
 * singleton. Reads and writes lock the set itself, and reads return a snapshot.
 */
package app.libraries.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stores library versions registered at runtime.
 */
public class LibraryVersionRegistry {

  /**
   * Volatile, so a thread that sees the reference also sees the fully constructed registry in the
   * double-checked creation below.
   */
  private static volatile LibraryVersionRegistry instance;
  private final Set<LibraryVersion> libraryVersions = new HashSet<>();

  public static LibraryVersionRegistry getInstance() {
    // The outer check skips locking once the instance exists. The inner check, made under the
    // class lock, stops two racing first callers from creating two registries.
    if (instance == null) {
      synchronized (LibraryVersionRegistry.class) {
        if (instance == null) {
          instance = new LibraryVersionRegistry();
        }
      }
    }
    return instance;
  }

  public Set<LibraryVersion> getLibraryVersions() {
    synchronized (libraryVersions) {
      // This is a read-only copy of the set taken under the lock.
      return Collections.unmodifiableSet(new HashSet<>(libraryVersions));
    }
  }

  public void registerLibrary(String name, String version) {
    synchronized (libraryVersions) {
      // Registering the same name and version twice keeps one entry, since LibraryVersion equality
      // compares both strings.
      libraryVersions.add(LibraryVersion.of(name, version));
    }
  }
}
