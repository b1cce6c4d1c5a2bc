package app.forms;

import ab.C_2;

import app.chat.view.TopBarBuilder;

import app.channel2.RootNode;

import app.style.FontSizes;

import java.util.Map;

import Za.h_2;

import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.TextStyle;

/**
 * Quiz screen style. Every colour and text style is resolved once in the constructor and kept in
 * final fields, so later changes to the params are not reflected.
 */
public final class QuizStyle extends TopBarBuilder {
    public final ProfileSettingsType screenType;
    public final int headerBackgroundColor;
    public final int selectedAnswerBackgroundColor;
    public final int answerBackgroundColor;
    public final int alternativeTextColor;
    public final int selectedAlternativeTextColor;
    public final TextStyle resultCountFont;
    public final TextStyle selectedResultCountFont;
    public final int disabledColor;
    public final int footerButtonColor;
    public final int footerButtonTextColor;
    public final int unsetColor;
    /** The answer colours under the names the quiz answer binding reads them by: the same values as the answer and alternative text colours. */
    public final int backgroundColor;
    public final int selectedBackgroundColor;
    public final int textColor;
    public final int selectedTextColor;

    public QuizStyle(Map<ColorKey, ? extends Object> params, RootNode root) {
        super(root, params, 4);
        screenType = ProfileSettingsType.QUIZ;
        headerBackgroundColor = getColor(ColorKey.HEADER_BACKGROUND_COLOR);
        selectedAnswerBackgroundColor = getColor(ColorKey.SELECTED_ANSWER_BACKGROUND_COLOR);
        answerBackgroundColor = getColor(ColorKey.ANSWER_BACKGROUND_COLOR);
        selectedAlternativeTextColor = getColor(ColorKey.SELECTED_ALTERNATIVE_TEXT_COLOR);
        alternativeTextColor = getColor(ColorKey.ALTERNATIVE_TEXT_COLOR);

        getColor(ColorKey.RESULT_TEXT_COLOR);
        getColor(ColorKey.SELECTED_RESULT_TEXT_COLOR);
        footerButtonColor = getColor(ColorKey.FOOTER_BUTTON_BACKGROUND_COLOR);
        footerButtonTextColor = getColor(ColorKey.FOOTER_BUTTON_TEXT_COLOR);

        // Each text style pairs a font key with a colour key. The selected and unselected result
        // counts use separate pairs so they can differ.
        selectedResultCountFont = getTextStyle(ColorKey.SELECTED_RESULT_COUNT_FONT,ColorKey.SELECTED_RESULT_TEXT_COLOR);
        resultCountFont = getTextStyle(ColorKey.RESULT_COUNT_FONT,ColorKey.RESULT_TEXT_COLOR);
        getTextStyle(ColorKey.FOOTER_BUTTON_FONT,ColorKey.FOOTER_BUTTON_TEXT_COLOR);
        getColor(ColorKey.FOOTER_BUTTON_BACKGROUND_COLOR);
        disabledColor = getColor(ColorKey.DISABLED_COLOR);
        // This value is a constant and is never read from params, unlike the other colours.
        unsetColor = -1;
        backgroundColor = answerBackgroundColor;
        selectedBackgroundColor = selectedAnswerBackgroundColor;
        textColor = alternativeTextColor;
        selectedTextColor = selectedAlternativeTextColor;
    }

    @Override
    public final ProfileSettingsType getType() {
        return screenType;
    }

    @Override
    public final Map<ColorKey, FontSizes> getFontSizes() {
        // Default sizes per font key. Selected and unselected variants share a size (15 for result
        // text, 40 for counts), so switching between them changes no size.
        return C_2.L(new h_2[]{new h_2(ColorKey.HEADER_BACKGROUND_TITLE_FONT,FontSizes.sp(34.0f)),
                new h_2(ColorKey.HEADER_BACKGROUND_BODY_FONT,FontSizes.sp(20.0f)),
                new h_2(ColorKey.RESULT_TITLE_FONT,FontSizes.sp(17.0f)),
                new h_2(ColorKey.EXPLANATION_TITLE_FONT,FontSizes.sp(11.0f)),
        new h_2(ColorKey.RESULT_FONT, FontSizes.sp(15.0f)),
                new h_2(ColorKey.SELECTED_RESULT_FONT, FontSizes.sp(15.0f)),
                new h_2(ColorKey.BODY_FONT,FontSizes.sp(15.0f)),
                new h_2(ColorKey.RESULT_COUNT_FONT,FontSizes.sp(40.0f)),
                new h_2(ColorKey.SELECTED_RESULT_COUNT_FONT,FontSizes.sp(40.0f)),
                new h_2(ColorKey.PROGRESSBAR_TITLE_FONT,FontSizes.sp(13.0f)),
                new h_2(ColorKey.FOOTER_BUTTON_FONT,FontSizes.sp(13.0f))
        });
    }

    @Override
    public final Map< ColorKey , Object>  getDefaultValues() {
        // Pairs each quiz-specific key with a general theme key. Four keys share LIGHT_TEXT_COLOR
        // and four fonts share TITLE_FONT, so they move together unless one gets its own pairing
        // here.
        return C_2.L(new h_2[]{new h_2(ColorKey.HEADER_BACKGROUND_COLOR,ColorKey.ALTERNATIVE_THEME_COLOR),
                new h_2(ColorKey.HEADER_BACKGROUND_TITLE_FONT,ColorKey.TITLE_FONT),
                new h_2(ColorKey.HEADER_BACKGROUND_BODY_FONT,ColorKey.TITLE_FONT),
                new h_2(ColorKey.FOOTER_BUTTON_BACKGROUND_COLOR,ColorKey.THEME_COLOR),
                new h_2(ColorKey.FOOTER_BUTTON_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR),
                new h_2(ColorKey.HEADER_BACKGROUND_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR),
                new h_2(ColorKey.SELECTED_ALTERNATIVE_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR),
                new h_2(ColorKey.SELECTED_ANSWER_BACKGROUND_COLOR, ColorKey.ALTERNATIVE_THEME_COLOR),
                new h_2(ColorKey.ANSWER_BACKGROUND_COLOR,ColorKey.TEXT_BACKGROUND_COLOR),
                new h_2(ColorKey.ALTERNATIVE_TEXT_COLOR,ColorKey.ALTERNATIVE_THEME_COLOR),
                new h_2(ColorKey.SELECTED_RESULT_TEXT_COLOR,ColorKey.LIGHT_TEXT_COLOR),
                new h_2(ColorKey.RESULT_TEXT_COLOR,ColorKey.BODY_TEXT_COLOR),
                new h_2(ColorKey.EXPLANATION_TITLE_FONT, ColorKey.TITLE_FONT),
                new h_2(ColorKey.PROGRESSBAR_TITLE_FONT, ColorKey.TITLE_FONT),
                new h_2(ColorKey.FOOTER_BUTTON_FONT, ColorKey.TITLE_FONT)
        });
    }
}
