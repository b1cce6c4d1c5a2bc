/*
 * Computes the lazy values of ProfileDetailViewModel, chosen by kind: 0 the export contact button,
 * 1 the toolbar, 2 the view state, and any other kind the section of contact actions. Kind 1 reads
 * the kind 0 and kind 2 lazies, so evaluating the toolbar first also evaluates those two.
 */
package app.profile.detail;

import app.mentions.ProfileClickAction;

import app.navigation.NavigationBarConfig;
import app.navigation.WelcomeStyle;
import app.navigation.ConversationQuery;
import app.navigation.NavItemFactory;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.channel2.ProfileNode;

import app.chat.view.TopBarBuilder;

import app.request.Z_2;

import java.util.List;
import java.util.Map;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import profile.config.ProfileActionsSection;

import app.json.MapValueReader;

/** Proveedor de datos de perfil */
public final class ProfileDetailProvider extends Lambda implements Function0 {
	
	public final int kind;
	public final ProfileDetailViewModel model;

	public ProfileDetailProvider(ProfileDetailViewModel profileDetailViewModel, int i) {
		super(0);
		this.kind = i;
		this.model = profileDetailViewModel;
	}

	@Override
	public final Object invoke() {
		ProfileDetailViewModel profileDetailViewModel = this.model;
		switch(this.kind){
			case 0:
				NavItemFactory buttonFactory = new NavItemFactory("export_contact", null, null);
				return buttonFactory.create(profileDetailViewModel.session);
			case 1:
				ProfileDetailLayout profileDetailLayout = profileDetailViewModel.parentScreen;
				String accountLabel = profileDetailViewModel.session.getTitle();
				WelcomeStyle toolbarState = (WelcomeStyle) profileDetailViewModel.viewState.getValue();
				Map extras = profileDetailViewModel.extras;
				boolean inMasterDetailView = false;
				Boolean masterDetailFlag;
				// The flag stays false when extras is null or the value read for
				// "inMasterDetailView" is null; only a non-null Boolean replaces it.
				if (!(extras == null || (masterDetailFlag = MapValueReader.read("inMasterDetailView", extras, true).asBoolean()) == null)) {
					inMasterDetailView = masterDetailFlag;
				}
				NavigationBarConfig buildToolbar = TopBarBuilder.buildToolbar(profileDetailLayout, accountLabel, true, toolbarState, inMasterDetailView, 4);
				Lazy exportAction = profileDetailViewModel.exportContactAction;
				// With no export button the toolbar is returned as built; otherwise the button is
				// appended after the existing buttons, so two buttons become three, and a copy
				// with that list is returned.
				if (((ConversationQuery) exportAction.getValue()) == null) {
					return buildToolbar;
				}
				ConversationQuery exportButton = (ConversationQuery) exportAction.getValue();
				List buttons = CollectionsKt.plus(buildToolbar.buttons, exportButton);
				return NavigationBarConfig.copy(buildToolbar, null, null, buttons, false, 2031);
			case 2:
				ProfileNode profileNode = profileDetailViewModel.session;
				Z_2 availability = profileDetailViewModel.availability;
				return new WelcomeStyle(profileNode, availability);
			default:
				ProfileNode profileNode2 = profileDetailViewModel.session;
				// Forces the layout's lazy ProfileDetailConfig, so later reads on either side get
				// this same instance.
				ProfileDetailConfig contentConfig = (ProfileDetailConfig) profileDetailViewModel.parentScreen.contentConfig.getValue();
				ProfileDetailViewModel profileDetailViewModel2 = this.model;
				// Each click action binds one view model method by its name and signature, each
				// taking a View and a String, for phone, email, in-app message and messaging-app
				// clicks.
				return new ProfileActionsSection(
						profileNode2,
						contentConfig,
						new ProfileClickAction(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onPhoneNumberClick", "onPhoneNumberClick(Landroid/view/View;Ljava/lang/String;)V", 0, 5),
						new ProfileClickAction(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onEmailClick", "onEmailClick(Landroid/view/View;Ljava/lang/String;)V", 0, 6),
						new ProfileClickAction(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onInAppMessageButtonClick", "onInAppMessageButtonClick(Landroid/view/View;Ljava/lang/String;)V", 0, 7),
						new ProfileClickAction(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onWhatsAppButtonClick", "onWhatsAppButtonClick(Landroid/view/View;Ljava/lang/String;)V", 0, 8)
				);
		}
	}
}
