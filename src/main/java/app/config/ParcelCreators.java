/*
 * Rebuilds the app's parcelable objects from a Parcel. One creator instance is made per kind
 * number, and that number picks both the reader in createFromParcel and the element type in
 * newArray. Each case reads values in a fixed order that must match how the type wrote them.
 * Nested objects are read either inline through their own CREATOR or through readParcelable. Kinds
 * without a case throw IllegalArgumentException from both methods.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;
import com.renmetix.androidcore.content.settings.PollTableParcelable;
import com.renmetix.androidcore.content.settings.SurveyTableParcelable;
import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.feature.SearchEngine;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;
import com.renmetix.androidcore.engine.feature.SearchEngineFilterOption;
import com.renmetix.androidcore.engine.feature.SearchEngineResultsType;
import com.renmetix.androidcore.engine.inserts.ParcelableInsert;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;

import java.util.ArrayList;

import app.channel2.ContextType;
import settings.TableType;
import nb.j;

// One creator shared by several of the app's parcelable types; the kind selects which one. The
// creators of library types that were merged into it are in ParcelCreatorsMerged.
public final class ParcelCreators implements Parcelable.Creator {
    /**
     * Set once in the constructor. Both switches branch on it, so a kind added to one switch must
     * also be added to the other.
     */
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                j.g(parcel, "parcel");
                String engineId = parcel.readString();
                String engineName = parcel.readString();
                SearchEngineResultsType resultsType = SearchEngineResultsType.valueOf(parcel.readString());
                // The filter list is optional. A zero int gives null filters. Otherwise a count
                // follows and that many filters are read: the ints 1 then 2 read two
                // SearchEngineFilter entries.
                ArrayList filters = null;
                if (parcel.readInt() != 0) {
                    int filterCount = parcel.readInt();
                    filters = new ArrayList(filterCount);
                    for (int i = 0; i != filterCount; i++) {
                        filters.add(SearchEngineFilter.CREATOR.createFromParcel(parcel));
                    }
                }
                return new SearchEngine(engineId, engineName, resultsType, filters);
            case 1:
                j.g(parcel, "parcel");
                String filterId = parcel.readString();
                String filterName = parcel.readString();
                // Any nonzero int reads as true. The 1/0 ternary and the compare give back the
                // same boolean.
                boolean filterFlag = (parcel.readInt() != 0 ? 1 : 0) != 0;
                // Unlike case 0, no presence int comes first. The count is read directly, so a
                // count of zero gives an empty list, not null.
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList(optionCount);
                for (int i = 0; i != optionCount; i++) {
                    options.add(SearchEngineFilterOption.CREATOR.createFromParcel(parcel));
                }
                return new SearchEngineFilter(filterId, filterName, filterFlag, options);
            case 2:
                j.g(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument.
                return new SearchEngineFilterOption(parcel.readString(), parcel.readString());
            case 3:
                j.g(parcel, "parcel");
                // The key comes before the context on the wire, as in the constructor.
                String insertKey = parcel.readString();
                // The nested value is resolved with ParcelableInsert's class loader. It is then
                // cast to ContextParcelable, so any other parcelable type here throws
                // ClassCastException.
                Object insertContext = parcel.readParcelable(ParcelableInsert.class.getClassLoader());
                return new ParcelableInsert(insertKey, (ContextParcelable) insertContext);
            case 12:
                j.g(parcel, "parcel");
                // Reads a type name, two strings and then a flag. valueOf throws on a name that
                // matches no TableType constant.
                return new BasicTableParcelable(TableType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 13:
                j.g(parcel, "parcel");
                // The insert is read inline through its CREATOR rather than readParcelable, so no
                // class name comes before it.
                return new PollTableParcelable(parcel.readString(), ParcelableInsert.CREATOR.createFromParcel(parcel));
            case 14:
                j.g(parcel, "parcel");
                return new SurveyTableParcelable(parcel.readString(), ParcelableInsert.CREATOR.createFromParcel(parcel));
            case 17:
                j.g(parcel, "parcel");
                // Here the context comes before the string, the reverse of the order in case 3.
                return new NavDestinationVariables((ContextParcelable) parcel.readParcelable(NavDestinationVariables.class.getClassLoader()), parcel.readString());
            case 22:
                j.g(parcel, "parcel");
                // The read order follows the arguments: the comment, a presence int with an
                // optional profile (zero gives null), the context, then two flags.
                return new CommentContextParcelable(Comment.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Profile.CREATOR.createFromParcel(parcel), (ContextParcelable) parcel.readParcelable(CommentContextParcelable.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 23:
                j.g(parcel, "parcel");
                // After the type name come two nested parcelables, both resolved with
                // ContextParcelable's class loader. Only the second is cast to ContextParcelable.
                // A final int gives the flag.
                return new ContextParcelable(ContextType.valueOf(parcel.readString()), parcel.readParcelable(ContextParcelable.class.getClassLoader()), (ContextParcelable) parcel.readParcelable(ContextParcelable.class.getClassLoader()), parcel.readInt() != 0);
            case 26:
                j.g(parcel, "parcel");
                // Article and Source are read inline. Next comes a string list, which
                // createStringArrayList returns as null for a negative length, then an optional
                // profile behind a presence int.
                return new ArticleDetail(Article.CREATOR.createFromParcel(parcel), Source.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Profile.CREATOR.createFromParcel(parcel));
            default:
                // The creators of library types (kinds 4 to 11, 15, 16, 18 to 21, 24, 25, 27, 28 and
                // any other value) are in ParcelCreatorsMerged, which stays out of the build.
                throw new IllegalArgumentException("No app parcelable of kind " + this.kind);
        }
    }

    /**
     * Element type per kind mirrors createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The size is passed straight through, so a negative size throws
        // NegativeArraySizeException before any kind check matters.
        switch (this.kind) {
            case 0:
                return new SearchEngine[size];
            case 1:
                return new SearchEngineFilter[size];
            case 2:
                return new SearchEngineFilterOption[size];
            case 3:
                return new ParcelableInsert[size];
            case 12:
                return new BasicTableParcelable[size];
            case 13:
                return new PollTableParcelable[size];
            case 14:
                return new SurveyTableParcelable[size];
            case 17:
                return new NavDestinationVariables[size];
            case 22:
                return new CommentContextParcelable[size];
            case 23:
                return new ContextParcelable[size];
            case 26:
                return new ArticleDetail[size];
            default:
                throw new IllegalArgumentException("No app parcelable of kind " + this.kind);
        }
    }
}
