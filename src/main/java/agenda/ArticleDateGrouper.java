/*
 * Maps agenda data for the paged list in one of two modes fixed at construction. Mode 0 turns one
 * database row into an ArticleItem for the channel. Mode 1 takes a loaded list of items and groups
 * them by the day or month of their start date, in the order each key is first seen. It turns each
 * item into a cell and highlights a group's first cell when its date differs from the last date of
 * the previous group. That last date lives in the view model's selectedDate, so successive calls
 * carry it from one list to the next.
 */
package agenda;

import androidx.arch.core.util.Function;

import app.swipe.CellItem;

import app.channel2.AgendaDetail;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;

import app.content.ArticleWithAuthors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.agenda.AgendaItem;
import app.agenda.GroupBy;

import util.Mappers;

public final class ArticleDateGrouper implements Function {
    public final AgendaChannelViewModel channelViewModel;
    public final int mode;

    public ArticleDateGrouper(AgendaChannelViewModel agendaChannelViewModel, int i) {
        this.mode = i;
        this.channelViewModel = agendaChannelViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        AgendaChannelViewModel agendaChannelViewModel = this.channelViewModel;
        switch (this.mode) {
            case 0:
                return Mappers.toArticleItem((ArticleWithAuthors) obj, agendaChannelViewModel.channelInfo);
            default:
                // Mode 1, the grouping pass over one loaded list.
                List<ArticleItem> list = (List) obj;
                // Group the items by the day or month of their start date
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (ArticleItem articleItem : list) {
                    String str = null;
                    // Items that are not an AgendaDetail, or that have no start date, get a null
                    // key and share one group.
                    Date date = articleItem instanceof AgendaDetail ? ((AgendaDetail) articleItem).dateRange.start() : null;
                    if (date != null) {
                        // Ordinal 0 keys by day, month and year; ordinal 1 keys by month and year.
                        GroupBy groupBy = agendaChannelViewModel.viewModel.groupBy();
                        int ordinal = groupBy.ordinal();
                        if (ordinal == 0) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Calendar fields 5, 2 and 1 are day of month, zero-based month and
                            // year, so the fifth day of the third month gives "5/2/" followed by
                            // the year.
                            str = calendar.get(5) + "/" + calendar.get(2) + "/" + calendar.get(1);
                        } else {
                            if (ordinal != 1) {
                                // Any other grouping throws.
                                throw new NoWhenBranchMatchedException();
                            }
                            Calendar calendar2 = Calendar.getInstance();
                            calendar2.setTime(date);
                            str = calendar2.get(2) + "/" + calendar2.get(1);
                        }
                    }
                    // The LinkedHashMap keeps first-seen order, and an item whose key matches an
                    // earlier group joins it even when other items lie between them.
                    Object obj2 = linkedHashMap.get(str);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(str, obj2);
                    }
                    ((List) obj2).add(articleItem);
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    List list2 = (List) ((Map.Entry) it.next()).getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        // Each cell gets the list style and the click handler, which is null
                        // without a sidebar.
                        arrayList2.add(((ArticleItem) it2.next()).createCell(agendaChannelViewModel.styleProvider, null, agendaChannelViewModel.clickHandler));
                    }
                    // The first cell of each group is compared with the last date of the previous group
                    CellItem cellItem = (CellItem) CollectionsKt.firstOrNull(arrayList2);
                    if (cellItem != null) {
                        // Only AgendaItem cells can be highlighted.
                        AgendaItem agendaItem = cellItem instanceof AgendaItem ? (AgendaItem) cellItem : null;
                        if (agendaItem != null) {
                            AgendaItem agendaItem2 = agendaItem;
                            Date date2 = agendaItem2.itemContext.dateRange.start();
                            if (date2 != null) {
                                GroupBy groupBy2 = agendaChannelViewModel.viewModel.groupBy();
                                int ordinal2 = groupBy2.ordinal();
                                if (ordinal2 != 0) {
                                    if (ordinal2 == 1) {
                                        Calendar calendar3 = Calendar.getInstance();
                                        calendar3.setTime(date2);
                                        int month = calendar3.get(2);
                                        Date previousDate = agendaChannelViewModel.selectedDate;
                                        Calendar calendar4 = previousDate != null ? Calendar.getInstance() : null;
                                        if (calendar4 != null) {
                                            calendar4.setTime(previousDate);
                                        }
                                        // Only the month is compared. With no previous date, such
                                        // as the first group after a reset, the cell is
                                        // highlighted.
                                        if (calendar4 == null || month != calendar4.get(2)) {
                                            agendaItem2.highlighted = true;
                                        } else {
                                            agendaItem2.highlighted = false;
                                        }
                                    }
                                } else {
                                    Calendar calendar5 = Calendar.getInstance();
                                    calendar5.setTime(date2);
                                    // Calendar field 6 is the day of the year, compared with the
                                    // previous date's day of the year.
                                    int dayOfYear = calendar5.get(6);
                                    Date previousDate2 = agendaChannelViewModel.selectedDate;
                                    Calendar calendar6 = previousDate2 != null ? Calendar.getInstance() : null;
                                    if (calendar6 != null) {
                                        calendar6.setTime(previousDate2);
                                    }
                                    if (calendar6 == null || dayOfYear != calendar6.get(6)) {
                                        agendaItem2.highlighted = true;
                                    } else {
                                        agendaItem2.highlighted = false;
                                    }
                                }
                            }
                        }
                    }
                    CellItem lastCell = (CellItem) CollectionsKt.lastOrNull(arrayList2);
                    if (lastCell != null) {
                        ServiceContext source = lastCell.source();
                        AgendaDetail agendaDetail = source instanceof AgendaDetail ? (AgendaDetail) source : null;
                        // A last cell whose source is not an AgendaDetail sets this to null, so
                        // the next group's first cell is highlighted.
                        agendaChannelViewModel.selectedDate = agendaDetail != null ? agendaDetail.dateRange.start() : null;
                    }
                    // The groups are flattened back into one list in group order.
                    CollectionsKt.addAll(arrayList, arrayList2);
                }
                return arrayList;
        }
    }
}
