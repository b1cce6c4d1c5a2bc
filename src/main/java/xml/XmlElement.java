/*
 * Builds a tree of XML-like elements, each with a tag, an attribute map and a child list that may
 * mix nested elements and plain strings, and renders it recursively as indented text. Callers
 * change an element through addClass, setAttribute and addElement before calling toXmlString or
 * render. Each rendering reads the current map and list.
 */
package xml;

import Cc.n_2;

import ab.o_2;
import ab.p_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class XmlElement {
    public final XmlTag tag;
    public final Map attributes;
    public final List elements;

    public XmlElement(XmlTag tag, LinkedHashMap linkedHashMap, ArrayList arrayList, int i2) {
        // Bit 2 of i2 replaces the map with a fresh LinkedHashMap and bit 4 replaces the list with
        // a fresh ArrayList, ignoring what was passed, so mask 6 gives both.
        this(tag, (i2 & 2) != 0 ? new LinkedHashMap() : linkedHashMap, (i2 & 4) != 0 ? new ArrayList() : arrayList);
    }

    public XmlElement(XmlTag tag, Map map, List list) {
        Intrinsics.checkNotNullParameter(map, "attributes");
        Intrinsics.checkNotNullParameter(list, "elements");
        this.tag = tag;
        this.attributes = map;
        this.elements = list;
    }

    // Without attributes or children: both start empty.
    public XmlElement(XmlTag tag) {
        this(tag, null, null, 6);
    }

    // Without children: the list starts empty.
    public XmlElement(XmlTag tag, LinkedHashMap linkedHashMap) {
        this(tag, linkedHashMap, null, 4);
    }

    public XmlElement(XmlTag tag, String str) {
        this(tag, null, (ArrayList) p_2.f0(str), 2);
    }

    public XmlElement(XmlTag tag, LinkedHashMap linkedHashMap, String str) {
        this(tag, linkedHashMap, p_2.f0(str));
    }

    public final void addClass(String str) {
        Object obj = this.attributes.get("class");
        // An existing String class gets the new name appended after a space, so "card" plus "wide"
        // gives "card wide". An absent or non-String value is replaced by str alone.
        setAttribute(obj instanceof String ? obj + " " + str : str, "class");
    }

    public final void addElement(XmlElement xmlElement) {
        Intrinsics.checkNotNullParameter(xmlElement, "element");
        this.elements.add(xmlElement);
    }

    // The name its callers use for addElement.
    public final void addChild(XmlElement xmlElement) {
        addElement(xmlElement);
    }

    // The name its callers use for toXmlString.
    public final String render() {
        return toXmlString();
    }

    /**
     * The value comes first and the name second. A null value is rejected here, so null entries
     * have to come from elsewhere, such as a map given to a constructor.
     */
    public final void setAttribute(Object obj, String str) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.attributes.put(str, obj);
    }

    public final String toXmlString() {
        Map map = this.attributes;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value renders as the bare key, so {"hidden": null} gives hidden while {"id":
            // 3} gives id="3".
            if (value != null) {
                str = str + "=\"" + value + "\"";
            }
            arrayList.add(str);
        }
        String attributesString = o_2.J0(arrayList, " ", null, null, null, 62);
        List<Object> list = this.elements;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            String elementString = null;

            // Children that are neither an XmlElement nor a String are dropped from the output.
            if (obj instanceof XmlElement) {
                elementString = ((XmlElement) obj).toXmlString();
            } else if (obj instanceof String) {
                elementString = (String) obj;
            }
            if (elementString != null) {
                arrayList2.add(elementString);
            }
        }
        XmlTag xmlTag = this.tag;
        return n_2.R("\n      <" + xmlTag.name + " " + attributesString + ">\n        " + o_2.J0(arrayList2, "\n        ", null, null, null, 62) + "\n      </" + xmlTag.name + ">\n    ");
    }
}
