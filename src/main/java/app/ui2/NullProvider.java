package app.ui2;

import nb.l_2;

/**
 * Provides a null value.
 *
 * @property INSTANCE singleton provider instance.
 */
public final class NullProvider extends l_2 implements mb.a_2 {
  public static final NullProvider INSTANCE = new NullProvider(0);

  public NullProvider(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    // Always yields null, so users of its lazy value must accept null.
    return null;
  }
}
