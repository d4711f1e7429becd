/*
 * Implements UserDao for Room over the `user` table. Each of the four writes runs in its own
 * database transaction: insert and insertAll go through two insertion adapters that differ only in
 * their conflict clause, delete goes through a primary-key adapter, and deleteAll uses a shared
 * prepared statement. The two reads return LiveData built on ComputableLiveData, which runs the
 * query while observed and again whenever the invalidation tracker reports a change to `user`.
 * Each read maps cursor columns by name into the eleven-argument User constructor.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class UserDao_Impl extends UserDao {
	/**
	 * Every statement, transaction and query in this class goes through this one database.
	 */
	private final RoomDatabase __db;
	/**
	 * Used by insert: INSERT OR REPLACE, so a User with an existing id overwrites that row.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfUser;
	/**
	 * Used by insertAll: the default ABORT strategy, so a duplicate id fails the statement and,
	 * because the exception leaves the transaction unmarked, none of the batch is kept.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfUser_1;
	/**
	 * Matches rows by primary key only; the other fields of the passed User are ignored.
	 */
	private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;
	/**
	 * Compiled once and reused; deleteAll acquires it and must hand it back with release.
	 */
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	/**
	 * Only builds the adapters and the statement holder; none of them compiles its SQL until first
	 * use.
	 */
	public UserDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `user`(`donates`,`name`,`uv`,`email`,`alpha_value`,`vc`,`regist_date`,`follower_count`,`balance`,`id`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, User value) {
				// Parameters follow the column order of the `user` table, so id is bound tenth, not
				// first. name, email and icon are NOT NULL there: a null bound to them fails the insert.
				stmt.bindLong(1, value.getDonates());
				if (value.getName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getName());
				}
				stmt.bindLong(3, value.getUv());
				if (value.getEmail() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getEmail());
				}
				stmt.bindLong(5, value.getAlpha_value());
				stmt.bindLong(6, value.getVc());
				stmt.bindLong(7, value.getRegist_date());
				stmt.bindLong(8, value.getFollower_count());
				stmt.bindDouble(9, value.getBalance());
				stmt.bindLong(10, value.getId());
				if (value.getIcon() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getIcon());
				}
			}
		};
		// Binds the same eleven slots, in the same order, as the insert adapter above.
		this.__insertionAdapterOfUser_1 = new EntityInsertionAdapter<User>(__db) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `user`(`donates`,`name`,`uv`,`email`,`alpha_value`,`vc`,`regist_date`,`follower_count`,`balance`,`id`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, User value) {
				stmt.bindLong(1, value.getDonates());
				if (value.getName() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getName());
				}
				stmt.bindLong(3, value.getUv());
				if (value.getEmail() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getEmail());
				}
				stmt.bindLong(5, value.getAlpha_value());
				stmt.bindLong(6, value.getVc());
				stmt.bindLong(7, value.getRegist_date());
				stmt.bindLong(8, value.getFollower_count());
				stmt.bindDouble(9, value.getBalance());
				stmt.bindLong(10, value.getId());
				if (value.getIcon() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getIcon());
				}
			}
		};
		this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
			@Override
			public String createQuery() {
				return "DELETE FROM `user` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, User value) {
				stmt.bindLong(1, value.getId());
			}
		};
		// Has no WHERE clause and no parameters, so each run empties the table.
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM user";
				return _query;
			}
		};
	}

	@Override
	public void insert(User user) {
		__db.beginTransaction();
		try {
			__insertionAdapterOfUser.insert(user);
			// Without this call, endTransaction rolls the write back; an exception from insert
			// skips this line, so nothing is kept.
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * All users are inserted in one transaction, through the insert(T[]) overload that reuses a
	 * single compiled statement.
	 */
	@Override
	public void insertAll(User... users) {
		__db.beginTransaction();
		try {
			// An empty array inserts nothing and still commits an empty transaction.
			__insertionAdapterOfUser_1.insert(users);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Users whose id has no row are skipped without error; the affected-row count is discarded.
	 */
	@Override
	public void delete(User... users) {
		// All users are deleted in one transaction, so a failure partway through keeps none of the
		// deletions.
		__db.beginTransaction();
		try {
			// handleMultiple runs the DELETE once per user, binding each id in turn.
			__deletionAdapterOfUser.handleMultiple(users);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		// Acquired before the transaction and released in the finally block, so the shared
		// statement is handed back even if the delete throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			// The number of rows removed is not returned, and an already empty table is no error.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public LiveData<User> getUser() {
		// With no ORDER BY, which row is emitted when several exist is not defined; an empty table
		// emits null. The query is re-run whenever the `user` table changes.
		final String _sql = "select * from user Limit 1";
		// Acquired from Room's query pool once per getUser call and shared by every later compute;
		// the finalize below returns it to the pool.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// compute runs off the main thread while the LiveData is active and again after each
		// invalidation, and its result becomes the LiveData's value.
		return new ComputableLiveData<User>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected User compute() {
				// Registered on the first compute only; later runs reuse the same observer.
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("user") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							// Marks the result stale, so compute runs again and the LiveData
							// receives fresh data.
							invalidate();
						}
					};
					// The tracker keeps only a weak reference and the _observer field holds the
					// strong one, so the observer lives exactly as long as this
					// ComputableLiveData.
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// Each compute runs the whole query again; nothing is cached between runs.
				final Cursor _cursor = __db.query(_statement);
				try {
					// Columns are looked up by name, so their order in the table does not matter;
					// a missing column throws IllegalArgumentException.
					final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("donates");
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
					final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
					final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("alpha_value");
					final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("vc");
					final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("regist_date");
					final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("follower_count");
					final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
					final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
					final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
					final User _result;
					if (_cursor.moveToFirst()) {
						final int _tmpDonates;
						_tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
						final String _tmpName;
						// getString returns null for a NULL column, so a null name reaches the
						// User constructor as null.
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final int _tmpUv;
						_tmpUv = _cursor.getInt(_cursorIndexOfUv);
						final String _tmpEmail;
						_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						final int _tmpAlpha_value;
						_tmpAlpha_value = _cursor.getInt(_cursorIndexOfAlphaValue);
						final int _tmpVc;
						_tmpVc = _cursor.getInt(_cursorIndexOfVc);
						final int _tmpRegist_date;
						_tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
						final int _tmpFollower_count;
						_tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
						final double _tmpBalance;
						// balance is the one column read with getDouble, matching the bindDouble
						// used when it is written.
						_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final String _tmpIcon;
						_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
						_result = new User(_tmpDonates, _tmpName, _tmpUv, _tmpEmail, _tmpAlpha_value, _tmpVc, _tmpRegist_date, _tmpFollower_count, _tmpBalance, _tmpId, _tmpIcon);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					// Closed in finally, so a failed read or constructor call does not leak the
					// cursor.
					_cursor.close();
				}
			}

			// The query is released only when this object is collected, because every compute
			// reuses it.
			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public LiveData<List<User>> getAll() {
		// The query is re-run whenever the `user` table changes, and every result holds the
		// whole table.
		final String _sql = "SELECT * FROM user";
		// Shared by every compute of this LiveData and released in finalize, as in getUser.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new ComputableLiveData<List<User>>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<User> compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("user") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							invalidate();
						}
					};
					// Held weakly by the tracker and strongly by _observer, as in getUser.
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("donates");
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
					final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
					final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("alpha_value");
					final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("vc");
					final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("regist_date");
					final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("follower_count");
					final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
					final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
					final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
					// Sized to the cursor's row count, so adding the rows never makes the list
					// regrow.
					final List<User> _result = new ArrayList<User>(_cursor.getCount());
					// The cursor starts before the first row, so moveToNext visits each row once;
					// an empty table yields an empty list, not null.
					while (_cursor.moveToNext()) {
						final User _item;
						final int _tmpDonates;
						_tmpDonates = _cursor.getInt(_cursorIndexOfDonates);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final int _tmpUv;
						_tmpUv = _cursor.getInt(_cursorIndexOfUv);
						final String _tmpEmail;
						_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						final int _tmpAlpha_value;
						_tmpAlpha_value = _cursor.getInt(_cursorIndexOfAlphaValue);
						final int _tmpVc;
						_tmpVc = _cursor.getInt(_cursorIndexOfVc);
						final int _tmpRegist_date;
						_tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
						final int _tmpFollower_count;
						_tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
						final double _tmpBalance;
						_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final String _tmpIcon;
						_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
						// One new User per row, built from the same eleven columns in the
						// constructor order getUser uses.
						_item = new User(_tmpDonates, _tmpName, _tmpUv, _tmpEmail, _tmpAlpha_value, _tmpVc, _tmpRegist_date, _tmpFollower_count, _tmpBalance, _tmpId, _tmpIcon);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}
}
