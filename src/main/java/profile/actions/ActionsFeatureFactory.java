package profile.actions;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Shared instance; create builds a separate factory per call.
 */
public final class ActionsFeatureFactory implements ComponentFactory {

	public static final ActionsFeatureFactory INSTANCE = new ActionsFeatureFactory();

	@Override
	public Object create(ComponentContainer channelDao) {
		// A firebase component factory: reads every DimensionUtils registered in the container. No
		// DimensionUtils instance can exist (its constructor is private), so the set is empty; the
		// loop that filled the two maps was cut by the shrinker to the cast an element would fail.
		Set byType = channelDao.setOf(Qualified.unqualified(DimensionUtils.class));
		ActionsFeatureFactory actionsFeatureFactory = new ActionsFeatureFactory();
		new HashMap();
		new HashMap();
		Iterator iterator = byType.iterator();
		if (iterator.hasNext()) {
			DimensionUtils.class.cast(iterator.next());
			throw null;
		}
		return actionsFeatureFactory;
	}
}
