package com.renmetix.androidcore.engine.context.parcelable

import app.channel2.ContextType
import com.renmetix.androidcore.engine.database.entity.Comment
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlinx.parcelize.Parcelize

/**
 * A comment's context (CommentContent) in parcel form: the comment, its author's stored profile (null when there is
 * none), the parcel of its parent context, whether it was ready, and whether the comment was shown expanded.
 */
@Parcelize
public class CommentContextParcelable(
  public val comment: Comment,
  public val profile: Profile?,
  public val parentContext: ContextParcelable?,
  public val readyFlag: Boolean,
  public val expanded: Boolean,
) : ContextParcelable(ContextType.COMMENT, comment, parentContext, readyFlag) {
  /**
   * The constructor with Kotlin's default-argument mask, as CommentContent.toParcelable calls it: bit 8 leaves the
   * ready flag at false.
   */
  public constructor(
    comment: Comment,
    profile: Profile?,
    parentContext: ContextParcelable?,
    readyFlag: Boolean,
    expanded: Boolean,
    mask: Int,
    marker: Any?,
  ) : this(comment, profile, parentContext, if (mask and 8 != 0) false else readyFlag, expanded)
}
