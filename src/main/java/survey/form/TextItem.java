package survey.form;

import app.settings2.TableSection;

import java.util.Map;

/**
 * A survey entry that only shows its text (type TEXT): a section with the text and no rows. It asks nothing, so it
 * has no answer and never an error.
 */
public final class TextItem extends SurveyItem {

    public TextItem(int i, Map map, ItemType itemType, SurveyViewModel surveyViewModel) {
        super(i, map, itemType, surveyViewModel);
    }

    /**
     * With no text there is no section, and the entry is not shown.
     */
    @Override
    public final TableSection createItem() {
        String text = getText();
        return text == null ? null : new TableSection(ab.w_2.o, null, text, null, this.table, 0);
    }
}
