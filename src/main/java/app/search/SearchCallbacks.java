/*
 * Single-argument callback whose integer kind, fixed at construction, selects one of two
 * behaviours; sizeOf and navigate are shared instances with kinds 0 and 1. Kind 0 rebuilds a Map's
 * entries as a list, passes that list to o_2.E0 and returns the integer in the result's field p,
 * or 0 when E0 gives null. Every other kind treats the argument as a View and returns w_2.a after
 * calling N6.a_2.w(view).p().
 */
package app.search;

import ab.o_2;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mb.k;

import nb.l_2;

public final class SearchCallbacks extends l_2 implements k {
   public static final SearchCallbacks sizeOf = new SearchCallbacks(1, 0);
   public static final SearchCallbacks navigate = new SearchCallbacks(1, 1);
   /**
    * Picks the branch in n; only 0 has its own case, so any other value behaves like navigate.
    */
   public final int kind;

   public SearchCallbacks(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object n(Object obj) {
      switch(this.kind) {
      case 0:
         // value of the map's first entry, or 0 when the map is empty
         Map map = (Map)obj;
         nb.j.d(map);
         Iterator iterator = map.entrySet().iterator();
         List pairs;
         // An empty map yields ab.w_2.o and a one-entry map goes through a.a_2.J, so an ArrayList
         // is only allocated for two or more entries.
         if (!iterator.hasNext()) {
            pairs = ab.w_2.o;
         } else {
            Map.Entry first = (Map.Entry)iterator.next();
            if (!iterator.hasNext()) {
               pairs = a.a_2.J(new Za.h_2(first.getKey(), first.getValue()));
            } else {
               // Presized to map.size() and filled in the map's own iteration order, starting with
               // the entry already taken above.
               ArrayList list = new ArrayList(map.size());
               list.add(new Za.h_2(first.getKey(), first.getValue()));

               do {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  list.add(new Za.h_2(entry.getKey(), entry.getValue()));
               } while(iterator.hasNext());

               pairs = (List)list;
            }
         }

         Za.h_2 firstPair = (Za.h_2)o_2.E0(pairs);
         int value;
         if (firstPair != null) {
            // p must hold a Number, otherwise this cast throws ClassCastException.
            value = ((Number)firstPair.p).intValue();
         } else {
            value = 0;
         }

         return value;
      default:
         // The cast is unchecked, so a non-View argument throws ClassCastException before nb.j.g
         // is reached.
         View view = (View)obj;
         nb.j.g(view, "it");
         N6.a_2.w(view).p();
         return Za.w_2.a;
      }
   }
}
