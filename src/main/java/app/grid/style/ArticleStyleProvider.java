/*
 * Builds two derived values from the owner's expandedState. Kind 0 maps it through
 * ArticleColorSelector kind 0, giving the body style. Any other kind maps it through kind 1,
 * giving the title style.
 */
package app.grid.style;

import app.request.k0_2;

public final class ArticleStyleProvider extends nb.l_2
        implements mb.a_2 {
    public final int kind;
    public final ArticleRowStyle owner;

    public ArticleStyleProvider(final ArticleRowStyle articleRowStyle, final int n) {
        super(0);
        this.kind = n;
        this.owner = articleRowStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return k0_2.m(
                        this.owner.expandedState,
                        new ArticleColorSelector(this.owner, 0));
            default:
                return k0_2.m(
                        this.owner.expandedState,
                        new ArticleColorSelector(this.owner, 1));
        }
    }
}
