/*
 * Keeps the state of one quiz screen: the item list, the current item index, the answers given so
 * far and a lazily computed question count, plus a header title and a progress percentage both
 * mapped from the current index by QuizProgressLambda. The constructor seeds the items from the
 * quiz model and reads the style from the optional config map; loadItems later rebuilds the items
 * from the model's raw item maps, resets the index to 0 and sets loaded. It also reports a quiz
 * page view whose content id is the quiz id.
 */
package app.quiz;

import coroutines.CoroutineBuilders;

import app.factory.DialogItemFactory;

import app.livedata.ContextProviders;

import app.forms.QuizHeaderStyle;
import app.forms.QuizModel;
import app.forms.QuizStyle;

import app.sourcetype.ItemTypeConstant;

import app.json.MapValueReader;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import android.view.View;

import app.analytics.ContentType;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;

import app.channel2.RootNode;
import app.channel2.ServiceContext;

import app.dialog.QuizItem;
import app.dialog.QuizItemType;

import app.docs.PageViewTracker;

import app.request.Z_2;
import app.request.LifecycleExtensions;
import app.request.MappedLiveData;

import app.version.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.util.LazyFactory;

public final class QuizViewModel extends PageViewTracker {
    public boolean completed;
    public boolean loaded;
    public final ServiceContext appSession;
    public final MappedLiveData headerTitle;
    public final Z_2<List<Object>> itemsState;
    public final Z_2 itemsStateAlias;
    public final Z_2<Integer> currentIndex;
    public final Z_2 currentIndexAlias;
    /**
     * Its size drives the progress percentage and the question number shown in the header.
     */
    public final LinkedHashMap answers;
    public final Lazy questionCount;
    public final Z_2 isBusy;
    public final MappedLiveData progressPercent;
    public final ProfileMode getPage;
    public final PageViewEventData getContent;
    public final QuizStyle styleStore;
    public final QuizModel quizInsert;
    public final QuizHeaderStyle dataSource;

    public QuizViewModel(ServiceContext serviceContext, Map map, QuizModel quizInsert) {
        Intrinsics.checkNotNullParameter(quizInsert, "quizInsert");
        super(serviceContext);
        this.appSession = serviceContext;
        this.quizInsert = quizInsert;
        this.dataSource = new QuizHeaderStyle(serviceContext);
        RootNode rootNode = serviceContext.getRootNode();
        // The "style" entry of the config map feeds QuizStyle; with no map the style map is null.
        this.styleStore = new QuizStyle((Map) (map != null ? MapValueReader.get("style", map, true).getAs(Map.class, true) : null), rootNode);
        Z_2 eventChannel = new Z_2(quizInsert.getItems());
        this.itemsState = eventChannel;
        // Both names refer to one observable, so observers of the alias see every write to
        // itemsState; the same holds for currentIndex below.
        this.itemsStateAlias = eventChannel;
        this.isBusy = new Z_2(Boolean.FALSE);
        Z_2 eventChannel2 = new Z_2(0);
        this.currentIndex = eventChannel2;
        this.currentIndexAlias = eventChannel2;
        this.answers = new LinkedHashMap();
        // Computed on first access and then reused, as kotlin.Lazy does.
        this.questionCount = LazyFactory.lazy(new Task(this, 9));
        this.headerTitle = LifecycleExtensions.map(this.currentIndexAlias, new QuizProgressLambda(this, 1));
        this.progressPercent = LifecycleExtensions.map(this.currentIndexAlias, new QuizProgressLambda(this, 0));
        this.getPage = ProfileMode.QUIZ;
        ContentType contentType = ContentType.FORM;
        Integer num = quizInsert.getId();
        // A quiz without an id reports an empty content id.
        String num2 = num != null ? num.toString() : "";
        this.getContent = new PageViewEventData(contentType, num2);
    }

    @Override
    public final PageViewEventData getContent() {
        return this.getContent;
    }

    @Override
    public final ProfileMode getPage() {
        return this.getPage;
    }

    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CoroutineBuilders.launch(LifecycleExtensions.getViewModelScope(this), null, 0, new QuizAnswerSubmitCoroutine(this, view, null), 3);
    }

    public static final void loadItems(QuizViewModel quizViewModel) {
        Z_2 eventChannel = quizViewModel.itemsState;
        LinkedHashMap map = quizViewModel.answers;
        QuizModel quizModel = quizViewModel.quizInsert;
        Iterable itemMaps = quizModel.getItemMaps();
        Object items;
        // With no raw item maps the list becomes empty.
        if (itemMaps != null) {
            ArrayList arrayList = new ArrayList();
            items = arrayList;
            for (Map map2 : (Iterable<Map>) itemMaps) {
                Double type = MapValueReader.get("type", map2, true).asDouble();
                QuizItem quizItem = null;
                if (type != null) {
                    // The type is read as a number and truncated, so 3.0 becomes 3; a missing
                    // type, an unknown value, an ordinal other than 0 or 3, or a null from the
                    // factory all drop that map.
                    int typeValue = (int) type.doubleValue();
                    QuizItemType.Companion.getClass();
                    QuizItemType itemType = ItemTypeConstant.fromValue(typeValue);
                    if (itemType != null) {
                        int ordinal = itemType.ordinal();
                        if (ordinal == 0 || ordinal == 3) {
                            quizItem = DialogItemFactory.create(map2, itemType, quizModel.itemConfig, quizModel, map);
                        }
                    }
                }
                if (quizItem != null) {
                    arrayList.add(quizItem);
                }
            }
        } else {
            items = EmptyList.INSTANCE;
        }
        // Items are stored before the index is reset, so a header title mapped from the index
        // reads the new list.
        ContextProviders.setValue(eventChannel, items);
        ContextProviders.setValue(quizViewModel.currentIndex, 0);
        quizViewModel.loaded = true;
    }
}
