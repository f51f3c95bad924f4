package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.IOException;

final class TempStoreIgnoringDatabase implements yod0 {
   /**
    * Must be assigned before any call; every method dereferences it without a null check.
    */
   public yod0 delegate;

   @Override
   public final Cursor A2(cpd0 query) {
      return this.delegate.A2(query);
   }

   @Override
   public final void F2(String sql) {
      // The temp_store pragma is swallowed instead of being forwarded to the wrapped database.
      if (sql.equals("PRAGMA temp_store = MEMORY;")) {
         return;
      }

      this.delegate.F2(sql);
   }

   @Override
   public final boolean I() {
      return this.delegate.I();
   }

   @Override
   public final void K() {
      this.delegate.K();
   }

   @Override
   public final void N() {
      this.delegate.N();
   }

   @Override
   public final int N4(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
      return this.delegate.N4(table, conflictAlgorithm, values, whereClause, whereArgs);
   }

   @Override
   public final Cursor Y4(String query) {
      return this.delegate.Y4(query);
   }

   @Override
   public final boolean b3() {
      return this.delegate.b3();
   }

   @Override
   public final void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public final void e3() {
      this.delegate.e3();
   }

   @Override
   public final void h3(String sql, Object[] bindArgs) {
      this.delegate.h3(sql, bindArgs);
   }

   @Override
   public final boolean isOpen() {
      return this.delegate.isOpen();
   }

   @Override
   public final void k0() {
      this.delegate.k0();
   }

   @Override
   public final Cursor q1(String query, Object[] bindArgs) {
      return this.delegate.q1(query, bindArgs);
   }

   @Override
   public final void t3() {
      this.delegate.t3();
   }

   @Override
   public final ipd0 t4(String sql) {
      return this.delegate.t4(sql);
   }

   @Override
   public final void y1() {
      this.delegate.y1();
   }

   @Override
   public final boolean y5() {
      return this.delegate.y5();
   }
}
