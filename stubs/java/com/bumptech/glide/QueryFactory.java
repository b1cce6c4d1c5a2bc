package com.bumptech.glide;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for the merged class the decompiled code names {@code com.bumptech.glide.QueryFactory} (the same holder
 * as {@link e_2}): {@code acquire(argCount, sql)} is androidx.room.RoomSQLiteQuery.acquire(sql, argCount).
 */
public final class QueryFactory {
    private QueryFactory() {
    }

    /** RoomSQLiteQuery.acquire, with its two parameters in R8's order. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
