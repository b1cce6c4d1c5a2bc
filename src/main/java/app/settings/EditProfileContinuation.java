/*
 * Coroutine body for an EditUserProfileFragment that republishes the edit screen's toolbar with
 * its save button and then refreshes the accounts. l builds a fresh copy through o and runs its r
 * once with unit.
 */
package app.settings;

import com.renmetix.androidcore.content.settings.EditUserProfileFragment;

public final class EditProfileContinuation extends fb.i_2 implements mb.n_2 {
    public final EditUserProfileFragment fragment;

    public EditProfileContinuation(EditUserProfileFragment editUserProfileFragment, db.d_2 continuation) {
        super(2, continuation);
        this.fragment = editUserProfileFragment;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        EditProfileContinuation continuation = (EditProfileContinuation) o((db.d_2) obj2, (Ec.D_2) obj);
        Za.w_2 unit = Za.w_2.a;
        continuation.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object obj) {
        return new EditProfileContinuation(this.fragment, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s2.C_2.D(obj);
        EditUserProfileFragment editUserProfileFragment = this.fragment;
        ProfileEditViewModel profileEditViewModel = editUserProfileFragment.viewModel;
        // Reaching here means the fragment's view model was never set, so the body stops with an
        // exception instead of touching the toolbar.
        if (profileEditViewModel == null) {
            nb.j.o("viewModel");
            throw null;
        }
        // The toolbar is rebuilt before the accounts refresh is asked for.
        profileEditViewModel.applyChanges(profileEditViewModel.saveButton);
        profileEditViewModel.serviceContext.getAccounts().refresh();
        return Za.w_2.a;
    }
}
