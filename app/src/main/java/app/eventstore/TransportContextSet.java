/*
 * The bits-and-context constructor gives mode 0, where apply writes bits as next_request_ms into
 * the transport_contexts row for that backend name and priority. The no-argument constructor gives
 * mode 1. There each node holds 64 bits and links to the next node through next, so index i sits
 * in node i/64 at bit i%64. set, isSet, shiftInsert and shiftRemove create missing nodes on
 * demand, and the shift operations carry bits across node boundaries.
 */
package app.eventstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import events.TransportContext;
import mapping.PriorityMapper;

/**
 * In mode 1 a chain of 64-bit sets; in mode 0 a database function that stores
 * the next request time of a transport context.
 */
public final class TransportContextSet implements DbFunction {
    public final int mode;
    /**
     * In mode 0 the next request time written by apply; in mode 1 this node's 64 bits, with bit 0
     * as its lowest index.
     */
    public long bits;
    /**
     * In mode 0 the TransportContext; in mode 1 the following node, or null at the end of the
     * chain.
     */
    public Object next;

    public TransportContextSet(long bits, TransportContext transportContext) {
        this.mode = 0;
        this.bits = bits;
        this.next = transportContext;
    }

    public void clear(int index) {
        // Clearing past the end creates no node, since missing bits already read as unset.
        if (index >= 64) {
            TransportContextSet transportContextSet = (TransportContextSet) this.next;
            if (transportContextSet != null) {
                transportContextSet.clear(index - 64);
                return;
            }
            return;
        }
        this.bits = (~(1L << index)) & this.bits;
    }

    public int countBitsBelow(int index) {
        // Counts set bits at indexes below index across the chain. Example: bits 0b1011 with index
        // 2 are masked by 0b11, giving 2. With index 70 and a next node, the result is every set
        // bit here plus the count below 6 in the next node.
        TransportContextSet transportContextSet = (TransportContextSet) this.next;
        if (transportContextSet == null) {
            // With no further node, any index of 64 or more counts every bit of this word.
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount((1L << index) - 1L & this.bits);
        } else if (index < 64) {
            return Long.bitCount((1L << index) - 1L & this.bits);
        } else {
            return Long.bitCount(this.bits) + transportContextSet.countBitsBelow(index - 64);
        }
    }

    public void ensureNext() {
        if (((TransportContextSet) this.next) == null) {
            this.next = new TransportContextSet();
        }
    }

    public boolean isSet(int index) {
        // Reading past the end appends an empty node, so a plain query can grow the chain.
        if (index >= 64) {
            ensureNext();
            return ((TransportContextSet) this.next).isSet(index - 64);
        }
        return ((1L << index) & this.bits) != 0;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        // The update runs first, keyed by backend name and numeric priority; if it changes no row,
        // the key columns are added and a new row is inserted.
        contentValues.put("next_request_ms", Long.valueOf(this.bits));
        TransportContext transportContext = (TransportContext) this.next;
        String[] whereArgs = {transportContext.backendName, String.valueOf(PriorityMapper.toValue(transportContext.priority))};
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
            contentValues.put("backend_name", transportContext.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.priority)));
            database.insert("transport_contexts", (String) null, contentValues);
            return null;
        }
        return null;
    }

    public void shiftInsert(int index, boolean value) {
        if (index >= 64) {
            ensureNext();
            ((TransportContextSet) this.next).shiftInsert(index - 64, value);
            return;
        }
        long current = this.bits;
        boolean carry = false;
        // The top bit is pushed out by the shift and saved as the carry into the next node.
        if ((Long.MIN_VALUE & current) != 0) {
            carry = true;
        }
        // Bits below index stay; bits at index and above move up one, leaving room at index.
        // Example: bits 0b101, index 1, value true: lowMask is 0b1, the high part 0b100 becomes
        // 0b1000, bits become 0b1001, and setting bit 1 gives 0b1011.
        long lowMask = (1L << index) - 1;
        long shifted = ((~lowMask) & current) << 1;
        this.bits = shifted;
        this.bits = (lowMask & current) | shifted;
        if (value) {
            set(index);
        } else {
            clear(index);
        }
        // A carry or an existing next node continues the insert at position 0 of the next node, so
        // all later bits shift too; a zero carry at the end of the chain adds no node.
        if (carry || ((TransportContextSet) this.next) != null) {
            ensureNext();
            ((TransportContextSet) this.next).shiftInsert(0, carry);
        }
    }

    public boolean shiftRemove(int index) {
        if (index >= 64) {
            ensureNext();
            return ((TransportContextSet) this.next).shiftRemove(index - 64);
        }
        // The index bit is cleared before the higher bits move down one, so the rotation never
        // wraps a set bit into bit 63. Example: bits 0b1011, index 1: cleared is 0b1001, the high
        // part 0b1000 rotates to 0b100, bits become 0b101, and the result is true.
        long bit = 1L << index;
        long current = this.bits;
        boolean wasSet = (bit & current) != 0;
        long cleared = (~bit) & current;
        this.bits = cleared;
        long lowMask = bit - 1;
        this.bits = (cleared & lowMask) | Long.rotateRight((~lowMask) & cleared, 1);
        // Bit 0 of the next node refills bit 63 here and is then removed from that node, which
        // carries the shift down the chain.
        if (((TransportContextSet) this.next) != null) {
            if (((TransportContextSet) this.next).isSet(0)) {
                set(63);
            }
            ((TransportContextSet) this.next).shiftRemove(0);
        }
        // Reports whether the removed bit had been set.
        return wasSet;
    }

    public void clearAll() {
        this.bits = 0L;
        TransportContextSet transportContextSet = (TransportContextSet) this.next;
        if (transportContextSet != null) {
            transportContextSet.clearAll();
        }
    }

    public void set(int index) {
        if (index >= 64) {
            ensureNext();
            ((TransportContextSet) this.next).set(index - 64);
            return;
        }
        this.bits |= 1L << index;
    }

    public String toString() {
        switch (this.mode) {
            case 1:
                // Long.toBinaryString omits leading zeros, so word widths vary; later nodes print
                // first, separated by xx.
                String binaryString = Long.toBinaryString(this.bits);
                if (((TransportContextSet) this.next) == null) {
                    return binaryString;
                }
                return ((TransportContextSet) this.next).toString() + "xx" + binaryString;
            default:
                return super.toString();
        }
    }

    public TransportContextSet() {
        // Mode 1 starts with all bits clear and no next node.
        this.mode = 1;
        this.bits = 0L;
    }
}
