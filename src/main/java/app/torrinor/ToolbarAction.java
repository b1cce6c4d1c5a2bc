package app.torrinor;

import android.view.View;

import kotlin.Unit;

import mb.k;

/**
 * What a tool bar button or label does when tapped: it is called with the tapped view.
 */
public interface ToolbarAction extends k<View, Unit> {
}
