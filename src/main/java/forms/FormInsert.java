package forms;

import app.articles.InsertContentSource;
import app.channel2.ServiceContext;
import app.insert.InsertItem;

import com.renmetix.androidcore.R;

/**
 * The cell of a form insert (InsertContentSource kind 4): the insert's title and body as the heading of the form its
 * params configure, shown in the text insert layout (chosen here).
 */
public final class FormInsert extends InsertItem {
    /** The form insert this cell shows. */
    public final InsertContentSource source;

    public FormInsert(InsertContentSource insert, ServiceContext context) {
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
}
