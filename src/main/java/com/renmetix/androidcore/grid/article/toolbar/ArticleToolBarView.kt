/*
 * Builds a horizontal row of article actions (text labels, icon buttons and toggles) from a pair
 * of item lists. It also keeps the like, comment and bookmark widgets in step with counts and
 * checked states set from outside. Assigning barItems clears the row, creates one view per item
 * through createItemView, and places left items before a weighted spacer and right items after it.
 * createItemView picks a builder by item class and type, and stores the like, comment and bookmark
 * widgets in lateinit fields. The count and state setters reach those widgets only once a matching
 * item has been built, and stored values are not pushed into widgets created later. Setting style
 * after barItems rebuilds the row.
 */
package com.renmetix.androidcore.grid.article.toolbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.graphics.drawable.toBitmap
import app.channel2.ArticleItem
import app.torrinor.ArticleToolbarActions
import app.torrinor.BottomBarItem
import app.torrinor.BottomBarItemType
import app.torrinor.CheckableGroup
import app.torrinor.CheckedDrawableListener
import app.torrinor.IconButtonGroup
import app.torrinor.IconButtonItem
import app.torrinor.LabelItem
import app.torrinor.ToggleItem
import com.renmetix.androidcore.R
import app.article.MagazineDetailStyle as ArticleDetailMagazineToolbarStyle
import com.renmetix.androidcore.grid.article.style.ArticleContextStyle
import app.article.view.BylineArticle as FlexArticleCellStyle
import app.core2.AppUtils
import drawables.DrawableUtils
import imaging.IconTint
import localization.StringKey
import metrics.dpToPx
import app.style.BackgroundImage
import app.style.CellStyle
import app.style.ColorKey
import app.style.TextStyle
import app.style.ActionType as ToggleImage
import java.util.Locale

/**
 * Uses the two-argument view constructor with a context and an attribute set, and passes 0 as the
 * default style attribute.
 */
class ArticleToolBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * These three are assigned only when createItemView builds a matching item, so the setters
     * below check isInitialized first. After a rebuild each one points to the most recently
     * created widget of its kind.
     */
    lateinit var likeButton: CheckableGroup
    lateinit var commentButton: IconButtonGroup
    lateinit var bookmarkButton: AppCompatToggleButton

    var style: CellStyle? = null
        set(value) {
            field = value
            // Rebuild the item views so they pick up the new style.
            barItems?.let {
                // Assigning barItems its own value reruns that setter, which removes and recreates
                // every child so the new style is applied. Nothing is rebuilt when barItems is
                // null or both lists are empty.
                if (it.first.isNotEmpty() || it.second.isNotEmpty()) {
                    barItems = it
                }
            }
        }

    var articleContext: ArticleItem? = null

    var numberOfLikes: Int = 0
        set(value) {
            field = value
            if (::likeButton.isInitialized) {
                // For example, 1 gives the SINGLE_LIKE text with "%d" replaced by "1", and 5 gives
                // MULTIPLE_LIKES with "5". Zero or negative gives null, so no count is shown.
                // Missing config or strings yield an empty string.
                likeButton.value = if (value > 0) {
                    val key = when (value) {
                        1 -> StringKey.SINGLE_LIKE
                        else -> StringKey.MULTIPLE_LIKES
                    }
                    val config = AppUtils.getComponents(context).services.config
                    (config?.strings?.getText(key) ?: "").replace("%d", value.toString())
                } else {
                    null
                }
            }
        }

    var liked: Boolean = false
        set(value) {
            field = value
            if (::likeButton.isInitialized) {
                likeButton.isChecked = value
            }
        }

    var numberOfComments: Int = 0
        set(value) {
            field = value
            if (::commentButton.isInitialized) {
                // For example, 12 shows "12", while 0 or a negative count clears the text with
                // null.
                commentButton.value = if (value > 0) {
                    "$value"
                } else {
                    null
                }
            }
        }

    var bookmarked: Boolean? = null
        set(value) {
            // A null assignment is ignored and keeps the previous value. The button is written
            // only when its checked state differs from the new value.
            if (value != null) {
                field = value
                if (::bookmarkButton.isInitialized && bookmarkButton.isChecked != value) {
                    bookmarkButton.isChecked = value
                }
            }
        }

    private val iconTintColor: Int?
        get() {
            // The colour key depends on the style class: TOOL_BAR_ICON_COLOR for
            // FlexArticleCellStyle, ICON_COLOR for the magazine detail style, and null for any
            // other style or none.
            return when (val s = style) {
                is FlexArticleCellStyle -> s.getColor(ColorKey.TOOL_BAR_ICON_COLOR)
                is ArticleDetailMagazineToolbarStyle -> s.getColor(ColorKey.ICON_COLOR)
                else -> null
            }
        }

    private val articleCellStyle: FlexArticleCellStyle?
        get() {
            // Per-type label styling and case rules come only from FlexArticleCellStyle. With any
            // other style, labels keep the TextView defaults.
            return when (val s = style) {
                is FlexArticleCellStyle -> s
                else -> null
            }
        }

    /**
     * Recomputed on each read as 8 dp converted to pixels.
     */
    private val childSpacing: Int
        get() = dpToPx(8)

    var barItems: Pair<List<BottomBarItem>, List<BottomBarItem>>? = Pair(emptyList(), emptyList())
        set(value) {
            field = value
            val leftItems = value?.first
            val rightItems = value?.second
            // The setter starts from an empty row each time, so old views and any previous spacer
            // are dropped. A null list is treated as empty, and the spacer is added even when both
            // lists are empty.
            removeAllViews()
            leftItems?.forEach { item ->
                val view = createItemView(item)
                // The cast expects LinearLayout params, which the builders in this class set.
                // Reassigning the params after changing the margin makes the view apply it. Left
                // items get a right margin and right items a left margin, so the gaps fall between
                // neighbours and beside the spacer.
                with(view.layoutParams as LayoutParams) {
                    rightMargin = childSpacing
                    view.layoutParams = this
                }
                addView(view)
            }

            addView(spacer)

            rightItems?.forEach { item ->
                val view = createItemView(item)
                with(view.layoutParams as LayoutParams) {
                    leftMargin = childSpacing
                    view.layoutParams = this
                }
                addView(view)
            }
        }

    private val spacer: View
        get() {
            // Each read creates a new View, so every rebuild adds a fresh spacer instead of
            // re-adding one that already has a parent. Zero width with weight 1 takes up the
            // leftover width and pushes the right-hand items to the end.
            return View(context).apply {
                layoutParams = generateDefaultLayoutParams().apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = 0
                    weight = 1f
                }
            }
        }

    /**
     * Chooses a builder by item class and then by type. Widgets for comments, likes and bookmarks
     * are also stored in the lateinit fields.
     */
    fun createItemView(item: BottomBarItem): View {
        return when (item) {
            is LabelItem -> {
                val textStyle = articleCellStyle?.getItemStyle(item.type)
                // When both flags are true, createTextView applies uppercase because it checks
                // that flag first.
                val uppercase = articleCellStyle?.isUpperCase(item.type) ?: false
                val lowercase = articleCellStyle?.isLowerCase(item.type) ?: false

                when (item.type) {
                    // The tap handler does nothing while articleContext is null.
                    BottomBarItemType.NUMBER_OF_COMMENTS -> createTextView(
                        item.text,
                        textStyle,
                        uppercase,
                        lowercase,
                        { articleContext?.openComments(it) }
                    )
                    // A tap on the author's name opens the author's profile.
                    BottomBarItemType.AUTHOR -> createTextView(item.text, textStyle, uppercase, lowercase) {
                        ArticleToolbarActions(this, 2).invoke(it)
                    }
                    else -> createTextView(item.text, textStyle, uppercase, lowercase, null)
                }
            }

            is IconButtonItem -> when (item.type) {
                BottomBarItemType.DELETE -> {
                    // The accessibility text comes from config strings through lookupText with a
                    // key and a path. It falls back to the bundled resource string when config or
                    // strings are missing or the lookup returns null.
                    val description = AppUtils.getComponents(context)
                        .services
                        .config
                        ?.strings
                        ?.lookupText(StringKey.OK, "contentDescriptions.editMenu")
                        ?: context.getString(R.string.accessibility_article_delete_button_content)

                    createButton(this, image = item.icon,
                        contentDescription = description,
                        onClick = { articleContext?.openEditMenu(it) }
                    )
                }

                // Both comment types build an IconButtonGroup stored in commentButton, so
                // numberOfComments updates whichever one was built last. The magazine flag is true
                // only for the magazine detail style.
                BottomBarItemType.NUMBER_OF_COMMENTS, BottomBarItemType.COMMENTS -> {
                    val iconTintColor = iconTintColor
                    val layoutParams = createButtonLayoutParams()
                    val magazineDetailStyle = style is ArticleDetailMagazineToolbarStyle

                    IconButtonGroup(
                        item.icon,
                        iconTintColor,
                        layoutParams,
                        { articleContext?.openComments(it) },
                        magazineDetailStyle,
                        style,
                        context
                    ).also {
                        commentButton = it
                    }
                }

                BottomBarItemType.SHARE -> {
                    val description = AppUtils.getComponents(context)
                        .services
                        .config
                        ?.strings
                        ?.lookupText(StringKey.OK, "contentDescriptions.shareButton")
                        ?: context.getString(R.string.accessibility_article_share_button_content)

                    // The description is resolved like the delete button's, with the share path
                    // and share fallback string.
                    createButton(this, item.icon,
                        contentDescription = description,
                        onClick = { ArticleToolbarActions(this, 3).invoke(it) }
                    )
                }

                BottomBarItemType.READAFTERLINK -> {
                    val textStyle = articleCellStyle?.getItemStyle(item.type)
                    val uppercase = articleCellStyle?.isUpperCase(item.type) ?: false
                    val lowercase = articleCellStyle?.isLowerCase(item.type) ?: false

                    // Passing width 16 scales the icon to a 16 dp square and shows the item's text
                    // beside it, cased the same way labels are.
                    createButton(
                        this,
                        image = item.icon,
                        text = item.text,
                        textStyle = textStyle,
                        uppercase = uppercase,
                        lowercase = lowercase,
                        onClick = { articleContext?.openReadAfterLink(it) },
                        width = 16
                    )
                }

                BottomBarItemType.MORE -> createButton(
                    this,
                    item.icon,
                    contentDescription = context.getString(2131820791),
                    onClick = { articleContext?.openMore(it) }
                )

                else -> createButton(this, item.icon)
            }

            is ToggleItem -> when (item.type) {
                BottomBarItemType.BOOKMARK -> {
                    val description = AppUtils.getComponents(context)
                        .services
                        .config
                        ?.strings
                        ?.lookupText(StringKey.OK, "contentDescriptions.addToBookmarksButton")
                        ?: context.getString(R.string.accessibility_article_bookmark_add_button_content)

                    // The toggle starts checked only when the settings value in the article's
                    // overlay state is true. A missing context or value leaves it unchecked.
                    val bookmarked = articleContext?.overlayState?.settings?.value == true
                    createToggleButton(item.icon, description, bookmarked, { ArticleToolbarActions(this, 0).invoke(it) })
                        .also {
                            bookmarkButton = it
                        }
                }

                BottomBarItemType.LIKE_CLASSIC, BottomBarItemType.LIKE -> {
                    val iconTintColor = iconTintColor
                    val layoutParams = createButtonLayoutParams()
                    val magazineDetailStyle = style is ArticleDetailMagazineToolbarStyle

                    // Starts checked only when the like count value is true. With no style, it
                    // falls back to an ArticleContextStyle built from the article context, and to
                    // null when both are absent. No second handler is passed here.
                    CheckableGroup(
                        item.icon,
                        articleContext?.likeCount?.value == true,
                        iconTintColor,
                        layoutParams,
                        { articleContext?.toggleLike() },
                        null,
                        magazineDetailStyle,
                        style ?: articleContext?.let { ArticleContextStyle(null, it) },
                        context
                    ).also {
                        likeButton = it
                    }
                }

                BottomBarItemType.LIKE_MODERN -> {
                    val iconTintColor = iconTintColor
                    val layoutParams = createButtonLayoutParams()
                    val magazineDetailStyle = style is ArticleDetailMagazineToolbarStyle

                    // The same as the classic like group, except the sixth argument passes a
                    // handler that shows the list of likes.
                    CheckableGroup(
                        item.icon,
                        articleContext?.likeCount?.value == true,
                        iconTintColor,
                        layoutParams,
                        { articleContext?.toggleLike() },
                        { articleContext?.showLikes(it) },
                        magazineDetailStyle,
                        style ?: articleContext?.let { ArticleContextStyle(null, it) },
                        context
                    ).also {
                        likeButton = it
                    }
                }

                else -> createToggleButton(item.icon, null, false, null)
            }
        }
    }

    /**
     * Loads the normal and active icons, scales each to a 24 dp square and tints it, and uses them
     * as the left compound drawable for the unchecked and checked states. The unchecked drawable
     * is always built. The checked one is null when no active icon loads, and then the checked
     * state shows no icon.
     */
    fun createToggleButton(
        image: ToggleImage,
        contentDescription: String?,
        checked: Boolean,
        onClick: ((View) -> Unit)?
    ): AppCompatToggleButton {
        val toggleButton = AppCompatToggleButton(context, null)

        val icon = image.loadIcon(toggleButton.context).toBitmap()
        val scaledIcon = Bitmap.createScaledBitmap(icon, dpToPx(24), dpToPx(24), true)
        val scaledIconColored = IconTint.tint(scaledIcon, iconTintColor)
        val scaledIconDrawable = BitmapDrawable(toggleButton.context.resources, scaledIconColored)

        val checkedIconDrawable = image.loadActiveIcon(toggleButton.context)
            ?.toBitmap()
            ?.let {
                Bitmap.createScaledBitmap(it, dpToPx(24), dpToPx(24), true)
            }?.let {
                BitmapDrawable(toggleButton.context.resources, IconTint.tint(it, iconTintColor))
            }

        if (checkedIconDrawable == null) {
            image.toString()
        }

        // A null onClick sets a null listener, leaving the button without a click handler.
        toggleButton.setOnClickListener(onClick?.let { click -> View.OnClickListener { click(it) } })
        toggleButton.isChecked = checked
        toggleButton.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams = createButtonLayoutParams()
        // This padding is 8 raw pixels, not dp.
        toggleButton.setPadding(8, 8, 8, 8)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        toggleButton.layoutParams = layoutParams
        // Setting both minimums to ms, which is zero, lets the wrap_content width shrink below the
        // platform's default button minimum.
        toggleButton.minWidth = ms
        toggleButton.minimumWidth = ms
        // The initial drawable is set here by hand because the checked-change listener is attached
        // only afterwards and would not fire for the starting state.
        if (checked) {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(checkedIconDrawable, null, null, null);
        } else {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(scaledIconDrawable, null, null, null);
        }
        toggleButton.setOnCheckedChangeListener(CheckedDrawableListener(toggleButton, checkedIconDrawable, scaledIconDrawable))

        // textOn and textOff are cleared as well, because a toggle button replaces its text with
        // them when its state changes, which would add labels beside the icon.
        toggleButton.text = ""
        toggleButton.textOn = ""
        toggleButton.textOff = ""

        if (contentDescription != null) {
            toggleButton.contentDescription = contentDescription
        }
        return toggleButton
    }

    /**
     * Creates a vertically centred label. The text style, when present, sets typeface, size and
     * colour.
     */
    fun createTextView(
        text: String?,
        textStyle: TextStyle?,
        uppercase: Boolean,
        lowercase: Boolean,
        onClick: ((View) -> Unit)?
    ): TextView {
        return TextView(context).apply {
            layoutParams = generateDefaultLayoutParams().apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            textStyle?.let {
                typeface = it.typeface
                textSize = it.textSize
                setTextColor(it.color)
            }

            // Only clickable labels get the themed selectable background as a foreground.
            // resolveAttribute with resolveRefs true yields a resourceId for DrawableUtils to use.
            if (onClick != null) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true
                )
                foreground = DrawableUtils.selectableDrawable(context, outValue.resourceId)

                setOnClickListener { onClick(it) }
            }

            // Uppercase is checked before lowercase, both use the default locale, and a null text
            // stays null.
            this.text = when {
                text == null -> null
                uppercase -> text.uppercase(Locale.getDefault())
                lowercase -> text.lowercase(Locale.getDefault())
                else -> text
            }
        }
    }

    /**
     * Makes 40 dp square params. createToggleButton and createButton override the width to
     * wrap_content where needed.
     */
    fun createButtonLayoutParams(): LayoutParams {
        val res = generateDefaultLayoutParams()
        res.width = dpToPx(40)
        res.height = dpToPx(40)
        return res
    }

    companion object {
        const val ms = 0

        /** The same zero under the name the Java listeners read. */
        const val DEFAULT_VALUE = ms

        /**
         * width is the icon size in dp and defaults to 24. A non-null width gives wrap_content
         * params with 8 dp padding and a scaled, tinted icon. A null width gives params 40 dp high
         * with no padding and the loaded drawable unscaled.
         */
        fun createButton(
            toolbar: ArticleToolBarView,
            image: BackgroundImage,
            text: String? = null,
            width: Int? = 24,
            textStyle: TextStyle? = null,
            uppercase: Boolean = false,
            lowercase: Boolean = false,
            contentDescription: String? = null,
            onClick: ((View) -> Unit)? = null
        ): Button {
            val drawableSize = width ?: 24
            return Button(toolbar.context).apply {
                layoutParams = when (width) {
                    null -> {
                        toolbar.createButtonLayoutParams().apply {
                            // Inside this apply, setPadding resolves to the Button's method,
                            // because LayoutParams has none, so the padding applies to the button
                            // itself.
                            setPadding(0, 0, 0, 0)
                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                    else ->
                        toolbar.generateDefaultLayoutParams().apply {
                            val smallPadding = toolbar.dpToPx(8)
                            setPadding(smallPadding, smallPadding, smallPadding, smallPadding)

                            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }

                minWidth = ms
                minimumWidth = ms
                minHeight = ms
                minimumHeight = ms

                // The icon tint is first set as the text colour, and a non-null textStyle
                // overrides it below.
                toolbar.iconTintColor?.let(this::setTextColor)

                this.text = when {
                    text == null -> null
                    uppercase -> text.uppercase(Locale.getDefault())
                    lowercase -> text.lowercase(Locale.getDefault())
                    else -> text
                }

                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }

                textStyle?.let {
                    this.textSize = it.textSize
                    this.typeface = it.typeface
                    this.setTextColor(it.color)
                }

                // With a width, the loaded drawable is turned into a bitmap, scaled to width dp on
                // each side and tinted. For example, READAFTERLINK passes 16 for a 16 dp square
                // and the default gives 24 dp. If that yields null, or width is null, the drawable
                // is loaded again unscaled and tinted with setTint.
                val drawable = (if (width != null) {
                    image.loadDrawable(context)?.toBitmap()?.run {
                        Bitmap.createScaledBitmap(this, toolbar.dpToPx(drawableSize), toolbar.dpToPx(drawableSize), true)
                    }?.let {
                        BitmapDrawable(resources, IconTint.tint(it, toolbar.iconTintColor))
                    }
                } else {
                    null
                }) ?: image.loadDrawable(context)?.also { loaded ->
                    toolbar.iconTintColor?.let { loaded.setTint(it) }
                }

                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                // A transparent background removes the platform's default button frame, so only
                // the icon and text show.
                setBackgroundColor(Color.TRANSPARENT)

                // With no onClick, no listener is set.
                onClick?.let { click ->
                    setOnClickListener { click(it) }
                }
            }
        }
    }
}
