package app.torrinor;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The library part that R8 merged into CheckedChangeListener: Material's Chip forwarding a checked change to its
 * private internal listener (`Chip.onCheckedChangeListenerInternal`, named `w`), moved here unchanged. It reaches a
 * private field of the library and is not built.
 */
public final class CheckedChangeListenerMerged implements CompoundButton.OnCheckedChangeListener {
    public final CompoundButton button;

    public CheckedChangeListenerMerged(CompoundButton button) {
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The default mode requires a Chip. If w is null, the change does nothing.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) this.button).w;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
    }
}
