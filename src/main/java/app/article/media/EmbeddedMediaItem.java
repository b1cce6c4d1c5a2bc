/*
 * Renders a media item of an article as a markup element, choosing the markup by its kind code.
 * Kind 0 builds a video wrapper that holds either a local video player or a lazily linked iframe.
 * Kind 2 builds a wrapper with an iframe that loads the url directly. Kind 1 replaces the fallback
 * with a preformatted "not supported" notice. Any other kind, and any method a kind does not
 * override, falls through to MediaItem.
 */
package app.article.media;

import android.net.Uri;

import app.channel2.ArticleItem;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import pb.b_2;

import xml.XmlElement;
import xml.XmlTag;

public class EmbeddedMediaItem extends MediaItem {
    /**
     * Selects the rendering: 0 and 2 change toElement, 1 changes buildFallback, and any other
     * value keeps MediaItem's behaviour.
     */
    public final int kind;

    public EmbeddedMediaItem(String str, Map map, MediaItemType mediaItemType, Long l, int i) {
        this.kind = i;
        super(str, map, mediaItemType, l);
    }

    @Override
    public Object buildFallback(ArticleItem articleItem, Continuation continuation) {
        switch (this.kind) {
            case 1:
                return new XmlElement(XmlTag.PRE_FORMATTED, "Brightcove video not supported yet").toXmlString();
            default:
                return super.buildFallback(articleItem, continuation);
        }
    }

    @Override
    public XmlElement toElement(ArticleItem articleItem) {
        XmlElement addin;
        switch (this.kind) {
            case 0:
                // The aspect ratio is used as a padding-top percentage on an empty div, so the box
                // keeps the video's proportions. For example, height 360 and width 640 give
                // 0.5625, and 100 * d = 56.25 is passed through b_2.C before the '%'. A zero width
                // makes the ratio infinite or NaN.
                double d = (double) this.height / width;
                Pair[] pairArr = {new Pair("style", "padding-top: " + b_2.C(100 * d) + '%')};
                XmlTag xmlTag = XmlTag.DIV;
                XmlElement xmlElement = new XmlElement(xmlTag, MapsKt.linkedMapOf(pairArr), null, 4);
                XmlElement xmlElement2 = new XmlElement(xmlTag, MapsKt.linkedMapOf(new Pair("class", "mediaItem video")), null, 4);
                XmlElement xmlElement3 = new XmlElement(xmlTag, MapsKt.linkedMapOf(new Pair("class", "placeholder")), null, 4);
                boolean local = isLocal();
                String str = this.url;
                // A remote url goes only into data-link, not src, so the iframe loads nothing
                // until something reads that attribute.
                if (!local) {
                    XmlTag xmlTag2 = XmlTag.IFRAME;
                    Pair[] pairArr2 = new Pair[9];
                    pairArr2[0] = new Pair("class", "addin-vimeo");
                    pairArr2[1] = new Pair("data-link", str);
                    pairArr2[2] = new Pair("type", "text/html");
                    pairArr2[3] = new Pair("seamless", null);
                    pairArr2[4] = new Pair("frameborder", 0);
                    pairArr2[5] = new Pair("allowfullscreen", null);
                    Pair pair = new Pair("allow", "fullscreen");
                    Pair pair2 = new Pair("webkitallowfullscreen", null);
                    Pair pair3 = new Pair("mozallowfullscreen", null);
                    pairArr2[6] = pair;
                    pairArr2[7] = pair2;
                    pairArr2[8] = pair3;
                    addin = new XmlElement(xmlTag2, MapsKt.linkedMapOf(pairArr2), null, 4);
                } else {
                    XmlTag xmlTag3 = XmlTag.VIDEO;
                    Pair[] pairArr3 = new Pair[5];
                    // A local url is sent through the custom local content URI scheme, with the
                    // url encoded so that it survives as a query parameter. The poster url is
                    // handled the same way.
                    String strEncodedContent = Uri.encode(str);
                    pairArr3[0] = new Pair("src", "o4c-local-content-uri://?uri=".concat(strEncodedContent));
                    String strEncodedContent2 = Uri.encode(posterUrl());
                    pairArr3[1] = new Pair("poster", "o4c-local-content-uri://?uri=".concat(strEncodedContent2));
                    pairArr3[2] = new Pair("controls", null);
                    pairArr3[3] = new Pair("controlsList", "nodownload");
                    pairArr3[4] = new Pair("class", "html video");
                    addin = new XmlElement(xmlTag3, MapsKt.linkedMapOf(pairArr3), null, 4);
                }
                // The player sits inside the placeholder div. The placeholder is added to the
                // wrapper before the padding div, so the padding div comes after it.
                xmlElement3.addChild(addin);
                xmlElement2.addChild(xmlElement3);
                xmlElement2.addChild(xmlElement);
                return xmlElement2;
            case 2:
                XmlTag xmlTag4 = XmlTag.DIV;
                XmlElement xmlElement4 = new XmlElement(xmlTag4, MapsKt.linkedMapOf(new Pair("class", "mediaItem video")), null, 4);
                XmlElement xmlElement5 = new XmlElement(xmlTag4, MapsKt.linkedMapOf(new Pair("class", "placeholder")), null, 4);
                // Unlike kind 0, this iframe gets the url as src and loads it at once, whether the
                // url is local or not.
                XmlElement xmlElement6 = new XmlElement(XmlTag.IFRAME, MapsKt.linkedMapOf(new Pair("src", this.url), new Pair("type", "text/html"), new Pair("seamless", null), new Pair("frameborder", 0), new Pair("allowfullscreen", null)), null, 4);
                xmlElement5.addChild(xmlElement6);
                xmlElement4.addChild(xmlElement5);
                // Same ratio-to-padding step as kind 0, but here the padding div is appended after
                // the placeholder.
                double d2 = (double) this.height / width;
                xmlElement4.addChild(new XmlElement(xmlTag4, MapsKt.linkedMapOf(new Pair("style", "padding-top: " + b_2.C(d2 * 100) + '%')), null, 4));
                return xmlElement4;
            default:
                return super.toElement(articleItem);
        }
    }
}
