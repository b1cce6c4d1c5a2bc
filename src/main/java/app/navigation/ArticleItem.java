/*
 * Describes a footer cell as a ConversationQuery. It keeps the action model, title, visibility
 * LiveData, cell style and a tap handler, and it fixes the layout to the footer cell resource.
 */
package app.navigation;

import com.renmetix.androidcore.R;

import app.channel2.ServiceContext;

import app.footer.FooterStyle;

import app.request.MappedLiveData;
import androidx.lifecycle.LiveData;

import app.style.ActionType;
import app.style.CellStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleItem extends ConversationQuery {
    public final ActionType model;
    public final String title;
    public final Function1 callback;
    public final Function1 tapCallback;
    public final LiveData visibleFlow;
    public final CellStyle page;
    public final int layoutId;

    public ArticleItem(ActionType model, String title, MappedLiveData visibleFlow, ServiceContext context, FooterStyle cellStyle, ClickHandler clickHandler) {
        // Only the context is null-checked, and it is not stored. The model, title, visibility
        // data, style and handler may all be null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.model = model;
        this.title = title;
        // callback is always null for this item, so a tap reaches it only through tapCallback,
        // which holds the ClickHandler passed in.
        this.callback = null;
        this.tapCallback = clickHandler;
        this.visibleFlow = visibleFlow;
        this.page = cellStyle;
        this.layoutId = R.layout.footer_cell;
    }
}
