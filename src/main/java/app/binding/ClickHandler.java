/*
 * Handles a click in one of two ways. It either asks the presenter to show a dismiss confirmation,
 * or it flips the presenter's expanded flag, saves the new value through a launched
 * SetFormPreferenceCoroutine and writes it into expandedValue.
 */
package app.binding;

import android.view.View;

import app.coroutines.AppScope;
import app.coroutines.CoroutineLauncher;
import app.forms.ExpandableInsert;
import app.forms.SetFormPreferenceCoroutine;
import app.request.Z_2;
import app.livedata.ContextProviders;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Must be assigned before the first click, because both branches dereference it.
    */
   public ExpandableInsert presenter;
   public final int mode;

   public ClickHandler(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onClick(View view) {
      // The mode is fixed at construction, so each instance always performs the same one of the
      // two actions.
      switch (this.mode) {
         case 0:
            this.presenter.showDismissConfirm(view);
            break;
         default:
            ExpandableInsert insert = this.presenter;
            Z_2 expandedValue = insert.expandedValue;
            Boolean current = (Boolean)expandedValue.getValue();
            // A missing value counts as expanded.
            boolean newExpanded = !(current == null ? true : current.booleanValue());
            // Example: a stored value of false becomes true here, and a stored value of null or
            // true becomes false. The same value goes to the coroutine and to expandedValue.
            CoroutineLauncher.launch(AppScope.INSTANCE, null, 0, new SetFormPreferenceCoroutine(insert, newExpanded, null), 3);
            ContextProviders.update(expandedValue, newExpanded);
      }
   }
}
