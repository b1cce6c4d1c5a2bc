package com.renmetix.androidcore.engine.table;

/**
 * A view that shows the sections of a table (TableView): the binders of its rows take it as their owner.
 */
public interface TableSectionView {
    /** The section index that stands for no section. */
    int NO_SECTION = -1;
}
