/*
 * Profile detail style settings built from the root node, map and integer, reporting the profile
 * detail settings type.
 */
package app.profile.detail;

import java.util.Map;

import app.style.ProfileSettingsType;
import app.channel2.RootNode;

import profile.config.ProfileDetailStyle;

/** Configuracion de detalles del perfil. */
public final class ProfileDetailConfig extends ProfileDetailStyle {

	@Override
	public final ProfileSettingsType getType(){
		return ProfileSettingsType.PROFILE_DETAIL;
	}

	public ProfileDetailConfig(RootNode rootNode, Map map, int i){
		super(rootNode, map, i);
	}
}
