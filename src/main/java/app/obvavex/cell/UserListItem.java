/*
 * A diffing-list item that wraps a basic profile node. Identity is matched on profile uid, falling
 * back to ruid when this uid is null, and content equality compares whole profile objects. Its
 * style is a ProfileRowSection built from the item's data, and its layout id is a fixed resource
 * value.
 */
package app.obvavex.cell;

import java.util.Map;

import nb.Intrinsics;

import app.swipe.CellItem;
import app.profiles.ProfileRowSection;
import app.style.CellStyle;
import app.channel2.BasicProfileNode;

public final class UserListItem extends CellItem {
    public final BasicProfileNode user;
    public final int layoutRes;

    public UserListItem(BasicProfileNode basicProfileNode) {
        super(basicProfileNode, null, 6);
        this.user = basicProfileNode;
        this.layoutRes = 2131427576;
    }

    @Override
    public final boolean areContentsTheSame(CellItem cellItem) {
        Intrinsics.g(cellItem, "other");
        // An item of any other class is never the same, in either content or identity.
        if (!(cellItem instanceof UserListItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.user.profile, ((UserListItem) cellItem).user.profile);
    }

    @Override
    public final boolean areItemsTheSame(CellItem cellItem) {
        Intrinsics.g(cellItem, "other");
        if (!(cellItem instanceof UserListItem)) {
            return false;
        }
        // Example: when both uids are null, the first check is already true, so ruid is not
        // consulted. The ruid comparison only decides the result when this uid is null and the
        // other's is not.
        return Intrinsics.areEqual(this.user.profile.getUid(), ((UserListItem) cellItem).user.profile.getUid()) || (this.user.profile.getUid() == null && Intrinsics.areEqual(this.user.profile.getRuid(), ((UserListItem) cellItem).user.profile.getRuid()));
    }

    @Override
    public final CellStyle createStyle() {
        Map map = getData();
        return new ProfileRowSection(getContext(), map);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
