/*
 * Holds one flexbox layout anchor tied to a single FlexboxLayoutManager: a position, a flex line,
 * a coordinate, a direction and validity flags. reset clears it to sentinel values and derives
 * layoutFromEnd from the manager. updateCoordinate then fills coordinate from the manager's B for
 * that direction. toString prints the fields under m-prefixed names.
 */
package app.flexbox;

import app.format.ToStringHelper;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {

    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // perpendicularCoordinate is set only here; reset leaves it unchanged.
        this.perpendicularCoordinate = 0;
    }

    public static void updateCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When b1() is true or t is false, the start side uses B.k() directly; otherwise the start
        // coordinate is mirrored as n minus B.k(). The end side uses B.g() in both cases.
        if(flexboxLayoutManager.b1() || !flexboxLayoutManager.t) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.B.g() : flexboxLayoutManager.B.k();
            return;
        }
        anchorInfo.coordinate = anchorInfo.layoutFromEnd ? flexboxLayoutManager.B.g() : flexboxLayoutManager.n - flexboxLayoutManager.B.k();
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        // 0x80000000 is Integer.MIN_VALUE and marks an unset coordinate, just as -1 does for
        // position and flexLinePosition.
        anchorInfo.coordinate = 0x80000000;
        anchorInfo.assignedFromSavedState = false;
        anchorInfo.valid = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        boolean z = false;
        // layoutFromEnd comes out true in three cases: q is 2 in either branch, q is 0 with p
        // equal to 1 when b1() is true, or q is 0 with p equal to 3 when b1() is false. For
        // example, b1() false, q 0 and p 3 gives true, while p 1 gives false.
        if(flexboxLayoutManager.b1()) {
            int wrap = flexboxLayoutManager.q;
            if(wrap == 0) {
                if(flexboxLayoutManager.p == 1) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
                return;
            }
            if(wrap == 2) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        int wrapMode = flexboxLayoutManager.q;
        if(wrapMode == 0) {
            if(flexboxLayoutManager.p == 3) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        if(wrapMode == 2) {
            z = true;
        }
        anchorInfo.layoutFromEnd = z;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnchorInfo{mPosition=");
        stringBuilder.append(this.position);
        stringBuilder.append(", mFlexLinePosition=");
        stringBuilder.append(this.flexLinePosition);
        stringBuilder.append(", mCoordinate=");
        stringBuilder.append(this.coordinate);
        stringBuilder.append(", mPerpendicularCoordinate=");
        stringBuilder.append(this.perpendicularCoordinate);
        stringBuilder.append(", mLayoutFromEnd=");
        stringBuilder.append(this.layoutFromEnd);
        stringBuilder.append(", mValid=");
        stringBuilder.append(this.valid);
        stringBuilder.append(", mAssignedFromSavedState=");
        return ToStringHelper.finish(stringBuilder, this.assignedFromSavedState, '}');
    }
}
