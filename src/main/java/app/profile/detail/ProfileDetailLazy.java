/*
 * Supplies the two lazy values of ProfileDetailLayout: kind 0 reads the string stored under
 * SUBTITLE_FIELD, and any other kind builds a ProfileDetailConfig from the owner's root node and
 * map with 0.
 */
package app.profile.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.style.CellStyle;
import app.style.ColorKey;
/** Inicializador diferido de los valores de ProfileDetailLayout. */
public final class ProfileDetailLazy extends Lambda implements Function0 {
	
	public final int kind;
	public final ProfileDetailLayout owner;
	
	public ProfileDetailLazy(ProfileDetailLayout profileDetailLayout, int i) {
		super(0);
		this.kind = i;
		this.owner = profileDetailLayout;
	}


	@Override
	public final Object invoke() {
		switch(this.kind){
			case 0:
				ColorKey colorKey = ColorKey.SUBTITLE_FIELD;
				return this.owner.getString(colorKey);
			default:
				// The owner is read as a CellStyle to reach its context and map fields.
				CellStyle cellStyle = this.owner;
				return new ProfileDetailConfig(cellStyle.context.getRoot(), cellStyle.map, 0);
		}
	}
}
