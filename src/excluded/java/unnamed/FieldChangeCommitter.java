/*
 * Holds one pending field change as a typed value and forwards commit to a record editor. Each
 * setter builds a ValueDto of one datatype, wraps it in a new DelegatingHandler stored as
 * pendingChange and sets changeType to SET, so the latest setter call replaces any earlier one.
 * commit only calls store.commit and does not pass pendingChange along, so store must be set
 * before it runs.
 */
package unnamed;

import com.yandex.datasync.Datatype;
import com.yandex.datasync.internal.model.FieldChangeType;
import com.yandex.datasync.internal.model.ValueDto;

import java.util.Date;

public final class FieldChangeCommitter implements Committable {
    public String fieldName;
    public DelegatingHandler pendingChange;
    public RecordEditor store;
    public FieldChangeType changeType;

    @Override
    public final void commit() {
        this.store.commit();
    }

    public final void setBooleanValue(boolean flag) {
        ValueDto value = new ValueDto();
        value.setType(Datatype.BOOLEAN);
        value.setBooleanValue(flag);
        FieldChangeType type = FieldChangeType.SET;
        this.pendingChange = new DelegatingHandler();
        this.pendingChange.target = value;
        this.changeType = type;
    }

    public final void setDateValue(Date date) {
        ValueDto value = new ValueDto();
        value.setType(Datatype.DATETIME);
        // DateConverter turns the Date into the datetime form before it is stored.
        value.setDatetimeValue(DateConverter.toDatetime(date));
        FieldChangeType type = FieldChangeType.SET;
        this.pendingChange = new DelegatingHandler();
        this.pendingChange.target = value;
        this.changeType = type;
    }

    public final void setIntegerOne() {
        ValueDto value = new ValueDto();
        value.setType(Datatype.INTEGER);
        // Always stores the integer 1; no other integer can be set through this method.
        value.setIntegerValue(1);
        FieldChangeType type = FieldChangeType.SET;
        this.pendingChange = new DelegatingHandler();
        this.pendingChange.target = value;
        this.changeType = type;
    }

    public final void setStringValue(String input) {
        ValueDto value = new ValueDto();
        value.setType(Datatype.STRING);
        value.setStringValue(input);
        FieldChangeType type = FieldChangeType.SET;
        this.pendingChange = new DelegatingHandler();
        this.pendingChange.target = value;
        this.changeType = type;
    }
}
