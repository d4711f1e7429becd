/*
 * Reads and writes the personal table of the Room database it is given. insert and deleteAll each
 * run in a transaction that is rolled back if the statement throws. getAll returns LiveData that
 * runs its query again whenever the invalidation tracker reports a change to personal, while
 * getPersonal is a blocking read of one row. All of them tie columns to Personal fields in one
 * fixed order of twelve, so adding or moving a column means changing the insert query, bind, and
 * both readers together.
 */
package org.galrato.alphabrowser.data.room;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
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

public class PersonalDao_Impl extends PersonalDao {
	private final RoomDatabase __db;
	/**
	 * Prepares the INSERT OR REPLACE once and binds new values to it for each insert.
	 */
	private final EntityInsertionAdapter __insertionAdapterOfPersonal;
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	public PersonalDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfPersonal = new EntityInsertionAdapter<Personal>(__db) {
			@Override
			public String createQuery() {
				// Because of OR REPLACE, inserting a Personal whose id already exists overwrites
				// that row instead of failing. Inserting id 7 twice leaves one row with the second
				// set of values.
				return "INSERT OR REPLACE INTO `personal`(`id`,`donates`,`name`,`uv`,`email`,`alpha_value`,`token`,`vc`,`regist_date`,`follower_count`,`balance`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Personal value) {
				// Bind positions start at 1 and follow the column list in the query: 1 is id, 3 is
				// name, 7 is token, 11 is balance and 12 is icon.
				stmt.bindLong(1, value.getId());
				stmt.bindLong(2, value.getDonates());
				// String fields that are null are bound as SQL NULL; number fields are bound as
				// they are.
				if (value.getName() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getName());
				}
				stmt.bindLong(4, value.getUv());
				if (value.getEmail() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getEmail());
				}
				stmt.bindLong(6, value.getAlpha_value());
				if (value.getToken() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getToken());
				}
				stmt.bindLong(8, value.getVc());
				stmt.bindLong(9, value.getRegist_date());
				stmt.bindLong(10, value.getFollower_count());
				stmt.bindDouble(11, value.getBalance());
				if (value.getIcon() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getIcon());
				}
			}
		};
		// One shared DELETE statement, taken and given back around each deleteAll call.
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM personal";
				return _query;
			}
		};
	}

	@Override
	public void insert(Personal personal) {
		__db.beginTransaction();
		try {
			// Because of the transaction, an insert that throws leaves the table unchanged, since
			// endTransaction without setTransactionSuccessful rolls back.
			__insertionAdapterOfPersonal.insert(personal);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		// The statement is taken before the transaction opens and given back in finally, after
		// endTransaction, so it returns to the pool even when the delete throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	@Override
	public LiveData<List<Personal>> getAll() {
		final String _sql = "SELECT * FROM personal";
		// The 0 is the number of bind arguments; this query has no placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return new ComputableLiveData<List<Personal>>() {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<Personal> compute() {
				// The observer is made on the first compute and added as a weak observer, so it
				// lives only as long as this LiveData object holds it. Any write to personal calls
				// invalidate(), which schedules compute to run again.
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("personal") {
						@Override
						public void onInvalidated(@NonNull Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// The same _statement is used for every recompute, which is why it is not given
				// back here.
				final Cursor _cursor = __db.query(_statement);
				try {
					final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
					final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("donates");
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
					final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
					final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("alpha_value");
					final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
					final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("vc");
					final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("regist_date");
					final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("follower_count");
					final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
					final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
					// The list is sized from the row count. An empty table gives an empty list,
					// never null.
					final List<Personal> _result = new ArrayList<Personal>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Personal _item;
						final long _tmpId;
						_tmpId = _cursor.getLong(_cursorIndexOfId);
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
						final String _tmpToken;
						_tmpToken = _cursor.getString(_cursorIndexOfToken);
						final int _tmpVc;
						_tmpVc = _cursor.getInt(_cursorIndexOfVc);
						final int _tmpRegist_date;
						_tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
						final int _tmpFollower_count;
						_tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
						final double _tmpBalance;
						_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
						final String _tmpIcon;
						_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
						// The constructor arguments follow the same column order the insert query
						// uses.
						_item = new Personal(_tmpId, _tmpDonates, _tmpName, _tmpUv, _tmpEmail, _tmpAlpha_value, _tmpToken, _tmpVc, _tmpRegist_date, _tmpFollower_count, _tmpBalance, _tmpIcon);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The pooled query is given back only when this object is garbage-collected, because
			// every recompute needs it until then.
			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	@Override
	public Personal getPersonal() {
		// With no ORDER BY, when several rows exist, SQLite decides which one is returned.
		final String _sql = "select * from personal Limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Runs on the calling thread and blocks it until the cursor is filled.
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfDonates = _cursor.getColumnIndexOrThrow("donates");
			final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
			final int _cursorIndexOfUv = _cursor.getColumnIndexOrThrow("uv");
			final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
			final int _cursorIndexOfAlphaValue = _cursor.getColumnIndexOrThrow("alpha_value");
			final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
			final int _cursorIndexOfVc = _cursor.getColumnIndexOrThrow("vc");
			final int _cursorIndexOfRegistDate = _cursor.getColumnIndexOrThrow("regist_date");
			final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("follower_count");
			final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
			final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
			final Personal _result;
			// An empty table makes moveToFirst return false, so the method returns null.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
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
				final String _tmpToken;
				_tmpToken = _cursor.getString(_cursorIndexOfToken);
				final int _tmpVc;
				_tmpVc = _cursor.getInt(_cursorIndexOfVc);
				final int _tmpRegist_date;
				_tmpRegist_date = _cursor.getInt(_cursorIndexOfRegistDate);
				final int _tmpFollower_count;
				_tmpFollower_count = _cursor.getInt(_cursorIndexOfFollowerCount);
				final double _tmpBalance;
				_tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
				final String _tmpIcon;
				_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
				_result = new Personal(_tmpId, _tmpDonates, _tmpName, _tmpUv, _tmpEmail, _tmpAlpha_value, _tmpToken, _tmpVc, _tmpRegist_date, _tmpFollower_count, _tmpBalance, _tmpIcon);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			// The cursor is closed first, then the query goes straight back to the pool, since
			// unlike in getAll nothing runs it again.
			_cursor.close();
			_statement.release();
		}
	}
}
