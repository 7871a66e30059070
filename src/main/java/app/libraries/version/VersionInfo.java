/*
 * Single-method contract for reporting a version string, implemented by LibraryVersionComponent.
 */
package app.libraries.version;

public interface VersionInfo {

  String getVersion();
}
