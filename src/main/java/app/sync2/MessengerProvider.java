package app.sync2;

import nb.l_2;
import okhttp3.OkHttpClient;

/**
 * Provides the messenger client used for socket operations.
 */
public final class MessengerProvider extends l_2 implements mb.a_2 {
  /**
   * One shared instance, but each invoke builds a new client, so callers must keep the result to
   * reuse it (ConversationSyncManager's lazy socket client does).
   */
  public static final MessengerProvider INSTANCE = new MessengerProvider(0);

  public MessengerProvider(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    OkHttpClient.Builder factory = new OkHttpClient.Builder();
    return factory.build();
  }
}
