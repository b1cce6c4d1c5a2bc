/*
 * Lazy initializer behind DebugViewModel's three wipe rows. Each call builds a new OptionQuestion
 * owned by the view model and gives it a fixed English title. The row is tagged with the Request
 * owner that onItemViewed matches to pick its branch.
 */
package app.debug;

import kotlin.jvm.functions.Function0;

import app.profile.rows.OptionQuestion;

import runtime.KotlinLambda;

public final class WipeActionFactory extends KotlinLambda implements Function0 {
    // 0 builds the WebView item, 1 the database item, any other value the properties item
    public final int action;
    public final DebugViewModel viewModel;

    public WipeActionFactory(DebugViewModel debugViewModel, int i) {
        super(0);
        this.action = i;
        this.viewModel = debugViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The owner decides which branch of onItemViewed runs when the row is tapped; the
                // title is a literal, not a localized string.
                OptionQuestion optionQuestionInvoke = new OptionQuestion(Request.CLEAR_WEBVIEW, this.viewModel, null, 4);
                optionQuestionInvoke.title.set("Clear WebView cache");
                return optionQuestionInvoke;
            case 1:
                OptionQuestion optionQuestionInvoke2 = new OptionQuestion(Request.WIPE_DATABASE, this.viewModel, null, 4);
                optionQuestionInvoke2.title.set("Wipe database");
                return optionQuestionInvoke2;
            default:
                OptionQuestion optionQuestionInvoke3 = new OptionQuestion(Request.WIPE_PROPERTIES, this.viewModel, null, 4);
                optionQuestionInvoke3.title.set("Wipe properties");
                return optionQuestionInvoke3;
        }
    }
}
