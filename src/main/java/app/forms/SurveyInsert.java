package app.forms;

import app.channel2.ServiceContext;
import app.swipe.CellItem;
import forms.FormType;

import app.json.MapValueReader;

import java.util.List;
import java.util.Map;

/**
 * Insert whose sections come from the "sections" entry of params.
 */
public final class SurveyInsert extends InsertFormState {
    public final FormType kind = FormType.SURVEY;
    public final List sections;

    public SurveyInsert(Map<String, ? extends Object> params, ServiceContext parent) {
        super(params, parent);

        // The value is read as a List and stored unchanged.
        this.sections = (List) MapValueReader.read("sections", params, true).getValue(List.class, false);
    }

    /** The survey's title (getTitle), which its table shows as its own. */
    public final String getTable() {
        return getTitle();
    }

    /** The survey's questions (its "questions" entry, getQuestions): the raw map of each. */
    public final List getItems() {
        return getQuestions();
    }

    @Override
    public final CellItem createItem() {

        // Each call builds a new item bound to this insert and its context.
        return new SurveyInsertItem(this, this.context);
    }

    @Override
    public final FormType createStateHolder() {
        return this.kind;
    }
}
