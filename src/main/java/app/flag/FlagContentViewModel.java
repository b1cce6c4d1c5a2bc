/*
 * Holds the state behind the flag-content screen for one source context. An ArticleItem source
 * sets post and a CommentContent source sets comment, and that mode picks the localized title and
 * text-field placeholder. Both are null for any other source. The typed text lives in one state
 * object starting empty: text$delegate and selectedValue are that same object, and getText and
 * updateTextField read and write it.
 */
package app.flag;

import T.Q_2;
import T.q_2;

import app.channel2.ArticleItem;
import app.channel2.CommentContent;
import app.channel2.ServiceContext;

import app.docs.PageViewTracker;

import app.navigation.NavBarStyle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import localization.StringKey;

public final class FlagContentViewModel extends PageViewTracker {
    public final CommentContent comment;
    public final NavBarStyle colors;
    public final ArticleItem post;
    public final ServiceContext source;
    public final T.V_2 text$delegate;
    /** The entered text again (text$delegate), under the name the text field's change callback sets it by. */
    public final T.V_2 selectedValue;
    public final String title;
    public final String placeholder;

    public FlagContentViewModel(ServiceContext source2) {
        super(source2);
        this.source = source2;
        boolean isPost = source2 instanceof ArticleItem;
        String placeholderText = null;
        this.post = isPost ? (ArticleItem) source2 : null;
        this.comment = source2 instanceof CommentContent ? (CommentContent) source2 : null;
        this.colors = new NavBarStyle(source2);
        // Post is checked before comment, and a source that is neither gets a null title, which
        // FlagContentLambda shows as empty.
        this.title = this.post != null ? source2.getStrings().getText(StringKey.FLAG_CONTENT_POST_TITLE) : this.comment != null ? source2.getStrings().getText(StringKey.FLAG_CONTENT_COMMENT_TITLE) : null;
        ServiceContext flagContentViewModel = source2;
        if (this.post != null) {
            placeholderText = flagContentViewModel.getStrings().getText(StringKey.FLAG_CONTENT_POST_TEXTFIELD_PLACEHOLDER);
        } else if (this.comment != null) {
            placeholderText = flagContentViewModel.getStrings().getText(StringKey.FLAG_CONTENT_COMMENT_TEXTFIELD_PLACEHOLDER);
        }
        this.placeholder = placeholderText;
        // The text starts as the empty string; FlagContentActions reads this value when the user
        // sends.
        this.text$delegate = q_2.J("", Q_2.s);
        this.selectedValue = this.text$delegate;
    }

    /** The bar's style (colors), as the screen reads it. */
    public final NavBarStyle getStyle() {
        return this.colors;
    }

    /** The entered text, as the screen's text field reads it. */
    public final androidx.compose.runtime.MutableState<String> getText() {
        // This returns the same state object cast to MutableState, so writes through it are seen
        // by text$delegate and selectedValue alike.
        return (androidx.compose.runtime.MutableState) this.text$delegate;
    }

    /** Stores the text the user typed. */
    public final void updateTextField(String value) {
        this.text$delegate.setValue(value);
    }
}
