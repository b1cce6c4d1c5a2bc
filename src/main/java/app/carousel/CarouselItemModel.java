package app.carousel;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.action.ItemClickTarget;
import app.article.media.MediaItem;
import app.grid.style.ArticleCell;

/**
 * One item of a carousel (the cell_carousel_item_* layouts of RowItemBinding): an article cell shown as its image
 * filling the item, with its title and summary over it; a click on the item opens what the cell opens.
 */
public class CarouselItemModel implements ItemClickTarget {
    public final ArticleCell cell;
    /** How the image fills the item: cropped to fill it. */
    public final ImageView.ScaleType scaleType;
    /** The url of the item's image, the article's media for a cell (null when it has none). */
    public final LiveData imageUrl;

    public CarouselItemModel(ArticleCell cell) {
        this.cell = cell;
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
        MediaItem media = cell.getMediaItem();
        this.imageUrl = new MutableLiveData(media != null ? media.url : null);
    }

    public String getTitle() {
        return cell.getTitle();
    }

    public String getSubtitle() {
        return cell.getSummary();
    }

    public boolean hasTitle() {
        String title = getTitle();
        return title != null && !title.isEmpty();
    }

    public boolean hasSubtitle() {
        String subtitle = getSubtitle();
        return subtitle != null && !subtitle.isEmpty();
    }

    @Override
    public void onItemClicked(View view) {
        cell.onClick(view);
    }
}
