/*
 * A one-argument callback whose behaviour is picked by caseIndex, with capture holding the object
 * that case works on. Among its cases, one sends edited tags back and closes the tags screen, one
 * empties the tag input, one starts a search update, and one maps a filter option key to its
 * label. Other cases set a table title flag, post an activity request or check a like button.
 * Every case except 12 and 11 returns the same constant after its side effect.
 */
package app.posttags;


import Za.w_2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.coroutines.ActivityRequestAction;
import app.torrinor.LikeButton;
import app.channel2.RootNode;
import databinding.FragmentEditPostTagsBinding;
import androidx.navigation.fragment.NavHostFragment;
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment;
import app.settings.TableViewModel;
import app.search.filter.ChannelSearchModel;
import app.search.filter.SearchResultsUpdater;
import app.request.k0_2;
import Ec.N;

import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.feature.SearchEngineFilterOption;



import java.util.Iterator;
import java.util.List;

import mb.k;

import nb.j;
import nb.l_2;


// One-argument lambda whose body is chosen by caseIndex. The library cases R8 merged into it are in
// SwitchLambdaMerged; an index that has no case here is rejected.
public final class SwitchLambda extends l_2 implements k {
    /**
     * Set once in the constructor, so one instance always runs the same case.
     */
    public final int caseIndex;
    /**
     * The target of the chosen case, which casts it to the type it needs, such as a fragment, a
     * binding or a view model.
     */
    public final Object capture;

    public SwitchLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.capture = obj;
    }

    @Override
    public final Object n(Object arg0) {
        // Each case reads arg0 and capture as different types.
        switch (this.caseIndex) {
            case 0: {
                List tags = (List) arg0;
                j.g(tags, "it");
                // The saved tags go back as the "requestTags" result, a String array under "tags" (an empty list
                // gives an empty array, not a missing key); then the tags screen closes.
                Bundle result = new Bundle();
                // The array is sized from the list, so two tags "a" and "b" become a two-element
                // array in list order.
                result.putStringArray("tags", (String[]) tags.toArray(new String[0]));
                EditPostTagsFragment fragment = (EditPostTagsFragment) this.capture;
                fragment.getParentFragmentManager().setFragmentResult("requestTags", result);
                // The result is set before the pop, while this fragment can still reach its parent
                // manager.
                NavHostFragment.findNavController(fragment).popBackStack();
                return w_2.a;
            }
            case 1: {
                j.g(arg0, "it");
                // arg0 is only checked and then ignored; focus is cleared before the text is
                // emptied.
                EditText postTag = ((FragmentEditPostTagsBinding) this.capture).postTag;
                postTag.clearFocus();
                postTag.getText().clear();
                return w_2.a;
            }
            case 11: {
                String query = (String) arg0;
                ChannelSearchModel viewModel = (ChannelSearchModel) this.capture;
                // Returns whatever k0_2.l gives for a new SearchResultsUpdater built from the
                // query and this model.
                return k0_2.l(N.c, new SearchResultsUpdater(query, viewModel, null), 2);
            }
            case 12: {
                String optionKey = (String) arg0;
                j.g(optionKey, "optionKey");
                // Linear search for the first option whose key equals optionKey. If options hold
                // key "lang" with label "Language", the result is "Language"; an unknown key
                // returns the key itself.
                Iterator optionIterator = ((SearchEngineFilter) this.capture).options.iterator();
                Object match;
                while (true) {
                    if (!optionIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = optionIterator.next();
                    // With duplicate keys, the earliest option wins because the loop stops at the
                    // first match.
                    if (j.b(((SearchEngineFilterOption) match).key, optionKey)) {
                        break;
                    }
                }
                SearchEngineFilterOption found = (SearchEngineFilterOption) match;
                if (found == null) {
                    return optionKey;
                }
                String label = found.label;
                // A matching option with a null label also falls back to the raw key, so this case
                // never returns null for a non-null key.
                return label != null ? label : optionKey;
            }
            case 15: {
                Boolean bool = (Boolean) arg0;
                TableViewModel model = (TableViewModel) this.capture;
                // The Boolean, which may be null, is passed straight into the model's title
                // holder.
                Hd.d_2.f(model.title, bool);
                return w_2.a;
            }
            case 16: {
                j.g((View) arg0, "it");
                ((RootNode) this.capture).getScheduler().post(new ActivityRequestAction(4));
                return w_2.a;
            }
            case 20: {
                Boolean checked = (Boolean) arg0;
                // Checked before unboxing so that a null value is reported here rather than in
                // booleanValue.
                j.d(checked);
                boolean booleanValue = checked.booleanValue();
                LikeButton button = (LikeButton) this.capture;
                button.setChecked(booleanValue);
                return w_2.a;
            }
            default:
                // Any index without a case here, such as 2, fails at call time rather than at
                // construction.
                throw new IllegalArgumentException("caseIndex " + this.caseIndex);
        }
    }
}
