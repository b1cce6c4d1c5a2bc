/*
 * Layout of the profile detail screen built on TopBarBuilder with 4, reporting the profile detail
 * settings type and sizes for the header and meta fonts.
 */
package app.profile.detail;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.style.ActionType;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;
import kotlin.Pair;

import app.chat.view.TopBarBuilder;

import app.channel2.ServiceContext;

import kotlin.LazyKt;


import kotlin.Lazy;

/** Disenio de la pagina detalles de perfil */
public final class ProfileDetailLayout extends TopBarBuilder {
	
	public final Lazy subtitle;
	public final Lazy contentConfig;

	/**
	 * Neither lazy runs here; ProfileDetailLazy kind 0 gives the subtitle string and kind 1 the
	 * ProfileDetailConfig, each on its first getValue.
	 */
	public ProfileDetailLayout(ServiceContext context, Map map) {
		super(context, map, 4);
		this.subtitle = LazyKt.lazy(new ProfileDetailLazy(this, 0));
		this.contentConfig = LazyKt.lazy(new ProfileDetailLazy(this, 1));
	}

	@Override
	public final ProfileSettingsType getType() {
		return ProfileSettingsType.PROFILE_DETAIL;
	}

	@Override
	public final Map getFontSizes() {
		// Each key gets three sizes, and the map is rebuilt on every call.
		return MapsKt.mapOf(
				new Pair(ColorKey.HEADER_FONT, new FontSizes(19.0f, 24.0f, 28.0f)),
				new Pair(ColorKey.META_FONT, new FontSizes(13.0f, 18.0f, 21.0f))
		);
	}
}
