package app.factory;

import app.channel2.ServiceContext;
import app.dialog.ConfirmDialogItem;
import app.dialog.DialogItem;
import app.dialog.DialogOwner;
import app.dialog.ListDialogItem;
import app.dialog.QuizItemType;
import app.dialog.QuizResultItem;
import app.dialog.SimpleDialogItem;
import app.dialog.SingleSelectViewModel;
import app.json.MapValueReader;
import app.livedata.ContextProviders;
import app.profile.rows.CheckmarkQuestion;

import java.util.List;
import java.util.Map;

/**
 * Builds a quiz's entry from its raw map, by its kind: a question page (ListDialogItem), the opt-in page
 * (ConfirmDialogItem), a text page (SimpleDialogItem) or the results (QuizResultItem). The quiz builds its pages
 * with it and rebuilds them with the answers given (QuizViewModel.loadItems).
 */
public final class DialogItemFactory {
    private DialogItemFactory() {
    }

    /**
     * The entry of map: its id is the map's "id" (truncated, so 2.0 is 2), its title "title" and its text "text"; the
     * map itself is the entry's data (its "answers", its buttons). The entry answers to owner. answers holds the
     * answers given so far by question id: a question page that has one starts with that answer chosen. An entry
     * without an id gives null and is left out.
     */
    public static DialogItem create(Map map, QuizItemType type, ServiceContext context, DialogOwner owner, Map answers) {
        Double id = MapValueReader.read("id", map, true).asDouble();
        if (id == null) {
            return null;
        }
        int itemId = (int) id.doubleValue();
        String title = (String) MapValueReader.read("title", map, true).get(String.class, false);
        String text = (String) MapValueReader.read("text", map, true).get(String.class, false);
        switch (type) {
            case QUESTION: {
                ListDialogItem item = new ListDialogItem(itemId, owner, title, text, map, context);
                Object chosen = answers != null ? answers.get(itemId) : null;
                if (chosen instanceof Integer) {
                    SingleSelectViewModel list = item.listItems.getValue();
                    ContextProviders.setValue(list.selectedIdState, chosen);
                    List rows = (List) list.itemsLazy2.getValue();
                    if (rows != null) {
                        for (Object row : rows) {
                            if (row instanceof CheckmarkQuestion) {
                                CheckmarkQuestion question = (CheckmarkQuestion) row;
                                question.checked.set(question.index == ((Integer) chosen).intValue());
                            }
                        }
                    }
                }
                return item;
            }
            case OPT_IN:
                return new ConfirmDialogItem(itemId, owner, title, text, map, context);
            case TEXT:
                return new SimpleDialogItem(itemId, owner, title, text, map, context);
            default:
                return new QuizResultItem(itemId, owner, title, text, map, context);
        }
    }
}
