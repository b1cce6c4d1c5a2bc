package groups;

import app.articles.InsertContentSource;
import app.insert.InsertItem;
import app.json.MapValueReader;

import com.renmetix.androidcore.R;

import app.channel2.ServiceContext;

import java.util.Map;

/**
 * The cell of a text insert (InsertContentSource's other kinds): the insert's title, its body and the label of its
 * button (the "button" param) with the button's "action", in the text insert layout.
 */
public final class ArticleGroupInsert extends InsertItem {
    /** The text insert this cell shows. */
    public final InsertContentSource source;

    public ArticleGroupInsert(InsertContentSource insert, ServiceContext context) {
        super(insert, context, insert.getParams());
        this.source = insert;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cell_text_insert;
    }

    /** The insert's title (its "title" param, else its channel's title), resolved by the context's texts. */
    @Override
    public final String getTitle() {
        return this.source.getTitle();
    }

    /** The insert's body (its "body" param, else its channel's intro), resolved by the user policy. */
    @Override
    public final String getSubtitle() {
        return this.source.getBody();
    }

    /** The label of the insert's button (its "button" param); null when it has none. */
    public final String getButtonText() {
        Map params = this.source.getParams();
        return params != null ? (String) MapValueReader.read("button", params, true).get(String.class, true) : null;
    }

    /** What the insert's button does (its "action" param); null when it has none. */
    public final String getAction() {
        return this.source.getAction();
    }
}
