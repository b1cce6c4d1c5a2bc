/*
 * A suspendable block for the edit-tags screen. When it runs, it replaces the navigation bar with
 * one showing the localized tags title and the editor's tags action. It then subscribes to the
 * editor's savedTags and tagAdded through SwitchLambda cases 0 and 1. l makes a fresh copy through
 * o and runs its body with the unit value. o carries the same fragment and binding into each new
 * instance.
 */
package app.posttags;

import Ec.D_2;

import Za.w_2;

import ab.o_2;

import app.coroutines.SwitchDelegate;
import databinding.FragmentEditPostTagsBinding;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import localization.StringKey;
import app.chat.view.TopBarBuilder;

import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment;

import fb.i_2;

import mb.n_2;

import nb.j;

import s2.C_2;

public final class TagsObserverCoroutine extends i_2 implements n_2 {
    public final EditPostTagsFragment fragment;
    public final FragmentEditPostTagsBinding binding;

    public TagsObserverCoroutine(EditPostTagsFragment editPostTagsFragment, FragmentEditPostTagsBinding binding, db.d_2 continuation) {
        super(2, continuation);
        this.fragment = editPostTagsFragment;
        this.binding = binding;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        D_2 coroutineScope = (D_2) obj;
        // Runs a new copy bound to the given continuation, not this instance.
        TagsObserverCoroutine coroutine = (TagsObserverCoroutine) o((db.d_2) obj2, coroutineScope);
        w_2 result = w_2.a;
        coroutine.r(result);
        return result;
    }

    @Override
    public final db.d_2 o(db.d_2 completion, Object obj) {
        return new TagsObserverCoroutine(this.fragment, this.binding, completion);
    }

    @Override
    public final Object r(Object obj) {
        C_2.D(obj);
        TagEditor tagEditor = this.fragment.viewModel;
        // The fragment's viewModel is read again before each use; if it is null, the block ends
        // with an exception and changes nothing after this point.
        if (tagEditor == null) {
            j.o("viewModel");
            throw null;
        }
        NavigationBarConfig navigationBarConfig = TopBarBuilder.buildToolbar(tagEditor.navigationBar, null, false, null, false, 30);
        String title = tagEditor.localization.getStrings().get(StringKey.SOCIAL_WALL_TAGS_TITLE);
        ContactItem action = tagEditor.tagsAction;
        // Copies the built config with the tags title and its buttons extended by tagsAction, then
        // stores the copy in navigationBarState.
        Hd.d_2.f(tagEditor.navigationBarState, NavigationBarConfig.copy(navigationBarConfig, title, null, o_2.V0(navigationBarConfig.buttons, action), false, 2030));
        TagEditor tagEditor2 = this.fragment.viewModel;
        if (tagEditor2 == null) {
            j.o("viewModel");
            throw null;
        }
        // Each savedTags emission, tied to the owner from fragment.n(), runs case 0, which returns
        // the tags and leaves the screen.
        tagEditor2.savedTags.g(this.fragment.n(), new SwitchDelegate(9, new SwitchLambda(this.fragment, 0)));
        TagEditor tagEditor3 = this.fragment.viewModel;
        if (tagEditor3 == null) {
            j.o("viewModel");
            throw null;
        }
        // Each tagAdded emission runs case 1, which clears the tag field for the next entry.
        tagEditor3.tagAdded.g(this.fragment.n(), new SwitchDelegate(9, new SwitchLambda(this.binding, 1)));
        return w_2.a;
    }
}
