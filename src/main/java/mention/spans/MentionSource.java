/*
 * Abstract type with Moshi adapter generation whose subclasses supply a list of children.
 */
package mention.spans;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public abstract class MentionSource {

  public abstract List getChildren();

}
