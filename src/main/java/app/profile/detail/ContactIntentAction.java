/*
 * Runs a dial or mail intent for one stored value once the activity is ready, first checking
 * through the screen's package manager that some app can handle it.
 */
package app.profile.detail;

import android.content.Intent;
import android.net.Uri;

import app.core2.ScreenDependencies;

import app.docs.CoreActivityCallback;

import com.renmetix.androidcore.CoreActivity;

/** Proveedor de intencion para el contacto. */
public final class ContactIntentAction implements CoreActivityCallback {
	
	public final int kind;
	public final String value;
	public final ProfileDetailViewModel model;

	public ContactIntentAction(String str, ProfileDetailViewModel profileDetailViewModel, int i) {
		this.kind = i;
		this.value = str;
		this.model = profileDetailViewModel;
	}

	@Override
	public final void onCoreActivityReady(CoreActivity coreActivity) {
		// Kind 0 dials "tel:" plus the value; any other kind opens a mail composer with the value
		// as the only recipient.
		switch(this.kind){
			case 0:
				Intent intent = new Intent("android.intent.action.DIAL");
				intent.setData(Uri.parse("tel:" + this.value));
				// When resolveActivity finds no handler the method returns silently, so
				// startActivity is never called without a target app.
				if (intent.resolveActivity(((ScreenDependencies) this.model.session.getRoot().container.dependencies).packageManager) != null) {
					coreActivity.startActivity(intent);
					return;
				}
				return;
			default:
				Intent intent_2 = new Intent("android.intent.action.SENDTO");
				intent_2.setData(Uri.parse("mailto:"));
				intent_2.putExtra("android.intent.extra.EMAIL", new String[]{this.value});
				if (intent_2.resolveActivity(((ScreenDependencies) this.model.session.getRoot().container.dependencies).packageManager) != null) {
					coreActivity.startActivity(intent_2);
					return;
				}
				return;
		}
	}
}
