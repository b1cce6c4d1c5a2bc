/*
 * Builds an object from a ChannelDao according to a fixed integer mode, and exposes two shared
 * instances with modes 1 and 2.
 */
package app.factory;

import K6.ConfigLookup;
import K6.SourceLookup;

import T5.Factory;

import app.channelsource.sync.ChannelDao;

/** Fábrica de objetos según el modo indicado. */
public final class ServiceFactory implements Factory {
	
	public static final ServiceFactory bootstrapFactory = new ServiceFactory(1);
	public static final ServiceFactory fallbackFactory = new ServiceFactory(2);
	public final int mode;
	
	public ServiceFactory(int mode) {
		this.mode = mode;
	}
	

	@Override
	public Object create(ChannelDao provider) {
		// Mode 1 yields a FailingResult with 3; any other mode, including 2 and 0, asks the
		// provider for three lookups and returns a new ServiceFactory with mode 0.
		switch(this.mode){
			case 1:
				SourceLookup sourceLookup = (SourceLookup) provider.get(SourceLookup.class);
				return new FailingResult(3);
			default:
				FailingResult factory = (FailingResult) provider.get(FailingResult.class);
				ConfigLookup config = (ConfigLookup) provider.get(ConfigLookup.class);
				SourceLookup sourceLookup2 = (SourceLookup) provider.get(SourceLookup.class);
				return new ServiceFactory(0);
		}
	}
}
