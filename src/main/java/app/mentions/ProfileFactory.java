/*
 * Creates, on demand, the helper objects a MentionsModel needs, with kind choosing which one. They
 * include a mapped stream of pending state, the mention span colours, the query receiver, a rows
 * layout config, a search view model and the word tokenizer. Each call builds a fresh object, so
 * callers that need one shared instance must hold on to the result.
 */
package app.mentions;

import app.channel2.ServiceContext;

import app.core.DispatchLambda;

import app.profiles.ProfilesListConfig;

import app.request.ViewModelKt;

import app.style.CellStyle;
import app.style.ColorKey;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;

import com.linkedin.android.spyglass.mentions.MentionSpanConfig;

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;

import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;

import kotlin.jvm.internal.Lambda;

public final class ProfileFactory extends Lambda implements Function0 {
    public final int kind;
    public final MentionsModel model;

    public ProfileFactory(MentionsModel model, int kind) {
        super(0);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MentionsModel mentionsModel = this.model;
                // Repeated equal values of pendingState are dropped before mapping, so the
                // DispatchLambda runs only when the value changes.
                return ViewModelKt.map(ViewModelKt.distinctUntilChanged(mentionsModel.pendingState), new DispatchLambda(mentionsModel, 10));
            }
            case 1: {
                // These colours apply only when the style reports -1 for the key, which is the
                // fallback sentinel used here.
                int defaultTextColor = Color.parseColor("#00a0dc");
                int defaultSelectedBackground = Color.parseColor("#0077b5");
                MentionsModel mentionsModel = this.model;
                ProfilesListConfig style = (ProfilesListConfig) mentionsModel.profileCollectionLazy.getValue();
                style.getClass();
                ColorKey key = ColorKey.MENTION_COLOR;
                // The text colour and the selected background both read MENTION_COLOR, so a
                // configured colour sets both of them.
                int configuredTextColor = style.getColor(key);
                int textColor = configuredTextColor != -1 ? configuredTextColor : defaultTextColor;
                ProfilesListConfig style2 = (ProfilesListConfig) mentionsModel.profileCollectionLazy.getValue();
                style2.getClass();
                int configuredBackground = style2.getColor(key);
                int selectedBackground = configuredBackground != -1 ? configuredBackground : defaultSelectedBackground;
                // Unselected mentions get background 0. Only the text colour and the selected
                // background come from the values resolved above.
                return new MentionSpanConfig.Builder().setMentionTextColor(textColor).setMentionTextBackgroundColor(0)
                        .setSelectedMentionTextColor(-1).setSelectedMentionTextBackgroundColor(selectedBackground).build();
            }
            case 2:
                return new ProfileSource(this.model);
            case 3: {
                ServiceContext context = this.model.getAppContext();
                return new ProfileLayoutConfig(0, context);
            }
            case 4:
                return new SearchViewModel(this.model, 0);
            default: {
                // Words break on a space, a period or the line separator, '@' triggers a query,
                // and at most 4 keywords are taken. The threshold comes from the model's
                // batchSize.
                String property = System.getProperty("line.separator");
                String str = " ." + System.getProperty("line.separator");
                int batchSize = this.model.batchSize;
                WordTokenizerConfig settings = new WordTokenizerConfig.Builder().setThreshold(batchSize).setMaxNumKeywords(4)
                        .setLineSeparator(property).setExplicitChars("@").setWordBreakChars(str).build();
                return new WordTokenizer(settings);
            }
        }
    }
}
