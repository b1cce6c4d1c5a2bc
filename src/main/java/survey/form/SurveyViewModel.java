/*
 * Turns a survey description into a table of sections. The constructor first builds SurveyItem
 * objects from the raw item maps. It then walks the section maps, adding a header for a title or
 * intro and the rendered section of each listed question, and closes with a submit button section
 * that it publishes into itemsState. Finally it launches SurveyInitCoroutine on the scope.
 * onItemViewed keeps each radio group to one choice by flipping the tapped option's invalid flag
 * and clearing the flag on its siblings.
 */
package survey.form;

import a.a_2;
import ab.o_2;
import ab.w_2;
import android.view.View;
import androidx.databinding.ObservableBoolean;
import app.channel2.RootNode;
import app.forms.SurveyInsert;
import app.group.ui.DispatchLambda;
import app.profile.rows.OptionQuestion;
import app.profile.rows.TextQuestion;
import app.settings.PreferenceOption;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;
import localization.StringKey;
import app.json.MapValueReader;
import app.livedata.ContextProviders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SurveyViewModel extends TableBase {

    public final SurveyInsert formData;
    public final Ec.D_2 coroutineScope;
    /** The scope again (coroutineScope), under the name the submit button's tap launches the sending in. */
    public final Ec.D_2 scope;
    /**
     * SurveyItem objects in input order; entries with an unmatched type code, an unhandled type or
     * no id are absent.
     */
    public final List items;

    public SurveyViewModel(SurveyInsert surveyInsert, RootNode rootNode, Ec.D_2 coroutineScope) {
        super(surveyInsert.getTable(), rootNode);
        nb.j.g(coroutineScope, "coroutineScope");
        this.formData = surveyInsert;
        this.coroutineScope = coroutineScope;
        this.scope = coroutineScope;
        Iterable items = surveyInsert.getItems();
        w_2 emptyList = w_2.o;
        List listQ;
        if (items != null) {
            listQ = new ArrayList();
            for (Map data : (Iterable<Map>) items) {
                nb.j.g(data, "data");
                Object obj = MapValueReader.read("type", data, true).get(Double.class, true);
                // Type codes come as doubles and are truncated, so 2.0 and 2.9 both look up code
                // 2.
                Integer num = obj == null ? null : Integer.valueOf((int) ((Double) obj).doubleValue());
                ItemType itemType = null;
                if (num != null) {
                    ItemType.factory.getClass();
                    int intValue = num.intValue();
                    // Look up the item type by its numeric code
                    for (ItemType candidate : ItemType.values()) {
                        // The first constant whose code matches wins; with no match itemType stays
                        // null and the entry is skipped.
                        if (candidate.code == intValue) {
                            itemType = candidate;
                            break;
                        }
                    }
                }
                Object obj2 = MapValueReader.read("id", data, true).get(Double.class, true);
                Integer num2 = obj2 == null ? null : Integer.valueOf((int) ((Double) obj2).doubleValue());
                SurveyItem surveyItemEq = null;
                // Both a matched type and an id are needed. The switch goes by the constant's
                // ordinal, not its code: ordinal 1 gives a TextItem, ordinals 2 and 3 a ChoiceItem
                // of kind 0 and 1, and ordinals 8 and 4 a RatingItem of kind 0 and 1. Any other
                // ordinal builds nothing.
                if (itemType != null && num2 != null) {
                    int i = itemType.ordinal();
                    if (i == 1) {
                        surveyItemEq = new TextItem(num2.intValue(), data, itemType, this);
                    } else if (i == 2) {
                        surveyItemEq = new ChoiceItem(num2.intValue(), data, itemType, this, 0);
                    } else if (i == 3) {
                        surveyItemEq = new ChoiceItem(num2.intValue(), data, itemType, this, 1);
                    } else if (i == 8) {
                        surveyItemEq = new RatingItem(num2.intValue(), data, itemType, this, 0);
                    } else if (i != 4) {
                        itemType.toString();
                    } else {
                        surveyItemEq = new RatingItem(num2.intValue(), data, itemType, this, 1);
                    }
                }
                if (surveyItemEq != null) {
                    listQ.add(surveyItemEq);
                }
            }
        } else {
            listQ = emptyList;
        }
        this.items = listQ;
        List listQ2 = new ArrayList();
        Iterable sections = this.formData.sections;
        if (sections != null) {
            for (Map section : (Iterable<Map>) sections) {
                String str = (String) MapValueReader.read("title", section, true).get(String.class, false);
                String str2 = (String) MapValueReader.read("intro", section, true).get(String.class, false);
                // A header section with no rows is added only when the section has a title or an
                // intro.
                if (str != null || str2 != null) {
                    listQ2.add(new TableSection(emptyList, str, str2, null, this, 96));
                }
                List<Number> listQ3 = (List) MapValueReader.read("questions", section, true).get(List.class, true);
                if (listQ3 != null) {
                    for (Number number : listQ3) {
                        int iIntValue = number.intValue();
                        // A linear search by id runs for each listed question. The first item with
                        // that id is used, so a later item with a duplicate id is never reached,
                        // and an id with no item is ignored.
                        Iterator it = this.items.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            found = it.next();
                            if (((SurveyItem) found).id == iIntValue) {
                                break;
                            }
                        }
                        SurveyItem surveyItem = (SurveyItem) found;
                        if (surveyItem != null) {
                            // A question whose rendered section is null, such as a rating image
                            // entry without "imageUrl", is left out.
                            TableSection renderedItem = surveyItem.getRenderedItem();
                            if (renderedItem != null) {
                                listQ2.add(renderedItem);
                            }
                        }
                    }
                }
            }
        }
        // The submit button and the itemsState update happen only when at least one section was
        // collected.
        if (!listQ2.isEmpty()) {
            TableItem submitButton = new OptionQuestion(OptionKind.SUBMIT, this, new DispatchLambda(1, this, SurveyViewModel.class, "handleTap", "handleTap(Landroid/view/View;)V", 0, 20));
            // The localized submit label is handed to the button through errors.i.
            submitButton.errors.i(rootNode.getLocalization().get(StringKey.SURVEY_SUBMIT_BUTTON));
            listQ2.add(new TableSection(a_2.J(submitButton), null, null, null, this, 110));
            ContextProviders.register(this.itemsState, o_2.i1(listQ2));
        }
        Ec.D_2 scope = this.coroutineScope;
        // SurveyInitCoroutine is launched on coroutineScope whether or not any sections were
        // built; its context comes from scope.r().n(Ec.N.c).
        Ec.F_2.w(scope, scope.r().n(Ec.N.c), 0, new SurveyInitCoroutine(this, rootNode, null), 2);
    }

    @Override
    public final void onItemViewed(TableItem item, View onView, boolean z) {
        nb.j.g(item, "item");
        nb.j.g(onView, "onView");
        if (item instanceof TextQuestion) {
            ObservableBoolean observableBoolean = item.invalid;
            // On an option row the invalid flag marks the selection, so a tap flips it and a
            // second tap on a chosen option deselects it.
            observableBoolean.set(!observableBoolean.get());
            PreferenceOption preferenceOption = ((TextQuestion) item).text;
            // Only options marked "radio" clear their siblings; any other TextQuestion just
            // toggles.
            if (nb.j.b(preferenceOption.preferenceField, "radio")) {
                TableSection tableSectionFindSection = findSection(item);
                if (tableSectionFindSection != null) {
                    Iterable items = tableSectionFindSection.items;
                    ArrayList arrayList = new ArrayList();
                    // Collect the other options of the same section so they get deselected
                    for (Object element : items) {
                        TableItem tableItem = (TableItem) element;
                        TextQuestion optionQuestion = tableItem instanceof TextQuestion ? (TextQuestion) tableItem : null;
                        String str = null;
                        if (optionQuestion != null) {
                            PreferenceOption preferenceOption2 = optionQuestion.text;
                            if (preferenceOption2 != null) {
                                str = preferenceOption2.tag;
                            }
                        }
                        // Rows that carry the tapped row's tag, the tapped row included, are kept.
                        // With options "1", "2" and "3", tapping "2" flips it and clears "1" and
                        // "3".
                        if (!nb.j.b(str, preferenceOption.tag)) {
                            arrayList.add(element);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((TableItem) it.next()).invalid.set(false);
                    }
                }
            }
        }
    }
}
