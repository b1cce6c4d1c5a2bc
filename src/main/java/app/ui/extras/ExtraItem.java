package app.ui.extras;

import app.channel2.ServiceContext;
import app.json.MapValueReader;
import app.style.CellStyle;

import java.util.Map;

/**
 * The style of a list of extra items, outside the grid sections: its "question" value (chosen here) marks the items
 * as questions, whose social posts then show as question cells (FlexQuestionCellStyle); absent means false.
 */
public class ExtraItem extends CellStyle {
    public final boolean question;

    public ExtraItem(ServiceContext context, Map map) {
        super(context, map, null);
        Boolean flag = map != null ? MapValueReader.read("question", map, true).getBoolean() : null;
        this.question = flag != null && flag.booleanValue();
    }
}
