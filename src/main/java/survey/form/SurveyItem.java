/*
 * Base for one survey question. It keeps the question's id, raw map, type and owning view model,
 * and exposes its rendered section through a lazy value built from a Task over this item.
 * Subclasses supply createItem and may override getAnswer and getErrorMessage, which return null
 * here.
 */
package survey.form;

import Za.l_2;
import app.settings2.TableSection;
import app.version.Task;
import app.json.MapValueReader;

import java.util.Map;

public abstract class SurveyItem {

    public final int id;

    public final Map data;

    public final ItemType type;

    public final SurveyViewModel table;

    public final l_2 lazyRenderedItem;

    public SurveyItem(int i, Map map, ItemType itemType, SurveyViewModel surveyViewModel) {
        nb.j.g(surveyViewModel, "table");
        this.id = i;
        this.data = map;
        this.type = itemType;
        this.table = surveyViewModel;
        this.lazyRenderedItem = ud.l_2.C(new Task(this, 13));
    }

    public final boolean isRequired() {
        // A missing "required" field makes the question optional.
        Object obj = MapValueReader.read("required", this.data, true).get(Boolean.class, false);
        return obj == null ? false : ((Boolean) obj).booleanValue();
    }

    public Object getAnswer() {
        return null;
    }

    public final TableSection getRenderedItem() {
        return (TableSection) this.lazyRenderedItem.getValue();
    }

    public final String getText() {
        return (String) MapValueReader.read("text", this.data, true).get(String.class, false);
    }

    public String getErrorMessage() {
        return null;
    }

    public abstract TableSection createItem();
}
