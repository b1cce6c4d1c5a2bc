package app.sync2;

import md.v_2;
import md.w_2;
import nb.l_2;

/**
 * Provides the messenger client used for socket operations.
 */
public final class MessengerProvider extends l_2 implements mb.a_2 {
  /**
   * One shared instance, but each invoke builds a new w_2, so callers must keep the result to
   * reuse it.
   */
  public static final MessengerProvider INSTANCE = new MessengerProvider(0);

  public MessengerProvider(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    v_2 factory = ud.l_2.I();
    return new w_2(factory);
  }
}
