package com.renmetix.androidcore.engine.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings2.LayoutSelector;
import app.settings2.TableItem;
import app.settings2.TableSection;

/**
 * The view of a table (a settings page, a quiz page, a profile section): a vertical list of its
 * sections, each a table_section header when it has a title, followed by its rows. Every row is
 * inflated from the layout its item names and bound with the item as variable 1.
 */
public class TableView extends RecyclerView implements TableSectionView {

    private final RowAdapter rowAdapter = new RowAdapter();
    private List sections = Collections.emptyList();

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(this.rowAdapter);
    }

    /** The sections shown now. */
    public List getSections() {
        return this.sections;
    }

    /** Shows the given sections in place of the current ones; null shows none. */
    public void setSections(List sections) {
        this.sections = sections == null ? Collections.emptyList() : sections;
        ArrayList rows = new ArrayList();
        for (Object next : this.sections) {
            TableSection section = (TableSection) next;
            if (section.hasTitle) {
                rows.add(section);
            }
            rows.addAll(section.items);
        }
        this.rowAdapter.rows = rows;
        this.rowAdapter.notifyDataSetChanged();
    }

    /** Holds the binding of one row. */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The rows of all sections in order; the view type of a row is its layout. */
    static final class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        List rows = Collections.emptyList();

        @Override
        public int getItemCount() {
            return this.rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object row = this.rows.get(position);
            LayoutSelector selector = row instanceof TableItem ? LayoutSelector.ITEM_LAYOUT : LayoutSelector.SECTION_LAYOUT;
            return ((Integer) selector.invoke(row)).intValue();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.binding.setVariable(1, this.rows.get(position));
            holder.binding.executePendingBindings();
        }
    }
}
