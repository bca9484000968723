// Stand-in for the game client's item use: says which item it would use.
package mod.menu;

public class Items {
    public static void useCapsule() {
        System.out.println("use capsule");
    }

    public static void useEarring() {
        System.out.println("use earring");
    }
}
