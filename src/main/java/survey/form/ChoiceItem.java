/*
 * A survey question that is either a single-choice list (kind 0) or a text-entry question (kind
 * 1), built from the question's map. The constructor picks the field reader behind lazyValue, and
 * createItem turns that value into a section of rows. getAnswer reads the user's input back out of
 * the rendered section, and getErrorMessage combines it with isRequired to give a localized error
 * or null. A chosen radio row is the one whose invalid flag is set, the flag
 * SurveyViewModel.onItemViewed toggles.
 */
package survey.form;

import Za.l_2;
import a.a_2;
import ab.o_2;
import app.config.ItemFieldReader;
import app.profile.rows.ExtendedTextQuestion;
import app.profile.rows.PaddingRow;
import app.profile.rows.TextQuestion;
import app.settings.PreferenceOption;
import app.settings2.TableItem;
import app.settings2.TableSection;
import localization.StringKey;
import app.json.MapValueReader;
import sections.SectionFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChoiceItem extends SurveyItem {

    public final int kind;

    public final l_2 lazyValue;

    public ChoiceItem(int i, Map map, ItemType itemType, SurveyViewModel surveyViewModel, int i2) {
        super(i, map, itemType, surveyViewModel);
        nb.j.g(surveyViewModel, "table");
        this.kind = i2;
        l_2 lazyLazy = null;
        switch (i2) {
            case 1: {
                // Kind 1 reads with ItemFieldReader 17, whose value createItem casts to Boolean;
                // every other kind uses 16, whose value createItem casts to a List of option maps.
                lazyLazy = ud.l_2.C(new ItemFieldReader(17, map));
                break;
            }
            default: {
                lazyLazy = ud.l_2.C(new ItemFieldReader(16, map));
                break;
            }
        }
        this.lazyValue = lazyLazy;
    }

    @Override
    public final TableSection createItem() {
        ExtendedTextQuestion textQuestionA;
        int i = this.kind;
        l_2 lazy = this.lazyValue;
        SurveyViewModel surveyViewModel = this.table;
        switch (i) {
            case 0:
                ArrayList arrayListA = null;
                Object obj = lazy.getValue();
                if (obj != null) {
                    List list = (List) obj;
                    arrayListA = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        Map map = (Map) next;
                        Object obj2 = MapValueReader.read("id", map, true).get(Double.class, true);
                        // Option ids arrive as doubles and are truncated to an int string, so 3.0
                        // becomes "3"; that string is the option's tag, which getAnswer parses
                        // back.
                        String str = obj2 == null ? null : Integer.valueOf((int) ((Double) obj2).doubleValue()).toString();
                        Object obj3 = MapValueReader.read("text", map, true).get(String.class, true);
                        // An option missing either its id or its text is dropped rather than
                        // shown.
                        TextQuestion optionQuestion = (str == null || obj3 == null) ? null : new TextQuestion(null, new PreferenceOption(str, (String) obj3, "radio"), false, surveyViewModel, null);
                        if (optionQuestion != null) {
                            arrayListA.add(optionQuestion);
                        }
                    }
                }
                // A null value gives no section at all, which SurveyViewModel leaves out; an empty
                // list still gives a section with no options.
                return arrayListA == null ? null : SectionFactory.create(TableSection.ITEM_DIFF, arrayListA, null, getText(), surveyViewModel, 106);
            default:
                // A true value renders a PaddingRow instead of an ExtendedTextQuestion; either way
                // the section holds exactly one row.
                if (((Boolean) lazy.getValue()).booleanValue()) {
                    textQuestionA = new PaddingRow(null, null, null, surveyViewModel, 23);
                } else {
                    nb.j.g(surveyViewModel, "table");
                    textQuestionA = new ExtendedTextQuestion(null, null, null, surveyViewModel, null);
                }
                return SectionFactory.create(TableSection.ITEM_DIFF, a_2.J(textQuestionA), null, getText(), surveyViewModel, 104);
        }
    }

    @Override
    public final Object getAnswer() {
        switch (this.kind) {
            case 0: {
                Object selected = null;
                TableSection renderedItem = getRenderedItem();
                if (renderedItem != null && renderedItem.items != null) {
                    Iterator it = renderedItem.items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            selected = null;
                            break;
                        }
                        selected = it.next();
                        // The first row with its invalid flag set counts as the chosen one; with
                        // none set, selected ends up null and the answer is null.
                        if (((TableItem) selected).invalid.get()) {
                            break;
                        }
                    }
                }
                TextQuestion optionQuestion = selected instanceof TextQuestion ? (TextQuestion) selected : null;
                Integer answer = null;
                if (optionQuestion != null) {
                    PreferenceOption preferenceOption = optionQuestion.text;
                    String str = preferenceOption != null ? preferenceOption.tag : null;
                    if (str != null) {
                        // Tags are the truncated ids set in createItem, so parsing gives the
                        // option's id back, e.g. tag "3" answers 3.
                        answer = Integer.parseInt(str);
                    }
                }
                return answer;
            }
            default: {
                TableSection renderedItem = getRenderedItem();
                if (renderedItem != null) {
                    List items = renderedItem.items;
                    if (items != null) {
                        // The answer is the text in changes.p of the row o_2.E0 takes from the
                        // section, or null when there is no section, row or changes.
                        TableItem tableItem = (TableItem) o_2.E0(items);
                        if (tableItem != null && tableItem.changes != null) {
                            return (String) tableItem.changes.p;
                        }
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final String getErrorMessage() {
        String errorText;
        int i = this.kind;
        SurveyViewModel surveyViewModel = this.table;
        switch (i) {
            case 0:
                boolean zA = isRequired();
                if (!zA) {
                    return null;
                }
                // An unanswered required choice gets the radio error; an optional question never
                // gets one.
                if (zA && getAnswer() == null) {
                    errorText = surveyViewModel.context.getLocalization().get(StringKey.SURVEY_ERROR_QUESTION_RADIO);
                } else {
                    errorText = null;
                }
                return errorText;
            default:
                errorText = null;
                if (isRequired()) {
                    Object answer = getAnswer();
                    String str = answer instanceof String ? (String) answer : null;
                    // A required text answer is in error when it is absent or when Cc.u_2.a0
                    // returns true for it.
                    if (str == null || Cc.u_2.a0(str)) {
                        errorText = surveyViewModel.context.getLocalization().get(StringKey.SURVEY_ERROR_QUESTION_TEXT);
                    }
                }
                return errorText;
        }
    }
}
