package app.ui;

/**
 * What the app's Compose theme (app.theme.AppThemeKt.AppTheme) draws a screen with: its colors, typography and
 * shapes, each null for the material default.
 */
public final class ThemeSettings {
    public final L.G_2 colors;
    public final L.Y2_2 typography;
    public final androidx.compose.material.Shapes shapes;

    public ThemeSettings(L.G_2 colors, L.Y2_2 typography, androidx.compose.material.Shapes shapes) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }
}
