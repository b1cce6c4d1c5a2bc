package app.style;

/**
 * The style of a header a nav bar shows above its content (NavBarStyle.getHeaderStyle). The app makes none: no bar
 * of it has such a header, which is why the welcome bar's getHeaderStyle can only throw.
 */
public abstract class HeaderStyle extends CellStyle {
    protected HeaderStyle(app.channel2.ServiceContext context, java.util.Map map) {
        super(context, map, null);
    }
}
