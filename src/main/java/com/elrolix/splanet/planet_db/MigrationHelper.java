/*
 * The order of steps matters: every old table is renamed to a _TEMP copy before onDropAllTables
 * runs, so those copies are not dropped along with the tables. Tables are then recreated through
 * onCreateAllTables, and each copy is emptied into its new table and dropped. A DAO whose table
 * does not exist yet is not put into kept, so its table is just created empty. Example: old t(A,B)
 * and new t(A,B,C NOT NULL,D) give INSERT INTO "t" ("A","B","C") SELECT "A","B",? FROM "t_TEMP"
 * with argument 0, and D is left to its default.
 */
package com.elrolix.splanet.planet_db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the rows of the given DAOs' tables across a schema change: each existing table is set
 * aside, all tables are dropped and created anew through the listener, and the columns that the old
 * and the new table share are copied back. A new NOT NULL column gets 0.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig reads the table name from the DAO class, so the SQL uses the same name the
            // DAO does.
            String table = new DaoConfig(db, daoClass).tablename;
            // An empty column list means the table does not exist, so there are no rows to carry
            // over.
            if (!columns(db, table, null).isEmpty()) {
                // Clears a _TEMP table left behind by an earlier run that stopped midway, which
                // would otherwise make the rename fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                List<String> indexes = new ArrayList<>();
                try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='index'"
                        + " AND sql IS NOT NULL AND tbl_name=?", new String[]{table + "_TEMP"})) {
                    while (cursor.moveToNext()) {
                        indexes.add(cursor.getString(0));
                    }
                }
                // A renamed table keeps its indexes under their old names; they are dropped so
                // that onCreateAllTables can create indexes with the same names on the new table.
                for (String index : indexes) {
                    // Doubling any double quote keeps an index name that contains one valid as a
                    // quoted identifier.
                    db.execSQL("DROP INDEX \"" + index.replace("\"", "\"\"") + "\"");
                }
                kept.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        // ifNotExists is false, so the create would fail if any table had survived the drop.
        listener.onCreateAllTables(db, false);
        for (String table : kept) {
            List<String> old = columns(db, table + "_TEMP", null);
            List<String> notNull = new ArrayList<>();
            List<String> now = columns(db, table, notNull);
            StringBuilder into = new StringBuilder();
            StringBuilder from = new StringBuilder();
            List<Object> args = new ArrayList<>();
            for (String column : now) {
                boolean had = old.contains(column);
                // A column that is new and nullable is left out of the copy, so it gets its
                // default.
                if (!had && !notNull.contains(column)) {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(',');
                    from.append(',');
                }
                into.append('"').append(column).append('"');
                if (had) {
                    from.append('"').append(column).append('"');
                } else {
                    from.append('?');
                    // A new NOT NULL column gets 0 even when it declares a default, because it is
                    // always listed in the INSERT.
                    args.add(0);
                }
            }
            db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + from
                    + " FROM \"" + table + "_TEMP\"", args.toArray());
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    /** The table's column names, empty when it does not exist; NOT NULL ones also go to notNull. */
    private static List<String> columns(Database db, String table, List<String> notNull) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                names.add(name);
                if (notNull != null && cursor.getInt(cursor.getColumnIndex("notnull")) != 0) {
                    notNull.add(name);
                }
            }
        }
        return names;
    }
}
