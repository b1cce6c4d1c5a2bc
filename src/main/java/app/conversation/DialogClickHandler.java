/*
 * A dialog click listener whose action depends on switchId, while target and extra carry that
 * case's inputs. Case 0 launches a ChannelSettingsBuilder through F_2.w on k0_2.k(viewModel).
 * Cases 1 and 2 map the clicked index to a value in a map. The default case opens a file URI.
 */
package app.conversation;

import Ec.F_2;
import Ec.N;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import app.docs.MediaHelper;

import app.profile.detail.ContactIntentAction;
import app.profile.detail.ProfileDetailViewModel;

import app.request.k0_2;

import java.util.Map;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int switchId;
    public final Object target;
    public final Object extra;

    public DialogClickHandler(Object targetArg, int id, Object extraArg) {
        switchId = id;
        target = targetArg;
        extra = extraArg;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (switchId) {
            case 0:
                {
                    AddParticipantsScreen viewModel = (AddParticipantsScreen) target;
                    nb.j.g(viewModel, "this$0");
                    View view = (View) extra;
                    nb.j.g(view, "$view");
                    // The coroutine context comes from k0_2.k(viewModel) and has N.c added, and
                    // the view is passed on to ChannelSettingsBuilder. The which argument is
                    // ignored.
                    F_2.w(k0_2.k(viewModel), k0_2.k(viewModel).getCoroutineContext().plus(N.c), 0, new ChannelSettingsBuilder(viewModel, view, null), 2);
                    return;
                }
            case 1:
                {
                    Map phoneNumbers = (Map) target;
                    nb.j.g(phoneNumbers, "$allPhoneNumbers");
                    mb.k callback = (mb.k) extra;
                    nb.j.g(callback, "$callback");
                    // which selects the value at that position in the map's values, in the map's
                    // iteration order. That order has to match the order the dialog listed its
                    // items, or the wrong number is chosen. A null result skips the callback.
                    String selected = (String) ab.o_2.F0(which, ab.o_2.i1((Iterable) phoneNumbers.values()));
                    if (selected != null) {
                        callback.n(selected);
                    }
                    return;
                }
            case 2:
                {
                    Map addresses = (Map) target;
                    nb.j.g(addresses, "$allAddresses");
                    ProfileDetailViewModel owner = (ProfileDetailViewModel) extra;
                    nb.j.g(owner, "this$0");
                    // Addresses use the same index lookup as phone numbers, including the null
                    // skip.
                    String selected = (String) ab.o_2.F0(which, ab.o_2.i1((Iterable) addresses.values()));
                    if (selected != null) {
                        // The chosen address is not acted on here. It is wrapped with owner and
                        // the constant 1 in a ContactIntentAction and posted to the session's
                        // scheduler.
                        owner.session.getScheduler().post(new ContactIntentAction(selected, owner, 1));
                    }
                    return;
                }
            default:
                {
                    Uri fileUri = (Uri) target;
                    nb.j.g(fileUri, "$fileUri");
                    Context context = (Context) extra;
                    nb.j.g(context, "$context");
                    // which is ignored, so any button opens fileUri with context through
                    // MediaHelper.openFileWithViewer.
                    MediaHelper.openFileWithViewer(context, fileUri);
                    return;
                }
        }
    }
}
