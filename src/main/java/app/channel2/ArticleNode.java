/*
 * Wraps a timeline article as a node under a service context. The constructor resolves the
 * author's picture and display name once and keeps them in final fields, which then serve as the
 * cached title and the extra text. createCell swaps in a reporter-post cell for grid sections
 * whose layout type falls in switch case 1, and hands every other style to the parent class.
 */
package app.channel2;

import app.style.CellStyle;
import app.swipe.CellItem;
import app.grid.style.ArticleCell;
import app.grid.style.FlexReporterPostCellStyle;
import app.swipe.LayoutType;
import app.ui.sections.BaseGridSection;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;
import localization.StringKey;
import nb.Intrinsics;

import java.util.Map;

public final class ArticleNode extends ArticleDetailNode {
    public final String picture;
    public final String authorName;

    public ArticleNode(ArticleDetail articleDetail, ServiceContext serviceContext) {
        super(articleDetail, serviceContext);
        Intrinsics.g(articleDetail, "articleDetail");
        Intrinsics.g(serviceContext, "parent");
        Profile authorsProfile = articleDetail.getAuthorsProfile();
        // Null when the article carries no author profile.
        this.picture = authorsProfile != null ? authorsProfile.getPicture() : null;
        Profile authorsProfile2 = articleDetail.getAuthorsProfile();
        String fullName;
        // The name falls back in order: the profile's full name, then the article's own author
        // name, then the localized unknown-user text. For example, no profile and no author name
        // on the article gives the unknown-user text.
        if (authorsProfile2 == null || (fullName = authorsProfile2.getFullName()) == null) {
            fullName = articleDetail.getArticle().getAuthorName();
            if (fullName == null) {
                fullName = getUserPolicy().getText(StringKey.UNKNOWN_USER);
            }
        }
        this.authorName = fullName;
    }

    @Override
    public final String getCachedTitle() {
        return this.authorName;
    }

    @Override
    public final String getExtra() {
        return this.picture;
    }

    @Override
    public final CellItem createCell(CellStyle cellStyle, Map map, kotlin.jvm.functions.Function2 function2) {
        CellItem articleCellCreateCell;
        if (cellStyle instanceof BaseGridSection) {
            LayoutType layoutType = ((BaseGridSection) cellStyle).getLayoutType();
            // LayoutTypeSwitchMap maps only ordinal 0 to case 1, so only that layout type gets the
            // reporter-post cell. Every other ordinal reads 0 and takes the default branch, as do
            // all of them if the map's slot stayed unset.
            switch (LayoutTypeSwitchMap.$EnumSwitchMapping$0[layoutType.ordinal()]) {
                case 1:
                    articleCellCreateCell = new FlexReporterPostCellStyle(map, this);
                    break;
                default:
                    articleCellCreateCell = super.createCell(cellStyle, map, function2);
                    break;
            }
        } else {
            // Styles that are not grid sections never get the reporter-post cell.
            articleCellCreateCell = super.createCell(cellStyle, map, function2);
        }
        return articleCellCreateCell;
    }
}
