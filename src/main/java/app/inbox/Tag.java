/*
 * Immutable value holding a tag string with an article id, a channel id and a channel category;
 * equality and hashing use all four fields, and withChannel copies a tag to another channel and
 * category.
 */
package app.inbox;

import nb.Intrinsics;

public final class Tag {
	public final long articleId;
	public final String channelCategory;
	public final long channelId;
	public final String tag;

	public Tag(long articleId, long channelId, String tag, String channelCategory) {
		Intrinsics.g(tag, "tag");
		Intrinsics.g(channelCategory, "channelCategory");
		this.tag = tag;
		this.articleId = articleId;
		this.channelId = channelId;
		this.channelCategory = channelCategory;
	}

	/**
	 * Returns a new Tag with the same tag text and articleId; the given tag is left unchanged.
	 */
	public static Tag withChannel(Tag tag, long channelId, String channelCategory) {
		String str = tag.tag;
		long articleId = tag.articleId;
		tag.getClass();
		Intrinsics.g(str, "tag");
		Intrinsics.g(channelCategory, "channelCategory");
		return new Tag(articleId, channelId, str, channelCategory);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Tag)) {
			return false;
		}
		Tag tag = (Tag) other;
		if (!Intrinsics.b(this.tag, tag.tag)) {
			return false;
		}
		if (this.articleId != tag.articleId) {
			return false;
		}
		if (this.channelId != tag.channelId) {
			return false;
		}
		if (!Intrinsics.b(this.channelCategory, tag.channelCategory)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in with multiplier 31 in the order tag, articleId, channelId,
		// channelCategory, and int overflow wraps. For tag "a" (97), articleId 1, channelId 2 and
		// category "b" (98): 97*31=3007, plus 1 times 31 gives 93248, plus 2 times 31 gives
		// 2890750, and plus 98 gives 2890848. Equal tags hash equal, because equals compares the
		// same four fields.
		int hashCode = this.tag.hashCode() * 31;
		int articleHash = (hashCode + Long.hashCode(this.articleId)) * 31;
		int channelHash = (articleHash + Long.hashCode(this.channelId)) * 31;
		return this.channelCategory.hashCode() + channelHash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Tag(tag=");
		sb.append(this.tag);
		sb.append(", articleId=");
		sb.append(this.articleId);
		sb.append(", channelId=");
		sb.append(this.channelId);
		sb.append(", channelCategory=");
		sb.append(this.channelCategory);
		sb.append(')');
		return sb.toString();
	}
}
