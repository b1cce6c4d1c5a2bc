/*
 * Edge-specific geometry for a SideSheetBehavior. Edge 0 takes the left branch and any other value
 * the right. The left branch uses left margins, the parent's left side and negative offsets. The
 * right branch uses right margins, the parent's right side and offsets measured from the
 * behavior's m. The offsets come from the behavior's fields l, m, n and o. Each override picks
 * which margin to set, which side to read, and how to judge a fling, a release or a drag.
 */
package ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.e_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallback extends e_2 {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetCallback(SideSheetBehavior sideSheetBehavior0, int v) {
        this.edge = v;
        this.behavior = sideSheetBehavior0;
        super();
    }

    @Override  // com.bumptech.glide.e_2
    public void K(ViewGroup.MarginLayoutParams viewGroup$MarginLayoutParams0, int v, int v1) {
        SideSheetBehavior sideSheetBehavior0;
        switch(this.edge) {
            case 0: {
                if(v > this.behavior.m) {
                    return;
                }
                // The left margin takes v1 as given, but only while v doesn't exceed the
                // behavior's m.
                viewGroup$MarginLayoutParams0.leftMargin = v1;
                return;
            }
            default: {
                sideSheetBehavior0 = this.behavior;
                if(v > sideSheetBehavior0.m) {
                    return;
                }
                // The right margin is what remains of m. With m 1080 and v 900, rightMargin
                // becomes 180.
                viewGroup$MarginLayoutParams0.rightMargin = sideSheetBehavior0.m - v;
                return;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int r() {
        switch(this.edge) {
            case 0: {
                // The left side gives the negative of l, and the right side reuses o().
                return -this.behavior.l;
            }
            default: {
                return this.o();
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int q() {
        switch(this.edge) {
            case 0: {
                return this.behavior.o;
            }
            default: {
                return this.behavior.m;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int t(CoordinatorLayout coordinatorLayout0) {
        switch(this.edge) {
            case 0: {
                return coordinatorLayout0.getLeft();
            }
            default: {
                return coordinatorLayout0.getRight();
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int f(ViewGroup.MarginLayoutParams viewGroup$MarginLayoutParams0) {
        switch(this.edge) {
            case 0: {
                return viewGroup$MarginLayoutParams0.leftMargin;
            }
            default: {
                return viewGroup$MarginLayoutParams0.rightMargin;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int o() {
        SideSheetBehavior sideSheetBehavior0;
        switch(this.edge) {
            case 0: {
                sideSheetBehavior0 = this.behavior;
                // The left side gives the sum of n and o, clamped so it is never negative.
                return Math.max(0, sideSheetBehavior0.n + sideSheetBehavior0.o);
            }
            default: {
                sideSheetBehavior0 = this.behavior;
                // With m 1080, l 300 and o 16, the right side gives 764. A negative result is
                // clamped to 0.
                return Math.max(0, sideSheetBehavior0.m - sideSheetBehavior0.l - sideSheetBehavior0.o);
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int p() {
        SideSheetBehavior sideSheetBehavior0;
        switch(this.edge) {
            case 0: {
                sideSheetBehavior0 = this.behavior;
                // With l 300 and o 16, the left side gives -316, while the right side gives m
                // itself.
                return -sideSheetBehavior0.l - sideSheetBehavior0.o;
            }
            default: {
                return this.behavior.m;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public float g(int v) {
        switch(this.edge) {
            case 0: {
                float f = (float)this.p();
                // Maps v linearly between p() and o(). With p() at -316 and o() at 16, a v of -150
                // gives 166 / 332, which is 0.5.
                return (((float)v) - f) / (((float)this.o()) - f);
            }
            default: {
                // Measures v back from m. With m 1080 and o() 764, a v of 922 gives 158 / 316,
                // which is 0.5.
                return (((float)this.behavior.m) - ((float)v)) / (((float)this.behavior.m) - ((float)this.o()));
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int u() {
        switch(this.edge) {
            case 0: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public int s(View view0) {
        switch(this.edge) {
            case 0: {
                return view0.getRight() + this.behavior.o;
            }
            default: {
                return view0.getLeft() - this.behavior.o;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public boolean A(float f, float f1) {
        switch(this.edge) {
            case 0: {
                // Both edges need the first velocity to be larger than the second in magnitude and
                // above 500.
                return Math.abs(f) > Math.abs(f1) && Math.abs(f) > 500.0f;
            }
            default: {
                return Math.abs(f) > Math.abs(f1) && Math.abs(f) > 500.0f;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public boolean z(View view0) {
        int v;
        SideSheetBehavior sideSheetBehavior0;
        switch(this.edge) {
            case 0: {
                // True when the view's right edge is left of half of o() minus p().
                return view0.getRight() < (this.o() - this.p()) / 2;
            }
            default: {
                v = view0.getLeft();
                sideSheetBehavior0 = this.behavior;
                // True when the view's left edge lies past the midpoint of m and o(). With m 1080
                // and o() 764, that point is 922.
                return v > (sideSheetBehavior0.m + this.o()) / 2;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public boolean y(float f) {
        switch(this.edge) {
            case 0: {
                // A positive velocity counts on the left and a negative one on the right, so the
                // two sides mirror each other.
                return f > 0.0f;
            }
            default: {
                return f < 0.0f;
            }
        }
    }

    @Override  // com.bumptech.glide.e_2
    public boolean F(View view0, float f) {
        float f1;
        switch(this.edge) {
            case 0: {
                f1 = (float)view0.getLeft();
                // Projects the left edge by f times k. With k 0.1, f -2000 and left at -150, the
                // result is 350, which exceeds 0.5.
                if(Math.abs(f * this.behavior.k + f1) > 0.5f) {
                    return true;
                }
                return false;
            }
            default: {
                f1 = (float)view0.getRight();
                // The same test on the right side, using the view's right edge.
                if(Math.abs(f * this.behavior.k + f1) > 0.5f) {
                    return true;
                }
                return false;
            }
        }
    }
}
