/*
 * Keeps string settings in the MIDP record store "Configuration", one record per key holding the
 * key and then the value, each written with writeUTF. Set and Get each open the store (creating it
 * if absent), find the key's record through find, and close the store in finally, so no store is
 * left open between calls. Errors are only printed: Set then returns without a sign, and Get
 * returns null, as for a key never set.
 */
package com.selneVia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class Configuration {

    private static final String STORE = "Configuration";

    // Each record holds one key and its value; a second Set of a key replaces its record.
    public static void Set(String key, String value) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bout);
            out.writeUTF(key);
            out.writeUTF(value);
            byte[] data = bout.toByteArray();
            int id = find(rs, key);
            // Record IDs start at 1, so the -1 that find gives for a new key picks addRecord;
            // Set("a","1") then Set("a","3") rewrites one record, and Get("a") yields "3".
            if (id > 0) {
                rs.setRecord(id, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(rs);
        }
    }

    public static String Get(String key) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            int id = find(rs, key);
            if (id > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
                // Skips the key, which was written first.
                in.readUTF();
                return in.readUTF();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(rs);
        }
        return null;
    }

    private static int find(RecordStore rs, String key) throws Exception {
        // Walks every record with no filter or order, so the lookup is linear in the number of
        // keys.
        RecordEnumeration re = rs.enumerateRecords(null, null, false);
        try {
            while (re.hasNextElement()) {
                int id = re.nextRecordId();
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
                if (key.equals(in.readUTF())) {
                    return id;
                }
            }
        } finally {
            // Frees the enumeration on the early return too.
            re.destroy();
        }
        return -1;
    }

    /**
     * A failing close is dropped so it cannot replace Get's result.
     */
    private static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
