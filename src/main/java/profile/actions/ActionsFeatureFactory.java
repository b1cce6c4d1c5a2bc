package profile.actions;

import registry.FeatureFactory;
import registry.Request;

import app.channelsource.sync.ChannelDao;

import lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Shared instance; create builds a separate factory per call.
 */
public final class ActionsFeatureFactory implements FeatureFactory {

	public static final ActionsFeatureFactory INSTANCE = new ActionsFeatureFactory();

	@Override
	public Object create(ChannelDao channelDao) {
		// Reads every DimensionUtils registered in the channel; the first one found is attached to
		// the lifecycle.
		Set byType = channelDao.getByType(Request.of(DimensionUtils.class));
		ActionsFeatureFactory actionsFeatureFactory = new ActionsFeatureFactory();
		new HashMap();
		new HashMap();
		Iterator iterator = byType.iterator();
		if (iterator.hasNext()) {
			Lifecycle.attach(iterator.next());
			throw null;
		}
		return actionsFeatureFactory;
	}
}
