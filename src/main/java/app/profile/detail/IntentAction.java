/*
 * Starts a prepared intent on the activity once the queued callback receives it; every kind, 0, 1,
 * 2 or any other, takes the same startActivity call.
 */
package app.profile.detail;

import android.content.Intent;

import app.docs.CoreActivityCallback;

import com.renmetix.androidcore.CoreActivity;

/** Proveedor de intencion para los detalles del perfil. */
public final class IntentAction implements CoreActivityCallback {
	
	public final int kind;
	/**
	 * Built by the caller and started without changes.
	 */
	public final Intent intent;
	
	public IntentAction(int i, Intent intent) {
		this.kind = i;
		this.intent = intent;
	}

	@Override
	public final void onCoreActivityReady(CoreActivity coreActivity) {
		switch(this.kind){
			case 0:
				coreActivity.startActivity(this.intent);
				return;
			case 1:
				coreActivity.startActivity(this.intent);
				return;
			case 2:
				coreActivity.startActivity(this.intent);
				return;
			default:
				coreActivity.startActivity(this.intent);
				return;
		}
	}
}
