/*
 * Turns a list of uids into strings and reports them together as one UidListEvent under
 * NeedUpdate.INSTANCE.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.report.NeedUpdate;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.UidListData;
import com.yandex.passport.internal.report.UidListEvent;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionsUtil;
import unnamed.Logger6;
import unnamed.MultiStateHolder;

public final class UidListReporter extends MultiStateHolder {
   public UidListReporter(ReportSink sink) {
      super((byte)20, sink);
   }

   public final void reportUids(ArrayList uids) {
      NeedUpdate event = NeedUpdate.INSTANCE;
      UidListEvent listEvent = new UidListEvent((byte)13);
      // The output list holds one string per input uid, in the iterator's order.
      ArrayList formatted = new ArrayList(CollectionsUtil.sizeOrDefault(uids, 10));
      Iterator iterator = uids.iterator();

      // Each uid is written as "<environment id>:<value>"
      while (iterator.hasNext()) {
         Uid uid = (Uid)iterator.next();
         // For example, a uid with environment id 1 and value 42 becomes "1:42". The int cast
         // makes the id print as a number.
         formatted.add((int)uid.environment.id + ":" + uid.value);
      }

      // An empty input still builds and reports an event, with an empty list as its data.
      UidListData data = UidListData.of(formatted);
      listEvent.data = data;
      Logger6.log();
      report(event, listEvent);
   }
}
