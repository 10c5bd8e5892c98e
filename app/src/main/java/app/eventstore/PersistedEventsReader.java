/*
 * Turns a database cursor into a list of TransportContext objects, one per row; the single shared
 * INSTANCE is enough because the reader keeps no state.
 */
package app.eventstore;

import android.database.Cursor;
import android.util.Base64;

import priority.Priority;
import events.TransportContext;
import mapping.PriorityMapper;

import java.util.ArrayList;

public final class PersistedEventsReader implements DbFunction {

    public static final PersistedEventsReader INSTANCE = new PersistedEventsReader();

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            // Column 1 holds the backend name, column 2 the stored priority number and column 3
            // optional Base64 extras; a null backend name aborts the read with a
            // NullPointerException.
            String string = cursor.getString(1);
            if (string != null) {
                Priority priority = PriorityMapper.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Flag 0 is Base64.DEFAULT; a null extras column stays null and does not become an
                // empty array.
                arrayList.add(new TransportContext(string, extras == null ? null : Base64.decode(extras, 0), priority));
            } else {
                throw new NullPointerException("Null backendName");
            }
        }
        return arrayList;
    }
}
