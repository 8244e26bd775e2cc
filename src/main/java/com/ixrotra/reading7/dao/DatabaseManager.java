/*
 * Holds the single Room database behind the four entity tables and hands out their DAOs. Callers
 * first get the instance from getInstance and then call a DAO getter. Every DAO works on that one
 * instance and its database file.
 */
package com.ixrotra.reading7.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.reading7.entitys.GuessEntity;
import com.ixrotra.reading7.entitys.LocalityArticleEntity;
import com.ixrotra.reading7.entitys.ReadingEntity;
import com.ixrotra.reading7.entitys.TextEntity;

/**
 * The app's one database. Main-thread queries are allowed, since the screens query while they
 * build their views.
 */
@Database(entities = {ReadingEntity.class, TextEntity.class, GuessEntity.class, LocalityArticleEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Marked volatile so that a thread which sees a non-null value also sees the fully built
    // database.
    private static volatile DatabaseManager instance;

    // Uses double-checked locking. The unlocked check skips the lock once the database exists. The
    // second check, inside the lock, stops two threads that both saw null from building two
    // databases.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is used so that the long-lived database never holds
                    // on to the calling activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "reading.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ReadingDao getReadingDao();

    public abstract TextDao getTextDao();

    public abstract GuessDao getGuessDao();

    public abstract LocalityArticleDao getLocalityArticleDao();
}
