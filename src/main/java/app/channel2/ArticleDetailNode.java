/*
 * Wraps an article detail as a list item for the social cell type. Its title is the article
 * author's name prefixed with "@". Its cell is chosen from the style it is given: a social-post
 * cell for a flexbox grid section, a question cell for a question extra, and the ArticleItem cell
 * for anything else.
 */
package app.channel2;

import app.grid.style.ArticleCell;
import cells.ArticleCellType;
import app.grid.style.FlexSocialPostCellStyle;
import app.grid.style.FlexQuestionCellStyle;
import app.style.CellStyle;
import app.swipe.CellItem;
import app.ui.sections.BaseGridSection;
import app.ui.extras.ExtraItem;
import nb.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public class ArticleDetailNode extends ArticleItem {
    public ArticleDetailNode(@NotNull ArticleDetail articleDetail, @NotNull ServiceContext serviceContext) {
        super(articleDetail, serviceContext);
        Intrinsics.g(articleDetail, "articleDetail");
        Intrinsics.g(serviceContext, "parent");
    }

    @Override
    public String getCachedTitle() {
        String authorName = this.articleDetail.getArticle().getAuthorName();
        // With no author name the title is null rather than a bare "@"; the name "jane" gives
        // "@jane".
        return authorName != null ? "@".concat(authorName) : null;
    }

    @Nullable
    public String getExtra() {
        return null;
    }

    @NotNull
    @Override
    public CellItem createCell(@NotNull CellStyle cellStyle, @NotNull Map map, @NotNull Function2 function2) {
        // Only a grid section laid out as FLEXBOX, or an ExtraItem whose question flag is set,
        // gets a cell from this class; every other style, including non-flexbox grid sections and
        // non-question extras, goes to the superclass.
        if (cellStyle instanceof BaseGridSection) {
            switch (((BaseGridSection) cellStyle).getLayoutType()) {
                case FLEXBOX:
                    return new FlexSocialPostCellStyle(map, this);
                default:
                    return super.createCell(cellStyle, map, function2);
            }
        } else if (!(cellStyle instanceof ExtraItem)) {
            return super.createCell(cellStyle, map, function2);
        } else {
            return ((ExtraItem) cellStyle).question ? new FlexQuestionCellStyle(this, map) : super.createCell(cellStyle, map, function2);
        }
    }

    @NotNull
    @Override
    public final ArticleCellType getCellType() {
        return ArticleCellType.SOCIAL;
    }
}
