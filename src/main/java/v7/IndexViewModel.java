/*
 * View model for an index of channels. It loads channels from a repository, optionally filtered
 * and grouped by style settings, and merges in inserts loaded from the host's analytics to form
 * the rendered list. Each new items value rebuilds that list through buildItemList into
 * liveSections, and the host's channel-change signal starts a RefreshItemsCoroutine that reloads
 * inserts. sections and sectionsKey are shared with that coroutine, and channels is filled by the
 * IndexViewModelLambda variant 0 mapper so buildItemList can tell section parents apart.
 */
package v7;

import app.swipe.CellItem;
import app.coroutines.SwitchDelegate;

import app.insert.Insert;

import app.editpost.ui.TypeEnum;

import I0.IndexComparator;

import app.ui.sections.ChannelsGridSection;

import app.json.MapValueReader;

import kotlin.Pair;

import ab.C_2;
import ab.D_2;
import ab.o_2;
import ab.q_2;
import ab.x_2;

import app.docs.PageViewTracker;

import app.remoteconfig.DateFormats;

import app.analytics.ContentType;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;

import androidx.lifecycle.MediatorLiveData;
import app.request.k0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import app.channel.Config;
import app.channel.ChannelConditionFilter;

import app.style.CellStyle;
import app.style.ColorKey;
import app.plugin.PluginFactory;

import app.channel2.ChannelContent;
import app.channel2.ChannelListMapper;
import app.channel2.ChannelRepository;
import app.channel2.ServiceContext;

import app.channelsource.sync.ChannelDao;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.channelsource.sync.ChannelQuery;

import androidx.room.RoomDatabase;

public final class IndexViewModel extends PageViewTracker {
	public final Map arguments;
	public List channels;
	public final ServiceContext host;
	public final PageViewEventData channelRef;
	public final MediatorLiveData items;
	public final MediatorLiveData liveItems;
	public final MediatorLiveData liveSections;
	public final ProfileMode kind;
	public final MediatorLiveData settingsFlow;
	public List sections;
	public String sectionsKey;
	public final ChannelsGridSection styleHelper;

	public IndexViewModel(ServiceContext serviceContext, Map map) {
		super(serviceContext);
		this.host = serviceContext;
		this.arguments = map;
		// styleHelper reads the arguments' "style" sub-map; with no arguments it gets null.
		this.styleHelper = new ChannelsGridSection(serviceContext, map != null ? (Map) MapValueReader.read("style", map, true).getAs(Map.class, true) : null);
		this.settingsFlow = k0_2.map(serviceContext.getAccounts().settings, FlagPredicate.toBoolean);
		List<Insert> loadInserts = serviceContext.getAnalytics().loadInserts(serviceContext);
		this.sections = loadInserts;
		// Each insert's data is copied into a TreeMap so its string form lists keys in sorted
		// order. Maps with the same entries in a different iteration order then give the same key.
		// Null inserts or null data contribute null.
		ArrayList arrayList = new ArrayList(q_2.collectionSizeOrDefault(loadInserts, 10));
		for (Insert insert : loadInserts) {
			TreeMap treeMap = null;
			Map map2 = insert != null ? insert.data : null;
			if (map2 != null) {
				treeMap = D_2.toSortedMap(map2);
			}
			arrayList.add(treeMap);
		}
		this.sectionsKey = DateFormats.hash(arrayList.toString());
		Config configMap = serviceContext.getTimeWindow();
		MediatorLiveData mappedLiveData = new MediatorLiveData();
		// liveSections and liveItems are one MediatorLiveData, so posting to either updates both.
		this.liveSections = mappedLiveData;
		this.liveItems = mappedLiveData;
		this.kind = ProfileMode.INDEX;
		ChannelContent channelContent = serviceContext instanceof ChannelContent ? (ChannelContent) serviceContext : null;
		// channelRef, which getContent returns, is set only when the host is a ChannelContent,
		// using its channel id as a string.
		this.channelRef = channelContent != null ? new PageViewEventData(ContentType.CHANNEL, String.valueOf(channelContent.channel.getId())) : null;
		// The filter named in the style, if any, restricts which channels are listed.
		CellStyle cellStyle = this.styleHelper;
		ChannelConditionFilter filter = null;
		String filterName = cellStyle.getString(ColorKey.FILTER);
		if (filterName != null) {
			filter = configMap.findFilter(filterName);
		}
		// With no filter name, an unknown filter, or a filter without raw data, the repository
		// gets x_2.o instead.
		Map map3 = filter != null ? filter.rawData : null;
		if (map3 == null) {
			map3 = x_2.o;
		}
		ChannelRepository channelRepository = new ChannelRepository(map3, this.host);
		CellStyle style = this.styleHelper;
		Boolean bool = style.getBoolean(ColorKey.USE_SECTIONS);
		boolean booleanValue = bool != null ? bool.booleanValue() : false;
		MediatorLiveData channelItems;
		// If USE_SECTIONS is absent or false, the repository's plain channel list is used. If it
		// is true, a live query over the Channel and ChannelChannel tables is mapped by
		// ChannelListMapper and then flattened by IndexViewModelLambda variant 0, which also
		// records the parent channels.
		if (!booleanValue) {
			channelItems = channelRepository.channels();
		} else {
			SupportSQLiteQuery build = channelRepository.buildQuery().build();
			ChannelDao channelDao = channelRepository.store;
			channelItems = k0_2.map(k0_2.switchMap(((w2.q_2) channelDao.database).e.createLiveData(new String[]{"Channel", "ChannelChannel"}, false, new ChannelQuery(channelDao, build, 1)), new ChannelListMapper(channelRepository, 1)), new IndexViewModelLambda(this, 0));
		}
		this.items = channelItems;
		// Each new items value rebuilds the list (variant 1), and each channel change relaunches
		// the insert refresh (variant 2).
		this.liveItems.addSource(this.items, new SwitchDelegate(28, new IndexViewModelLambda(this, 1)));
		this.liveItems.addSource(this.host.getAnalytics().changeChannel, new SwitchDelegate(28, new IndexViewModelLambda(this, 2)));
		ServiceContext serviceContext2 = this.host;
		if (serviceContext2.ready) {
			serviceContext2.getAccounts().show();
		} else {
			serviceContext2.getAccounts().hide();
		}
	}

	/**
	 * Builds the rendered list from channel contents. It keeps the inserts (sections plus the
	 * style's insets) that are non-null, have an index and create an item. It turns each channel
	 * into a renderer, then places the insert items into that list.
	 */
	public static final ArrayList buildItemList(IndexViewModel indexViewModel, List list) {
		TypeEnum typeEnum;
		List<Insert> list2 = indexViewModel.sections;
		ChannelsGridSection channelsGridSection = indexViewModel.styleHelper;
		List plus = o_2.plus(list2, channelsGridSection.insets());
		ArrayList arrayList = new ArrayList();
		for (Object obj : plus) {
			Insert insert = (Insert) obj;
			Integer num = null;
			if (insert != null) {
				num = insert.getIndex();
			}
			if (num != null) {
				arrayList.add(obj);
			}
		}
		ArrayList arrayList2 = new ArrayList();
		Iterator it2 = arrayList.iterator();
		while (it2.hasNext()) {
			Object next = it2.next();
			Insert insert2 = (Insert) next;
			Pair pair = null;
			CellItem cellItemCreateItem = insert2 != null ? insert2.createItem() : null;
			if (cellItemCreateItem != null) {
				pair = new Pair(next, cellItemCreateItem);
			}
			if (pair != null) {
				arrayList2.add(pair);
			}
		}
		// Pairs are sorted with IndexComparator before becoming a map, so entries are placed in
		// that order; inserts that are equal as keys collapse into one entry.
		Map map = C_2.toMap(o_2.sortedWith(arrayList2, new IndexComparator(19)));
		ArrayList arrayList3 = new ArrayList(q_2.collectionSizeOrDefault(list, 10));
		Iterator it3 = list.iterator();
		while (it3.hasNext()) {
			ChannelContent channelContent = (ChannelContent) it3.next();
			Collection collection = indexViewModel.channels;
			boolean z = false;
			// Channels that are also section parents are rendered as section headers.
			if (collection != null && !collection.isEmpty()) {
				List<ChannelContent> list3 = indexViewModel.channels;
				Intrinsics.checkNotNull(list3);
				if (!list3.isEmpty()) {
					Iterator<ChannelContent> it4 = list3.iterator();
					while (true) {
						if (!it4.hasNext()) {
							break;
						}
						if (Intrinsics.areEqual(it4.next().channel, channelContent.channel)) {
							z = true;
							break;
						}
					}
					if (z) {
						typeEnum = TypeEnum.SECTION_HEADER;
						arrayList3.add(channelContent.createRenderer(typeEnum, null));
						continue;
					}
				}
			}
			String string = channelsGridSection.getString(ColorKey.CHANNEL_THUMB_TYPE);
			// A missing CHANNEL_THUMB_TYPE, or one that parseTypeByName does not recognise, gives
			// NORMAL.
			if (string != null) {
				typeEnum = PluginFactory.parseTypeByName(string);
				if (typeEnum == null) {
					typeEnum = TypeEnum.NORMAL;
				}
			} else {
				typeEnum = TypeEnum.NORMAL;
			}
			arrayList3.add(channelContent.createRenderer(typeEnum, null));
		}
		ArrayList arrayList4 = new ArrayList(map.size() + arrayList3.size());
		arrayList4.addAll(arrayList3);
		// Inserts go at their own index, clamped to the end of the list.
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			Insert insert3 = (Insert) entry.getKey();
			CellItem cellItem = (CellItem) entry.getValue();
			Integer index = insert3.getIndex();
			Intrinsics.checkNotNull(index);
			int iIntValue = index.intValue();
			int size = arrayList4.size();
			// Example: with three channel renderers and one insert at index 5, the insert goes at
			// 3, the end. Inserts are added one at a time, so each shifts items already at or
			// after its position. A negative index makes add throw IndexOutOfBoundsException.
			if (iIntValue > size) {
				iIntValue = size;
			}
			arrayList4.add(iIntValue, cellItem);
		}
		return arrayList4;
	}

	@Override // app.docs.PageViewTracker
	public final PageViewEventData getContent() {
		return this.channelRef;
	}

	@Override // app.docs.PageViewTracker
	public final ProfileMode getKind() {
		return this.kind;
	}
}
