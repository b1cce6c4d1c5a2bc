/*
 * A survey entry that is either an image row (kind 0) or a numeric slider question (kind 1), read
 * from the entry's map. createItem builds the section for the kind. For kind 1, getAnswer reads
 * the slider's current value back and getErrorMessage demands a non-zero value when the question
 * is required; kind 0 defers both to SurveyItem, which returns null.
 */
package survey.form;

import a.a_2;
import ab.o_2;
import app.profile.rows.LabelRow;
import app.profile.rows.SliderQuestion;
import app.settings2.TableItem;
import app.settings2.TableSection;
import localization.StringKey;
import app.json.MapValueReader;
import sections.SectionFactory;

import java.util.Map;

public final class RatingItem extends SurveyItem {

    public final int kind;

    public RatingItem(int i, Map map, ItemType itemType, SurveyViewModel surveyViewModel, int i2) {
        super(i, map, itemType, surveyViewModel);
        this.kind = i2;
    }

    @Override
    public final TableSection createItem() {
        int i = this.kind;
        SurveyViewModel surveyViewModel = this.table;
        Map map = this.data;
        switch (i) {
            case 0: {
                // Without an "imageUrl" string createItem returns null, and SurveyViewModel leaves
                // the entry out.
                String str = (String) MapValueReader.read("imageUrl", map, true).get(String.class, false);
                TableSection tableSectionA = null;
                if (str != null) {
                    LabelRow labelRow = new LabelRow(str, surveyViewModel);
                    tableSectionA = new TableSection(a_2.J(labelRow), null, null, null, surveyViewModel, 110);
                }
                return tableSectionA;
            }
            default: {
                Object obj = MapValueReader.read("scale", map, true).get(Double.class, true);
                // The scale arrives as a double and is truncated, e.g. 5.0 gives a slider of 5; a
                // missing scale hands null to the slider.
                SliderQuestion sliderQuestion = new SliderQuestion(obj != null ? Integer.valueOf((int) ((Double) obj).doubleValue()) : null, surveyViewModel);
                return SectionFactory.create(TableSection.ITEM_DIFF, a_2.J(sliderQuestion), null, getText(), surveyViewModel, 106);
            }
        }
    }

    @Override
    public Object getAnswer() {
        switch (this.kind) {
            case 1: {
                TableSection renderedItem = getRenderedItem();
                SliderQuestion sliderQuestion = null;
                TableItem tableItem = null;
                if (renderedItem != null && renderedItem.items != null) {
                    tableItem = (TableItem) o_2.E0(renderedItem.items);
                }
                if (tableItem instanceof SliderQuestion) {
                    sliderQuestion = (SliderQuestion) tableItem;
                }
                // currentValue is truncated to an int; when the row o_2.E0 picks is not a
                // SliderQuestion, or there is no section, the answer is null.
                return sliderQuestion != null ? Integer.valueOf((int) sliderQuestion.currentValue) : null;
            }
            default:
                return super.getAnswer();
        }
    }

    @Override
    public String getErrorMessage() {
        String errorText;
        switch (this.kind) {
            case 1: {
                errorText = null;
                if (isRequired()) {
                    Object answer = getAnswer();
                    Integer num = answer instanceof Integer ? (Integer) answer : null;
                    // Zero counts as unanswered, so a required slider left at 0 gets the rating
                    // error, as does a missing answer.
                    if (num == null || num.intValue() == 0) {
                        SurveyViewModel surveyViewModel = this.table;
                        errorText = surveyViewModel.context.getLocalization().get(StringKey.SURVEY_ERROR_QUESTION_RATING);
                    }
                }
                return errorText;
            }
            default:
                return super.getErrorMessage();
        }
    }
}
