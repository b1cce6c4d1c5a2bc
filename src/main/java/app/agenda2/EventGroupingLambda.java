/*
 * Converts agenda data in two stages, chosen by kind through the one-argument method n. The
 * default kind maps a list of ArticleWithAuthors to AgendaDetail events and returns a Pair of past
 * and not-past lists. Kinds 0 and 1 take such a Pair and group its second or first list into a
 * LinkedHashMap keyed by AgendaPresenter.formatHeaderDate. The presenter supplies the channel for
 * mapping and the date grouping for the keys.
 */
package app.agenda2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import app.channel2.AgendaDetail;
import app.channel2.ArticleItem;

import app.content.ArticleWithAuthors;

import util.Mappers;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventGroupingLambda extends Lambda implements mb.k {
    public final int kind;
    public final AgendaPresenter presenter;

    public EventGroupingLambda(AgendaPresenter agendaPresenter, int n) {
        super(1);
        this.kind = n;
        this.presenter = agendaPresenter;
    }

    @Override
    public final Object n(Object object) {
        AgendaPresenter presenter = this.presenter;
        switch (this.kind) {
            case 0:
                {
                    // Groups the second list of the pair by header date
                    Pair pair = (Pair) object;
                    Intrinsics.g(pair, "it");
                    Iterable events = (Iterable) pair.getSecond();
                    // Groups keep the order in which their first event appears, and events keep
                    // their input order within a group. Events with keys X, Y, X give X→[first,
                    // third] and Y→[second].
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    for (Object event : events) {
                        String header = AgendaPresenter.formatHeaderDate(presenter, (AgendaDetail) event);
                        Object group = linkedHashMap.get(header);
                        // An unseen key starts a new list. A null key, from an event with no start
                        // date, is stored like any other.
                        if (group == null) {
                            group = new ArrayList<>();
                            linkedHashMap.put(header, group);
                        }
                        ((List) group).add(event);
                    }
                    return linkedHashMap;
                }
            case 1:
                {
                    // Groups the first list of the pair by header date
                    Pair pair = (Pair) object;
                    Intrinsics.g(pair, "it");
                    // Same grouping as kind 0, but over the first list, which the default kind
                    // fills with past events.
                    Iterable events = (Iterable) pair.getFirst();
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    for (Object event : events) {
                        String header = AgendaPresenter.formatHeaderDate(presenter, (AgendaDetail) event);
                        Object group = linkedHashMap.get(header);
                        if (group == null) {
                            group = new ArrayList<>();
                            linkedHashMap.put(header, group);
                        }
                        ((List) group).add(event);
                    }
                    return linkedHashMap;
                }
            default:
                {
                    // Maps the entities to agenda events and splits them into past and other events
                    Iterable iterable = (List) object;
                    Intrinsics.g(iterable, "it");
                    ArrayList events = new ArrayList<>();
                    for (ArticleWithAuthors entity : (Iterable<ArticleWithAuthors>) iterable) {
                        ArticleItem.Companion companion = ArticleItem.Companion;
                        // Each entity is mapped against presenter.channel. Results that are not
                        // AgendaDetail are dropped, so the output can be shorter than the input
                        // and is empty for an empty list.
                        ArticleItem item = Mappers.toArticleItem(entity, presenter.channel);
                        AgendaDetail event;
                        if (item instanceof AgendaDetail) {
                            event = (AgendaDetail) item;
                        } else {
                            event = null;
                        }
                        if (event != null) {
                            events.add(event);
                        }
                    }
                    ArrayList pastEvents = new ArrayList<>();
                    ArrayList upcomingEvents = new ArrayList<>();
                    for (Object event : events) {
                        // Each event goes into exactly one list, decided by dateRange.isPast(),
                        // and input order is kept in both lists.
                        if (((AgendaDetail) event).dateRange.isPast()) {
                            pastEvents.add(event);
                            continue;
                        }
                        upcomingEvents.add(event);
                    }
                    // First holds past events and second holds the rest; kinds 0 and 1 depend on
                    // this order.
                    return new Pair(pastEvents, upcomingEvents);
                }
        }
    }
}
