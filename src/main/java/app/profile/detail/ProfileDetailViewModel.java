/*
 * View model of the profile detail screen: it takes the profile from the node, derives its
 * availability, and holds four lazies from ProfileDetailProvider for the view state, export
 * button, toolbar and contact actions. choosePhoneNumber works out which number a click should use
 * and passes it to a callback.
 */
package app.profile.detail;

import app.core2.DialogHelper;

import kotlin.collections.CollectionsKt;

import app.docs.PageViewTracker;

import app.alert.AlertMenuParams;

import app.analytics.ProfileMode;

import app.channel2.ProfileNode;
import app.channel2.ServiceContext;

import app.conversation.DialogClickHandler;

import localization.StringKey;

import app.request.Z_2;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import kotlin.LazyKt;

/** Modelo de datos de la pagina detalles de perfil. */
public final class ProfileDetailViewModel extends PageViewTracker {
	
	public final Map extras;
	public final ProfileDetailLayout parentScreen;
	public final Lazy screenState;
	public final Lazy exportContactAction;
	public final Lazy viewState;
	public final Lazy contactActions;
	public final ProfileNode session;
	public final ProfileMode screenType;
	public final Profile profile;
	public final Z_2 availability;

	public ProfileDetailViewModel(ProfileNode profileNode, Map map, ProfileDetailLayout profileDetailLayout) {
		super(profileNode);
		this.session = profileNode;
		this.extras = map;
		this.parentScreen = profileDetailLayout;
		this.screenType = ProfileMode.PROFILE;
		Profile profile = profileNode.profile;
		this.profile = profile;
		this.availability = new Z_2(profile.getAvailabilityStatus());
		// The order of creation does not matter, since no lazy runs until it is read; reading
		// screenState also forces viewState and exportContactAction.
		this.viewState = LazyKt.lazy(new ProfileDetailProvider(this, 2));
		this.exportContactAction = LazyKt.lazy(new ProfileDetailProvider(this, 0));
		this.screenState = LazyKt.lazy(new ProfileDetailProvider(this, 1));
		this.contactActions = LazyKt.lazy(new ProfileDetailProvider(this, 3));
	}

	@Override
	public final ProfileMode getPage() {
		return this.screenType;
	}


	/**
	 * A given number goes straight to the callback. Otherwise the profile's numbers decide: none
	 * means no callback at all, exactly one is passed directly, and two or more open a menu titled
	 * by stringKey with a cancel label.
	 */
	public final void choosePhoneNumber(String str, StringKey stringKey, Function1 callback) {
		if(str != null){
			callback.invoke(str);
			return;
		}
		Map map = this.profile.getPhoneNumbers();
		if (map.isEmpty()) {
			map = null;
		}
		if (map != null) {
			if (map.size() == 1) {
				callback.invoke(CollectionsKt.first((Iterable) map.values()));
				return;
			}
			ServiceContext serviceContext = this.session;
			DialogHelper dialogHelper = serviceContext.getSession();
			String title = serviceContext.getUserPolicy().getString(stringKey);
			Set<Map.Entry> entrySet = map.entrySet();
			ArrayList arrayList = new ArrayList(map.size());
			for (Map.Entry entry : entrySet) {
				// Each option is the label for the entry's key, a colon and the number, so key
				// "work" with "555" gives getLabel("work") followed by ": 555", in the map's
				// iteration order.
				arrayList.add(serviceContext.getUserPolicy().getLabel((String) entry.getKey()) + ": " + ((String) entry.getValue()));
			}
			String[] options = (String[]) arrayList.toArray(new String[0]);
			String cancelLabel = serviceContext.getUserPolicy().getString(StringKey.CANCEL);
			// The method returns right after showing the menu, and the callback is not called
			// here.
			dialogHelper.showMenu(new AlertMenuParams(title, cancelLabel, options), new DialogClickHandler(map, 1, callback));
			return;
		}
	}
}
