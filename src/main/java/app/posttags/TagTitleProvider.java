/*
 * A no-argument supplier that looks up one of three localized tag section titles in the
 * TagEditor's strings, with the title chosen by caseIndex.
 */
package app.posttags;

import localization.StringKey;

import nb.l_2;

public final class TagTitleProvider extends l_2 implements mb.a_2 {
    public final int caseIndex;
    public final TagEditor viewModel;

    public TagTitleProvider(TagEditor tagEditor, int i) {
        super(0);
        this.caseIndex = i;
        this.viewModel = tagEditor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.viewModel.localization.getStrings().get(StringKey.SOCIAL_WALL_ADD_NEW_TAG_TITLE);
            case 1:
                return this.viewModel.localization.getStrings().get(StringKey.SOCIAL_WALL_AVAILABLE_TAGS_TITLE);
            default:
                // Every index other than 0 or 1 lands here, so unlike SwitchLambda this never
                // throws. The string is looked up fresh on each call.
                return this.viewModel.localization.getStrings().get(StringKey.SOCIAL_WALL_USER_ADDED_TAGS_TITLE);
        }
    }
}
