/*
 * Turns a clicked contact string into an action on the session's activity queue, so the intent
 * starts only when a CoreActivity is handed to the queued callback.
 */
package app.profile.detail;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/** Proveedor de clicks en los contactos. */
public final class ContactClickHandler extends Lambda implements Function1 {

	public final ProfileDetailViewModel model;
	public final int kind;

	public ContactClickHandler(ProfileDetailViewModel profileDetailViewModel, int i) {
		super(1);
		this.kind = i;
		this.model = profileDetailViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		switch(this.kind){
			// Kind 0 hands the number to ContactIntentAction kind 0, which dials it; every other
			// kind opens a messaging link instead.
			case 0:
				String str = (String) obj;
				Intrinsics.checkNotNullParameter(str, "it");
				ProfileDetailViewModel profileDetailViewModel = this.model;
				profileDetailViewModel.session.getActivityQueue().enqueue(new ContactIntentAction(str, profileDetailViewModel, 0));
				return Unit.INSTANCE;
			default:
				String str2 = (String) obj;
				Intrinsics.checkNotNullParameter(str2, "it");
				Intent intent = new Intent("android.intent.action.VIEW");
				// The string is appended as it is, so "5551234" gives a link ending in
				// phone=5551234; setPackage then limits the intent to that single app.
				intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=".concat(str2)));
				intent.setPackage("com.whatsapp");
				this.model.session.getActivityQueue().enqueue(new IntentAction(0, intent));
				return Unit.INSTANCE;
		}
	}
}
