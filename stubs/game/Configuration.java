// Stand-in for the game client's stored configuration: keeps each value put in values.
package game;

import java.util.Hashtable;

public class Configuration {
    public static final Hashtable<String, Integer> values = new Hashtable<String, Integer>();

    public static void load() {
        System.out.println("configuration: load");
    }

    public static void put(String key, int value) {
        values.put(key, value);
        System.out.println("configuration: " + key + " = " + value);
    }
}
