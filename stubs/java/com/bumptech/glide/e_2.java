package com.bumptech.glide;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for {@code com.bumptech.glide.e_2}, a class R8 merged from several libraries: the type that
 * ui.sidesheet.SideSheetCallback extends (Material's side sheet delegate) and static helpers of other
 * libraries. {@code c(argCount, sql)} is androidx.room.RoomSQLiteQuery.acquire(sql, argCount).
 */
public abstract class e_2 {
    /** RoomSQLiteQuery.acquire, with its two parameters in R8's order. */
    public static RoomSQLiteQuery c(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
