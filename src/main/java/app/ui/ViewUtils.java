package app.ui;

/**
 * The app's paging boundary callback base, the name some files give the merged class {@code E4.c_2}
 * (androidx.paging.PagedList.BoundaryCallback). Subclasses receive onItemAtEndLoaded as
 * {@link #applyValue} and onZeroItemsLoaded as {@link #reset}.
 */
public abstract class ViewUtils extends E4.c_2 {

    public ViewUtils(int mergedCase) {
        super(mergedCase);
    }

    /** onItemAtEndLoaded: the last loaded item was reached. */
    public void applyValue(Object itemAtEnd) {
        super.u0(itemAtEnd);
    }

    /** onZeroItemsLoaded: the list loaded empty. */
    public void reset() {
        super.v0();
    }

    @Override
    public final void u0(Object itemAtEnd) {
        applyValue(itemAtEnd);
    }

    @Override
    public final void v0() {
        reset();
    }

    // The app's binding adapters: the statics the generated bindings (app.binding.*) call to put a value on a view.

    /**
     * The app's Compose theme (AppThemeKt.AppTheme) in the colors of a screen's style (StyleTheme.themeOf), around
     * content, on the composer stand-in; changed and defaults are the theme's own flags.
     */
    public static void applyTheme(app.style.CellStyle style, boolean darkTheme, kotlin.jvm.functions.Function2 content,
            T.Composer composer, int changed, int defaults) {
        app.theme.AppThemeKt.AppTheme(StyleTheme.themeOf(style), darkTheme, content, composer, changed, defaults);
    }

    /** applyTheme, under the name the agenda's page wraps its content in its list style by. */
    public static void provideStyle(app.style.CellStyle style, boolean darkTheme, kotlin.jvm.functions.Function2 content,
            T.Composer composer, int changed, int defaults) {
        applyTheme(style, darkTheme, content, composer, changed, defaults);
    }

    /**
     * The Compose theme of a screen's style (StyleTheme.StyleMaterialTheme) around content, on the real composer, as
     * the articles widget's configuration draws its channel selection; changed and defaults are the theme's own flags.
     */
    public static void ComposinatorShaderResources(app.style.CellStyle style, boolean darkTheme,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StyleTheme.StyleMaterialTheme(style, darkTheme, content, composer, changed, defaults);
    }

    /** The root of the view's hierarchy (its window's top view once attached). */
    public static android.view.View rootOf(android.view.View view) {
        return view.getRootView();
    }

    /** Shows the view when visible is true, else hides it (GONE). */
    public static void setVisible(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Gives the text the typeface, color and size of the style; a null style leaves the text as it is. */
    public static void applyTextAppearance(android.widget.TextView view, app.style.TextStyle style) {
        if (style == null) {
            return;
        }
        if (style.typeface != null) {
            view.setTypeface(style.typeface);
        }
        view.setTextColor(style.color);
        if (style.textSize > 0f) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, style.textSize);
        }
    }

    /** applyTextAppearance, under the name some bindings call it by. */
    public static void setTextAppearance(android.widget.TextView view, app.style.TextStyle style) {
        applyTextAppearance(view, style);
    }

    /** applyTextAppearance, under the name the button bindings call it by. */
    public static void applyTextStyle(android.widget.TextView view, app.style.TextStyle style) {
        applyTextAppearance(view, style);
    }

    /** Sets the click listener; a null listener also makes the view not clickable. */
    public static void setOnClickListenerOrNull(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
        if (listener == null) {
            view.setClickable(false);
        }
    }

    /** setOnClickListenerOrNull, under the name some bindings call it by. */
    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        setOnClickListenerOrNull(view, listener);
    }

    /** setOnClickListenerOrNull, under the name the row bindings call it by. */
    public static void setClickHandler(android.view.View view, android.view.View.OnClickListener listener) {
        setOnClickListenerOrNull(view, listener);
    }

    /** setOnClickListenerOrNull, under the name the header bindings call it by. */
    public static void setOnClick(android.view.View view, android.view.View.OnClickListener listener) {
        setOnClickListenerOrNull(view, listener);
    }

    /** The text as it is shown: read as HTML markup when markup is set, else as plain text. */
    private static CharSequence markup(String text, boolean markup) {
        if (text == null) {
            return null;
        }
        return markup ? androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
                : text;
    }

    /**
     * Sets the text; formatting keeps the text's own line breaks and spacing as they are (else runs of white space
     * are joined into one), markup reads it as HTML.
     */
    public static void setText(android.widget.TextView view, String text, boolean formatting, boolean markup) {
        String shown = text;
        if (shown != null && !formatting) {
            shown = shown.trim().replaceAll("\\s+", " ");
        }
        view.setText(markup(shown, markup));
    }

    /** Sets the text, read as HTML when formatted; a text that is not wrapped stays on one line. */
    public static void setFormattedText(android.widget.TextView view, String text, boolean formatted, boolean wrapped) {
        view.setSingleLine(!wrapped);
        if (!wrapped) {
            view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        view.setText(markup(text, formatted));
    }

    /** Sets the text in upper case when uppercase is set, else with its first letter capitalized when capitalized is. */
    public static void setCaseText(android.widget.TextView view, String text, boolean uppercase, boolean capitalized) {
        String shown = text;
        if (shown != null) {
            java.util.Locale locale = java.util.Locale.getDefault();
            if (uppercase) {
                shown = shown.toUpperCase(locale);
            } else if (capitalized) {
                shown = textcase.LocaleText.convert(shown, locale);
            }
        }
        view.setText(shown);
    }

    /** Aligns the text: LEFT at the start, CENTER in the middle, RIGHT at the end; null leaves it as it is. */
    public static void setTextAlign(android.widget.TextView view, app.style.TextAlign align) {
        if (align == null) {
            return;
        }
        switch (align) {
            case CENTER:
                view.setTextAlignment(android.view.View.TEXT_ALIGNMENT_CENTER);
                view.setGravity(android.view.Gravity.CENTER_HORIZONTAL | (view.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK));
                break;
            case RIGHT:
                view.setTextAlignment(android.view.View.TEXT_ALIGNMENT_VIEW_END);
                view.setGravity(android.view.Gravity.END | (view.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK));
                break;
            default:
                view.setTextAlignment(android.view.View.TEXT_ALIGNMENT_VIEW_START);
                view.setGravity(android.view.Gravity.START | (view.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK));
                break;
        }
    }

    /** dp in pixels of the view's screen. */
    private static float dp(android.view.View view, float dp) {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    /** Puts spacing (in dp) between the lines of the text. */
    public static void setSpacing(android.widget.TextView view, float spacing) {
        view.setLineSpacing(dp(view, spacing), 1f);
    }

    /** Sets the padding, given in dp. */
    public static void setPaddingDp(android.view.View view, float left, float top, float right, float bottom) {
        view.setPadding(Math.round(dp(view, left)), Math.round(dp(view, top)), Math.round(dp(view, right)),
                Math.round(dp(view, bottom)));
    }

    /** Tints the selection highlight and the handles of the input with color; 0 leaves them as they are. */
    public static void tintTextSelection(android.widget.EditText view, int color) {
        if (color == 0) {
            return;
        }
        view.setHighlightColor(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x66));
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.graphics.drawable.Drawable cursor = view.getTextCursorDrawable();
            if (cursor != null) {
                cursor.mutate().setTint(color);
                view.setTextCursorDrawable(cursor);
            }
        }
    }

    /** Tints the progress indicator with color; 0 leaves it as it is. */
    public static void tintProgress(android.widget.ProgressBar view, int color) {
        if (color == 0) {
            return;
        }
        android.content.res.ColorStateList tint = android.content.res.ColorStateList.valueOf(color);
        view.setIndeterminateTintList(tint);
        view.setProgressTintList(tint);
    }

    /** The tint as a color, or null: an Integer is a color, anything else none. */
    private static Integer tintOf(Object tint) {
        return tint instanceof Integer && (Integer) tint != 0 ? (Integer) tint : null;
    }

    /**
     * Shows the icon of the action (its packaged image) tinted with tint (a color; null or 0 keeps the image's own
     * colors); a null action, or one the app has no image for, shows the fallback image, else nothing.
     */
    public static void setIconDrawable(android.widget.ImageView view, app.style.ActionType icon, Object fallback, Object tint) {
        android.graphics.drawable.Drawable drawable = icon != null ? icon.loadIcon(view.getContext()) : null;
        if (drawable == null && fallback instanceof app.style.BackgroundImage) {
            drawable = ((app.style.BackgroundImage) fallback).loadDrawable(view.getContext());
        }
        Integer color = tintOf(tint);
        if (drawable != null && color != null) {
            drawable = drawable.mutate();
            drawable.setTint(color);
        }
        view.setImageDrawable(drawable);
    }

    /** setIconDrawable, under the name the detail rows call it by. */
    public static void setIcon(android.widget.ImageView view, app.style.ActionType icon, Object fallback, Object tint) {
        setIconDrawable(view, icon, fallback, tint);
    }

    /** Puts the icon of the action at the start of the text, tinted with tint (0 keeps its colors); null removes it. */
    public static void setCompoundDrawable(android.widget.TextView view, app.style.ActionType icon, int tint) {
        android.graphics.drawable.Drawable drawable = icon != null ? icon.loadIcon(view.getContext()) : null;
        if (drawable != null && tint != 0) {
            drawable = drawable.mutate();
            drawable.setTint(tint);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Shows the image as the button's icon: a BackgroundImage, an action's icon or a drawable; null removes it. */
    public static void setFabImage(com.google.android.material.floatingactionbutton.FloatingActionButton view, Object image) {
        view.setImageDrawable(drawableOf(view.getContext(), image));
    }

    /** The drawable an image value stands for: a drawable, a BackgroundImage, an action's icon; else null. */
    private static android.graphics.drawable.Drawable drawableOf(android.content.Context context, Object image) {
        if (image instanceof android.graphics.drawable.Drawable) {
            return (android.graphics.drawable.Drawable) image;
        }
        if (image instanceof app.style.BackgroundImage) {
            return ((app.style.BackgroundImage) image).loadDrawable(context);
        }
        if (image instanceof app.style.ActionType) {
            return ((app.style.ActionType) image).loadIcon(context);
        }
        return null;
    }

    /** Shows the placeholder image (a BackgroundImage, an action's icon or a drawable) until an image is loaded. */
    public static void setPlaceholder(android.widget.ImageView view, Object placeholder, Object fallback) {
        android.graphics.drawable.Drawable drawable = drawableOf(view.getContext(), placeholder);
        view.setImageDrawable(drawable != null ? drawable : drawableOf(view.getContext(), fallback));
    }

    /**
     * Loads the image (a url, a file path, a Uri, a MediaItem's url) into the view with Glide, showing the
     * placeholder (any image value drawableOf knows) while it loads and when it fails; a null image shows the
     * placeholder alone. circle crops the image round; skipCache loads it afresh instead of from Glide's caches.
     */
    private static void load(android.widget.ImageView view, Object image, Object placeholder, boolean circle, boolean skipCache) {
        android.graphics.drawable.Drawable holder = drawableOf(view.getContext(), placeholder);
        if (image instanceof app.article.media.MediaItem) {
            image = ((app.article.media.MediaItem) image).url;
        }
        if (image == null || (image instanceof String && ((String) image).isEmpty())) {
            com.bumptech.glide.Glide.with(view).clear(view);
            view.setImageDrawable(holder);
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(view).load(image).placeholder(holder).error(holder);
        if (circle) {
            request = request.circleCrop();
        }
        if (skipCache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        }
        request.into(view);
    }

    /** Loads the image at path (a url or a file) with the placeholder; skipCache loads it afresh. */
    public static void loadImage(android.widget.ImageView view, String path, Object placeholder, Object fallback,
                                 Object width, Object height, boolean circle, boolean skipCache) {
        load(view, path, placeholder != null ? placeholder : fallback, circle, skipCache);
    }

    /** Loads the image at uri (a picked or captured photo); a null uri leaves the view as it is. */
    public static void loadImageUri(android.widget.ImageView view, android.net.Uri uri, Object placeholder) {
        if (uri != null) {
            load(view, uri, placeholder, false, false);
        }
    }

    /** loadImageUri, under the name the chat binding calls it by. */
    public static void loadUriImage(android.widget.ImageView view, android.net.Uri uri, Object placeholder) {
        loadImageUri(view, uri, placeholder);
    }

    /** Loads the image at url with the placeholder; circle crops it round, skipCache loads it afresh. */
    public static void loadImageUrl(android.widget.ImageView view, String url, Object placeholder, Object fallback,
                                    Object width, Object height, boolean circle, boolean skipCache) {
        load(view, url, placeholder != null ? placeholder : fallback, circle, skipCache);
    }

    /**
     * Loads the image source (a url, a Uri or a MediaItem) with the placeholder; adjustBounds (when given) sizes the
     * view to the image, circle crops it round and skipCache loads it afresh.
     */
    public static void bindImageSource(android.widget.ImageView view, Object source, Object placeholder, Object size,
                                       Boolean adjustBounds, Object fallback, boolean circle, boolean skipCache) {
        if (adjustBounds != null) {
            view.setAdjustViewBounds(adjustBounds);
        }
        if (size instanceof Integer && (Integer) size > 0) {
            android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = Math.round(dp(view, (Integer) size));
                params.height = params.width;
                view.setLayoutParams(params);
            }
        }
        load(view, source, placeholder != null ? placeholder : fallback, circle, skipCache);
    }

    /** bindImageSource for a media item shown full size (the media viewer): skipProxy loads it afresh. */
    public static void bindImageSource(android.widget.ImageView view, Object source, Object placeholder, Boolean adjustBounds,
                                       boolean skipProxy, Object fallback) {
        bindImageSource(view, source, placeholder, null, adjustBounds, fallback, false, skipProxy);
    }

    /** Loads the image (a url, a Uri or a MediaItem) with the placeholder drawable res (0 for none). */
    public static void bindImage(android.widget.ImageView view, Object image, int placeholderRes) {
        load(view, image, placeholderRes != 0
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), placeholderRes) : null,
                false, false);
    }

    /** Lays the overlay image (any image value drawableOf knows) over the view's image, tinted with tint; null removes it. */
    public static void bindImageOverlay(android.widget.ImageView view, Object overlay, Object tint) {
        android.graphics.drawable.Drawable drawable = drawableOf(view.getContext(), overlay);
        Integer color = tintOf(tint);
        if (drawable != null && color != null) {
            drawable = drawable.mutate();
            drawable.setTint(color);
        }
        view.setForeground(drawable);
    }

    /**
     * Loads a cell's thumbnail (a MediaItem, a url...) into the view with its corners rounded by cornerRadius dp (0
     * for square ones), showing the placeholder (else the fallback) while it loads; circle crops it round instead.
     */
    public static void loadThumbnail(android.widget.ImageView view, Object thumbnail, int cornerRadius, Object placeholder,
                                     boolean circle, Object fallback) {
        if (thumbnail instanceof app.article.media.MediaItem) {
            thumbnail = ((app.article.media.MediaItem) thumbnail).url;
        }
        android.graphics.drawable.Drawable holder = drawableOf(view.getContext(), placeholder != null ? placeholder : fallback);
        if (thumbnail == null || (thumbnail instanceof String && ((String) thumbnail).isEmpty())) {
            com.bumptech.glide.Glide.with(view).clear(view);
            view.setImageDrawable(holder);
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(view).load(thumbnail).placeholder(holder).error(holder);
        if (circle) {
            request = request.circleCrop();
        } else if (cornerRadius > 0) {
            request = request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.round(dp(view, cornerRadius))));
        }
        request.into(view);
    }

    /** Paints the view's background with a gradient from startColor to endColor in the given direction (top to bottom when null). */
    public static void setGradientDirection(android.view.View view, int startColor, int endColor,
                                            android.graphics.drawable.GradientDrawable.Orientation orientation) {
        view.setBackground(new android.graphics.drawable.GradientDrawable(
                orientation != null ? orientation : android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{startColor, endColor}));
    }

    /**
     * Gives the view a height of its width times ratio (height / width), once its width is known; a ratio of 0 or
     * less leaves its height as the layout gives it.
     */
    public static void setAspectRatio(android.view.View view, float ratio) {
        if (ratio <= 0f) {
            return;
        }
        android.view.View.OnLayoutChangeListener sizer = new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = right - left;
                if (width <= 0) {
                    return;
                }
                v.removeOnLayoutChangeListener(this);
                int height = Math.round(width * ratio);
                android.view.ViewGroup.LayoutParams params = v.getLayoutParams();
                if (params != null && params.height != height) {
                    params.height = height;
                    v.setLayoutParams(params);
                }
            }
        };
        if (view.getWidth() > 0) {
            sizer.onLayoutChange(view, 0, 0, view.getWidth(), 0, 0, 0, 0, 0);
        } else {
            view.addOnLayoutChangeListener(sizer);
        }
    }

    /** Shows image (a BackgroundImage or any image value drawableOf knows) tinted with tint (0 for none); null clears it. */
    public static void setImageFromDrawable(android.widget.ImageView view, Object image, int tint) {
        android.graphics.drawable.Drawable drawable = image != null ? drawableOf(view.getContext(), image) : null;
        if (drawable != null && tint != 0) {
            drawable = drawable.mutate();
            drawable.setTint(tint);
        }
        view.setImageDrawable(drawable);
    }
}
