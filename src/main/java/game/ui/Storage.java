package game.ui;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import java.io.UnsupportedEncodingException;

public class Storage {

    // Keeps the value as the one record of the record store named after the key.
    public static void saveString(String key, String value) throws RecordStoreException, UnsupportedEncodingException {
        byte[] data = value.getBytes("UTF-8");
        RecordStore store = RecordStore.openRecordStore(key, true);
        try {
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
