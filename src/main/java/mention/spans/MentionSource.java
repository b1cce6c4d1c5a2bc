package mention.spans;

import java.util.List;

/**
 * getChildren returns a raw List, so callers must cast each element themselves.
 */
public abstract class MentionSource {

  public abstract List getChildren();

}
