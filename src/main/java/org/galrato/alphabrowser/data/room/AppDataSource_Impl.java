/*
 * Implements a Room database with two tables, personal and user. createOpenHelper gives a
 * RoomOpenHelper a delegate that creates, drops, checks and opens that schema, then wraps it in
 * the SQLite helper made by the configured factory. The invalidation tracker watches both tables,
 * so DAO queries can be told about writes. The two DAO getters each build their DAO lazily, once,
 * and every later call returns that same instance.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDataSource_Impl extends AppDataSource {
	/**
	 * Set only inside the lock in userDao(). It is volatile so the unlocked first check sees a
	 * fully built DAO and never a half-built one.
	 */
	private volatile UserDao _userDao;
	private volatile PersonalDao _personalDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration,
				new RoomOpenHelper.Delegate(2) {
					@Override
					public void createAllTables(SupportSQLiteDatabase _db) {
						// In personal, name is the only column that may be NULL; every other
						// column is NOT NULL, and id is the primary key.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `personal` (`id` INTEGER NOT NULL, `donates` INTEGER NOT NULL, `name` TEXT, `uv` INTEGER " +
								"NOT NULL, `email` TEXT NOT NULL, `alpha_value` INTEGER NOT NULL, `token` TEXT NOT NULL, `vc` INTEGER NOT NULL, " +
								"`regist_date` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `balance` REAL NOT NULL, `icon` TEXT NOT NULL, PRIMARY " +
								"KEY(`id`))");
						// The user table puts id near the end, but column order does not matter to
						// validateMigration, because it compares columns in a map keyed by name.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`donates` INTEGER NOT NULL, `name` TEXT NOT NULL, `uv` INTEGER NOT NULL, " +
								"`email` TEXT NOT NULL, `alpha_value` INTEGER NOT NULL, `vc` INTEGER NOT NULL, `regist_date` INTEGER NOT NULL, " +
								"`follower_count` INTEGER NOT NULL, `balance` REAL NOT NULL, `id` INTEGER NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
						_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
						// This identity string must stay equal to the one passed to RoomOpenHelper
						// as its last argument. When a database is opened, the stored value is
						// checked against that argument, and a mismatch stops the open.
						_db.execSQL(
								"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bbc0bc5cfb75e09c275c92531221fc31\")");
					}

					@Override
					public void dropAllTables(SupportSQLiteDatabase _db) {
						// Only the two entity tables are dropped; room_master_table stays, and
						// createAllTables replaces its identity row through INSERT OR REPLACE.
						_db.execSQL("DROP TABLE IF EXISTS `personal`");
						_db.execSQL("DROP TABLE IF EXISTS `user`");
					}

					@Override
					protected void onCreate(SupportSQLiteDatabase _db) {
						// mCallbacks is null when no callbacks were registered. The loop reads the
						// size once and walks by index.
						if (mCallbacks != null) {
							for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
								mCallbacks.get(_i).onCreate(_db);
							}
						}
					}

					@Override
					public void onOpen(SupportSQLiteDatabase _db) {
						// mDatabase is set before the tracker is set up and before any callback
						// runs, so both already see the open database.
						mDatabase = _db;
						internalInitInvalidationTracker(_db);
						if (mCallbacks != null) {
							for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
								mCallbacks.get(_i).onOpen(_db);
							}
						}
					}

					@Override
					protected void validateMigration(SupportSQLiteDatabase _db) {
						// Builds the schema it expects for each table and compares it with what
						// TableInfo.read finds on disk. In each Column, the boolean means NOT NULL
						// and the last number is the position in the primary key, where 0 means
						// the column is not part of the key. For example, if a migration left
						// user.name nullable, the expected Column says NOT NULL but the one found
						// does not, equals fails, and an IllegalStateException shows both layouts.
						// The map sizes, 12 and 11, are the column counts.
						final HashMap<String, TableInfo.Column> _columnsPersonal = new HashMap<String, TableInfo.Column>(12);
						_columnsPersonal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
						_columnsPersonal.put("donates", new TableInfo.Column("donates", "INTEGER", true, 0));
						_columnsPersonal.put("name", new TableInfo.Column("name", "TEXT", false, 0));
						_columnsPersonal.put("uv", new TableInfo.Column("uv", "INTEGER", true, 0));
						_columnsPersonal.put("email", new TableInfo.Column("email", "TEXT", true, 0));
						_columnsPersonal.put("alpha_value", new TableInfo.Column("alpha_value", "INTEGER", true, 0));
						_columnsPersonal.put("token", new TableInfo.Column("token", "TEXT", true, 0));
						_columnsPersonal.put("vc", new TableInfo.Column("vc", "INTEGER", true, 0));
						_columnsPersonal.put("regist_date", new TableInfo.Column("regist_date", "INTEGER", true, 0));
						_columnsPersonal.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0));
						_columnsPersonal.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
						_columnsPersonal.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
						final HashSet<TableInfo.ForeignKey> _foreignKeysPersonal = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesPersonal = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoPersonal = new TableInfo("personal", _columnsPersonal, _foreignKeysPersonal, _indicesPersonal);
						final TableInfo _existingPersonal = TableInfo.read(_db, "personal");
						if (!_infoPersonal.equals(_existingPersonal)) {
							throw new IllegalStateException(
									"Migration didn't properly handle personal(org.galrato.alphabrowser.data.room.Personal).\n" +
											" Expected:\n" + _infoPersonal + "\n" +
											" Found:\n" + _existingPersonal);
						}
						final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(11);
						_columnsUser.put("donates", new TableInfo.Column("donates", "INTEGER", true, 0));
						_columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0));
						_columnsUser.put("uv", new TableInfo.Column("uv", "INTEGER", true, 0));
						_columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0));
						_columnsUser.put("alpha_value", new TableInfo.Column("alpha_value", "INTEGER", true, 0));
						_columnsUser.put("vc", new TableInfo.Column("vc", "INTEGER", true, 0));
						_columnsUser.put("regist_date", new TableInfo.Column("regist_date", "INTEGER", true, 0));
						_columnsUser.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0));
						_columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
						_columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
						_columnsUser.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
						final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
						final TableInfo _existingUser = TableInfo.read(_db, "user");
						if (!_infoUser.equals(_existingUser)) {
							throw new IllegalStateException(
									"Migration didn't properly handle user(org.galrato.alphabrowser.data.room.User).\n" +
											" Expected:\n" + _infoUser + "\n" +
											" Found:\n" + _existingUser);
						}
					}
				}, "bbc0bc5cfb75e09c275c92531221fc31");
		// The database file gets configuration.name, and _openHelper is the callback, so the
		// create, open and check steps above run through whatever helper the factory returns.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
																										 .name(configuration.name)
																										 .callback(_openHelper)
																										 .build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// These table names are the ones observers subscribe to, so a DAO observing personal is
		// told about each write to it.
		return new InvalidationTracker(this, "personal", "user");
	}

	@Override
	public UserDao userDao() {
		// Double-checked locking: the fast path skips the lock once the DAO exists, and the second
		// null check inside the lock stops two threads from each building one.
		if (_userDao != null) {
			return _userDao;
		} else {
			synchronized (this) {
				if (_userDao == null) {
					_userDao = new UserDao_Impl(this);
				}
				return _userDao;
			}
		}
	}

	@Override
	public PersonalDao personalDao() {
		// Same lazy, locked, build-once pattern as userDao(), for the PersonalDao.
		if (_personalDao != null) {
			return _personalDao;
		} else {
			synchronized (this) {
				if (_personalDao == null) {
					_personalDao = new PersonalDao_Impl(this);
				}
				return _personalDao;
			}
		}
	}
}
