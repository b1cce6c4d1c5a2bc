package app.coroutines;

import app.request.FunctionMarker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 as a FunctionMarker and FunctionAdapter, so one lambda can be passed where a
 * one-argument callback is expected. Equality and hashing go only through the wrapped action, so
 * two wrappers around the same action compare equal and hash alike in maps and sets.
 */
public final class SwitchDelegate implements FunctionMarker, FunctionAdapter {
    /**
     * Every method switches on this value, but every branch, including default, does the same
     * thing. Any int is accepted, and kind never changes the result, the equality or the hash.
     */
    public final int kind;
    /**
     * This is never null-checked. A null action makes accept and hashCode throw
     * NullPointerException, and getFunctionDelegate returns null.
     */
    public final Function1 action;

    /**
     * Both values are stored as given, with no validation and no copy.
     */
    public SwitchDelegate(int kind, Function1 delegate) {
        this.kind = kind;
        this.action = delegate;
    }

    /**
     * Returns the wrapped action itself, because that is what equals on another wrapper compares
     * against. Kinds outside 0..28 fall to default and give the same action.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return action;
            case 1:
                return action;
            case 2:
                return action;
            case 3:
                return action;
            case 4:
                return action;
            case 5:
                return action;
            case 6:
                return action;
            case 7:
                return action;
            case 8:
                return action;
            case 9:
                return action;
            case 10:
                return action;
            case 11:
                return action;
            case 12:
                return action;
            case 13:
                return action;
            case 14:
                return action;
            case 15:
                return action;
            case 16:
                return action;
            case 17:
                return action;
            case 18:
                return action;
            case 19:
                return action;
            case 20:
                return action;
            case 21:
                return action;
            case 22:
                return action;
            case 23:
                return action;
            case 24:
                return action;
            case 25:
                return action;
            case 26:
                return action;
            case 27:
                return action;
            case 28:
                return action;
            default:
                return action;
        }
    }

    /**
     * Passes obj to the action unchanged, null included, and discards whatever the action returns.
     * Any exception thrown by the action propagates to the caller.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.action.invoke(obj);
                return;
            case 1:
                this.action.invoke(obj);
                return;
            case 2:
                this.action.invoke(obj);
                return;
            case 3:
                this.action.invoke(obj);
                return;
            case 4:
                this.action.invoke(obj);
                return;
            case 5:
                this.action.invoke(obj);
                return;
            case 6:
                this.action.invoke(obj);
                return;
            case 7:
                this.action.invoke(obj);
                return;
            case 8:
                this.action.invoke(obj);
                return;
            case 9:
                this.action.invoke(obj);
                return;
            case 10:
                this.action.invoke(obj);
                return;
            case 11:
                this.action.invoke(obj);
                return;
            case 12:
                this.action.invoke(obj);
                return;
            case 13:
                this.action.invoke(obj);
                return;
            case 14:
                this.action.invoke(obj);
                return;
            case 15:
                this.action.invoke(obj);
                return;
            case 16:
                this.action.invoke(obj);
                return;
            case 17:
                this.action.invoke(obj);
                return;
            case 18:
                this.action.invoke(obj);
                return;
            case 19:
                this.action.invoke(obj);
                return;
            case 20:
                this.action.invoke(obj);
                return;
            case 21:
                this.action.invoke(obj);
                return;
            case 22:
                this.action.invoke(obj);
                return;
            case 23:
                this.action.invoke(obj);
                return;
            case 24:
                this.action.invoke(obj);
                return;
            case 25:
                this.action.invoke(obj);
                return;
            case 26:
                this.action.invoke(obj);
                return;
            case 27:
                this.action.invoke(obj);
                return;
            case 28:
                this.action.invoke(obj);
                return;
            default:
                this.action.invoke(obj);
                return;
        }
    }

    /**
     * Equal only to an object that is both a FunctionMarker and a FunctionAdapter and whose
     * delegate matches this action under Intrinsics.areEqual. Null and every other type give
     * false. kind is not compared, so wrappers with different kinds around the same action are
     * equal. Whether the relation is symmetric depends on the other object's own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        // Stays false whenever the type check fails.
        boolean z = false;
        switch (this.kind) {
            case 0:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 1:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 2:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 3:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 4:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 5:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 6:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 7:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 8:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 9:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 10:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 11:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 12:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 13:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 14:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 15:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 16:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 17:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 18:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 19:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 20:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 21:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 22:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 23:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 24:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 25:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 26:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 27:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            case 28:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
            default:
                if ((obj instanceof FunctionMarker) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.action, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
        }
    }

    /**
     * Hashes only the action, matching equals, which also looks only at the action. Adding kind to
     * one of the two methods without the other would break the equals/hashCode contract.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.action.hashCode();
            case 1:
                return this.action.hashCode();
            case 2:
                return this.action.hashCode();
            case 3:
                return this.action.hashCode();
            case 4:
                return this.action.hashCode();
            case 5:
                return this.action.hashCode();
            case 6:
                return this.action.hashCode();
            case 7:
                return this.action.hashCode();
            case 8:
                return this.action.hashCode();
            case 9:
                return this.action.hashCode();
            case 10:
                return this.action.hashCode();
            case 11:
                return this.action.hashCode();
            case 12:
                return this.action.hashCode();
            case 13:
                return this.action.hashCode();
            case 14:
                return this.action.hashCode();
            case 15:
                return this.action.hashCode();
            case 16:
                return this.action.hashCode();
            case 17:
                return this.action.hashCode();
            case 18:
                return this.action.hashCode();
            case 19:
                return this.action.hashCode();
            case 20:
                return this.action.hashCode();
            case 21:
                return this.action.hashCode();
            case 22:
                return this.action.hashCode();
            case 23:
                return this.action.hashCode();
            case 24:
                return this.action.hashCode();
            case 25:
                return this.action.hashCode();
            case 26:
                return this.action.hashCode();
            case 27:
                return this.action.hashCode();
            case 28:
                return this.action.hashCode();
            default:
                return this.action.hashCode();
        }
    }
}
