package com.bumptech.glide;

import androidx.room.RoomSQLiteQuery;

/**
 * Stand-in for androidx.room.RoomSQLiteQuery.acquire under the name {@code com.bumptech.glide.RoomQueries}
 * that the Kotlin DAO code gives the merged holder {@link e_2}: {@code acquire(argCount, sql)} takes its two
 * parameters in R8's order and hands on to RoomSQLiteQuery.acquire(sql, argCount).
 */
public final class RoomQueries {
    private RoomQueries() {
    }

    /** RoomSQLiteQuery.acquire, with its two parameters in R8's order. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
