/*
 * Four int identifiers assigned in a static initializer, so they are not inlined into other
 * classes as compile-time constants.
 */
package app.resources;

public final class ResourceIds {
  public static final int idFirst;

  public static final int idSecond;

  public static final int idThird;

  public static final int idFourth;

  static {
    idFirst = 2131755013;
    idSecond = 2131755518;
    idThird = 2131755530;
    idFourth = 2131755531;
  }
}
