/*
 * Hashtable subclass that seals clear, put and remove as final, each still locking the table and
 * delegating to Hashtable.
 */
package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import java.util.Hashtable;

public final class SynchronizedTable extends Hashtable {
    /**
     * The name argument is ignored.
     */
    public SynchronizedTable(String name) {

    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }
}
