package app.libraries.version;

import s.l.y.g.t.cc.i;

/**
 * Creates the {@link LibraryVersionComponent} from a component container.
 */
public final class LibraryVersionRegistrar implements i {

  /**
   * One shared instance. a(...) only hands the container on to LibraryVersionComponent.create.
   */
  private static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

  private LibraryVersionRegistrar() {
  }

  public static i getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(s.l.y.g.t.cc.g container) {
    return LibraryVersionComponent.create(container);
  }
}
