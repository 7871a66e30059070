/*
 * Stateless ComponentFactory that builds the VersionInfo component by passing the container to
 * LibraryVersionComponent.create.
 */
package app.libraries.version;

import com.google.firebase.components.ComponentFactory;

/**
 * Creates the {@link LibraryVersionComponent} from a component container.
 */
public final class LibraryVersionRegistrar implements ComponentFactory {

  /**
   * Created eagerly at class load and shared through getInstance. The private constructor keeps it
   * the only instance.
   */
  private static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

  private LibraryVersionRegistrar() {
  }

  public static ComponentFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Object create(com.google.firebase.components.ComponentContainer container) {
    return LibraryVersionComponent.create(container);
  }
}
